/*
 * Shows a two-column staggered grid of videos for one tag, passed in the launching Intent as tagId
 * and tagName, and pages through them from the server with swipe-to-refresh and load-more. GetData
 * fetches page 1 into the cleared list and rebuilds the adapter, optionally wrapped in a
 * GridAdAdapter with an id-0 placeholder at position 0. loadMore appends a load item and requests
 * the next page, then either replaces that item with the new videos or rolls back both the item
 * and the page counter through dropLoadingItem. Both requests send a JSON object passed through
 * Crypto.encrypt, read replies through Crypto.decrypt, and store their Call in one field so
 * onRefresh and onStop can cancel it. Two Audience Network interstitials run beside the list, and
 * their loads and shows are gated by an elapsed-time check on last_clkTimeShow and interval in the
 * EASYMONEY preferences.
 */
package com.lanrenia.hsmtjcbm.sdownloader.videoonly;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads.dialog.CommonDialog;
import app.ads.dialog.MessageDialog;
import app.ads.nativead.GridAdAdapter;
import ads.nativeview.AppPrefs;
import ads.nativeview.NetworkChecker;
import app.storage.ThemeUtils;
import app.ads2.AdsGlobalClass;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.lanrenia.hsmtjcbm.aes.Crypto;
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils;
import com.lanrenia.hsmtjcbm.sdownloader.model.VideoOnly;
import com.tktk.tokvdo.R;

import dagger.hilt.android.AndroidEntryPoint;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.StringsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Hilt entry point whose generated base class Hilt_TabVideoOnlyActivity sits between this activity
 * and the framework. onCreate registers the activity as the SwipeRefreshLayout listener, so a pull
 * on the list lands in onRefresh. Views are looked up by id each time they are used rather than
 * held in fields, so each handler works on the current layout.
 */
@AndroidEntryPoint
public final class TabVideoOnlyActivity extends Hilt_TabVideoOnlyActivity implements SwipeRefreshLayout.OnRefreshListener {
    public NetworkChecker cd;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Tag whose videos are listed. It is read from the Intent extra tagId in onCreate, with 0 when
     * the extra is absent, and sent as tagId in every page request.
     */
    private int tagId;
    /**
     * Backing list for the grid. It holds Video items of kind video, a trailing item of kind load
     * while a load-more request runs, and, for qualifying installs, an id-0 placeholder at
     * position 0. It is passed to each VideoOnlyAdapter built here and mutated in place here, so
     * every change is followed by a notify call.
     */
    public ArrayList<Object> getVideoData;
    private ApiInterface mAPIService;
    /**
     * Number of the last requested page, starting at 1. onLoadMore raises it before calling
     * loadMore, and dropLoadingItem lowers it after a failed page. onRefresh, setLanguage and
     * onDestroy set it back to 1.
     */
    private int index = 1;
    /**
     * Two vertical columns whose cells may differ in height. It is set on the RecyclerView in
     * onCreate and again after each successful first page.
     */
    private final StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    private VideoOnlyAdapter videoAdapter;
    /**
     * Ad-wrapping adapter built around videoAdapter, and only when a native ad id qualifies. When
     * built, it rather than videoAdapter is attached to the RecyclerView, while list notifications
     * still go to videoAdapter.
     */
    public GridAdAdapter gAdapter;
    /**
     * Interstitial built by loadInterstitialFB from the download-time ad id and shown as soon as
     * it loads. onStop and onDestroy destroy it.
     */
    private InterstitialAd interstitialAdFB;
    public MessageDialog adShowDiloag;
    /**
     * Most recent page request, from GetData or loadMore, kept so onRefresh and onStop can cancel
     * it. Each new request overwrites the field, so only the latest request can be cancelled.
     */
    private Call<String> call;
    /**
     * Second interstitial, built by loadInterstitialFBO from the load-more ad id. It is preloaded,
     * shown later by showInterstitialO, and reloaded after it is dismissed or fails to load.
     */
    private InterstitialAd interstitialAdFBO;
    /**
     * Self reference used wherever a Context or Activity is needed, including inside the anonymous
     * callbacks through getActivity().
     */
    private final TabVideoOnlyActivity activity = this;
    /**
     * Count of non-empty pages appended by loadMore since the last reset. onRefresh, onStop,
     * onDestroy and the dismissal of the load-more interstitial set it back to 0.
     */
    private int adShowUp;
    /**
     * Number of load errors of the load-more interstitial in this activity instance. onError
     * starts another load only while the count is at most 2, and nothing here resets it.
     */
    private int appFailed;

