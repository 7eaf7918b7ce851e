// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which the registry does not
// serve: signs in with the account that the credential names, taken from the settings.
package com.google.firebase.auth;

public class AuthResult {
    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
