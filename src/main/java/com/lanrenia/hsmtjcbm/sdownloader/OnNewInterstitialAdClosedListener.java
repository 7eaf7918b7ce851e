package com.lanrenia.hsmtjcbm.sdownloader;

import app.ui.callback.AdCloseListener;

/**
 * An AdCloseListener told through onInterstitialAdClosed: the action it guards runs when the
 * interstitial is closed or not shown at all.
 */
public interface OnNewInterstitialAdClosedListener extends AdCloseListener {
    void onInterstitialAdClosed();

    @Override
    default void setAdmobCloseEvent() {
        onInterstitialAdClosed();
    }
}
