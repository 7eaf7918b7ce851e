// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which the registry does not
// serve: signs in with the account that the credential names, taken from the settings.
package com.google.firebase.auth;

public final class FacebookAuthProvider {
    public static final String PROVIDER_ID = "facebook.com";

    private FacebookAuthProvider() {
    }

    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential(PROVIDER_ID, accessToken);
    }
}
