// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which the registry does not
// serve: signs in with the account that the credential names, taken from the settings.
package com.google.firebase.auth;

import android.net.Uri;

import androidx.annotation.Nullable;

public class FirebaseUser {
    private final String uid;
    private final String email;
    private final String displayName;
    private final Uri photoUrl;
    private final String providerId;

    FirebaseUser(String uid, String email, String displayName, Uri photoUrl, String providerId) {
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.providerId = providerId;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** Null for an account without a photo. */
    @Nullable
    public Uri getPhotoUrl() {
        return photoUrl;
    }

    public String getProviderId() {
        return providerId;
    }
}
