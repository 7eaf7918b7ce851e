/*
 * Runs member injection for the app list activity once its context becomes available. The first
 * callback sets the activity's injected flag, then casts the activity's generated component to
 * AppListInjector and passes it the activity. Any later callback finds the flag set and does
 * nothing.
 */
package app.browse;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lanrenia.hsmtjcbm.videodownloader.AppListActivity;
import com.lanrenia.hsmtjcbm.videodownloader.Hilt_AppListActivity;

public class HiltContextListener implements OnContextAvailableListener {
    public final Hilt_AppListActivity activity;

    public HiltContextListener(Hilt_AppListActivity hilt_AppListActivity) {
        this.activity = hilt_AppListActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public void onContextAvailable(Context context) {
        Hilt_AppListActivity activity = this.activity;
        // Inject the activity only once
        if (!activity.injected) {
            // Set before the injection call, so the flag is already true even if injectAppList
            // throws.
            activity.injected = true;
            ((AppListInjector) activity.generatedComponent()).injectAppList((AppListActivity) activity);
        }
    }
}
