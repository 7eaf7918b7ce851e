/*
 * Provides one shared listener for the Google Mobile Ads initialization callback, whose completion
 * handler ignores the reported status.
 */
package app.di.component;

import com.lanrenia.hsmtjcbm.help.AppController;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class DefaultAppListener implements OnInitializationCompleteListener {
    /**
     * The class has no state, so this single instance can serve every registration.
     */
    public static final DefaultAppListener INSTANCE = new DefaultAppListener();

    @Override
    public final void onInitializationComplete(InitializationStatus result) {
        // Only reads the companion; nothing else is done on completion
        AppController.Companion companion = AppController.companion;
    }
}
