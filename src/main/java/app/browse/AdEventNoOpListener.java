/*
 * A shared, stateless listener for the ads SDK initialization callback; it ignores the completion
 * status it receives.
 */
package app.browse;

public final class AdEventNoOpListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
   public static final AdEventNoOpListener INSTANCE = new AdEventNoOpListener();

      @Override
      public final void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus args) {
        // Intentionally empty
      }
   }
