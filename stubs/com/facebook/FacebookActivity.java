// Stand-in for Facebook Login (com.facebook.android:facebook-login and facebook-common), whose real
// flow opens Facebook's own sign-in, which can't be had here: hands back the Facebook account given
// in the settings (see standin.StandInSettings).
package com.facebook;

import android.app.Activity;
import android.os.Bundle;

import standin.StandInSettings;

/** The sign-in screen: closes at once, with RESULT_OK when the settings give a Facebook account. */
public final class FacebookActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String email = StandInSettings.get(this, "facebook.email");
        setResult(email != null ? RESULT_OK : RESULT_CANCELED, getIntent());
        finish();
    }
}
