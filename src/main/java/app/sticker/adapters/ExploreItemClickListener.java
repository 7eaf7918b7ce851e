package app.sticker.adapters;

import android.app.Activity;
import android.view.View;

import ads.nativeview.AppPrefs;
import app.ads2.AdsGlobalClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a click on a sticker in a pack's preview grid. position is the pack's index in the
 * adapter's packs list, not the sticker's index.
 */
public final class ExploreItemClickListener implements View.OnClickListener {
    public final ExplorePacksAdapter adapter;
    public final int position;

    public ExploreItemClickListener(ExplorePacksAdapter explorePacksAdapter, int position) {
        adapter = explorePacksAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ExplorePacksAdapter explorePacksAdapter = adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(explorePacksAdapter, "this$0");
        AdsGlobalClass adsGlobalClass = explorePacksAdapter.adHelper;
        // The gated key is read from a fresh AppPrefs on every click.
        Activity activity = explorePacksAdapter.activity;
        // The pack is opened once the interstitial ad is closed
        adsGlobalClass.showInterstitialAd(activity, new PackOpenListener(explorePacksAdapter, position), new AppPrefs(activity).getGatedKey());
    }
}
