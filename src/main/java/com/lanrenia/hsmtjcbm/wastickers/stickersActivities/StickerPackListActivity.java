/*
 * Screen that lists sticker packs. onCreate sets up the action bar, starts ad loading and shows a
 * banner. It then decodes the DataNew JSON from the "StickerPackList" extra into stickerPacks,
 * which is the list given to PackListAdapter, and shows either the list or an empty view. A pack
 * chosen in the list goes through packDetailsOpener to openPackDetails, which opens
 * StickerPackDetailsActivity with the pack's JSON. Search text changes are filtered through the
 * adapter's PackFilter. preferenceUtils must be injected before onCreate, or onCreate throws.
 */
package com.lanrenia.hsmtjcbm.wastickers.stickersActivities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lanrenia.hsmtjcbm.wastickers.Model.DataNew;
import com.lanrenia.hsmtjcbm.wastickers.Model.StickerPack;
import com.tktk.tokvdo.R;

import ads.nativeview.AdHelper;
import ads.nativeview.AppPrefs;
import j.s.a.u.ui.AdConfig;
import j.s.a.u.ui.EmptyClickListener;
import j.s.a.u.ui.StickerPackListLayoutListener;
import app.ads2.AdsGlobalClass;
import app.sticker.adapters.PackListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class StickerPackListActivity extends Hilt_StickerPackListActivity implements SearchView.OnQueryTextListener {
    public static final int DEFAULT_CODE = 0;
    public AppCompatActivity activity;
    public PackListAdapter adapter;
    public AdHelper adManager;
    public LinearLayout adContainer;
    public LinearLayout emptyLayout;
    public LinearLayoutManager layoutManager;
    public RelativeLayout listLayout;
    @javax.inject.Inject
    public AppPrefs preferenceUtils;
    public ImageView overlayAdView;
    /**
     * Created in the constructor as a lambda that forwards the chosen pack, together with this
     * activity, to openPackDetails.
     */
    public final PackListAdapter.PackSelectListener packDetailsOpener;
    public final PackListenerImpl packListener;
    /**
     * Name of the private SharedPreferences file opened in onCreate; the banner id is read from a
     * file with the same literal name, "EASYMONEY".
     */
    public String prefName;
    /**
     * Starts empty and is filled at most once, in onCreate, from the intent extra; its size
     * decides whether listLayout or emptyLayout is shown.
     */
    public ArrayList<StickerPack> stickerPacks;
    public RecyclerView recyclerView;

    public StickerPackListActivity() {
        ArrayList<StickerPack> arrayList = new ArrayList<>();
        this.stickerPacks = arrayList;
        this.prefName = "EASYMONEY";
        this.packListener = new PackListenerImpl();
        this.packDetailsOpener = stickerPack -> openPackDetails(this, stickerPack);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.stk_activity_sticker_pack_list);
        ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, and these checks then
        // throw a NullPointerException.
        Intrinsics.checkNotNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar supportActionBar2 = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar2);
        supportActionBar2.setDisplayShowHomeEnabled(true);
        this.recyclerView = (RecyclerView) findViewById(R.id.sticker_pack_list);
        this.emptyLayout = (LinearLayout) findViewById(R.id.emptyLayout);
        this.listLayout = (RelativeLayout) findViewById(R.id.listLayout);
        Intrinsics.checkNotNullParameter(this, "<set-?>");
        this.activity = this;
        // Ad loading reads its key from a fresh AppPrefs, not the injected field, so it has
        // already started if the injection checks below fail.
        AdsGlobalClass.loadAdIfAllowed(this, new AppPrefs(this).getGatedKey());
        AdsGlobalClass.createAdDialog(this);
        android.content.SharedPreferences sharedPreferences = this.activity.getSharedPreferences(this.prefName, Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "activity!!.getSharedPreferences(pref_name, Context.MODE_PRIVATE)");
        Intrinsics.checkNotNullParameter(sharedPreferences, "<set-?>");
        // Both null branches end in throwUninitializedPropertyAccessException, so a missing
        // injection stops onCreate after the layout and ad loading are set up but before the list
        // exists.
        AppPrefs appPrefs = this.preferenceUtils;
        if (appPrefs != null) {
            appPrefs.getDisplayAd();
            AppPrefs appPrefs2 = this.preferenceUtils;
            if (appPrefs2 != null) {
                appPrefs2.getWhichAdFirst();
                View findViewById = findViewById(R.id.adView);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.adView)");
                LinearLayout linearLayout = (LinearLayout) findViewById;
                Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
                this.adContainer = linearLayout;
                LinearLayout linearLayout2 = (LinearLayout) findViewById(R.id.banner_container);
                this.overlayAdView = (ImageView) findViewById(R.id.Image_overlayadview);
                ImageView imageView = this.overlayAdView;
                Intrinsics.checkNotNull(imageView);
                // Setting a click listener makes the overlay clickable, so taps on it are consumed
                // by the overlay instead of reaching views underneath.
                imageView.setOnClickListener(EmptyClickListener.INSTANCE);
                AdHelper adHelper = new AdHelper();
                this.adManager = adHelper;
                AdConfig adConfig = new AdConfig();
                SharedPreferences adPrefs = getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                adPrefs.edit();
                // getInstallerPackageName returns null when no installer is recorded, and the null
                // check below then treats the install as not accepted.
                List<String> installerList = Arrays.asList("com.android.vending", "com.google.android.feedback");
                ArrayList<String> validInstallers = new ArrayList<>(installerList);
                String installerPackageName = getPackageManager().getInstallerPackageName(getPackageName());
                // The stored banner id is only used when the app was installed from the Play Store
                String bannerId = installerPackageName != null && validInstallers.contains(installerPackageName)
                        && adPrefs.getString("banner", null) != null ? adPrefs.getString("banner", null) : null;
                adHelper.showBannerInContainer(this, adConfig, bannerId, this.adContainer, this.overlayAdView);
                ArrayList<StickerPack> arrayList = this.stickerPacks;
                // The adapter receives the same list object that is filled from the extra further
                // down.
                PackListAdapter packListAdapter = new PackListAdapter(arrayList, packListener, packDetailsOpener, this);
                this.adapter = packListAdapter;
                RecyclerView recyclerView = this.recyclerView;
                Intrinsics.checkNotNull(recyclerView);
                recyclerView.setAdapter(packListAdapter);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                this.layoutManager = linearLayoutManager;
                Intrinsics.checkNotNull(linearLayoutManager);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                RecyclerView recyclerView2 = this.recyclerView;
                Intrinsics.checkNotNull(recyclerView2);
                recyclerView2.setLayoutManager(this.layoutManager);
                // The extra must hold a DataNew JSON with a non-null pack list; a null pack list
                // makes checkNotNull throw before any pack is added.
                if (getIntent().getExtras() != null) {
                    String stringExtra = getIntent().getStringExtra("StickerPackList");
                    DataNew dataNew = (DataNew) new Gson().fromJson(stringExtra, new DataNewTypeToken().getType());
                    ArrayList<StickerPack> arrayListStickerPacks = this.stickerPacks;
                    ArrayList<StickerPack> stickerPack = dataNew.getStickerPack();
                    Intrinsics.checkNotNull(stickerPack);
                    arrayListStickerPacks.addAll(stickerPack);
                }
                RecyclerView recyclerView3 = this.recyclerView;
                Intrinsics.checkNotNull(recyclerView3);
                // A global layout listener is called on every layout pass of the tree, not just
                // the first, unless it removes itself.
                recyclerView3.getViewTreeObserver().addOnGlobalLayoutListener(new StickerPackListLayoutListener(this));
                // Exactly one of listLayout and emptyLayout is visible.
                if (this.stickerPacks.size() == 0) {
                    RelativeLayout relativeLayout = this.listLayout;
                    Intrinsics.checkNotNull(relativeLayout);
                    relativeLayout.setVisibility(View.GONE);
                    LinearLayout linearLayout3 = this.emptyLayout;
                    Intrinsics.checkNotNull(linearLayout3);
                    linearLayout3.setVisibility(View.VISIBLE);
                    return;
                }
                RelativeLayout relativeLayout2 = this.listLayout;
                Intrinsics.checkNotNull(relativeLayout2);
                relativeLayout2.setVisibility(View.VISIBLE);
                LinearLayout linearLayout4 = this.emptyLayout;
                Intrinsics.checkNotNull(linearLayout4);
                linearLayout4.setVisibility(View.GONE);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("prefenrencUtils");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefenrencUtils");
        throw null;
    }

    /**
     * setDefaultPack(true) runs before tojson(), so the details screen receives the pack as
     * serialized after that change, under the "DetailStickersList" key.
     */
    public static final void openPackDetails(StickerPackListActivity stickerPackListActivity, StickerPack stickerPack) {
        Activity activity = stickerPackListActivity;
        Intrinsics.checkNotNull(stickerPack);
        Objects.requireNonNull(activity);
        stickerPack.setDefaultPack(true);
        Intent startIntent = new Intent(activity, StickerPackDetailsActivity.class);
        startIntent.putExtra("DetailStickersList", stickerPack.tojson());
        activity.startActivity(startIntent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * No menu items are handled here; the up arrow enabled in onCreate is left to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public boolean onQueryTextChange(String newText) {
        Intrinsics.checkNotNullParameter(newText, "s");
        PackListAdapter packListAdapter = this.adapter;
        Intrinsics.checkNotNull(packListAdapter);
        new PackListAdapter.PackFilter(packListAdapter).filter(newText);
        return false;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public boolean onQueryTextSubmit(String query) {
        Intrinsics.checkNotNullParameter(query, "s");
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Declares no methods, so PackClickListener can have no abstract ones; one instance is given
     * to the adapter as packListener.
     */
    public static final class PackListenerImpl implements PackListAdapter.PackClickListener {
    }
}
