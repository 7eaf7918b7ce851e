// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth), which the registry does
// not serve: hands back the Google account given in the settings (see standin.StandInSettings).
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import standin.StandInSettings;

/** The sign-in screen: closes at once, with RESULT_OK when the settings give an account. */
public final class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String email = StandInSettings.get(this, "google.email");
        setResult(email != null ? RESULT_OK : RESULT_CANCELED, new Intent().putExtra("email", email));
        finish();
    }
}
