package app.ads.nativead;

import android.view.View;

/**
 * Set on the close image over an ad so a tap on it is taken and does nothing (it keeps taps from
 * reaching the ad beneath).
 */
public final class NoOpCloseClickListener implements View.OnClickListener {
    public static final NoOpCloseClickListener INSTANCE = new NoOpCloseClickListener();

    @Override
    public void onClick(View view) {
    }
}
