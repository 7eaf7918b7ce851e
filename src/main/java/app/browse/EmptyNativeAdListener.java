/*
 * Native ad listener whose success and failure callbacks both do nothing, so the outcome of a
 * native ad load is ignored.
 */
package app.browse;

import com.lanrenia.hsmtjcbm.sdownloader.interfac.NativeAdListener;

public final class EmptyNativeAdListener implements NativeAdListener {
    @Override // com.lanrenia.hsmtjcbm.sdownloader.interfac.NativeAdListener
    public void setNativeFailed() {
    }

    @Override // com.lanrenia.hsmtjcbm.sdownloader.interfac.NativeAdListener
    public void setNativeSuccess() {
    }
}
