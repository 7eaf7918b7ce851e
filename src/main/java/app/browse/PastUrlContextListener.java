/*
 * Runs dependency injection for PastUrlActivity once its context becomes available. It casts the
 * generated component to PastUrlInjector, and the activity's injected flag limits injection to one
 * run.
 */
package app.browse;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lanrenia.hsmtjcbm.videodownloader.Hilt_PastUrlActivity;
import com.lanrenia.hsmtjcbm.videodownloader.PastUrlActivity;

public class PastUrlContextListener implements OnContextAvailableListener {
    public final Hilt_PastUrlActivity activity;

    public PastUrlContextListener(Hilt_PastUrlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Inject the activity's dependencies only once
        if (!activity.injected) {
            // The flag is set before inject runs, so later context callbacks on the same instance
            // skip injection.
            activity.injected = true;
            ((PastUrlInjector) activity.generatedComponent()).inject((PastUrlActivity) activity);
        }
    }
}
