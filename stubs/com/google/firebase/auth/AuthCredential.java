// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which the registry does not
// serve: signs in with the account that the credential names, taken from the settings.
package com.google.firebase.auth;

public class AuthCredential {
    public final String provider;
    public final String token;

    AuthCredential(String provider, String token) {
        this.provider = provider;
        this.token = token;
    }

    public String getProvider() {
        return provider;
    }
}
