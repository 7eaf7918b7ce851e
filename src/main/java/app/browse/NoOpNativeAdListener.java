/*
 * A native ad listener whose failure and success callbacks both do nothing, for callers that
 * ignore the load outcome.
 */
package app.browse;

import com.lanrenia.hsmtjcbm.sdownloader.interfac.NativeAdListener;

public final class NoOpNativeAdListener implements NativeAdListener {

        @Override
      public void setNativeFailed() {
      }

        @Override
      public void setNativeSuccess() {
      }
   }
