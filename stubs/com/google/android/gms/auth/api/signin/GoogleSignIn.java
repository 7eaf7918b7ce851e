// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth), which the registry does
// not serve: hands back the Google account given in the settings (see standin.StandInSettings).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.accounts.Account;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import standin.StandInSettings;

public final class GoogleSignIn {
    /** Status code of a sign-in the user cancelled (no account given in the settings). */
    public static final int SIGN_IN_CANCELLED = 12501;
    static volatile GoogleSignInAccount signedIn;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return signedIn;
    }

    /** Reads the account given in the settings; fails as a cancelled sign-in when there is none. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = accountFromSettings(null);
        if (account == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        }
        signedIn = account;
        return Tasks.forResult(account);
    }

    /** The account named by the setting google.email, as Google Play services would hand it back. */
    static GoogleSignInAccount accountFromSettings(Context context) {
        String email = StandInSettings.get(context, "google.email");
        return email == null ? null : GoogleSignInAccount.fromAccount(new Account(email, "com.google"));
    }
}
