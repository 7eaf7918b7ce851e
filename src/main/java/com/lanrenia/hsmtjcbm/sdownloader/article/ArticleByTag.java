/*
 * Shows a paginated list of articles for one tag, fetched as encrypted JSON, with Google and
 * Facebook banners and two kinds of interstitial ads around it. onCreate builds the header, reads
 * the tag from the launching Intent, sets up banners and maybe preloads an interstitial, then
 * calls setLanguage, which loads page 1 through GetData. After a good first page, the adapter's
 * load-more callback raises index and calls loadMore, which appends the next page.
 * Swipe-to-refresh and the try-again button reset index to 1 and reload. Ad throttling keeps its
 * timestamps and its interval in the "EASYMONEY" preferences, and appFailed caps banner retries
 * and interstitial reloads.
 */
package com.lanrenia.hsmtjcbm.sdownloader.article;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads.nativead.NativeAdAdapter2;
import app.ads.dialog.CommonDialog;
import app.ads.dialog.MessageDialog;
import ads.nativeview.AppPrefs;
import ads.nativeview.NetworkChecker;
import ads.nativeview.ViewExtKt;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.lanrenia.hsmtjcbm.aes.Crypto;
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils;
import com.lanrenia.hsmtjcbm.sdownloader.model.ArticleModeL;
import com.tktk.tokvdo.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.text.StringsKt;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

