// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which the registry does not
// serve: signs in with the account that the credential names, taken from the settings.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import standin.StandInSettings;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Signs in the account of the credential's provider given in the settings (keys "google.*" or
     * "facebook.*"); fails when the settings hold no such account, or a Facebook credential has no
     * access token.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String prefix = FacebookAuthProvider.PROVIDER_ID.equals(credential.provider) ? "facebook." : "google.";
        String email = StandInSettings.get(null, prefix + "email");
        if (email == null || (credential.token == null && !GoogleAuthProvider.PROVIDER_ID.equals(credential.provider))) {
            return Tasks.forException(new IllegalStateException("no " + credential.provider + " account for this credential"));
        }
        String id = StandInSettings.get(null, prefix + "id");
        String photo = StandInSettings.get(null, prefix + "photoUrl");
        FirebaseUser user = new FirebaseUser(id != null ? id : email, email, StandInSettings.get(null, prefix + "displayName"),
                photo != null ? Uri.parse(photo) : null, credential.provider);
        currentUser = user;
        return Tasks.forResult(new AuthResult(user));
    }

    public void signOut() {
        currentUser = null;
    }
}
