// Shared helper of the stand-ins for sign-in and push SDKs that the registry does not serve
// (play-services-auth, firebase-auth, OneSignal): reads the settings those stand-ins answer from.
package standin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings file "standin_accounts". Keys: google.email, google.displayName,
 * google.photoUrl, google.id; facebook.email, facebook.displayName, facebook.photoUrl, facebook.id.
 * Tests and the start command write the account there; the sign-in stand-ins hand it back.
 */
public final class StandInSettings {
    public static final String PREFS = "standin_accounts";

    private StandInSettings() {
    }

    /** The running application, as Android's own ActivityThread knows it. */
    @SuppressLint("PrivateApi")
    public static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static SharedPreferences prefs(Context context) {
        Context c = context != null ? context : application();
        return c == null ? null : c.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String get(Context context, String key) {
        SharedPreferences p = prefs(context);
        return p == null ? null : p.getString(key, null);
    }
}