@AndroidEntryPoint
public final class ArticleByTag extends Hilt_ArticleByTag implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * A final alias for this activity, so anonymous callbacks and lambdas can pass it as a Context
     * without ArticleByTag.this.
     */
    private final AppCompatActivity activity = this;
    /**
     * Checked before each request. When it reports no network, GetData shows the no-data panel at
     * once, and loadMore leaves its placeholder row in place.
     */
    public NetworkChecker cd;
    /**
     * Built once in onCreate and used for both the first-page request and the load-more requests.
     */
    private ApiInterface mAPIService;
    private RecyclerView.LayoutManager layoutManager;

    /**
     * The row list given to every ArticleAdapter built here. GetData clears and refills it.
     * loadMore adds a "load" placeholder at the end, then removes it and appends the new rows.
     */
    public ArrayList<Object> getArticleList;
    /**
     * Set only when a Play-install native ad id exists. It wraps articleAdapter and becomes the
     * RecyclerView's adapter in place of it.
     */
    public NativeAdAdapter2 gAdapter;
    /**
     * Tag sent as "tagId" in every request. It is 0 when the Intent has no such extra.
     */
    private int tagId;
    private String tagName = "";
    /**
     * Both are read from AppPrefs in onCreate, but here they are reached only through their
     * getters and setters.
     */
    private int whichAdFirst, displayad;
    /**
     * The latest request. GetData and loadMore each overwrite it, so onStop and onRefresh can
     * cancel only the most recent one.
     */
    private Call<String> call;
    private com.google.android.gms.ads.AdView mAdView;
    /**
     * interstitialAdFB is loaded on demand when the adapter reports a download and is shown as
     * soon as it loads. interstitialAdFBO is preloaded at start and reloaded after it is dismissed
     * or fails, and it is shown only through showInterstitialO.
     */
    private InterstitialAd interstitialAdFB, interstitialAdFBO;
    private AdView bannerAdView;
    /**
     * Counts ad load failures from both banners and the preloaded interstitial. showHideF,
     * showHideG and the interstitialAdFBO retry act only while it is at most 2.
     */
    private int appFailed;
    /**
     * A "showing ad" message dialog, built once by setAdShowDialog and shown or cancelled around
     * interstitial loads.
     */
    public MessageDialog adShowDiloag;
    /**
     * An image layered over the banner area. It becomes visible after a banner click and stays
     * visible for a cooldown measured from the stored click time.
     */
    private ImageView ImageOverlayadview;
    public LinearLayout adContainer;
    private LinearLayout bannerContainer;
    /**
     * Hilt injects this during super.onCreate, so it can be read in onCreate once the super call
     * has returned.
     */
    @Inject
    public AppPrefs prefenrencUtils;
    /**
     * Counts load-more pages that returned at least one article. onStop, onDestroy, onRefresh and
     * an interstitialAdFBO dismissal set it back to 0.
     */
    private int adShowUp;
    public android.content.SharedPreferences sharedpreferences;
    /**
     * Name of the preferences file behind every timestamp and interval read here. getPlayStoreAdId
     * opens "EASYMONEY" directly instead of reading this field.
     */
    private String pref_name = "EASYMONEY";
    /**
     * Page number of the last page requested. It starts at 1 and each load-more callback adds one
     * before calling loadMore.
     */
    private int index = 1;
    private ArticleAdapter articleAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because every findViewById below depends on it.
        setContentView(R.layout.activity_article_by_tag);
        View header = findViewById(R.id.relativeHeader);
        int headerColor = ViewExtKt.getThemeColor(this, android.R.attr.colorPrimary);
        // Gives the header 80 px rounded bottom corners, filled with the theme's colorPrimary.
        ShapeAppearanceModel headerShape = new ShapeAppearanceModel().toBuilder()
                .setBottomLeftCorner(CornerFamily.ROUNDED, 80.0F)
                .setBottomRightCorner(CornerFamily.ROUNDED, 80.0F)
                .build();
        MaterialShapeDrawable headerBackground = new MaterialShapeDrawable(headerShape);
        headerBackground.setTint(headerColor);
        headerBackground.setPaintStyle(Paint.Style.FILL);
        ViewCompat.setBackground(header, headerBackground);

        // Opened before any request, because GetData and loadMore read "regIDVdo" from it and the
        // interstitial check below reads its timestamps.
        sharedpreferences = getSharedPreferences(pref_name, MODE_PRIVATE);
        mAPIService = ApiUtils.getAPIService(activity);
        Intent intent = getIntent();
        tagId = intent.getIntExtra("tagId", 0);
        // String.valueOf turns a missing extra into the text "null", and that text is then shown
        // as the toolbar title.
        tagName = String.valueOf(intent.getStringExtra("tagName"));
        cd = new NetworkChecker(activity);

        ((RecyclerView) findViewById(R.id.recycler_view_articles)).setHasFixedSize(true);
        getArticleList = new ArrayList<Object>();
        layoutManager = new LinearLayoutManager(activity);
        ((RecyclerView) findViewById(R.id.recycler_view_articles)).setLayoutManager(layoutManager);
        // A first adapter exists so that GetData can call notifyDataSetChanged before any response
        // arrives. A successful first page replaces it with a new one.
        articleAdapter = new ArticleAdapter(activity, getArticleList);
        ((SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout)).setOnRefreshListener(this);

        ((android.widget.ImageView) findViewById(R.id.imgClose)).setOnClickListener(view -> {
            // The close icon acts like the system back button.
            onBackPressed();
        });
        ((android.widget.TextView) findViewById(R.id.toolbar_title)).setText(tagName);
        ((android.widget.TextView) findViewById(R.id.btn_tryagain)).setOnClickListener(view -> {
            // Try again reruns the full first-page load, with index reset to 1.
            setLanguage();
        });

        displayad = prefenrencUtils.getDisplayAd();
        whichAdFirst = prefenrencUtils.getWhichAdFirst();
        adContainer = findViewById(R.id.adView);
        bannerContainer = findViewById(R.id.banner_container);
        ImageOverlayadview = findViewById(R.id.Image_overlayadview);
        // An empty click listener makes the overlay clickable, so while it is visible it takes the
        // taps meant for the banner beneath it.
        android.widget.ImageView imgCloseooo = findViewById(R.id.Image_overlayadview);
        imgCloseooo.setOnClickListener(view -> {
        });
        // Shows the Google banner when an id for it is available and hides both containers when
        // none is.
        showHideG();
        // The dialog must exist before any interstitial path calls showAdDailog or dismisAdDialog.
        setAdShowDialog();
        // Throttle check for preloading. diffcheck is the time since the last interstitial was
        // shown, and loading happens when it is over the stored "interval" or exactly 0. Example:
        // interval 60000 and a show 30000 ms ago gives diffcheck 30000, so nothing is preloaded. A
        // stored time of 0 makes diffcheck the current epoch time, which passes.
        if (new AppPrefs(activity).getFbLoadMoreAdId() != null) {
            long last_clkTimeShow = sharedpreferences.getLong("last_clkTimeShow", 0L);
            long curr_clkTimeSaved = System.currentTimeMillis();
            long diff = sharedpreferences.getLong("interval", 0L);
            long diffcheck = curr_clkTimeSaved - last_clkTimeShow;
            boolean loadGad = false;
            if (diffcheck == 0 || diffcheck > diff) {
                loadGad = true;
                // Clearing the stored time to 0 lets later checks pass right away until a show
                // writes a new time.
                sharedpreferences.edit().putLong("last_clkTimeShow", 0).apply();
            }
            if (loadGad) {
                loadInterstitialFBO();
            }
        }

        // Hides the main layout until the first response arrives. setLanguage then starts the load
        // with index 1.
        disableView();
        setLanguage();

    }

    /**
     * Replaces the list with page pageIndex. It clears the rows, sends an encrypted request, then
     * builds a new adapter with load-more and download listeners, wrapped by the native-ad adapter
     * when one is set up. Every path ends by stopping the spinner, showing the main layout and
     * setting which of the list or the no-data panel is visible.
     */
    public void GetData(int pageIndex) {
        ((SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout)).setRefreshing(true);
        // Clearing and notifying first removes old rows while the refresh spinner runs.
        getArticleList.clear();
        articleAdapter.notifyDataSetChanged();
        if (cd.isNetworkAvailable()) {
            disableView();
            if (activity != null) {
                JSONObject jRequest = new JSONObject();
                try {
                    // Request fields match loadMore's except pageStart. pageSize is fixed at 40
                    // and isTrending is always true.
                    jRequest.put("categoryId", 0);
                    jRequest.put("tagId", tagId);
                    jRequest.put("articalId", 0);
                    jRequest.put("regId", sharedpreferences.getInt("regIDVdo", 0));
                    jRequest.put("isTrending", true);
                    jRequest.put("pageStart", pageIndex);
                    jRequest.put("pageSize", 40);
                    jRequest.put("sortingType", 0);
                    jRequest.put("appId", getResources().getString(R.string.app_id));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // If encryption throws, body stays null and is still passed to getArticalByTag.
                RequestBody body = null;
                try {
                    body = RequestBody.Companion.create(Crypto.encrypt(jRequest.toString(), activity), MediaType.get("application/json; charset=utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Kept in the field so that onStop or onRefresh can cancel this request.
                call = mAPIService.getArticalByTag(body);
                call.enqueue(new Callback<String>() {
                    public void onResponse(Call<String> callback, retrofit2.Response<String> response) {
                        if (activity != null) {
                            if (response.code() == 200) {
                                String resp = response.body();
                                // When decryption or parsing fails, an empty object is used
                                // instead. Its getBoolean("status") then throws a JSONException,
                                // which shows the no-data panel with the exception message.
                                JSONObject jsonRootObject = null;
                                try {
                                    String S1 = Crypto.decrypt(resp, activity);
                                    jsonRootObject = new JSONObject(S1);
                                } catch (Exception ignored) {
                                    jsonRootObject = new JSONObject();
                                }
                                try {
                                    assert jsonRootObject != null;
                                    // A false status shows the no-data panel without touching the
                                    // list.
                                    boolean success = jsonRootObject.getBoolean("status");
                                    if (success) {
                                        JSONArray array = jsonRootObject.getJSONArray("articals");
                                        if (array.length() > 0) {
                                            int size = array.length();
                                            for (int i = 0; i < size; i++) {
                                                JSONObject jsobj = array.getJSONObject(i);
                                                int articalId = jsobj.getInt("articalId");
                                                // Title, cover data and thumbnail are trimmed before
                                                // being stored. A missing key throws and goes to the
                                                // JSONException branch.
                                                String title = StringsKt.trim((CharSequence) jsobj.getString("title")).toString();
                                                String coverData = StringsKt.trim((CharSequence) jsobj.getString("coverData")).toString();
                                                boolean isCoverImage = jsobj.getBoolean("isCoverImage");
                                                String coverThumb = StringsKt.trim((CharSequence) jsobj.getString("coverThumb")).toString();
                                                // "article" marks a content row. loadMore builds its
                                                // temporary progress row with "load".
                                                ArticleModeL.Artical article = new ArticleModeL.Artical("article");
                                                article.setArticalId(articalId);
                                                article.setTitle(title);
                                                article.setCoverData(coverData);
                                                article.setCoverImage(isCoverImage);
                                                article.setCoverThumb(coverThumb);
                                                getArticleList.add(article);
                                            }

                                        }
                                        // An empty "articals" array with a true status still ends
                                        // in the no-data panel.
                                        if (getArticleList.isEmpty()) {
                                            findViewById(R.id.recycler_view_articles).setVisibility(android.view.View.GONE);
                                            findViewById(R.id.ll_nodata).setVisibility(android.view.View.VISIBLE);
                                        } else {
                                            findViewById(R.id.recycler_view_articles).setVisibility(android.view.View.VISIBLE);
                                            findViewById(R.id.ll_nodata).setVisibility(android.view.View.GONE);
                                            ((RecyclerView) findViewById(R.id.recycler_view_articles)).setLayoutManager(layoutManager);
                                            ((RecyclerView) findViewById(R.id.recycler_view_articles)).setItemViewCacheSize(50);
                                            ((RecyclerView) findViewById(R.id.recycler_view_articles)).setItemAnimator(null);
                                            // A fresh adapter on each successful first page means
                                            // its listeners and more-data state start over. The
                                            // adapter made in onCreate stops being used.
                                            articleAdapter = new ArticleAdapter(ArticleByTag.this.getActivity(), getArticleList);

                                            // Native ads are mixed in only when getPlayStoreAdId
                                            // finds an "nadId" for a Play Store install.
                                            if (getPlayStoreAdId(getActivity(), "nadId") != null) {
                                                // Puts a native ad after every 3 article rows.
                                                // forceReloadAdOnBind(false) keeps an ad that has
                                                // loaded when its row is bound again.
                                                gAdapter = NativeAdAdapter2.AdBuilder.create(getPlayStoreAdId(getActivity(), "nadId"), articleAdapter).adItemInterval(3).forceReloadAdOnBind(false).build();
                                                // The load-more callback posts to the RecyclerView,
                                                // so loadMore runs after the current layout or
                                                // scroll pass and not inside the adapter's bind.
                                                // Example: index 1 becomes 2 and page 2 is
                                                // requested.
                                                articleAdapter.setLoadMoreListener(new ArticleAdapter.OnLoadMoreListener() {
                                                    @Override
                                                    public void onLoadMore() {
                                                        ((RecyclerView) findViewById(R.id.recycler_view_articles)).post(() -> {
                                                                    index = index + 1;
                                                                    loadMore(index);
                                                                }
                                                        );

                                                    }
                                                });

                                                // Called by the adapter for a download action. The
                                                // interstitial is loaded only when
                                                // "ShowAdAtDownload" is true, an allowed Facebook id
                                                // exists and the interval check passes. That check
                                                // clears "last_clkTimeShow" to 0, and because of
                                                // that showInterstitial's own check then passes.
                                                articleAdapter.setKamaoListaner(new ArticleAdapter.KamaoListaner() {
                                                    @Override
                                                    public void kmaijLo() {
                                                        if (!getActivity().isFinishing()) {
                                                            SharedPreferences sharedpreferences = getActivity().getSharedPreferences(pref_name, MODE_PRIVATE);
                                                            if (sharedpreferences.getBoolean("ShowAdAtDownload", false) && new AppPrefs(getActivity()).getFbAdIdIfAllowed() != null) {

                                                                long last_clkTimeShow = sharedpreferences.getLong("last_clkTimeShow", 0L);
                                                                long curr_clkTimeSaved = System.currentTimeMillis();
                                                                long diff = sharedpreferences.getLong("interval", 0L);
                                                                long diffcheck = curr_clkTimeSaved - last_clkTimeShow;
                                                                boolean loadGad = false;
                                                                if (diffcheck == 0 || diffcheck > diff) {
                                                                    loadGad = true;
                                                                    sharedpreferences.edit().putLong("last_clkTimeShow", 0).apply();
                                                                }
                                                                if (loadGad) {
                                                                    loadInterstitialFB();
                                                                }

                                                            }
                                                        }
                                                    }
                                                });

                                                ((RecyclerView) findViewById(R.id.recycler_view_articles)).setAdapter(gAdapter);
                                                articleAdapter.notifyDataChanged();

                                            } else {
                                                // Without a native ad id, the same listeners are
                                                // attached and articleAdapter is set directly.
                                                articleAdapter.setLoadMoreListener(new ArticleAdapter.OnLoadMoreListener() {
                                                    @Override
                                                    public void onLoadMore() {
                                                        Log.e("LOAAAA","FFFFFFFFFFFF");
                                                        ((RecyclerView) findViewById(R.id.recycler_view_articles)).post(() -> {
                                                            index = index + 1;
                                                            loadMore(index);
                                                                }
                                                        );

                                                    }
                                                });

                                                articleAdapter.setKamaoListaner(new ArticleAdapter.KamaoListaner() {
                                                    @Override
                                                    public void kmaijLo() {
                                                        if (!getActivity().isFinishing()) {
                                                            SharedPreferences sharedpreferences = getActivity().getSharedPreferences(pref_name, MODE_PRIVATE);
                                                            if (sharedpreferences.getBoolean("ShowAdAtDownload", false) && new AppPrefs(getActivity()).getFbAdIdIfAllowed() != null) {

                                                                long last_clkTimeShow = sharedpreferences.getLong("last_clkTimeShow", 0L);
                                                                long curr_clkTimeSaved = System.currentTimeMillis();
                                                                long diff = sharedpreferences.getLong("interval", 0L);
                                                                long diffcheck = curr_clkTimeSaved - last_clkTimeShow;
                                                                boolean loadGad = false;
                                                                if (diffcheck == 0 || diffcheck > diff) {
                                                                    loadGad = true;
                                                                    sharedpreferences.edit().putLong("last_clkTimeShow", 0).apply();
                                                                }
                                                                if (loadGad) {
                                                                    loadInterstitialFB();
                                                                }

                                                            }
                                                        }
                                                    }
                                                });
                                                ((RecyclerView) findViewById(R.id.recycler_view_articles)).setHasFixedSize(true);
                                                ((RecyclerView) findViewById(R.id.recycler_view_articles)).setAdapter(articleAdapter);
                                                articleAdapter.notifyDataChanged();
                                            }
                                        }
                                    } else {
                                        // A false "status" shows the no-data panel and leaves the
                                        // list as cleared above.
                                        findViewById(R.id.recycler_view_articles).setVisibility(android.view.View.GONE);
                                        findViewById(R.id.ll_nodata).setVisibility(android.view.View.VISIBLE);
                                    }
                                } catch (JSONException e) {
                                    findViewById(R.id.recycler_view_articles).setVisibility(android.view.View.GONE);
                                    findViewById(R.id.ll_nodata).setVisibility(android.view.View.VISIBLE);
                                    ((android.widget.TextView) findViewById(R.id.nodata)).setText(e.getMessage());
                                }
                                ((SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout)).setRefreshing(false);
                                enableView();
                            } else if (response.code() == 404) {
                                ((SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout)).setRefreshing(false);
                                enableView();
                                findViewById(R.id.recycler_view_articles).setVisibility(android.view.View.GONE);
                                findViewById(R.id.ll_nodata).setVisibility(android.view.View.VISIBLE);
                                ((android.widget.TextView) findViewById(R.id.nodata)).setText(getString(R.string.check_internet_try_later));
                            } else {
                                ((SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout)).setRefreshing(false);
                                enableView();
                                try {
                                    // A null error body throws inside the try, and the generic
                                    // catch handles it with the same message.
                                    String errorBody = response.errorBody().string();
                                    JSONObject resp = new JSONObject(errorBody);
                                    findViewById(R.id.recycler_view_articles).setVisibility(android.view.View.GONE);
                                    findViewById(R.id.ll_nodata).setVisibility(android.view.View.VISIBLE);
                                    ((android.widget.TextView) findViewById(R.id.nodata)).setText(getString(R.string.check_internet_try_later));
                                } catch (JSONException e) {
                                    findViewById(R.id.recycler_view_articles).setVisibility(android.view.View.GONE);
                                    findViewById(R.id.ll_nodata).setVisibility(android.view.View.VISIBLE);
                                    ((android.widget.TextView) findViewById(R.id.nodata)).setText(getString(R.string.check_internet_try_later));
                                } catch (Exception e) {
                                    findViewById(R.id.recycler_view_articles).setVisibility(android.view.View.GONE);
                                    findViewById(R.id.ll_nodata).setVisibility(android.view.View.VISIBLE);
                                    ((android.widget.TextView) findViewById(R.id.nodata)).setText(getString(R.string.check_internet_try_later));
                                }
                            }
                        }
                    }

                    // Retrofit also reports a cancelled call here, so a cancel from onStop or
                    // onRefresh ends in this branch too.
                    public void onFailure(Call<String> callback, Throwable t) {
                        if (activity != null) {
                            ((SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout)).setRefreshing(false);
                            enableView();
                            findViewById(R.id.recycler_view_articles).setVisibility(android.view.View.GONE);
                            findViewById(R.id.ll_nodata).setVisibility(android.view.View.VISIBLE);
                            ((android.widget.TextView) findViewById(R.id.nodata)).setText(getString(R.string.check_internet_try_later));
                        }
                    }
                });
            }
        } else {
            // When offline, no request is made, and the check-connection message is shown at once.
            if (activity != null) {
                ((SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout)).setRefreshing(false);
                enableView();
                findViewById(R.id.recycler_view_articles).setVisibility(android.view.View.GONE);
                findViewById(R.id.ll_nodata).setVisibility(android.view.View.VISIBLE);
                ((android.widget.TextView) findViewById(R.id.nodata)).setText(getString(R.string.check_internet_try_later));
            }
        }
    }

    /**
     * Appends page pageIndex after the current rows. A trailing "load" row is added first so the
     * adapter can show progress. A response with a true status removes that row, then appends the
     * articles or marks the end of the data.
     */
    void loadMore(int pageIndex) {
        getArticleList.add(new ArticleModeL.Artical("load"));
        // The placeholder's position is the last index. Example: with 40 rows it is inserted at
        // 40.
        articleAdapter.notifyItemInserted(getArticleList.size() - 1);
        if (cd.isNetworkAvailable()) {
            if (activity != null) {
                JSONObject jRequest = new JSONObject();
                try {
                    jRequest.put("categoryId", 0);
                    jRequest.put("tagId", tagId);
                    jRequest.put("articalId", 0);
                    jRequest.put("regId", sharedpreferences.getInt("regIDVdo", 0));
                    jRequest.put("isTrending", true);
                    jRequest.put("pageStart", pageIndex);
                    jRequest.put("pageSize", 40);
                    jRequest.put("sortingType", 0);
                    jRequest.put("appId", getResources().getString(R.string.app_id));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestBody body = null;
                try {
                    // An encryption failure is ignored here, and the request goes out with a null
                    // body.
                    body = RequestBody.Companion.create(Crypto.encrypt(jRequest.toString(), activity), MediaType.get("application/json; charset=utf-8"));
                } catch (Exception e) {

                }
                call = mAPIService.getArticalByTag(body);
                call.enqueue(new Callback<String>() {

                    public void onResponse(Call<String> callback, retrofit2.Response<String> response) {
                        if (getActivity() != null) {
                            if (response.code() == 200) {
                                String resp = response.body();
                                assert resp != null;
                                JSONObject jsonRootObject = null;
                                try {
                                    String S1 = Crypto.decrypt(resp, getActivity());
                                    jsonRootObject = new JSONObject(S1);
                                } catch (Exception ignored) {
                                    jsonRootObject = new JSONObject();
                                }
                                try {
                                    assert jsonRootObject != null;
                                    boolean success = jsonRootObject.getBoolean("status");
                                    if (success) {
                                        // Removes the last row, which is taken to be the "load"
                                        // placeholder added at the start of this method.
                                        if (getArticleList.size() > 0) {
                                            getArticleList.remove(getArticleList.size() - 1);
                                        }
                                        JSONArray array = jsonRootObject.getJSONArray("articals");
                                        if (array.length() > 0) {
                                            // Counts only pages that returned articles.
                                            adShowUp = adShowUp + 1;
                                            int size = array.length();
                                            for (int i = 0; i < size; i++) {
                                                JSONObject jsobj = array.getJSONObject(i);
                                                int articalId = jsobj.getInt("articalId");
                                                String title = StringsKt.trim((CharSequence) jsobj.getString("title")).toString();
                                                String coverData = StringsKt.trim((CharSequence) jsobj.getString("coverData")).toString();
                                                boolean isCoverImage = jsobj.getBoolean("isCoverImage");
                                                String coverThumb = StringsKt.trim((CharSequence) jsobj.getString("coverThumb")).toString();
                                                ArticleModeL.Artical article = new ArticleModeL.Artical("article");
                                                article.setArticalId(articalId);
                                                article.setTitle(title);
                                                article.setCoverData(coverData);
                                                article.setCoverImage(isCoverImage);
                                                article.setCoverThumb(coverThumb);
                                                getArticleList.add(article);
                                            }
                                        } else {
                                            // An empty page tells the adapter there is nothing
                                            // more, so it stops asking for new pages.
                                            articleAdapter.setMoreDataAvailable(false);
                                        }
                                        // Clearing the recycled view pool drops cached row views,
                                        // so rows are created fresh when the adapter is notified.
                                        RecyclerView.RecycledViewPool recycledViewPool = ((RecyclerView) findViewById(R.id.recycler_view_articles)).getRecycledViewPool();
                                        recycledViewPool.clear();
                                        // notifyDataChanged is called on articleAdapter even when
                                        // the wrapper is attached, so the wrapper depends on
                                        // articleAdapter's change events.
                                        articleAdapter.notifyDataChanged();
                                    }
                                } catch (JSONException e) {

                                }
                            }
                        }
                    }

                    // A failed load-more leaves the "load" row in place and shows nothing to the
                    // user.
                    public void onFailure(Call<String> callback, Throwable t) {

                    }
                });
            }
        }
    }

    /**
     * Resets paging to page 1 and reloads. onCreate and the try-again button call it.
     */
    public void setLanguage() {
        index = 1;
        GetData(index);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Leaving the screen cancels the latest request, resets adShowUp, closes the waiting dialog
     * and destroys both interstitials. isExecuted is true for any enqueued call, so finished calls
     * are cancelled too, and cancelling a finished call has no effect.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (call != null) {
            if (call.isExecuted()) {
                call.cancel();
            }
        }
        adShowUp = 0;
        if (interstitialAdFB != null) {
            dismisAdDialog();
            interstitialAdFB.destroy();
        }
        if (interstitialAdFBO != null) {
            dismisAdDialog();
            interstitialAdFBO.destroy();
        }
    }

    /**
     * Applies the same ad cleanup as onStop, resets the page counters and only then calls
     * super.onDestroy.
     */
    public void onDestroy() {
        index = 1;
        adShowUp = 0;
        if (interstitialAdFB != null) {
            dismisAdDialog();
            interstitialAdFB.destroy();
        }
        if (interstitialAdFBO != null) {
            dismisAdDialog();
            interstitialAdFBO.destroy();
        }

        super.onDestroy();
    }

    /**
     * Swipe-to-refresh callback. It cancels the request in flight before reloading page 1, so the
     * older response does not refill the list later.
     */
    public void onRefresh() {
        index = 1;
        adShowUp = 0;
        if (call != null) {
            if (call.isExecuted()) {
                call.cancel();
            }
        }
        GetData(index);
    }

    /**
     * Hides the whole main layout while the first page loads. GetData shows it again on every
     * outcome.
     */
    public void disableView() {
        ((RelativeLayout) findViewById(R.id.mainLinear)).setVisibility(android.view.View.GONE);
    }

    public void enableView() {
        ((RelativeLayout) findViewById(R.id.mainLinear)).setVisibility(android.view.View.VISIBLE);
    }

    /**
     * Cancels the waiting dialog only while the activity is not finishing and the dialog is
     * showing, so it is safe to call from every ad callback.
     */
    public void dismisAdDialog() {

        if (!isFinishing()) {
            if (adShowDiloag != null) {
                if (adShowDiloag.isShowing()) {
                    adShowDiloag.cancel();
                }
            }
        }
    }

    // Ad ids are only used when the app was installed from Google Play.
    private String getPlayStoreAdId(Context context, String key) {
        // Returns the stored value for key only when the installing package is on the list below.
        // A sideloaded install reports a null installer, so the result is null and no ad using
        // that key is set up.
        SharedPreferences prefs = context.getSharedPreferences("EASYMONEY", MODE_PRIVATE);
        // These are the installer package names that count as a Play Store install.
        List<String> validInstallers = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        if (installer != null && validInstallers.contains(installer) && prefs.getString(key, null) != null) {
            return prefs.getString(key, null);
        }
        return null;
    }

    /**
     * Replaces any earlier Facebook banner with a new 50 dp one that uses "fbbanneradId". A load
     * error raises appFailed and falls back through showHideG. A click shows the overlay and
     * records "last_clkTimeBf", which checkDisplayOverlayBannerFB measures against 24 hours.
     */
    private void addBannerLodingFB() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
            bannerAdView = null;
        }
        if (bannerContainer.getChildCount() > 0) {
            bannerContainer.removeAllViews();
        }
        bannerAdView = new AdView(activity, getPlayStoreAdId(activity, "fbbanneradId"), AdSize.BANNER_HEIGHT_50);

        AdSettings.addTestDevice("fa3be27b-20b9-4d8d-9bf1-c9724a55c6fb");
        // The banner is added to its container before loading starts.
        bannerContainer.addView(bannerAdView);
        bannerAdView.buildLoadAdConfig().withAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                appFailed = appFailed + 1;
                // This fallback calls showHideG, which destroys this banner and loads the Google
                // one. It stops once appFailed goes above 2.
                showHideG();
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {
                ImageOverlayadview.setVisibility(android.view.View.VISIBLE);
                sharedpreferences = activity.getSharedPreferences(pref_name, MODE_PRIVATE);
                sharedpreferences.edit().putLong("last_clkTimeBf", System.currentTimeMillis()).apply();

            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        bannerAdView.loadAd();
    }

    /**
     * Replaces the container's content with a Google smart banner that uses "googleBannerArticle".
     * A failure only raises appFailed. Leaving the app through the ad shows the overlay and
     * records "last_clkTimeB" for the one-minute check.
     */
    public void addBannerLoding() {
        if (adContainer.getChildCount() > 0) {
            adContainer.removeAllViews();
        }
        mAdView = new com.google.android.gms.ads.AdView(activity);
        // SMART_BANNER sizes the ad to the screen width.
        mAdView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
        mAdView.setAdUnitId(getPlayStoreAdId(activity, "googleBannerArticle"));
        adContainer.addView(mAdView);
        String TEST_DEVICE_ID = "B3EEABB8EE11C2BE770B684D95219ECB";
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice(TEST_DEVICE_ID);
        adRequestBuilder.addTestDevice("9F867B48DF4F4F7C71A1366011B99216");
        AdRequest adRequest = adRequestBuilder.build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new com.google.android.gms.ads.AdListener() {

            public void onAdFailedToLoad(int error) {
                super.onAdFailedToLoad(error);
                appFailed = appFailed + 1;
            }


            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                ImageOverlayadview.setVisibility(android.view.View.VISIBLE);
                sharedpreferences = activity.getSharedPreferences(pref_name, MODE_PRIVATE);

                sharedpreferences.edit().putLong("last_clkTimeB", System.currentTimeMillis()).apply();

            }
        });
    }

    /**
     * Prefers the Facebook banner, falls back to the Google one, and hides both containers when
     * neither id exists. Each choice destroys the other network's banner and makes only one
     * container visible. Once appFailed is above 2 it changes nothing, and both containers keep
     * their current visibility.
     */
    public void showHideF() {
        if (appFailed <= 2) {
            if (activity != null) {
                sharedpreferences = activity.getSharedPreferences(pref_name, MODE_PRIVATE);
                String id = getPlayStoreAdId(activity, "fbbanneradId");
                if (id != null) {
                    if (mAdView != null) {
                        mAdView.destroy();
                    }
                    // The overlay check runs before loading, so a recent click keeps the new
                    // banner covered.
                    checkDisplayOverlayBannerFB();
                    addBannerLodingFB();
                    adContainer.setVisibility(android.view.View.GONE);
                    bannerContainer.setVisibility(android.view.View.VISIBLE);
                } else {
                    String tid = getPlayStoreAdId(activity, "googleBannerArticle");
                    if (tid != null) {
                        if (bannerAdView != null) {
                            bannerAdView.destroy();
                            bannerAdView = null;
                        }
                        checkDisplayOverlayBannerG();
                        addBannerLoding();
                        bannerContainer.setVisibility(android.view.View.GONE);
                        adContainer.setVisibility(android.view.View.VISIBLE);
                    } else {
                        adContainer.setVisibility(android.view.View.GONE);
                        bannerContainer.setVisibility(android.view.View.GONE);
                    }
                }
            } else {
                adContainer.setVisibility(android.view.View.GONE);
                bannerContainer.setVisibility(android.view.View.GONE);
            }
        }

    }

    /**
     * Shows only the Google banner: it destroys any Facebook banner, loads a new Google one and
     * updates the overlay. With no Google id both containers are hidden. Example: the first
     * Facebook error sets appFailed to 1, so this still runs. Once the count reaches 3 it does
     * nothing.
     */
    public void showHideG() {
        if (appFailed <= 2) {
            if (activity != null) {
                sharedpreferences = activity.getSharedPreferences(pref_name, MODE_PRIVATE);

                String id1 = getPlayStoreAdId(activity, "googleBannerArticle");
                if (id1 != null) {
                    if (bannerAdView != null) {
                        bannerAdView.destroy();
                        bannerAdView = null;
                    }
                    addBannerLoding();
                    bannerContainer.setVisibility(android.view.View.GONE);
                    adContainer.setVisibility(android.view.View.VISIBLE);

                    checkDisplayOverlayBannerG();

                } else {
                    adContainer.setVisibility(android.view.View.GONE);
                    bannerContainer.setVisibility(android.view.View.GONE);
                }
            } else {
                adContainer.setVisibility(android.view.View.GONE);
                bannerContainer.setVisibility(android.view.View.GONE);
            }
        }

    }

    /**
     * Keeps the overlay over the Google banner for 60000 ms (one minute) after a click. Example: a
     * click 20000 ms ago gives 20000, so the overlay stays visible. A stored 0 gives the current
     * time, which is over the limit, so the overlay is hidden. When the time has run out, the
     * stored value is cleared to 0.
     */
    public void checkDisplayOverlayBannerG() {
        sharedpreferences = activity.getSharedPreferences(pref_name, MODE_PRIVATE);

        long last_clkTime = sharedpreferences.getLong("last_clkTimeB", 0L);
        long curr_clkTimeSaved = System.currentTimeMillis();
        long diffcheckpost = curr_clkTimeSaved - last_clkTime;
        boolean isExceed = false;
        if (diffcheckpost == 0 || diffcheckpost > 60000) {
            isExceed = true;
            sharedpreferences.edit().putLong("last_clkTimeB", 0).apply();
            Log.e("bbb2", "fgfh");
        } else {
            Log.e("bbb3", "fgfh");

        }
        if (isExceed) {
            ImageOverlayadview.setVisibility(android.view.View.GONE);
        } else {
            ImageOverlayadview.setVisibility(android.view.View.VISIBLE);
        }
    }

    /**
     * Same rule for the Facebook banner, with 86400000 ms, which is 24 hours, measured from
     * "last_clkTimeBf".
     */
    public void checkDisplayOverlayBannerFB() {
        sharedpreferences = activity.getSharedPreferences(pref_name, MODE_PRIVATE);

        long last_clkTime = sharedpreferences.getLong("last_clkTimeBf", 0L);
        long curr_clkTimeSaved = System.currentTimeMillis();
        long diffcheckpost = curr_clkTimeSaved - last_clkTime;
        boolean isExceed = false;
        if (diffcheckpost == 0 || diffcheckpost > 86400000) {
            isExceed = true;
            sharedpreferences.edit().putLong("last_clkTimeBf", 0).apply();
        }

        if (isExceed) {
            ImageOverlayadview.setVisibility(android.view.View.GONE);
        } else {
            ImageOverlayadview.setVisibility(android.view.View.VISIBLE);
        }
    }

    /**
     * Builds the waiting dialog once. The title feature has to be removed before the dialog is
     * first shown, the transparent background leaves only the dialog's own content visible, and
     * touches outside it do not close it.
     */
    public void setAdShowDialog() {
        adShowDiloag = new MessageDialog(activity, getString(R.string.showingad));
        adShowDiloag.requestWindowFeature(Window.FEATURE_NO_TITLE);
        adShowDiloag.setCanceledOnTouchOutside(false);
        adShowDiloag.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    /**
     * Shows the waiting dialog unless the activity is finishing.
     */
    public void showAdDailog() {
        if (!isFinishing()) {
            if (adShowDiloag != null) {
                adShowDiloag.show();
            }
        }
    }

    /**
     * Shows a dialog with the given title and message. The positive button closes it and finishes
     * this activity, and the negative button does nothing. It is not shown if the activity is
     * already finishing.
     */
    public void showAlert_Dialog(final String title, final String message) {

        final CommonDialog dialogs = new CommonDialog(activity, title,
                message, null, null, true);
        dialogs.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogs.setCanceledOnTouchOutside(false);

        dialogs.listener = new CommonDialog.CommonDialogListener() {

                    public void onPositiveButtonClick() {
                        dialogs.dismiss();
                        getActivity().finish();
                    }

                    public void onNegativeButtonClick() {
                    }
                };
        dialogs.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        if (!isFinishing()) {
            dialogs.show();
        }

    }

    /**
     * Creates a new interstitialAdFBO with the load-more ad id and starts loading it. It only
     * loads the ad; showInterstitialO shows it.
     */
    public void loadInterstitialFBO() {

        Log.e("loadInterstitialFB", "yes");

        interstitialAdFBO = new InterstitialAd(activity, new AppPrefs(activity).getFbLoadMoreAdId());
        AdSettings.addTestDevice("7d8a3b0c-bf5b-4e6b-b8ef-ff4964775de4");
        interstitialAdFBO.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {
                // The error count is shared with the banners, so banner failures also use up the
                // at most two reload attempts made here.
                appFailed = appFailed + 1;
                if (appFailed <= 2) {
                    if (!isFinishing() && new AppPrefs(getActivity()).getFbLoadMoreAdId() != null) {

                        SharedPreferences sharedpreferences = getActivity().getSharedPreferences(pref_name, MODE_PRIVATE);
                        long last_clkTimeShow = sharedpreferences.getLong("last_clkTimeShow", 0L);
                        long curr_clkTimeSaved = System.currentTimeMillis();
                        long diff = sharedpreferences.getLong("interval", 0L);
                        long diffcheck = curr_clkTimeSaved - last_clkTimeShow;
                        boolean loadGad = false;
                        if (diffcheck == 0 || diffcheck > diff) {
                            loadGad = true;
                            sharedpreferences.edit().putLong("last_clkTimeShow", 0).apply();
                        }
                        if (loadGad) {
                            // Reloads only when the interval check passes. Each retry replaces
                            // interstitialAdFBO with a new instance.
                            loadInterstitialFBO();
                        }
                    }
                }

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Clicks are recorded through AppPrefs, not in this activity's own timestamps.
                new AppPrefs(getActivity()).recordClickTiming();
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e("DIsmiss", "yes");

                // After the ad is closed, adShowUp is reset and the next ad is preloaded when the
                // interval check allows it.
                adShowUp = 0;
                if (new AppPrefs(getActivity()).getFbLoadMoreAdId() != null) {
                    SharedPreferences sharedpreferences = activity.getSharedPreferences(pref_name, MODE_PRIVATE);

                    long last_clkTimeShow = sharedpreferences.getLong("last_clkTimeShow", 0L);
                    long curr_clkTimeSaved = System.currentTimeMillis();
                    long diff = sharedpreferences.getLong("interval", 0L);
                    long diffcheck = curr_clkTimeSaved - last_clkTimeShow;
                    boolean loadGad = false;
                    if (diffcheck == 0 || diffcheck > diff) {
                        loadGad = true;
                        sharedpreferences.edit().putLong("last_clkTimeShow", 0).apply();
                    }
                    if (loadGad) {
                        loadInterstitialFBO();
                    }

                }

            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        interstitialAdFBO.loadAd();


    }

    /**
     * Shows the waiting dialog, then after 500 ms on the calling thread's looper closes it and
     * shows the preloaded ad if it has loaded and the interval check passes. The show time is
     * saved with commit before show, so the next check counts from this moment. Example: with
     * interval 120000 and a show at time T, the next show is allowed after T + 120000.
     */
    public void showInterstitialO() {
        showAdDailog();
        new Handler().postDelayed(() -> {
            dismisAdDialog();
            if (interstitialAdFBO != null) {
                if (interstitialAdFBO.isAdLoaded()) {

                    SharedPreferences sharedpreferences = getActivity().getSharedPreferences(pref_name, MODE_PRIVATE);

                    long last_clkTimeShow = sharedpreferences.getLong("last_clkTimeShow", 0L);
                    long curr_clkTimeSaved = System.currentTimeMillis();
                    long diff = sharedpreferences.getLong("interval", 0L);
                    long diffcheck = curr_clkTimeSaved - last_clkTimeShow;
                    boolean loadGad = false;
                    if (diffcheck == 0 || diffcheck > diff) {
                        loadGad = true;
                        sharedpreferences.edit().putLong("last_clkTimeShow", 0).apply();
                    }
                    if (loadGad) {
                        sharedpreferences = getActivity().getSharedPreferences(pref_name, MODE_PRIVATE);
                        long curr_clkTime = System.currentTimeMillis();
                        SharedPreferences.Editor editor9 = sharedpreferences.edit();
                        editor9.putLong("last_clkTimeShow", curr_clkTime);
                        editor9.commit();
                        interstitialAdFBO.show();
                    }


                }
            }
        }, 500);
    }

    /**
     * Shows the waiting dialog right away and loads a new interstitialAdFB. Loading triggers
     * showInterstitial, and an error only closes the dialog.
     */
    public void loadInterstitialFB() {
        showAdDailog();

        interstitialAdFB = new InterstitialAd(activity, new AppPrefs(activity).getFbAdIdIfAllowed());
        AdSettings.addTestDevice("fa3be27b-20b9-4d8d-9bf1-c9724a55c6fb");
        interstitialAdFB.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {
                dismisAdDialog();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Shown as soon as it has loaded, not kept for later.
                showInterstitial();
            }

            @Override
            public void onAdClicked(Ad ad) {
                new AppPrefs(getActivity()).recordClickTiming();
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                dismisAdDialog();
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        interstitialAdFB.loadAd();

    }

    /**
     * Every path closes the waiting dialog. The ad is shown only when the activity is not
     * finishing, the ad has loaded and the interval check passes, and the current time is saved as
     * "last_clkTimeShow" before it appears. After kmaijLo has cleared that time to 0, diffcheck
     * equals the current time, so the check passes.
     */
    public void showInterstitial() {
        if (!isFinishing()) {
            if (interstitialAdFB != null) {
                if (interstitialAdFB.isAdLoaded()) {

                    SharedPreferences sharedpreferences = activity.getSharedPreferences(pref_name, MODE_PRIVATE);

                    long last_clkTimeShow = sharedpreferences.getLong("last_clkTimeShow", 0L);
                    long curr_clkTimeSaved = System.currentTimeMillis();
                    long diff = sharedpreferences.getLong("interval", 0L);
                    long diffcheck = curr_clkTimeSaved - last_clkTimeShow;
                    boolean loadGad = false;
                    if (diffcheck == 0 || diffcheck > diff) {
                        loadGad = true;
                        sharedpreferences.edit().putLong("last_clkTimeShow", 0).apply();
                    }
                    if (loadGad) {
                        sharedpreferences = activity.getSharedPreferences(pref_name, MODE_PRIVATE);
                        long curr_clkTime = System.currentTimeMillis();
                        SharedPreferences.Editor editor9 = sharedpreferences.edit();
                        editor9.putLong("last_clkTimeShow", curr_clkTime);
                        // commit writes synchronously, so the new show time is stored before the
                        // ad takes the screen.
                        editor9.commit();
                        dismisAdDialog();
                        interstitialAdFB.show();
                    } else {
                        dismisAdDialog();
                    }
                } else {
                    dismisAdDialog();
                }
            } else {
                dismisAdDialog();
            }
        } else {
            dismisAdDialog();

        }
    }

    /**
     * Returns the same instance as this. The callbacks above use it as their Context.
     */
    public AppCompatActivity getActivity() {
        return activity;
    }

    public LinearLayout getAdContainer() {
        return adContainer;
    }

    public void setAdContainer(LinearLayout adContainer) {
        this.adContainer = adContainer;
    }

    public MessageDialog getAdShowDiloag() {
        return adShowDiloag;
    }

    public void setAdShowDiloag(MessageDialog adShowDiloag) {
        this.adShowDiloag = adShowDiloag;
    }

    public int getAdShowUp() {
        return adShowUp;
    }

    public void setAdShowUp(int adShowUp) {
        this.adShowUp = adShowUp;
    }

    public Call<String> getCall() {
        return call;
    }

    /**
     * Replaces the call that onStop and onRefresh will cancel. The next GetData or loadMore
     * overwrites it again.
     */
    public void setCall(Call<String> call) {
        this.call = call;
    }

    public NetworkChecker getCd() {
        return cd;
    }

    public void setCd(NetworkChecker cd) {
        this.cd = cd;
    }

    public int getDisplayad() {
        return displayad;
    }

    public void setDisplayad(int displayad) {
        this.displayad = displayad;
    }

    public NativeAdAdapter2 getGAdapter() {
        return gAdapter;
    }

    public void setGAdapter(NativeAdAdapter2 gAdapter) {
        this.gAdapter = gAdapter;
    }

    /**
     * Returns the live row list that GetData and loadMore change.
     */
    public ArrayList<Object> getGetArticleList() {
        return getArticleList;
    }

    /**
     * Replaces only this field. Adapters already built keep whatever list they were given.
     */
    public void setGetArticleList(ArrayList<Object> getArticleList) {
        this.getArticleList = getArticleList;
    }

    public int getIndex() {
        return index;
    }

    /**
     * The next load-more request asks for this value plus one.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public com.google.android.gms.ads.AdView getMAdView() {
        return mAdView;
    }

    public void setMAdView(com.google.android.gms.ads.AdView mAdView) {
        this.mAdView = mAdView;
    }

    public String getPref_name() {
        return pref_name;
    }

    /**
     * Affects only methods that read pref_name later. The preferences already opened in onCreate
     * and getPlayStoreAdId's fixed name do not change.
     */
    public void setPref_name(String pref_name) {
        this.pref_name = pref_name;
    }

    public AppPrefs getPrefenrencUtils() {
        return prefenrencUtils;
    }

    public void setPrefenrencUtils(AppPrefs prefenrencUtils) {
        this.prefenrencUtils = prefenrencUtils;
    }

    public SharedPreferences getSharedpreferences() {
        return sharedpreferences;
    }

    /**
     * The overlay checks, showHideF, showHideG and the banner click handlers reassign this field
     * from pref_name, so a value set here lasts only until one of them runs.
     */
    public void setSharedpreferences(SharedPreferences sharedpreferences) {
        this.sharedpreferences = sharedpreferences;
    }

    public int getTagId() {
        return tagId;
    }

    /**
     * Only requests made after the change use the new tag. The rows already loaded stay until the
     * next reload.
     */
    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getWhichAdFirst() {
        return whichAdFirst;
    }

    public void setWhichAdFirst(int whichAdFirst) {
        this.whichAdFirst = whichAdFirst;
    }


}