    /**
     * Builds the screen and starts the first load. The list and videoAdapter must exist before
     * setLanguage runs, because GetData clears the list and notifies videoAdapter first thing. The
     * ad dialog must exist before any ad load, because loadInterstitialFB calls showAdDailog.
     */
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_tab_video_only);
        // The header is nested inside the action bar include, so it is found through action_barr
        // rather than from the activity root.
        final View header = this.findViewById(R.id.action_barr).findViewById(R.id.relativeHeader);
        final int colorPrimary = ThemeUtils.getThemeColor(this, android.R.attr.colorPrimary);
        // Header background in the primary color with rounded bottom corners
        final ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel().toBuilder()
                .setBottomLeftCorner(0, 80.0F)
                .setBottomRightCorner(0, 80.0F)
                .build();
        final MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
        shapeDrawable.setTint(colorPrimary);
        shapeDrawable.setPaintStyle(Paint.Style.FILL);
        header.setBackground(shapeDrawable);
        AdsGlobalClass.createAdDialog(this.activity);
        // API client used for both the first-page and the load-more requests, built once here.
        this.mAPIService = ApiUtils.getAPIService(this.activity);
        this.tagId = this.getIntent().getIntExtra("tagId", 0);
        this.setCd(new NetworkChecker(this.activity));
        ((RecyclerView)this.findViewById(R.id.recycler_view_videoonly)).setHasFixedSize(true);
        this.setGetVideoData(new ArrayList<Object>());
        this.layoutManager = new GridLayoutManager(this.activity, 2);
        ((RecyclerView)this.findViewById(R.id.recycler_view_videoonly)).setLayoutManager(this.staggeredGridLayoutManager);
        // Adapter over the still empty list, so GetData can notify it before any response arrives.
        // Each successful first page replaces it with a new instance.
        this.videoAdapter = new VideoOnlyAdapter(this.activity, this.getGetVideoData(), this.tagId);
        ((SwipeRefreshLayout)this.findViewById(R.id.swipe_refresh_layout)).setOnRefreshListener(this);
        ((TextView)this.findViewById(R.id.toolbar_title)).setText(this.getIntent().getStringExtra("tagName"));
        ((ImageView)this.findViewById(R.id.imgClose)).setOnClickListener(view -> this.onBackPressed());
        this.setAdShowDialog();
        // The load-more interstitial is preloaded only when its ad id is set and the throttle
        // window has passed. Otherwise no ad is loaded at start.
        if (new AppPrefs(this.activity).getFbLoadMoreAdId() != null) {
            final Context context = this.activity;
            final SharedPreferences sharedPreferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
            sharedPreferences.edit();
            final long lastClickTime = sharedPreferences.getLong("last_clkTimeShow", 0L);
            final long currentTime = System.currentTimeMillis();
            final long interval = sharedPreferences.getLong("interval", 0L);
            // Example: with interval 60000 and a last show 20000 ms ago, elapsed is 20000 and the
            // check fails, while after 70000 ms it passes. A stored time of 0 makes elapsed the
            // current epoch time, which passes for any smaller interval. With the default interval
            // of 0, any positive elapsed passes.
            final long elapsed = currentTime - lastClickTime;
            boolean canShow = false;
            // An ad may be loaded once the configured interval since the last one has passed
            if (elapsed == 0L || elapsed > interval) {
                // When the check passes, the stored time is set back to 0 before the load.
                // showInterstitial and showInterstitialO write the real show time later.
                final SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putLong("last_clkTimeShow", 0L);
                editor.commit();
                canShow = true;
            }
            if (canShow) {
                this.loadInterstitialFBO();
            }
        }
        // Main content stays hidden until the first response or failure calls enableView.
        this.disableView();
        // setLanguage resets index and requests page 1. The retry button below calls the same
        // method.
        this.setLanguage();
        ((TextView)this.findViewById(R.id.btn_tryagain)).setOnClickListener(view -> this.setLanguage());
    }

    /**
     * Loads the first page, 40 items starting at n, and replaces the whole list. The refresh
     * spinner is turned on first and turned off on each finished path: offline, failure, 200, 404
     * and other codes. The main content is hidden while the request runs and shown again when it
     * ends.
     */
    public final void GetData(final int n) {
        ((SwipeRefreshLayout)this.findViewById(R.id.swipe_refresh_layout)).setRefreshing(true);
        // Old items are removed and the adapter notified before the network check, so the grid is
        // empty even when no request is sent.
        this.getGetVideoData().clear();
        this.videoAdapter.notifyDataSetChanged();
        // When offline, nothing is sent: the grid is hidden and the no-data panel shows the
        // check-internet text.
        if (!this.getCd().isNetworkAvailable()) {
            if (this.activity != null) {
                ((SwipeRefreshLayout)this.findViewById(R.id.swipe_refresh_layout)).setRefreshing(false);
                this.enableView();
                ((RecyclerView)this.findViewById(R.id.recycler_view_videoonly)).setVisibility(View.GONE);
                final LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)this.findViewById(R.id.ll_nodata);
                linearLayoutCompat.setVisibility(View.VISIBLE);
                ((TextView)this.findViewById(R.id.nodata)).setText(this.getString(R.string.check_internet_try_later));
            }
            return;
        }
        this.disableView();
        if (this.activity != null) {
            // The request carries tagId, languageId from localLanguageCode (default 1), regId from
            // regIDVdo (default 0), isTrending true, pageStart n, pageSize 40 and the app_id
            // string resource.
            final JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("tagId", this.tagId);
                final Context context = this.activity;
                final SharedPreferences sharedPreferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                sharedPreferences.edit();
                jsonObject.put("languageId", sharedPreferences.getInt("localLanguageCode", 1));
                final Context context2 = this.activity;
                final SharedPreferences sharedPreferences2 = context2.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                sharedPreferences2.edit();
                jsonObject.put("regId", sharedPreferences2.getInt("regIDVdo", 0));
                jsonObject.put("isTrending", true);
                jsonObject.put("pageStart", n);
                jsonObject.put("pageSize", 40);
                jsonObject.put("appId", this.getResources().getString(R.string.app_id));
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
            RequestBody create = null;
            try {
                // The JSON text goes through Crypto.encrypt and is sent as the body with a JSON
                // media type. The reply is read back through Crypto.decrypt.
                final String encrypted = Crypto.encrypt(jsonObject.toString(), this.activity);
                create = RequestBody.Companion.create(encrypted, MediaType.get("application/json; charset=utf-8"));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Stored in the field before enqueueing, so onRefresh and onStop can cancel it while
            // it is pending.
            this.call = this.mAPIService.pitaraTagVideo(create);
            final Call<String> call = this.call;
            // Retrofit on Android delivers these callbacks on the main thread, so they can touch
            // views directly.
            call.enqueue(new Callback<String>() {
                @Override
                public void onFailure(final Call<String> call, final Throwable t) {
                    // A network failure or a cancellation gets the same hidden grid and
                    // check-internet text as the offline path.
                    if (TabVideoOnlyActivity.this.getActivity() != null) {
                        ((SwipeRefreshLayout)TabVideoOnlyActivity.this.findViewById(R.id.swipe_refresh_layout)).setRefreshing(false);
                        TabVideoOnlyActivity.this.enableView();
                        ((RecyclerView)TabVideoOnlyActivity.this.findViewById(R.id.recycler_view_videoonly)).setVisibility(View.GONE);
                        final LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)TabVideoOnlyActivity.this.findViewById(R.id.ll_nodata);
                        linearLayoutCompat.setVisibility(View.VISIBLE);
                        ((TextView)TabVideoOnlyActivity.this.findViewById(R.id.nodata)).setText(TabVideoOnlyActivity.this.getString(R.string.check_internet_try_later));
                    }
                }

                @Override
                public void onResponse(final Call<String> call, final Response<String> response) {
                    if (TabVideoOnlyActivity.this.getActivity() != null) {
                        // Only a 200 reply is parsed. A 404 and any other code fall to the else
                        // branch further down.
                        if (response.code() == 200) {
                            final String body = response.body();
                            JSONObject jsonObject = null;
                            try {
                                // If decryption or parsing fails, an empty object is used instead.
                                // Its getBoolean("status") then throws, and the JSONException
                                // catch shows that exception's message as the no-data text.
                                final String decrypted = Crypto.decrypt(body, TabVideoOnlyActivity.this.getActivity());
                                jsonObject = new JSONObject(decrypted);
                            } catch (Exception ex) {
                                jsonObject = new JSONObject();
                            }
                            try {
                                // A status of false hides the grid and shows the no-data panel,
                                // with its text left as it was.
                                if (!jsonObject.getBoolean("status")) {
                                    ((RecyclerView)TabVideoOnlyActivity.this.findViewById(R.id.recycler_view_videoonly)).setVisibility(View.GONE);
                                    final LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)TabVideoOnlyActivity.this.findViewById(R.id.ll_nodata);
                                    linearLayoutCompat.setVisibility(View.VISIBLE);
                                } else {
                                    // Each video needs every key read below. A missing or mistyped
                                    // key throws JSONException, which hides the grid even though
                                    // the items parsed before it are already in the list.
                                    final JSONArray jsonArray = jsonObject.getJSONArray("videos");
                                    final int length = jsonArray.length();
                                    for (int i = 0; i < length; i++) {
                                        final JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                                        final int id = jsonObject2.getInt("id");
                                        final String videoUrl = jsonObject2.getString("videoUrl");
                                        final String thumbUrl = jsonObject2.getString("thumbUrl");
                                        final int likes = jsonObject2.getInt("likes");
                                        final int comments = jsonObject2.getInt("comments");
                                        final boolean isComment = jsonObject2.getBoolean("isComment");
                                        final boolean isLike = jsonObject2.getBoolean("isLike");
                                        final String caption = jsonObject2.getString("caption");
                                        // The caption is stored with leading and trailing
                                        // whitespace removed by Kotlin's trim.
                                        final String trim = StringsKt.trim((CharSequence)caption).toString();
                                        final int uploadedBy = jsonObject2.getInt("uploadedBy");
                                        final String userName = jsonObject2.getString("userName");
                                        final String userImage = jsonObject2.getString("userImage");
                                        final int height = jsonObject2.getInt("height");
                                        final int width = jsonObject2.getInt("width");
                                        final String blurImage = jsonObject2.getString("blurImage");
                                        final VideoOnly.Video item = new VideoOnly.Video("video");
                                        item.setCaption(trim);
                                        item.setId(id);
                                        item.setVideoUrl(videoUrl);
                                        // The watermark URL falls back to videoUrl when the key is
                                        // missing, empty or the text null. The literal check
                                        // exists because org.json's getString returns the string
                                        // null for a JSON null.
                                        if (jsonObject2.has("videoUrlWaterMark")) {
                                            final String waterMark = jsonObject2.getString("videoUrlWaterMark");
                                            if (waterMark != null && waterMark.length() != 0
                                                    && !"null".equals(jsonObject2.getString("videoUrlWaterMark"))) {
                                                item.setVideoUrlWaterMark$TokTik_v1_19102021_release(jsonObject2.getString("videoUrlWaterMark"));
                                            } else {
                                                item.setVideoUrlWaterMark$TokTik_v1_19102021_release(videoUrl);
                                            }
                                        } else {
                                            item.setVideoUrlWaterMark$TokTik_v1_19102021_release(videoUrl);
                                        }
                                        item.setHeight(height);
                                        item.setWidth(width);
                                        item.setBlurImage(blurImage);
                                        item.setThumbUrl$TokTik_v1_19102021_release(thumbUrl);
                                        item.setLikes(likes);
                                        item.setComments(comments);
                                        item.setLike(isLike);
                                        item.setComment(isComment);
                                        item.setUploadedBy(uploadedBy);
                                        item.setUserName(userName);
                                        item.setUserImage(userImage);
                                        // Items are appended in server order to the list that
                                        // GetData cleared at its start.
                                        TabVideoOnlyActivity.this.getGetVideoData().add(item);
                                    }
                                    try {
                                        // Native ads are only used for Play Store installs with a configured ad id
                                        final Context context = TabVideoOnlyActivity.this.getActivity();
                                        final SharedPreferences sharedPreferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                                        sharedPreferences.edit();
                                        // An install qualifies when its installer package is one
                                        // of these two and a nadId string is stored. The same test
                                        // is repeated further down to choose the adapter.
                                        final List<String> list = new ArrayList<String>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
                                        final String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                                        final String nadId = installerPackageName != null && list.contains(installerPackageName)
                                                && sharedPreferences.getString("nadId", null) != null
                                                ? sharedPreferences.getString("nadId", null) : null;
                                        if (nadId != null) {
                                            final VideoOnly.Video e = new VideoOnly.Video("video");
                                            e.setId(0);
                                            e.setVideoUrl("");
                                            // Placeholder with id 0 and an empty video URL at the
                                            // head of the list. It is added only when the test
                                            // above yields an ad id, and an exception in the test
                                            // skips it.
                                            TabVideoOnlyActivity.this.getGetVideoData().add(0, e);
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                    // The list is empty here only when the server sent no videos
                                    // and no placeholder was added; the no-data panel then
                                    // replaces the grid.
                                    if (TabVideoOnlyActivity.this.getGetVideoData().isEmpty()) {
                                        ((RecyclerView)TabVideoOnlyActivity.this.findViewById(R.id.recycler_view_videoonly)).setVisibility(View.GONE);
                                        final LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat)TabVideoOnlyActivity.this.findViewById(R.id.ll_nodata);
                                        linearLayoutCompat3.setVisibility(View.VISIBLE);
                                    } else {
                                        ((RecyclerView)TabVideoOnlyActivity.this.findViewById(R.id.recycler_view_videoonly)).setVisibility(View.VISIBLE);
                                        final LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat)TabVideoOnlyActivity.this.findViewById(R.id.ll_nodata);
                                        linearLayoutCompat4.setVisibility(View.GONE);
                                        ((RecyclerView)TabVideoOnlyActivity.this.findViewById(R.id.recycler_view_videoonly)).setLayoutManager(TabVideoOnlyActivity.this.getStaggeredGridLayoutManager());
                                        ((RecyclerView)TabVideoOnlyActivity.this.findViewById(R.id.recycler_view_videoonly)).setItemViewCacheSize(50);
                                        ((RecyclerView)TabVideoOnlyActivity.this.findViewById(R.id.recycler_view_videoonly)).setItemAnimator(null);
                                        // A new adapter over the same list replaces the one from
                                        // onCreate or from an earlier load, so both listeners
                                        // below are set again on every first page.
                                        TabVideoOnlyActivity.this.videoAdapter = new VideoOnlyAdapter(TabVideoOnlyActivity.this.getActivity(), TabVideoOnlyActivity.this.getGetVideoData(), TabVideoOnlyActivity.this.getTagId());
                                        final Context context4 = TabVideoOnlyActivity.this.getActivity();
                                        final SharedPreferences sharedPreferences5 = context4.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                                        sharedPreferences5.edit();
                                        final List<String> list2 = new ArrayList<String>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
                                        final String installerPackageName2 = context4.getPackageManager().getInstallerPackageName(context4.getPackageName());
                                        final String nadId2 = installerPackageName2 != null && list2.contains(installerPackageName2)
                                                && sharedPreferences5.getString("nadId", null) != null
                                                ? sharedPreferences5.getString("nadId", null) : null;
                                        // With an ad id, the RecyclerView gets a GridAdAdapter
                                        // wrapping videoAdapter; without one, it gets videoAdapter
                                        // directly. Both branches install the same load-more and
                                        // kmaijLo listeners.
                                        if (nadId2 != null) {
                                            final Context context5 = TabVideoOnlyActivity.this.getActivity();
                                            final SharedPreferences sharedPreferences6 = context5.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                                            sharedPreferences6.edit();
                                            final List<String> list3 = new ArrayList<String>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
                                            final String installerPackageName3 = context5.getPackageManager().getInstallerPackageName(context5.getPackageName());
                                            final String nadId3 = installerPackageName3 != null && list3.contains(installerPackageName3)
                                                    && sharedPreferences6.getString("nadId", null) != null
                                                    ? sharedPreferences6.getString("nadId", null) : null;
                                            // The builder gets the id from the repeated installer
                                            // test just above, with forceReloadAdOnBind set to
                                            // false.
                                            final GridAdAdapter build = GridAdAdapter.Builder.with(nadId3, TabVideoOnlyActivity.this.videoAdapter).forceReloadAdOnBind(false).build();
                                            TabVideoOnlyActivity.this.setGAdapter(build);
                                            TabVideoOnlyActivity.this.videoAdapter.setLoadMoreListener(new VideoOnlyAdapter.OnLoadMoreListener() {
                                                @Override
                                                public void onLoadMore() {
                                                    // Posted to the RecyclerView so the list change in
                                                    // loadMore runs after the current scroll or layout
                                                    // pass, since RecyclerView rejects adapter changes
                                                    // made during those. Example: with index 1, the
                                                    // first trigger sets it to 2 and requests page 2.
                                                    TabVideoOnlyActivity.this.findViewById(R.id.recycler_view_videoonly).post(() -> {
                                                        TabVideoOnlyActivity.this.setIndex(TabVideoOnlyActivity.this.getIndex() + 1);
                                                        TabVideoOnlyActivity.this.loadMore(TabVideoOnlyActivity.this.getIndex());
                                                    });
                                                }
                                            });
                                            // kmaijLo leads to loadInterstitialFB only when the
                                            // activity is not finishing, ShowAdAtDownload is true,
                                            // a download ad id is allowed and the throttle window
                                            // has passed.
                                            TabVideoOnlyActivity.this.videoAdapter.setKamaoListaner(new VideoOnlyAdapter.KamaoListaner() {
                                                @Override
                                                public void kmaijLo() {
                                                    final Activity activity = TabVideoOnlyActivity.this.getActivity();
                                                    if (!activity.isFinishing()) {
                                                        final Context context = TabVideoOnlyActivity.this.getActivity();
                                                        final SharedPreferences sharedPreferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                                                        sharedPreferences.edit();
                                                        // ShowAdAtDownload defaults to false, so no ad is
                                                        // loaded here unless that flag has been stored as
                                                        // true.
                                                        if (sharedPreferences.getBoolean("ShowAdAtDownload", false)) {
                                                            if (new AppPrefs(TabVideoOnlyActivity.this.getActivity()).getFbAdIdIfAllowed() != null) {
                                                                final Context context3 = TabVideoOnlyActivity.this.getActivity();
                                                                final SharedPreferences sharedPreferences2 = context3.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                                                                sharedPreferences2.edit();
                                                                final long lastClickTime = sharedPreferences2.getLong("last_clkTimeShow", 0L);
                                                                final long currentTime = System.currentTimeMillis();
                                                                final long interval = sharedPreferences2.getLong("interval", 0L);
                                                                final long elapsed = currentTime - lastClickTime;
                                                                boolean canShow = false;
                                                                // Passing resets the stored time to 0. When the ad
                                                                // then loads, showInterstitial sees elapsed equal to
                                                                // the current epoch time, shows the ad unless
                                                                // interval is larger, and writes the real show time.
                                                                if (elapsed == 0L || elapsed > interval) {
                                                                    final SharedPreferences.Editor editor = sharedPreferences2.edit();
                                                                    editor.putLong("last_clkTimeShow", 0L);
                                                                    editor.commit();
                                                                    canShow = true;
                                                                }
                                                                if (canShow) {
                                                                    TabVideoOnlyActivity.this.loadInterstitialFB();
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            });
                                            ((RecyclerView)TabVideoOnlyActivity.this.findViewById(R.id.recycler_view_videoonly)).setAdapter(TabVideoOnlyActivity.this.getGAdapter());
                                            TabVideoOnlyActivity.this.videoAdapter.notifyDataChanged();
                                        } else {
                                            // Same load-more and kmaijLo handling as the ad
                                            // branch, with videoAdapter attached directly and a
                                            // fixed item size declared.
                                            TabVideoOnlyActivity.this.videoAdapter.setLoadMoreListener(new VideoOnlyAdapter.OnLoadMoreListener() {
                                                @Override
                                                public void onLoadMore() {
                                                    Log.e("LOAAAA", "FFFFFFFFFFFF");
                                                    TabVideoOnlyActivity.this.findViewById(R.id.recycler_view_videoonly).post(() -> {
                                                        TabVideoOnlyActivity.this.setIndex(TabVideoOnlyActivity.this.getIndex() + 1);
                                                        TabVideoOnlyActivity.this.loadMore(TabVideoOnlyActivity.this.getIndex());
                                                    });
                                                }
                                            });
                                            TabVideoOnlyActivity.this.videoAdapter.setKamaoListaner(new VideoOnlyAdapter.KamaoListaner() {
                                                @Override
                                                public void kmaijLo() {
                                                    final Activity activity = TabVideoOnlyActivity.this.getActivity();
                                                    if (!activity.isFinishing()) {
                                                        final Context context = TabVideoOnlyActivity.this.getActivity();
                                                        final SharedPreferences sharedPreferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                                                        sharedPreferences.edit();
                                                        if (sharedPreferences.getBoolean("ShowAdAtDownload", false)) {
                                                            if (new AppPrefs(TabVideoOnlyActivity.this.getActivity()).getFbAdIdIfAllowed() != null) {
                                                                final Context context3 = TabVideoOnlyActivity.this.getActivity();
                                                                final SharedPreferences sharedPreferences2 = context3.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                                                                sharedPreferences2.edit();
                                                                final long lastClickTime = sharedPreferences2.getLong("last_clkTimeShow", 0L);
                                                                final long currentTime = System.currentTimeMillis();
                                                                final long interval = sharedPreferences2.getLong("interval", 0L);
                                                                final long elapsed = currentTime - lastClickTime;
                                                                boolean canShow = false;
                                                                if (elapsed == 0L || elapsed > interval) {
                                                                    final SharedPreferences.Editor editor = sharedPreferences2.edit();
                                                                    editor.putLong("last_clkTimeShow", 0L);
                                                                    editor.commit();
                                                                    canShow = true;
                                                                }
                                                                if (canShow) {
                                                                    TabVideoOnlyActivity.this.loadInterstitialFB();
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            });
                                            ((RecyclerView)TabVideoOnlyActivity.this.findViewById(R.id.recycler_view_videoonly)).setHasFixedSize(true);
                                            ((RecyclerView)TabVideoOnlyActivity.this.findViewById(R.id.recycler_view_videoonly)).setAdapter(TabVideoOnlyActivity.this.videoAdapter);
                                            TabVideoOnlyActivity.this.videoAdapter.notifyDataChanged();
                                        }
                                    }
                                }
                            } catch (JSONException ex2) {
                                ((RecyclerView)TabVideoOnlyActivity.this.findViewById(R.id.recycler_view_videoonly)).setVisibility(View.GONE);
                                // Any JSONException from the status, the videos array or an item
                                // field ends up here, and the exception message replaces the
                                // no-data text.
                                final LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat)TabVideoOnlyActivity.this.findViewById(R.id.ll_nodata);
                                linearLayoutCompat2.setVisibility(View.VISIBLE);
                                final TextView textView3 = (TextView)TabVideoOnlyActivity.this.findViewById(R.id.nodata);
                                textView3.setText(ex2.getMessage());
                            }
                            ((SwipeRefreshLayout)TabVideoOnlyActivity.this.findViewById(R.id.swipe_refresh_layout)).setRefreshing(false);
                            // Runs after both the parsed and the failed-parse path, so the spinner
                            // stops and the content shows in either case.
                            TabVideoOnlyActivity.this.enableView();
                        } else {
                            // A 404 shows the check-internet text and returns before the generic
                            // error handling.
                            if (response.code() == 404) {
                                ((SwipeRefreshLayout)TabVideoOnlyActivity.this.findViewById(R.id.swipe_refresh_layout)).setRefreshing(false);
                                TabVideoOnlyActivity.this.enableView();
                                ((RecyclerView)TabVideoOnlyActivity.this.findViewById(R.id.recycler_view_videoonly)).setVisibility(View.GONE);
                                final LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)TabVideoOnlyActivity.this.findViewById(R.id.ll_nodata);
                                linearLayoutCompat.setVisibility(View.VISIBLE);
                                ((TextView)TabVideoOnlyActivity.this.findViewById(R.id.nodata)).setText(TabVideoOnlyActivity.this.getString(R.string.check_internet_try_later));
                                return;
                            }
                            ((SwipeRefreshLayout)TabVideoOnlyActivity.this.findViewById(R.id.swipe_refresh_layout)).setRefreshing(false);
                            TabVideoOnlyActivity.this.enableView();
                            try {
                                // The error body is read and parsed as JSON, but its content is
                                // not used. Valid JSON, a JSONException and any other exception
                                // all end in the same hidden grid and check-internet text.
                                final ResponseBody errorBody = response.errorBody();
                                final String errorText = errorBody.string();
                                new JSONObject(errorText);
                                ((RecyclerView)TabVideoOnlyActivity.this.findViewById(R.id.recycler_view_videoonly)).setVisibility(View.GONE);
                                final LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat)TabVideoOnlyActivity.this.findViewById(R.id.ll_nodata);
                                linearLayoutCompat2.setVisibility(View.VISIBLE);
                                ((TextView)TabVideoOnlyActivity.this.findViewById(R.id.nodata)).setText(TabVideoOnlyActivity.this.getString(R.string.check_internet_try_later));
                            }
                            catch (JSONException ex) {
                                ((RecyclerView)TabVideoOnlyActivity.this.findViewById(R.id.recycler_view_videoonly)).setVisibility(View.GONE);
                                final LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat)TabVideoOnlyActivity.this.findViewById(R.id.ll_nodata);
                                linearLayoutCompat3.setVisibility(View.VISIBLE);
                                ((TextView)TabVideoOnlyActivity.this.findViewById(R.id.nodata)).setText(TabVideoOnlyActivity.this.getString(R.string.check_internet_try_later));
                            }
                            catch (Exception ex3) {
                                ((RecyclerView)TabVideoOnlyActivity.this.findViewById(R.id.recycler_view_videoonly)).setVisibility(View.GONE);
                                final LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat)TabVideoOnlyActivity.this.findViewById(R.id.ll_nodata);
                                linearLayoutCompat4.setVisibility(View.VISIBLE);
                                ((TextView)TabVideoOnlyActivity.this.findViewById(R.id.nodata)).setText(TabVideoOnlyActivity.this.getString(R.string.check_internet_try_later));
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Appends page n to the list. A load item goes at the end first, so the grid shows progress.
     * On a 200 with status true, the last element is removed and the page's videos appended, and
     * an empty page stops further paging. A failure or offline state removes the load item and
     * rolls index back through dropLoadingItem.
     */
    final void loadMore(final int n) {
        final VideoOnly.Video loading = new VideoOnly.Video("load");
        this.getGetVideoData().add(loading);
        // Size minus one is the position of the load item just added.
        this.videoAdapter.notifyItemInserted(this.getGetVideoData().size() - 1);
        // The request body matches GetData's except for pageStart.
        if (this.getCd().isNetworkAvailable() && this.activity != null) {
            final JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("tagId", this.tagId);
                final Context context = this.activity;
                final SharedPreferences sharedPreferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                sharedPreferences.edit();
                jsonObject.put("languageId", sharedPreferences.getInt("localLanguageCode", 1));
                final Context context2 = this.activity;
                final SharedPreferences sharedPreferences2 = context2.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                sharedPreferences2.edit();
                jsonObject.put("regId", sharedPreferences2.getInt("regIDVdo", 0));
                jsonObject.put("isTrending", true);
                jsonObject.put("pageStart", n);
                jsonObject.put("pageSize", 40);
                jsonObject.put("appId", this.getResources().getString(R.string.app_id));
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
            RequestBody create = null;
            try {
                final String encrypt = Crypto.encrypt(jsonObject.toString(), this.activity);
                create = RequestBody.Companion.create(encrypt, MediaType.get("application/json; charset=utf-8"));
            } catch (Exception ex) {
            }
            this.call = this.mAPIService.pitaraTagVideo(create);
            final Call<String> call = this.call;
            call.enqueue(new Callback<String>() {
                @Override
                public void onFailure(final Call<String> call, final Throwable t) {
                    // Failure covers network errors and also cancellation from onRefresh or
                    // onStop. The adapter is refreshed only when the load item was still last and
                    // got removed. After a refresh has cleared the list, nothing is removed and
                    // index is left alone.
                    if (TabVideoOnlyActivity.this.dropLoadingItem(loading, n)) {
                        TabVideoOnlyActivity.this.videoAdapter.notifyDataChanged();
                    }
                }

                @Override
                public void onResponse(final Call<String> call, final Response<String> response) {
                    // Replies other than 200 get no handling here, so the list is not changed for
                    // them.
                    if (TabVideoOnlyActivity.this.getActivity() != null && response.code() == 200) {
                        final String body = response.body();
                        JSONObject jsonObject2 = null;
                        try {
                            final String decrypt = Crypto.decrypt(body, TabVideoOnlyActivity.this.getActivity());
                            jsonObject2 = new JSONObject(decrypt);
                        }
                        catch (Exception ex) {
                            jsonObject2 = new JSONObject();
                        }
                        try {
                            // A status of false changes nothing. An unparseable reply makes the
                            // status read throw, and the outer catch swallows that exception.
                            if (jsonObject2.getBoolean("status")) {
                                if (TabVideoOnlyActivity.this.getGetVideoData().size() > 0) {
                                    // Drop the loading placeholder
                                    TabVideoOnlyActivity.this.getGetVideoData().remove(TabVideoOnlyActivity.this.getGetVideoData().size() - 1);
                                }
                                final JSONArray jsonArray = jsonObject2.getJSONArray("videos");
                                // A non-empty page counts toward adShowUp and is appended item by
                                // item.
                                if (jsonArray.length() > 0) {
                                    final TabVideoOnlyActivity this$2 = TabVideoOnlyActivity.this;
                                    this$2.setAdShowUp(this$2.getAdShowUp() + 1);
                                    final int length = jsonArray.length();
                                    for (int i = 0; i < length; i++) {
                                        final JSONObject jsonObject3 = jsonArray.getJSONObject(i);
                                        final int id = jsonObject3.getInt("id");
                                        final String videoUrl = jsonObject3.getString("videoUrl");
                                        final String thumbUrl = jsonObject3.getString("thumbUrl");
                                        final int likes = jsonObject3.getInt("likes");
                                        final int comments = jsonObject3.getInt("comments");
                                        final boolean isComment = jsonObject3.getBoolean("isComment");
                                        final boolean isLike = jsonObject3.getBoolean("isLike");
                                        final String captionText = jsonObject3.getString("caption");
                                        final String caption = StringsKt.trim((CharSequence)captionText).toString();
                                        final int uploadedBy = jsonObject3.getInt("uploadedBy");
                                        final String userName = jsonObject3.getString("userName");
                                        final String userImage = jsonObject3.getString("userImage");
                                        final VideoOnly.Video video;
                                        try {
                                            final int height = jsonObject3.getInt("height");
                                            final int width = jsonObject3.getInt("width");
                                            final String blurImage = jsonObject3.getString("blurImage");
                                            video = new VideoOnly.Video("video");
                                            video.setCaption(caption);
                                            video.setId(id);
                                            video.setVideoUrl(videoUrl);
                                            if (jsonObject3.has("videoUrlWaterMark")) {
                                                final String waterMarkUrl = jsonObject3.getString("videoUrlWaterMark");
                                                if (waterMarkUrl != null && waterMarkUrl.length() != 0
                                                        && !"null".equals(jsonObject3.getString("videoUrlWaterMark"))) {
                                                    video.setVideoUrlWaterMark$TokTik_v1_19102021_release(jsonObject3.getString("videoUrlWaterMark"));
                                                } else {
                                                    video.setVideoUrlWaterMark$TokTik_v1_19102021_release(videoUrl);
                                                }
                                            } else {
                                                video.setVideoUrlWaterMark$TokTik_v1_19102021_release(videoUrl);
                                            }
                                            video.setHeight(height);
                                            video.setWidth(width);
                                            video.setBlurImage(blurImage);
                                            video.setThumbUrl$TokTik_v1_19102021_release(thumbUrl);
                                            video.setLikes(likes);
                                            video.setComments(comments);
                                            video.setLike(isLike);
                                            video.setComment(isComment);
                                            video.setUploadedBy(uploadedBy);
                                            video.setUserName(userName);
                                            video.setUserImage(userImage);
                                        }
                                        catch (JSONException ex2) {
                                            // An item without height, width or blurImage ends
                                            // handling of this page at that item. Items already
                                            // appended stay in the list, and the cache clear and
                                            // notifyDataChanged below still run.
                                            break;
                                        }
                                        TabVideoOnlyActivity.this.getGetVideoData().add(video);
                                    }
                                }
                                else {
                                    // An empty page is the end signal: the adapter gets
                                    // setMoreDataAvailable(false), and adShowUp is left unchanged.
                                    TabVideoOnlyActivity.this.videoAdapter.setMoreDataAvailable(false);
                                }
                                ((RecyclerView)TabVideoOnlyActivity.this.findViewById(R.id.recycler_view_videoonly)).getRecycledViewPool().clear();
                                // Runs after the recycled-view pool has been cleared, so the whole
                                // list is rebound with new view holders once the page has been
                                // appended or marked as the last.
                                TabVideoOnlyActivity.this.videoAdapter.notifyDataChanged();
                            }
                        }
                        catch (JSONException ex3) {}
                    }
                }
            });
        } else {
            // When offline, the load item is removed at once and index stepped back, so the next
            // load-more trigger asks for the same page again.
            this.dropLoadingItem(loading, n);
        }
    }

    /**
     * Removes the given load item only if it is still the last element. It then notifies the
     * adapter of that position and sets index to n - 1, and it returns whether the item was
     * removed.
     */
    private boolean dropLoadingItem(final Object loading, final int n) {
        // The item is matched by identity at the end: Video.equals compares ids, and the load
        // item's id 0 would also match the ad placeholder at position 0.
        final int pos = this.getGetVideoData().size() - 1;
        final boolean last = pos >= 0 && this.getGetVideoData().get(pos) == loading;
        if (last) {
            this.getGetVideoData().remove(pos);
            this.videoAdapter.notifyItemRemoved(pos);
            // Undoes the increment made by onLoadMore: a failed page 3 leaves index at 2, so the
            // next trigger requests page 3 again.
            this.index = n - 1;
        }
        return last;
    }

    /**
     * Hides mainLinear. GetData pairs it with enableView around each first-page load.
     */
    public final void disableView() {
        ((RelativeLayout)this.findViewById(R.id.mainLinear)).setVisibility(View.GONE);
    }

    /**
     * Cancels the ad dialog only while it is showing and the activity is not finishing. Ad
     * callbacks and lifecycle methods call it, so it may run after the dialog has already closed.
     */
    public final void dismisAdDialog() {
        if (!this.activity.isFinishing() && this.getAdShowDiloag() != null && this.getAdShowDiloag().isShowing()) {
            this.getAdShowDiloag().cancel();
        }
    }

    public final void enableView() {
        ((RelativeLayout)this.findViewById(R.id.mainLinear)).setVisibility(View.VISIBLE);
    }

    /**
     * Returns this activity, which the anonymous callbacks use as their Context.
     */
    public final TabVideoOnlyActivity getActivity() {
        return this.activity;
    }

    public final MessageDialog getAdShowDiloag() {
        return this.adShowDiloag;
    }

    public final int getAdShowUp() {
        return this.adShowUp;
    }

    public final Call<String> getCall() {
        return this.call;
    }

    public final NetworkChecker getCd() {
        return this.cd;
    }

    public final GridAdAdapter getGAdapter() {
        return this.gAdapter;
    }

    public final ArrayList<Object> getGetVideoData() {
        return this.getVideoData;
    }

    public final int getIndex() {
        return this.index;
    }

    public final StaggeredGridLayoutManager getStaggeredGridLayoutManager() {
        return this.staggeredGridLayoutManager;
    }

    public final int getTagId() {
        return this.tagId;
    }

    /**
     * Shows the showing-ad dialog, then builds and loads the download-time interstitial from
     * getFbAdIdIfAllowed(). onAdLoaded hands over to showInterstitial, and a load error or
     * dismissal closes the dialog.
     */
    public final void loadInterstitialFB() {
        this.showAdDailog();
        this.interstitialAdFB = new InterstitialAd(this.activity, new AppPrefs(this.activity).getFbAdIdIfAllowed());
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH_1");
        final InterstitialAd interstitialAdFB = this.interstitialAdFB;
        interstitialAdFB.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onAdClicked(final Ad ad) {
                final Context context = TabVideoOnlyActivity.this.getActivity();
                // Clicks on either interstitial are recorded through AppPrefs.recordClickTiming.
                new AppPrefs(context).recordClickTiming();
            }

            @Override
            public void onAdLoaded(final Ad ad) {
                TabVideoOnlyActivity.this.showInterstitial();
            }

            @Override
            public void onError(final Ad ad, final AdError adError) {
                TabVideoOnlyActivity.this.dismisAdDialog();
            }

            @Override
            public void onInterstitialDismissed(final Ad ad) {
                TabVideoOnlyActivity.this.dismisAdDialog();
            }

            @Override
            public void onInterstitialDisplayed(final Ad ad) {
            }

            @Override
            public void onLoggingImpression(final Ad ad) {
            }
        });
        final InterstitialAd interstitialAdFB2 = this.interstitialAdFB;
        // loadAd works asynchronously, and the listener above receives the outcome.
        interstitialAdFB2.loadAd();
    }

    /**
     * Preloads the load-more interstitial from getFbLoadMoreAdId() without showing it;
     * showInterstitialO displays it later. Load errors start another load and a dismissal reloads,
     * each behind the not-finishing, ad-id and throttle checks.
     */
    public final void loadInterstitialFBO() {
        Log.e("loadInterstitialFB", "yes");
        this.interstitialAdFBO = new InterstitialAd(this.activity, new AppPrefs(this.activity).getFbLoadMoreAdId());
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH_2");
        final InterstitialAd interstitialAdFBO = this.interstitialAdFBO;
        interstitialAdFBO.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onAdClicked(final Ad ad) {
                new AppPrefs(TabVideoOnlyActivity.this.getActivity()).recordClickTiming();
            }

            // Nothing happens on load, and the ad stays ready for showInterstitialO.
            @Override
            public void onAdLoaded(final Ad ad) {
            }

            @Override
            public void onError(final Ad ad, final AdError adError) {
                // The first and second errors each start another load. The third and later errors
                // do not, since appFailed then exceeds 2.
                ++TabVideoOnlyActivity.this.appFailed;
                if (TabVideoOnlyActivity.this.appFailed <= 2) {
                    final Activity activity = TabVideoOnlyActivity.this.getActivity();
                    // No further load starts when the activity is finishing or the load-more ad id
                    // is no longer set.
                    if (!activity.isFinishing() && new AppPrefs(TabVideoOnlyActivity.this.getActivity()).getFbLoadMoreAdId() != null) {
                        final Context context = TabVideoOnlyActivity.this.getActivity();
                        final SharedPreferences sharedPreferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                        sharedPreferences.edit();
                        final long lastClickTime = sharedPreferences.getLong("last_clkTimeShow", 0L);
                        final long currentTime = System.currentTimeMillis();
                        final long interval = sharedPreferences.getLong("interval", 0L);
                        final long elapsed = currentTime - lastClickTime;
                        boolean canShow = false;
                        if (elapsed == 0L || elapsed > interval) {
                            final SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putLong("last_clkTimeShow", 0L);
                            editor.commit();
                            canShow = true;
                        }
                        if (canShow) {
                            TabVideoOnlyActivity.this.loadInterstitialFBO();
                        }
                    }
                }
            }

            @Override
            public void onInterstitialDismissed(final Ad ad) {
                Log.e("DIsmiss", "yes");
                // A dismissal resets adShowUp and, if the throttle permits, preloads a fresh ad
                // for the next show.
                TabVideoOnlyActivity.this.setAdShowUp(0);
                if (new AppPrefs(TabVideoOnlyActivity.this.getActivity()).getFbLoadMoreAdId() != null) {
                    final Context context = TabVideoOnlyActivity.this.getActivity();
                    final SharedPreferences sharedPreferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                    sharedPreferences.edit();
                    final long lastClickTime = sharedPreferences.getLong("last_clkTimeShow", 0L);
                    final long currentTime = System.currentTimeMillis();
                    final long interval = sharedPreferences.getLong("interval", 0L);
                    final long elapsed = currentTime - lastClickTime;
                    boolean canShow = false;
                    if (elapsed == 0L || elapsed > interval) {
                        final SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putLong("last_clkTimeShow", 0L);
                        editor.commit();
                        canShow = true;
                    }
                    if (canShow) {
                        TabVideoOnlyActivity.this.loadInterstitialFBO();
                    }
                }
            }

            @Override
            public void onInterstitialDisplayed(final Ad ad) {
            }

            @Override
            public void onLoggingImpression(final Ad ad) {
            }
        });
        final InterstitialAd interstitialAdFBO2 = this.interstitialAdFBO;
        interstitialAdFBO2.loadAd();
    }

    /**
     * Resets the paging and ad counters and destroys each interstitial that was built, closing the
     * ad dialog first. Only after that does it call through to the framework.
     */
    @Override
    public void onDestroy() {
        this.index = 1;
        this.adShowUp = 0;
        if (this.interstitialAdFB != null) {
            this.dismisAdDialog();
            final InterstitialAd interstitialAdFB = this.interstitialAdFB;
            interstitialAdFB.destroy();
        }
        if (this.interstitialAdFBO != null) {
            this.dismisAdDialog();
            final InterstitialAd interstitialAdFBO = this.interstitialAdFBO;
            interstitialAdFBO.destroy();
        }
        super.onDestroy();
    }

    /**
     * Swipe-to-refresh cancels the request in flight, resets index and adShowUp, and reloads page
     * 1 through GetData.
     */
    @Override
    public void onRefresh() {
        this.index = 1;
        this.adShowUp = 0;
        final Call<String> call = this.call;
        if (call != null) {
            // isExecuted is true once a call has been enqueued. A pending call that is cancelled
            // receives onFailure, and cancelling a finished call has no effect.
            if (call.isExecuted()) {
                final Call<String> call2 = this.call;
                call2.cancel();
            }
        }
        this.GetData(this.index);
    }

    /**
     * Recreates the ad dialog through AdsGlobalClass. When the list has items, it also refreshes
     * the grid around the position stored under setLastLikePositionFragment.
     */
    @Override
    public void onResume() {
        super.onResume();
        final TabVideoOnlyActivity activity = this.activity;
        AdsGlobalClass.createAdDialog(activity);
        final Collection<Object> getVideoData = this.getGetVideoData();
        final boolean b = getVideoData == null || getVideoData.isEmpty();
        if (!b) {
            final VideoOnlyAdapter videoAdapter = this.videoAdapter;
            final Context context = this.activity;
            final SharedPreferences sharedPreferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
            sharedPreferences.edit();
            videoAdapter.notifyItemChanged(sharedPreferences.getInt("setLastLikePositionFragment", 0));
            final VideoOnlyAdapter videoAdapter2 = this.videoAdapter;
            final Context context2 = this.activity;
            final SharedPreferences sharedPreferences2 = context2.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
            sharedPreferences2.edit();
            // Example: a stored 4 refreshes item 4 above, then a range starting at 4 with a count
            // of 4, which is items 4 to 7. With the default 0, the range call has a count of 0.
            final int lastLikePosition = sharedPreferences2.getInt("setLastLikePositionFragment", 0);
            final Context context3 = this.activity;
            final SharedPreferences sharedPreferences3 = context3.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
            sharedPreferences3.edit();
            videoAdapter2.notifyItemRangeChanged(lastLikePosition, sharedPreferences3.getInt("setLastLikePositionFragment", 0));
        }
    }

    /**
     * Leaving the screen cancels the request in flight, resets adShowUp and destroys both
     * interstitials. The list and index are kept, so onResume only refreshes items.
     */
    @Override
    public void onStop() {
        super.onStop();
        final Call<String> call = this.call;
        if (call != null) {
            if (call.isExecuted()) {
                final Call<String> call2 = this.call;
                call2.cancel();
            }
        }
        this.adShowUp = 0;
        if (this.interstitialAdFB != null) {
            this.dismisAdDialog();
            final InterstitialAd interstitialAdFB = this.interstitialAdFB;
            interstitialAdFB.destroy();
        }
        if (this.interstitialAdFBO != null) {
            this.dismisAdDialog();
            final InterstitialAd interstitialAdFBO = this.interstitialAdFBO;
            interstitialAdFBO.destroy();
        }
    }

    /**
     * Creates the showing-ad dialog that showAdDailog and dismisAdDialog use. Outside touches do
     * not close it, and onCreate creates it before any ad load.
     */
    public final void setAdShowDialog() {
        this.setAdShowDiloag(new MessageDialog(this.activity, this.getString(R.string.showingad)));
        // The feature has to be requested before the dialog is first shown.
        this.getAdShowDiloag().requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getAdShowDiloag().setCanceledOnTouchOutside(false);
        final Window window = this.getAdShowDiloag().getWindow();
        // Only the dialog's own layout is drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public final void setAdShowDiloag(final MessageDialog adShowDiloag) {
        this.adShowDiloag = adShowDiloag;
    }

    public final void setAdShowUp(final int adShowUp) {
        this.adShowUp = adShowUp;
    }

    public final void setCall(final Call<String> call) {
        this.call = call;
    }

    public final void setCd(final NetworkChecker cd) {
        this.cd = cd;
    }

    public final void setGAdapter(final GridAdAdapter gAdapter) {
        this.gAdapter = gAdapter;
    }

    public final void setGetVideoData(final ArrayList<Object> getVideoData) {
        this.getVideoData = getVideoData;
    }

    public final void setIndex(final int index) {
        this.index = index;
    }

    public final void setLanguage() {
        this.index = 1;
        this.GetData(1);
    }

    public final void setTagId(final int tagId) {
        this.tagId = tagId;
    }

    /**
     * Shows the ad dialog unless the activity is finishing or the dialog was never created.
     */
    public final void showAdDailog() {
        if (!this.activity.isFinishing() && this.getAdShowDiloag() != null) {
            this.getAdShowDiloag().show();
        }
    }

    /**
     * Builds and shows an alert whose positive button closes it and finishes the activity, while
     * the negative button does nothing. The remaining constructor arguments are passed as they
     * stand.
     */
    public final void showAlert_Dialog(final String title, final String message) {
        final CommonDialog commonDialog = new CommonDialog(this.activity, title, message, null, null, true, false, false, 192);
        commonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.listener = new CommonDialog.CommonDialogListener() {
            @Override
            public void onPositiveButtonClick() {
                commonDialog.dismiss();
                final Activity activity = TabVideoOnlyActivity.this.getActivity();
                activity.finish();
            }

            @Override
            public void onNegativeButtonClick() {
            }
        };
        commonDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not shown once the activity is finishing, since a dialog needs a live window to attach
        // to.
        if (!this.activity.isFinishing()) {
            commonDialog.show();
        }
    }

    /**
     * Shows the download-time interstitial if the activity is live, the ad has loaded and the
     * throttle window has passed. Before showing, it writes the current time to last_clkTimeShow
     * and closes the ad dialog. In any other case it only closes the dialog.
     */
    public final void showInterstitial() {
        if (!this.activity.isFinishing()) {
            final InterstitialAd interstitialAdFB = this.interstitialAdFB;
            if (interstitialAdFB != null && interstitialAdFB.isAdLoaded()) {
                final Context context = this.activity;
                final SharedPreferences sharedPreferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                sharedPreferences.edit();
                final long lastClickTime = sharedPreferences.getLong("last_clkTimeShow", 0L);
                final long currentTime = System.currentTimeMillis();
                final long interval = sharedPreferences.getLong("interval", 0L);
                final long elapsed = currentTime - lastClickTime;
                boolean canShow = false;
                if (elapsed == 0L || elapsed > interval) {
                    final SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putLong("last_clkTimeShow", 0L);
                    editor.commit();
                    canShow = true;
                }
                if (canShow) {
                    final Context context2 = this.activity;
                    final SharedPreferences sharedPreferences2 = context2.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                    sharedPreferences2.edit();
                    final long currentTimeMillis = System.currentTimeMillis();
                    final SharedPreferences.Editor edit = sharedPreferences2.edit();
                    // Storing the show time opens a new window: with interval 60000, the next
                    // check within a minute fails.
                    edit.putLong("last_clkTimeShow", currentTimeMillis);
                    edit.commit();
                    this.dismisAdDialog();
                    final InterstitialAd interstitialAdFB3 = this.interstitialAdFB;
                    interstitialAdFB3.show();
                    return;
                }
            }
        }
        // Reached when the activity is finishing, the ad is missing or not loaded, or the throttle
        // check fails.
        this.dismisAdDialog();
    }

    /**
     * Shows the ad dialog for 500 ms on the calling thread's Looper, then closes it. If the
     * load-more interstitial is loaded and the throttle window has passed, it writes the show time
     * and shows the ad; otherwise nothing is shown.
     */
    public final void showInterstitialO() {
        this.showAdDailog();
        new Handler().postDelayed(() -> {
            this.dismisAdDialog();
            final InterstitialAd interstitialAdFBO = this.interstitialAdFBO;
            if (interstitialAdFBO != null && interstitialAdFBO.isAdLoaded()) {
                final Context context = this.getActivity();
                final SharedPreferences sharedPreferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                sharedPreferences.edit();
                final long lastClickTime = sharedPreferences.getLong("last_clkTimeShow", 0L);
                final long currentTime = System.currentTimeMillis();
                final long interval = sharedPreferences.getLong("interval", 0L);
                final long elapsed = currentTime - lastClickTime;
                boolean canShow = false;
                if (elapsed == 0L || elapsed > interval) {
                    final SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putLong("last_clkTimeShow", 0L);
                    editor.commit();
                    canShow = true;
                }
                if (canShow) {
                    final Context context2 = this.getActivity();
                    final SharedPreferences sharedPreferences2 = context2.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                    sharedPreferences2.edit();
                    final long currentTimeMillis = System.currentTimeMillis();
                    final SharedPreferences.Editor edit = sharedPreferences2.edit();
                    edit.putLong("last_clkTimeShow", currentTimeMillis);
                    edit.commit();
                    final InterstitialAd interstitialAdFBO2 = this.interstitialAdFBO;
                    interstitialAdFBO2.show();
                }
            }
        }, 500L);
    }
}
