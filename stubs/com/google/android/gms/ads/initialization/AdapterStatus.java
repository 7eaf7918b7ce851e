// Plain stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served:
// the stand-in has no mediation adapters.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();
}
