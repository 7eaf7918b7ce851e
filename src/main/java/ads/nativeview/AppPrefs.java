package ads.nativeview;

import android.content.Context;

/**
 * The app's preferences ("EASYMONEY") under the name most screens use: the same keys and members
 * as {@link PreferenceUtils}.
 */
public class AppPrefs extends PreferenceUtils {

    public AppPrefs(Context context) {
        super(context);
    }
}
