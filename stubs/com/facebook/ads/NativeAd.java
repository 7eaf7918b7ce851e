// Plain stand-in for the Facebook Audience Network SDK (com.facebook.android:audience-network-sdk), which is not served:
// a native ad that is never filled; registering views keeps nothing.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View view, MediaView mediaView) {}

    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView) {}

    public void registerViewForInteraction(View view, MediaView mediaView, ImageView adIconView) {}

    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView, List<View> clickableViews) {}

    public void registerViewForInteraction(View view, MediaView mediaView, ImageView adIconView, List<View> clickableViews) {}

    public void registerViewForInteraction(View view, MediaView mediaView, List<View> clickableViews) {}
}
