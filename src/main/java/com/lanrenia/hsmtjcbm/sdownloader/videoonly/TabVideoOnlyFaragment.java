/*
 * Shows one tag's videos in a two-column staggered grid, fetched a page at a time from an
 * encrypted JSON API, and loads and shows interstitial ads around that list. onViewCreated sets up
 * the shared list, adapter, network checker and API service, then setLanguage calls GetData for
 * page 1. GetData empties the list, rebuilds the adapter (wrapping it in a GridAdAdapter for some
 * installs) and registers a load-more listener; that listener raises index and calls loadMore for
 * each later page of 40. Both requests send the same JSON fields, read partly from the "EASYMONEY"
 * preferences, encrypted by Crypto, and decrypt the reply the same way. The ad methods share the
 * last_clkTimeShow and interval preference values to decide whether an interstitial may show, and
 * the adShowDiloag dialog covers the wait.
 */
package com.lanrenia.hsmtjcbm.sdownloader.videoonly;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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

import app.ads.nativead.GridAdAdapter;
import ads.nativeview.AppPrefs;
import ads.nativeview.NetworkChecker;
import app.ads2.AdsGlobalClass;
import app.ads.dialog.MessageDialog;
import app.ads.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Fragment whose layout is fragment_videoonly; it registers itself as the swipe-refresh listener,
 * so pulling the list down calls onRefresh.
 */
public final class TabVideoOnlyFaragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Static holder whose newInstance is how a caller builds this fragment with its tagId
     * argument.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Dialog shown while an interstitial is loading. It is created in setAdShowDialog from
     * onViewCreated and read through getAdShowDiloag, which throws while the field is still unset.
     */
    public MessageDialog adShowDiloag;
    /**
     * Counts the non-empty pages that loadMore has appended. It is set back to 0 when the
     * load-more interstitial is dismissed, and on refresh, stop and detach.
     */
    private int adShowUp;
    /**
     * Number of failed loads of the load-more interstitial. Only its onError raises it, and a
     * reload is started there only while it is at most 2.
     */
    private int appFailed;
    /**
     * The most recent request from GetData or loadMore. Each new request overwrites it, and
     * onRefresh and onStop cancel whichever one is stored.
     */
    private Call<String> call;
    /**
     * Checked before every request to pick the online or offline branch; it is set in
     * onViewCreated before the first GetData.
     */
    public NetworkChecker cd;
    /**
     * Assigned only in GetData's branch for store installs that have a stored nadId; getGAdapter
     * throws until that branch has run.
     */
    public GridAdAdapter gAdapter;
    /**
     * List of Video items, including the trailing "load" row and the optional top placeholder,
     * given to each VideoOnlyAdapter built here. GetData clears and refills it, and loadMore
     * appends to it.
     */
    public ArrayList<Object> getVideoData;
    private InterstitialAd interstitialAdFB;
    private InterstitialAd interstitialAdFBO;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Created from ApiUtils in onViewCreated; both request methods check that it is non-null
     * before calling getVideo.
     */
    private ApiInterface mAPIService;
    public SharedPreferences sharedpreferences;
    /**
     * Read from the "tagId" argument in onViewCreated; it is sent as tagId in every request and
     * passed to each adapter.
     */
    private int tagId;
    private VideoOnlyAdapter videoAdapter;
    /**
     * Preferences file that onViewCreated opens for sharedpreferences. Every other method opens
     * "EASYMONEY" by literal, so they read the same file only while this value is unchanged.
     */
    private String pref_name = "EASYMONEY";
    /**
     * Page number of the last page requested. It starts at 1, the load-more listener raises it
     * before calling loadMore, dropLoadingItem lowers it when a page fails, and setLanguage,
     * onRefresh and onDetach reset it to 1.
     */
    private int index = 1;
    /**
     * One two-column vertical staggered grid, attached to the recycler in onViewCreated and again
     * whenever GetData rebuilds the adapter.
     */
    private final StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);


    /**
     * Giving the layout to the Fragment constructor lets the base class inflate it, so no
     * onCreateView is needed; the inflated view then reaches onViewCreated.
     */
    public TabVideoOnlyFaragment() {
        super(R.layout.fragment_videoonly);
    }



    /**
     * Appends the next page to the current list. A "load" item is added at the end first, so the
     * adapter has a trailing row while the request runs. On a status-true response that last item
     * is removed before the new videos are appended. When offline or on failure, the item is
     * removed again and the page counter steps back, so the same page is asked for next.
     */
    final void loadMore(final int index) {
        // Held in a final local so that onFailure and the offline branch can remove exactly this
        // object, and not whatever happens to be last in the list.
        final VideoOnly.Video loading = new VideoOnly.Video("load");
        getGetVideoData().add(loading);
        RecyclerView.Adapter adapter = videoAdapter;
        Intrinsics.checkNotNull(adapter);
        // The row's position is size minus one after the add. With 40 videos already in the list,
        // the load row goes to position 40.
        adapter.notifyItemInserted(getGetVideoData().size() - 1);
        if (Boolean.valueOf(getCd().isNetworkAvailable()).booleanValue()) {
            if (getActivity() == null) {
                return;
            }
           RequestBody requestBody = null;
            // These are the same fields GetData sends, so consecutive pages differ only in
            // pageStart. The third page sends pageStart 3 with pageSize 40.
            JSONObject jRequest = new JSONObject();
            try {
                jRequest.put("tagId", tagId);
                Context requireContext = getActivity();
                Intrinsics.checkNotNull(requireContext);
                SharedPreferences sharedpreferences = requireContext.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                SharedPreferences.Editor edt = sharedpreferences.edit();
                // languageId falls back to 1 when localLanguageCode was never stored, and regId
                // below falls back to 0.
                jRequest.put("languageId", sharedpreferences.getInt("localLanguageCode", 1));
                Context requireContext2 = getActivity();
                Intrinsics.checkNotNull(requireContext2);
                SharedPreferences sharedpreferences2 = requireContext2.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                SharedPreferences.Editor edt2 = sharedpreferences2.edit();
                jRequest.put("regId", sharedpreferences2.getInt("regIDVdo", 0));
                jRequest.put("isTrending", true);
                jRequest.put("pageStart", index);
                jRequest.put("pageSize", 40);
                jRequest.put("appId", getResources().getString(R.string.app_id));
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            try {
                // Crypto encrypts the JSON text, using the activity as context, and the result is
                // sent as the body with a JSON media type. Any exception from this step is
                // swallowed.
                RequestBody create = RequestBody.Companion.create(Crypto.encrypt(jRequest.toString(),getActivity()), MediaType.Companion.parse("application/json; charset=utf-8"));
                requestBody = create;
            } catch (Exception unused) {
            }
            ApiInterface aPIService = mAPIService;
            Intrinsics.checkNotNull(aPIService);
            // The call is stored in the field so that onRefresh and onStop can cancel it.
            Call<String> video = aPIService.getVideo(requestBody);
            call = video;
            Intrinsics.checkNotNull(video);
            // enqueue runs the request off the main thread, and Retrofit on Android delivers the
            // callbacks on the main thread, where the list and the views are changed.
            video.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> callback, Response<String> response) {
                    Intrinsics.checkNotNullParameter(callback, "callback");
                    Intrinsics.checkNotNullParameter(response, "response");
                    // The fragment may have lost its activity by the time the reply arrives; in
                    // that case nothing is touched.
                    if (getActivity() == null) {
                        return;
                    }
                    // Only a 200 reply is handled. Any other code leaves the list as it is,
                    // trailing load row included.
                    if (response.code() == 200) {
                        String body = response.body();
                        Intrinsics.checkNotNull(body);
                        JSONObject jSONObject2 = null;
                        try {
                            // If decryption or parsing fails, the reply becomes an empty object.
                            // Its getBoolean("status") then throws a JSONException, which the
                            // outer catch swallows, so the list is not changed.
                            jSONObject2 = new JSONObject(Crypto.decrypt(body, getActivity()));
                        } catch (Exception unused) {
                            jSONObject2 = new JSONObject();
                        }
                        try {
                            Intrinsics.checkNotNull(jSONObject2);
                            if (jSONObject2.getBoolean("status")) {
                                // Drop the "load" placeholder item
                                if (getGetVideoData().size() > 0) {
                                    getGetVideoData().remove(getGetVideoData().size() - 1);
                                }
                                JSONArray jsonArray = jSONObject2.getJSONArray("videos");
                                if (jsonArray.length() > 0) {
                                    // Raised once for each page that has videos, however many it
                                    // has: a page of 40 and a page of 1 each add 1.
                                    adShowUp = adShowUp + 1;
                                    int i = 0;
                                    int length = jsonArray.length();
                                    if (length > 0) {
                                        // The do-while inside the length > 0 guard runs once for
                                        // each index from 0 to length - 1, like a plain for loop.
                                        do {
                                            int next = i + 1;
                                            JSONObject jsobj = jsonArray.getJSONObject(i);

                                            int id = jsobj.getInt("id");
                                            String videoUrl = jsobj.getString("videoUrl");
                                            String thumbUrl = jsobj.getString("thumbUrl");
                                            int likes = jsobj.getInt("likes");
                                            int comments = jsobj.getInt("comments");
                                            boolean isComment = jsobj.getBoolean("isComment");
                                            boolean isLike = jsobj.getBoolean("isLike");

                                            String captionText = jsobj.getString("caption");
                                            Intrinsics.checkNotNullExpressionValue(captionText, "jsobj.getString(\"caption\")");
                                            // The caption is stored trimmed, so a caption of "  hi
                                            // " is stored as "hi".
                                            String caption = StringsKt.trim(captionText).toString();

                                            int uploadedBy = jsobj.getInt("uploadedBy");
                                            String UserName = jsobj.getString("userName");
                                            String UserImage = jsobj.getString("userImage");

                                            // Height, width and blurImage are read inside this
                                            // inner try. If any one is missing, the loop stops.
                                            // Items already added from this page stay, later
                                            // items are skipped, and the adapter is still
                                            // notified.
                                            try {
                                                int height = jsobj.getInt("height");
                                                int width = jsobj.getInt("width");
                                                String blurImage = jsobj.getString("blurImage");

                                                VideoOnly.Video video = new VideoOnly.Video("video");
                                                video.setCaption(caption);
                                                video.setId(id);
                                                Intrinsics.checkNotNullExpressionValue(videoUrl, "videoUrl");
                                                video.setVideoUrl(videoUrl);


                                                // The watermark URL is used only when the key is
                                                // present and its text is neither empty nor the
                                                // literal "null", which is how Android's org.json
                                                // returns a JSON null from getString. In every other
                                                // case the plain videoUrl is used in its place, so
                                                // this field always has a value.
                                                if (jsobj.has("videoUrlWaterMark")) {
                                                    boolean isEmpty = jsobj.getString("videoUrlWaterMark").isEmpty();
                                                    if (!isEmpty && !Intrinsics.areEqual(jsobj.getString("videoUrlWaterMark"), "null")) {
                                                        String waterMarkUrl = jsobj.getString("videoUrlWaterMark");
                                                        Intrinsics.checkNotNullExpressionValue(waterMarkUrl, "jsobj.getString(\"videoUrlWaterMark\")");
                                                        video.setVideoUrlWaterMark$TokTik_v1_19102021_release(waterMarkUrl);
                                                    } else {
                                                        video.setVideoUrlWaterMark$TokTik_v1_19102021_release(videoUrl);
                                                    }
                                                } else {
                                                    video.setVideoUrlWaterMark$TokTik_v1_19102021_release(videoUrl);
                                                }
                                                video.setHeight(height);
                                                video.setWidth(width);
                                                video.setBlurImage(blurImage);
                                                Intrinsics.checkNotNullExpressionValue(thumbUrl, "thumbUrl");
                                                video.setThumbUrl$TokTik_v1_19102021_release(thumbUrl);
                                                video.setLikes(likes);
                                                video.setComments(comments);
                                                video.setLike(isLike);
                                                video.setComment(isComment);
                                                video.setUploadedBy(uploadedBy);
                                                Intrinsics.checkNotNullExpressionValue(UserName, "UserName");
                                                video.setUserName(UserName);
                                                Intrinsics.checkNotNullExpressionValue(UserImage, "UserImage");
                                                video.setUserImage(UserImage);
                                                getGetVideoData().add(video);
                                            } catch (JSONException unused2) {
                                                break;
                                            }
                                            i = next;
                                        } while (i < length);
                                    }
                                } else {
                                    // A status-true page with no videos tells the adapter through
                                    // setMoreDataAvailable(false) that there is no more data.
                                    VideoOnlyAdapter videoOnlyAdapter = videoAdapter;
                                    Intrinsics.checkNotNull(videoOnlyAdapter);
                                    videoOnlyAdapter.setMoreDataAvailable(false);
                                }
                                // Clearing the recycled view pool throws away cached row views, so
                                // rows are built again when notifyDataChanged redraws the changed
                                // list.
                                RecyclerView recyclerView = getView().findViewById(R.id.recycler_view_videoonly);
                                recyclerView.getRecycledViewPool().clear();
                                VideoOnlyAdapter videoOnlyAdapter2 = videoAdapter;
                                Intrinsics.checkNotNull(videoOnlyAdapter2);
                                videoOnlyAdapter2.notifyDataChanged();
                            }
                        } catch (JSONException unused3) {
                        }
                    }
                }

                @Override
                public void onFailure(Call<String> call2, Throwable t) {
                    Intrinsics.checkNotNullParameter(call2, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    // A refresh notification is sent only when the load row was actually removed,
                    // i.e. when it was still last in the list.
                    if (dropLoadingItem(loading, index)) {
                        videoAdapter.notifyDataChanged();
                    }
                }
            });
        } else {
            // Offline, the load row is taken out again and index steps back, so the same page is
            // asked for on the next scroll. dropLoadingItem already calls notifyItemRemoved.
            dropLoadingItem(loading, index);
        }
    }

    /**
     * Returns true only when the given load item is still the last element; it then removes it,
     * notifies the removal and sets index one below the failed page. For example, if page 4 fails
     * while its load row is last, the row goes, index becomes 3, and the next load-more asks for 4
     * again. If items were added after the load row, nothing changes and it returns false.
     */
    private boolean dropLoadingItem(final Object loading, final int n) {
        // Matched by identity at the end: Video.equals compares ids, and the load item's id 0
        // would also match the ad placeholder at position 0.
        final int pos = getGetVideoData().size() - 1;
        final boolean last = pos >= 0 && getGetVideoData().get(pos) == loading;
        if (last) {
            getGetVideoData().remove(pos);
            videoAdapter.notifyItemRemoved(pos);
            // The result is based on the page number passed in, not on the current index. So a
            // load-more that started after this request does not shift it.
            index = n - 1;
        }
        return last;
    }


    /**
     * Reloads the list from the given page: it shows the refresh spinner and empties the list,
     * then, if online, sends the request. The reply either rebuilds and attaches the adapter or
     * shows the no-data panel. Each reply or failure that finds a live activity stops the spinner
     * and calls enableView.
     */
    public final void GetData(int index) {

        ((SwipeRefreshLayout) getView().findViewById(R.id.swipe_refresh_layout)).setRefreshing(true);

        // The list is emptied before the request, so the old videos are gone even if the request
        // fails. notifyDataSetChanged keeps the attached adapter in step with the empty list.
        getGetVideoData().clear();

        videoAdapter.notifyDataSetChanged();

        if (getCd().isNetworkAvailable()) {
            // mainLinear stays hidden until one of the reply paths calls enableView.
            disableView();

            if (getActivity() != null) {
                // The request fields match loadMore's; from setLanguage or onRefresh, pageStart is
                // 1.
                JSONObject jRequest = new JSONObject();
                try {
                    jRequest.put("tagId", tagId);
                    Context requireContext = getActivity();
                    Intrinsics.checkNotNull(requireContext);
                    SharedPreferences sharedpreferences = requireContext.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edt = sharedpreferences.edit();
                    jRequest.put("languageId", sharedpreferences.getInt("localLanguageCode", 1));
                    Context requireContext2 = getActivity();
                    Intrinsics.checkNotNull(requireContext2);
                    SharedPreferences sharedpreferences2 = requireContext2.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edt2 = sharedpreferences2.edit();
                    jRequest.put("regId", sharedpreferences2.getInt("regIDVdo", 0));
                    jRequest.put("isTrending", true);
                    jRequest.put("pageStart", index);
                    jRequest.put("pageSize", 40);
                    jRequest.put("appId", getResources().getString(R.string.app_id));
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }

               RequestBody requestBody = null;
                try {
                    RequestBody create = RequestBody.Companion.create(Crypto.encrypt(jRequest.toString(),getActivity()), MediaType.Companion.parse("application/json; charset=utf-8"));
                    requestBody = create;
                } catch (Exception e3) {
                    e3.printStackTrace();
                }

                ApiInterface aPIService = mAPIService;
                Intrinsics.checkNotNull(aPIService);
                // The call is stored so that onRefresh and onStop can cancel this first-page
                // request.
                Call<String> video = aPIService.getVideo(requestBody);
                call = video;
                Intrinsics.checkNotNull(video);
                video.enqueue(new Callback<String>() {
                    @Override
                    public void onFailure(Call<String> call2, Throwable t) {
                        Intrinsics.checkNotNullParameter(call2, "call");
                        Intrinsics.checkNotNullParameter(t, "t");
                        if (getActivity() == null) {
                            return;
                        }
                        ((SwipeRefreshLayout) getView().findViewById(R.id.swipe_refresh_layout)).setRefreshing(false);
                        enableView();
                        // A transport failure hides the grid and shows the no-data panel with the
                        // check-internet text.
                        getView().findViewById(R.id.recycler_view_videoonly).setVisibility(View.GONE);
                        getView().findViewById(R.id.ll_nodata).setVisibility(View.VISIBLE);
                        ((TextView) getView().findViewById(R.id.nodata)).setText(getString(R.string.check_internet_try_later));
                    }

                    @Override
                    public void onResponse(Call<String> callback, Response<String> response) {
                        Intrinsics.checkNotNullParameter(callback, "callback");
                        Intrinsics.checkNotNullParameter(response, "response");
                        if (getActivity() == null) {
                            return;
                        }
                        int i = 0;
                        if (response.code() == 200) {
                            String body = response.body();
                            Intrinsics.checkNotNull(body);
                            JSONObject jSONObject2 = null;
                            try {
                                jSONObject2 = new JSONObject(Crypto.decrypt(body, getActivity()));
                            } catch (Exception unused) {
                                jSONObject2 = new JSONObject();
                            }
                            try {
                                Intrinsics.checkNotNull(jSONObject2);
                                // A reply with status false shows the no-data panel without
                                // changing the text in the nodata view.
                                if (!jSONObject2.getBoolean("status")) {
                                    RecyclerView recyclerView = getView().findViewById(R.id.recycler_view_videoonly);
                                    recyclerView.setVisibility(View.GONE);
                                    getView().findViewById(R.id.ll_nodata).setVisibility(View.VISIBLE);
                                } else {
                                    // Unlike loadMore, nothing inside this loop catches errors. A
                                    // missing key in any video throws to the catch at the end,
                                    // which hides the grid and shows the exception message, while
                                    // the videos added before it stay in the list.
                                    JSONArray jsonArray2 = jSONObject2.getJSONArray("videos");
                                    int length = jsonArray2.length();
                                    if (length > 0) {
                                        do {
                                            int next = i + 1;
                                            JSONObject jsobj = jsonArray2.getJSONObject(i);

                                            int id = jsobj.getInt("id");
                                            String videoUrl = jsobj.getString("videoUrl");
                                            String thumbUrl = jsobj.getString("thumbUrl");
                                            int likes = jsobj.getInt("likes");
                                            int comments = jsobj.getInt("comments");
                                            boolean isComment = jsobj.getBoolean("isComment");
                                            boolean isLike = jsobj.getBoolean("isLike");

                                            String captionText = jsobj.getString("caption");
                                            Intrinsics.checkNotNullExpressionValue(captionText, "jsobj.getString(\"caption\")");
                                            String caption = StringsKt.trim(captionText).toString();

                                            int uploadedBy = jsobj.getInt("uploadedBy");
                                            String UserName = jsobj.getString("userName");
                                            String UserImage = jsobj.getString("userImage");

                                            int height = jsobj.getInt("height");
                                            int width = jsobj.getInt("width");
                                            String blurImage = jsobj.getString("blurImage");

                                            VideoOnly.Video video = new VideoOnly.Video("video");
                                            video.setCaption(caption);
                                            video.setId(id);
                                            Intrinsics.checkNotNullExpressionValue(videoUrl, "videoUrl");
                                            video.setVideoUrl(videoUrl);

                                            // Same fallback as in loadMore: a missing, empty or
                                            // literal "null" watermark value is replaced by the
                                            // plain video URL.
                                            if (jsobj.has("videoUrlWaterMark")) {
                                                boolean isEmpty = jsobj.getString("videoUrlWaterMark").isEmpty();
                                                if (!isEmpty && !Intrinsics.areEqual(jsobj.getString("videoUrlWaterMark"), "null")) {
                                                    String waterMarkUrl = jsobj.getString("videoUrlWaterMark");
                                                    Intrinsics.checkNotNullExpressionValue(waterMarkUrl, "jsobj.getString(\"videoUrlWaterMark\")");
                                                    video.setVideoUrlWaterMark$TokTik_v1_19102021_release(waterMarkUrl);
                                                } else {
                                                    video.setVideoUrlWaterMark$TokTik_v1_19102021_release(videoUrl);
                                                }
                                            } else {
                                                video.setVideoUrlWaterMark$TokTik_v1_19102021_release(videoUrl);
                                            }
                                            video.setHeight(height);
                                            video.setWidth(width);
                                            video.setBlurImage(blurImage);
                                            Intrinsics.checkNotNullExpressionValue(thumbUrl, "thumbUrl");
                                            video.setThumbUrl$TokTik_v1_19102021_release(thumbUrl);
                                            video.setLikes(likes);
                                            video.setComments(comments);
                                            video.setLike(isLike);
                                            video.setComment(isComment);
                                            video.setUploadedBy(uploadedBy);
                                            Intrinsics.checkNotNullExpressionValue(UserName, "UserName");
                                            video.setUserName(UserName);
                                            Intrinsics.checkNotNullExpressionValue(UserImage, "UserImage");
                                            video.setUserImage(UserImage);
                                            getGetVideoData().add(video);
                                            i = next;
                                        } while (i < length);
                                    }
                                    // Store installs with an ad id get an empty item at the top of the list
                                    try {
                                        // requireActivity throws when the fragment has no
                                        // activity; that exception, and any other here, is caught
                                        // below, and the placeholder is simply not added.
                                        // getInstallerPackageName gives null when no installer is
                                        // recorded, which also skips the placeholder.
                                        Context requireContext = requireActivity();
                                        Intrinsics.checkNotNull(requireContext);
                                        SharedPreferences prefs = requireContext.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor edit = prefs.edit();
                                        Intrinsics.checkNotNull(requireContext);
                                        Intrinsics.checkNotNullParameter(requireContext, "context");
                                        List<String> asList = Arrays.asList("com.android.vending", "com.google.android.feedback");
                                        List<String> mutableList = new ArrayList<>(asList);
                                        String installer = requireContext.getPackageManager().getInstallerPackageName(requireContext.getPackageName());
                                        String nadId = (installer != null && mutableList.contains(installer) && prefs.getString("nadId", null) != null) ? prefs.getString("nadId", null) : null;
                                        if (nadId != null) {
                                            VideoOnly.Video placeholder = new VideoOnly.Video("video");
                                            placeholder.setId(0);
                                            placeholder.setVideoUrl("");
                                            // Adding at index 0 moves every video down one
                                            // position, so the first video appears second in the
                                            // grid.
                                            getGetVideoData().add(0, placeholder);
                                        }
                                    } catch (Exception e4) {
                                        e4.printStackTrace();
                                    }

                                    // Because of the placeholder, the list can be non-empty with
                                    // no videos at all. For example, a qualifying install and an
                                    // empty videos array show a grid holding only the placeholder.
                                    if (getGetVideoData().isEmpty()) {
                                        RecyclerView recyclerView2 = getView().findViewById(R.id.recycler_view_videoonly);
                                        recyclerView2.setVisibility(View.GONE);
                                        getView().findViewById(R.id.ll_nodata).setVisibility(View.VISIBLE);
                                    } else {
                                        RecyclerView recyclerView3 = getView().findViewById(R.id.recycler_view_videoonly);
                                        recyclerView3.setVisibility(View.VISIBLE);
                                        getView().findViewById(R.id.ll_nodata).setVisibility(View.GONE);
                                        RecyclerView recyclerView4 = getView().findViewById(R.id.recycler_view_videoonly);
                                        recyclerView4.setLayoutManager(staggeredGridLayoutManager);
                                        RecyclerView recyclerView5 = getView().findViewById(R.id.recycler_view_videoonly);
                                        // The recycler keeps up to 50 off-screen row views ready
                                        // before it returns them to the pool.
                                        recyclerView5.setItemViewCacheSize(50);
                                        ((RecyclerView) getView().findViewById(R.id.recycler_view_videoonly)).setItemAnimator(null);
                                        FragmentActivity adapterActivity = getActivity();
                                        Intrinsics.checkNotNull(adapterActivity);
                                        // Replaces the adapter made in onViewCreated; loadMore,
                                        // dropLoadingItem and onResume use this new one
                                        // afterwards.
                                        videoAdapter = new VideoOnlyAdapter(adapterActivity, getGetVideoData(), getTagId());

                                        Context requireContext2 = getActivity();
                                        Intrinsics.checkNotNull(requireContext2);
                                        SharedPreferences prefs = requireContext2.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);

                                        SharedPreferences.Editor edit = prefs.edit();
                                        Intrinsics.checkNotNull(requireContext2);
                                        Intrinsics.checkNotNullParameter(requireContext2, "context");
                                        List<String> asList = Arrays.asList("com.android.vending", "com.google.android.feedback");
                                        List<String> mutableList = new ArrayList<>(asList);
                                        String installer = requireContext2.getPackageManager().getInstallerPackageName(requireContext2.getPackageName());
                                        boolean contains = installer != null && mutableList.contains(installer);
                                        // str holds the stored nadId only for store installs;
                                        // otherwise it is null.
                                        String str = contains ? prefs.getString("nadId", null) : null;
                                        if (contains) {
                                           if (str != null){
                                               Context requireContext3 = getActivity();
                                               Intrinsics.checkNotNull(requireContext3);
                                               SharedPreferences prefs2 = requireContext3.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                                               SharedPreferences.Editor edit2 = prefs2.edit();
                                               Intrinsics.checkNotNull(requireContext3);
                                               Intrinsics.checkNotNullParameter(requireContext3, "context");
                                               List<String> asList2 = Arrays.asList("com.android.vending", "com.google.android.feedback");
                                               List<String> mutableList2 = new ArrayList<>(asList2);
                                               String installer2 = requireContext3.getPackageManager().getInstallerPackageName(requireContext3.getPackageName());
                                               boolean contains2 = installer2 != null && mutableList2.contains(installer2);
                                               // The same installer test is run again here, so the
                                               // value given to the builder equals str. The grid ad
                                               // adapter wraps videoAdapter, and
                                               // forceReloadAdOnBind(false) is passed to the
                                               // builder.
                                               GridAdAdapter gridAdAdapter = GridAdAdapter.GridAdBuilder.create( (contains2 && prefs2.getString("nadId", null) != null) ? prefs2.getString("nadId", null) : null, videoAdapter).forceReloadAdOnBind(false).build();
                                               setGAdapter(gridAdAdapter);

                                               VideoOnlyAdapter videoOnlyAdapter2 = videoAdapter;
                                               Intrinsics.checkNotNull(videoOnlyAdapter2);
                                               videoOnlyAdapter2.setLoadMoreListener(new VideoOnlyAdapter.OnLoadMoreListener() {
                                                   @Override
                                                   public void onLoadMore() {
                                                       // The load-more work is posted to the recycler, so
                                                       // the item that loadMore inserts is not added inside
                                                       // the adapter callback that asked for more.
                                                       getView().findViewById(R.id.recycler_view_videoonly).post(() -> {
                                                           // Raising index before the call makes loadMore
                                                           // request the next page. From index 1, the first
                                                           // load-more asks for page 2.
                                                           int nextIndex = getIndex() + 1;
                                                           setIndex(nextIndex);
                                                           loadMore(getIndex());
                                                       });
                                                   }
                                               });
                                               VideoOnlyAdapter videoOnlyAdapter3 = videoAdapter;
                                               Intrinsics.checkNotNull(videoOnlyAdapter3);
                                               // Registers a listener whose callback has an empty
                                               // body.
                                               videoOnlyAdapter3.setKamaoListaner(new VideoOnlyAdapter.KamaoListaner() {
                                                   @Override
                                                   public void kmaijLo() {
                                                   }
                                               });
                                               ((RecyclerView) getView().findViewById(R.id.recycler_view_videoonly)).setAdapter(getGAdapter());
                                               VideoOnlyAdapter videoOnlyAdapter4 = videoAdapter;
                                               Intrinsics.checkNotNull(videoOnlyAdapter4);
                                               videoOnlyAdapter4.notifyDataChanged();
                                            } else {
                                               // Store install without a stored nadId: the same
                                               // listeners are set and the plain video adapter is
                                               // attached directly.
                                               videoAdapter.setLoadMoreListener(new VideoOnlyAdapter.OnLoadMoreListener() {
                                                   @Override
                                                   public void onLoadMore() {
                                                       Log.e("LOAAAA", "FFFFFFFFFFFF");
                                                       getView().findViewById(R.id.recycler_view_videoonly).post(() -> {
                                                           int nextIndex = getIndex() + 1;
                                                           setIndex(nextIndex);
                                                           loadMore(getIndex());
                                                       });
                                                   }
                                               });
                                               videoAdapter.setKamaoListaner(new VideoOnlyAdapter.KamaoListaner() {
                                                   @Override
                                                   public void kmaijLo() {
                                                   }
                                               });
                                               RecyclerView recyclerView6 = getView().findViewById(R.id.recycler_view_videoonly);
                                               // setHasFixedSize tells the recycler that adapter
                                               // changes do not change its own size, so it can skip
                                               // a full layout pass for them.
                                               recyclerView6.setHasFixedSize(true);
                                               ((RecyclerView) getView().findViewById(R.id.recycler_view_videoonly)).setAdapter(videoAdapter);
                                               videoAdapter.notifyDataChanged();
                                           }
                                        } else {
                                            // Install from any other installer, or none: the list
                                            // is shown without the ad wrapper, the same way as the
                                            // branch above.
                                            videoAdapter.setLoadMoreListener(new VideoOnlyAdapter.OnLoadMoreListener() {
                                                @Override
                                                public void onLoadMore() {
                                                    Log.e("LOAAAA", "FFFFFFFFFFFF");
                                                    getView().findViewById(R.id.recycler_view_videoonly).post(() -> {
                                                        int nextIndex = getIndex() + 1;
                                                        setIndex(nextIndex);
                                                        loadMore(getIndex());
                                                    });
                                                }
                                            });
                                            videoAdapter.setKamaoListaner(new VideoOnlyAdapter.KamaoListaner() {
                                                @Override
                                                public void kmaijLo() {
                                                }
                                            });
                                            RecyclerView recyclerView6 = getView().findViewById(R.id.recycler_view_videoonly);
                                            recyclerView6.setHasFixedSize(true);
                                            ((RecyclerView) getView().findViewById(R.id.recycler_view_videoonly)).setAdapter(videoAdapter);
                                            videoAdapter.notifyDataChanged();
                                        }
                                    }
                                }

                            } catch (JSONException e5) {
                                // Shows the JSONException's own message in the no-data text
                                // instead of the check-internet text.
                                RecyclerView recyclerView = getView().findViewById(R.id.recycler_view_videoonly);
                                recyclerView.setVisibility(View.GONE);
                                getView().findViewById(R.id.ll_nodata).setVisibility(View.VISIBLE);
                                ((TextView) getView().findViewById(R.id.nodata)).setText(e5.getMessage());
                            }
                            ((SwipeRefreshLayout) getView().findViewById(R.id.swipe_refresh_layout)).setRefreshing(false);
                            enableView();
                        } else if (response.code() == 404) {
                            ((SwipeRefreshLayout) getView().findViewById(R.id.swipe_refresh_layout)).setRefreshing(false);
                            enableView();
                            RecyclerView recyclerView = getView().findViewById(R.id.recycler_view_videoonly);
                            recyclerView.setVisibility(View.GONE);
                            getView().findViewById(R.id.ll_nodata).setVisibility(View.VISIBLE);
                            ((TextView) getView().findViewById(R.id.nodata)).setText(getString(R.string.check_internet_try_later));
                        } else {
                            ((SwipeRefreshLayout) getView().findViewById(R.id.swipe_refresh_layout)).setRefreshing(false);
                            enableView();
                            // The error body is parsed, but the result is never read. The success
                            // path and both catch paths set the same no-data panel and text.
                            try {
                                 ResponseBody responseBody = response.errorBody();
                                Intrinsics.checkNotNull(responseBody);
                                JSONObject jSONObject2 = new JSONObject(responseBody.string());
                                RecyclerView recyclerView2 = getView().findViewById(R.id.recycler_view_videoonly);
                                recyclerView2.setVisibility(View.GONE);
                                getView().findViewById(R.id.ll_nodata).setVisibility(View.VISIBLE);
                                ((TextView) getView().findViewById(R.id.nodata)).setText(getString(R.string.check_internet_try_later));
                            } catch (JSONException unused2) {
                                RecyclerView recyclerView3 = getView().findViewById(R.id.recycler_view_videoonly);
                                recyclerView3.setVisibility(View.GONE);
                                getView().findViewById(R.id.ll_nodata).setVisibility(View.VISIBLE);
                                ((TextView) getView().findViewById(R.id.nodata)).setText(getString(R.string.check_internet_try_later));
                            } catch (Exception unused3) {
                                RecyclerView recyclerView4 = getView().findViewById(R.id.recycler_view_videoonly);
                                recyclerView4.setVisibility(View.GONE);
                                getView().findViewById(R.id.ll_nodata).setVisibility(View.VISIBLE);
                                ((TextView) getView().findViewById(R.id.nodata)).setText(getString(R.string.check_internet_try_later));
                            }
                        }
                    }
                });
            }
        } else if (getActivity() != null) {

            ((SwipeRefreshLayout) getView().findViewById(R.id.swipe_refresh_layout)).setRefreshing(false);

            enableView();

            getView().findViewById(R.id.recycler_view_videoonly).setVisibility(View.GONE);
            getView().findViewById(R.id.ll_nodata).setVisibility(View.VISIBLE);
            ((TextView) getView().findViewById(R.id.nodata)).setText(getString(R.string.check_internet_try_later));

        }
    }


    /**
     * Hides the main content. GetData and onViewCreated call it before a load, and each finishing
     * path of GetData calls enableView.
     */
    public final void disableView() {
        getView().findViewById(R.id.mainLinear).setVisibility(View.GONE);
    }

    /**
     * Cancels the ad dialog only when the activity is not finishing, the fragment is added and the
     * dialog is showing. requireActivity throws if the fragment has no activity.
     */
    public final void dismisAdDialog() {
        if (!requireActivity().isFinishing() && isAdded() && getAdShowDiloag() != null && getAdShowDiloag().isShowing()) {
            getAdShowDiloag().cancel();
        }
    }

    public final void enableView() {
        getView().findViewById(R.id.mainLinear).setVisibility(View.VISIBLE);
    }

    /**
     * Throws UninitializedPropertyAccessException until setAdShowDialog has run in onViewCreated;
     * that call always throws, so the throw after it is never reached.
     */
    public final MessageDialog getAdShowDiloag() {
        MessageDialog messageDialog = adShowDiloag;
        if (messageDialog != null) {
            return messageDialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adShowDiloag");
        throw null;
    }

    public final int getAdShowUp() {
        return adShowUp;
    }

    public final Call<String> getCall() {
        return call;
    }

    /**
     * Throws until onViewCreated has set the checker, so GetData and loadMore must not run before
     * it.
     */
    public final NetworkChecker getCd() {
        NetworkChecker networkChecker = cd;
        if (networkChecker != null) {
            return networkChecker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cd");
        throw null;
    }


    /**
     * Throws until GetData has taken the branch that builds the grid ad adapter.
     */
    public final GridAdAdapter getGAdapter() {
        GridAdAdapter gridAdapter = gAdapter;
        if (gridAdapter != null) {
            return gridAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("gAdapter");
        throw null;
    }

    /**
     * Throws until onViewCreated has created the list, so onResume and the request methods depend
     * on onViewCreated having run first.
     */
    public final ArrayList<Object> getGetVideoData() {
        ArrayList<Object> arrayList = getVideoData;
        if (arrayList != null) {
            return arrayList;
        }
        Intrinsics.throwUninitializedPropertyAccessException("getVideoData");
        throw null;
    }

    public final int getIndex() {
        return index;
    }

    public final String getPref_name() {
        return pref_name;
    }

    /**
     * Throws until onViewCreated has stored the preferences opened under pref_name.
     */
    public final SharedPreferences getSharedpreferences() {
        SharedPreferences sharedPreferences = sharedpreferences;
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedpreferences");
        throw null;
    }

    public final StaggeredGridLayoutManager getStaggeredGridLayoutManager() {
        return staggeredGridLayoutManager;
    }

    public final int getTagId() {
        return tagId;
    }

    /**
     * Shows the ad dialog, creates the interstitial with the id from getFbAdIdIfAllowed, and
     * starts loading it. Once loaded, showInterstitial decides whether to show it and closes the
     * dialog either way, and errors and dismissal also close the dialog.
     */
    public final void loadInterstitialFB() {
        showAdDailog();
        interstitialAdFB = new InterstitialAd(requireActivity(), new AppPrefs(requireActivity()).getFbAdIdIfAllowed());
        // Registers a test device string with AdSettings before the ad is loaded.
        AdSettings.addTestDevice("TEST_DEVICE_HASH_1");
        InterstitialAd interstitialAd = interstitialAdFB;
        Intrinsics.checkNotNull(interstitialAd);
        interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onAdClicked(Ad ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                FragmentActivity requireActivity = getActivity();
                Intrinsics.checkNotNull(requireActivity);
                // Clicks are recorded through AppPrefs.recordClickTiming.
                new AppPrefs(requireActivity).recordClickTiming();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                // The ad is shown as soon as it loads, if the last-shown check in showInterstitial
                // allows it.
                showInterstitial();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                Intrinsics.checkNotNullParameter(adError, "adError");
                // Closes the dialog so it does not stay on screen after a failed load.
                dismisAdDialog();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                dismisAdDialog();
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");

            }
        });
        InterstitialAd interstitialAd2 = interstitialAdFB;
        Intrinsics.checkNotNull(interstitialAd2);
        interstitialAd2.loadAd();
    }

    /**
     * Preloads the load-more interstitial without a dialog; showInterstitialO is the method here
     * that shows it. Its listener reloads it after an error (up to the retry limit) and after
     * dismissal, when the load-more ad id is set and enough time has passed since the last show.
     */
    public final void loadInterstitialFBO() {
        Log.e("loadInterstitialFB", "yes");
        Context requireActivity = getActivity();
        interstitialAdFBO = new InterstitialAd(requireActivity, new AppPrefs(getActivity()).getFbLoadMoreAdId());
        AdSettings.addTestDevice("TEST_DEVICE_HASH_2");
        InterstitialAd interstitialAd = interstitialAdFBO;
        Intrinsics.checkNotNull(interstitialAd);

        interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onAdClicked(Ad ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                new AppPrefs(getActivity()).recordClickTiming();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                Intrinsics.checkNotNullParameter(adError, "adError");
                // Retry loading at most twice
                int i = appFailed;
                appFailed = i + 1;
                if (appFailed <= 2) {
                    Activity requireActivity = getActivity();
                    Intrinsics.checkNotNull(requireActivity);
                    if (!requireActivity.isFinishing()) {
                        if (new AppPrefs(getActivity()).getFbLoadMoreAdId() != null) {
                            Context requireContext = getActivity();
                            Intrinsics.checkNotNull(requireContext);
                            SharedPreferences sharedpreferences = requireContext.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edt = sharedpreferences.edit();
                            long adShowTime = sharedpreferences.getLong("last_clkTimeShow", 0);
                            long adAvailTimeNew = System.currentTimeMillis();
                            long interval = sharedpreferences.getLong("interval", 0);
                            boolean adsEligibleToShow = false;
                            long timeDifferenceAd = (adAvailTimeNew - adShowTime);
                            // Eligible when no time has passed or the gap exceeds interval. With
                            // interval 60000 and a last show at 1000000, a time of 1030000 gives
                            // 30000, which is not eligible, while 1070000 gives 70000, which is
                            // eligible. A stored value of 0 makes the gap equal to the current
                            // time.
                            if (timeDifferenceAd == 0 || (timeDifferenceAd) > interval) {
                                // When eligible, last_clkTimeShow is written as 0 and committed at
                                // once, before the reload starts.
                                sharedpreferences.edit().putLong("last_clkTimeShow", 0).commit();
                                adsEligibleToShow = true;
                            } else adsEligibleToShow = false;


                            if (adsEligibleToShow) {
                                loadInterstitialFBO();
                            }
                        }
                    }
                }
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                Log.e("DIsmiss", "yes");
                // Dismissal starts the page count over.
                adShowUp = 0;

                if (new AppPrefs(getActivity()).getFbLoadMoreAdId() != null) {
                    Context requireContext = getActivity();
                    Intrinsics.checkNotNull(requireContext);
                    SharedPreferences sharedpreferences = requireContext.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edt = sharedpreferences.edit();
                    long adShowTime = sharedpreferences.getLong("last_clkTimeShow", 0);
                    long adAvailTimeNew = System.currentTimeMillis();
                    long interval = sharedpreferences.getLong("interval", 0);
                    boolean adsEligibleToShow = false;
                    long timeDifferenceAd = (adAvailTimeNew - adShowTime);
                    // Same gap check as in onError: reload only when the time since
                    // last_clkTimeShow is 0 or above the stored interval, which is 0 when never
                    // set.
                    if (timeDifferenceAd == 0 || (timeDifferenceAd) > interval) {
                        sharedpreferences.edit().putLong("last_clkTimeShow", 0).commit();
                        adsEligibleToShow = true;
                    } else adsEligibleToShow = false;


                    if (adsEligibleToShow) {
                        loadInterstitialFBO();
                    }
                }
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
            }
        });
        InterstitialAd interstitialAd2 = interstitialAdFBO;
        Intrinsics.checkNotNull(interstitialAd2);
        interstitialAd2.loadAd();
    }

    @Override
    public void onDetach() {
        // Page counter and count go back to their start values, so a reattached fragment starts
        // again from page 1.
        index = 1;
        adShowUp = 0;

        // Each interstitial that exists is destroyed, after the dialog is closed, and before the
        // base class detaches the fragment.
        if (interstitialAdFB != null) {
            dismisAdDialog();
            InterstitialAd interstitialAd = interstitialAdFB;
            Intrinsics.checkNotNull(interstitialAd);
            interstitialAd.destroy();
        }
        if (interstitialAdFBO != null) {
            dismisAdDialog();
            InterstitialAd interstitialAd2 = interstitialAdFBO;
            Intrinsics.checkNotNull(interstitialAd2);
            interstitialAd2.destroy();
        }
        super.onDetach();
    }

    /**
     * A swipe starts page 1 again. An executed previous call is cancelled first; if no call has
     * been made yet, the page is loaded at once.
     */
    @Override
    public void onRefresh() {
        index = 1;
        adShowUp = 0;
        Call<String> call2 = call;
        if (call2 != null) {
            Intrinsics.checkNotNull(call2);
            // Only an executed call leads to a reload here; a stored call that is not executed
            // leaves the list unchanged.
            if (call2.isExecuted()) {
                Call<String> call3 = call;
                Intrinsics.checkNotNull(call3);
                call3.cancel();
                // index was just set to 1, so the list reloads from the first page.
                GetData(index);
            }
        } else {
            GetData(index);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // The ad dialog is made again on every resume, through AdsGlobalClass.
        AdsGlobalClass.createAdDialog(requireActivity);
        // With an empty list there is nothing to redraw; the list exists once onViewCreated has
        // run.
        if (!getGetVideoData().isEmpty()) {
            final RecyclerView.Adapter adapter = videoAdapter;
            Intrinsics.checkNotNull(adapter);
            Context requireContext = getActivity();
            Intrinsics.checkNotNull(requireContext);
            SharedPreferences sharedpreferences = requireContext.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
            SharedPreferences.Editor edt = sharedpreferences.edit();
            // The row at the stored setLastLikePositionFragment position is redrawn; the position
            // is 0 when nothing was stored.
            adapter.notifyItemChanged(sharedpreferences.getInt("setLastLikePositionFragment", 0));

            VideoOnlyAdapter videoOnlyAdapter = videoAdapter;
            Intrinsics.checkNotNull(videoOnlyAdapter);
            Context requireContext2 = getActivity();
            Intrinsics.checkNotNull(requireContext2);
            SharedPreferences sharedpreferences2 = requireContext2.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
            SharedPreferences.Editor edt2 = sharedpreferences2.edit();
            int minPos = sharedpreferences2.getInt("setLastLikePositionFragment", 0);
            Context requireContext3 = getActivity();
            Intrinsics.checkNotNull(requireContext3);
            SharedPreferences sharedpreferences3 = requireContext3.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
            SharedPreferences.Editor edt3 = sharedpreferences3.edit();
            // The stored value serves as both the start position and the row count. A stored 5
            // redraws positions 5 to 9, and a stored 0 redraws nothing in this call.
            videoOnlyAdapter.notifyItemRangeChanged(minPos, sharedpreferences3.getInt("setLastLikePositionFragment", 0));

        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelling stops the reply from a request still running while the fragment is stopped.
        Call<String> call2 = call;
        if (call2 != null) {
            Intrinsics.checkNotNull(call2);
            if (call2.isExecuted()) {
                Call<String> call3 = call;
                Intrinsics.checkNotNull(call3);
                call3.cancel();
            }
        }

        adShowUp = 0;

        // Both interstitials are destroyed on every stop, with the dialog closed first.
        if (interstitialAdFB != null) {
            dismisAdDialog();
            InterstitialAd interstitialAd = interstitialAdFB;
            Intrinsics.checkNotNull(interstitialAd);
            interstitialAd.destroy();
        }
        if (interstitialAdFBO != null) {
            dismisAdDialog();
            InterstitialAd interstitialAd2 = interstitialAdFBO;
            Intrinsics.checkNotNull(interstitialAd2);
            interstitialAd2.destroy();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        FragmentActivity requireActivity2 = requireActivity();
        // Asks AdsGlobalClass to load an ad, passing the gated key from AppPrefs.
        AdsGlobalClass.loadAdIfAllowed(requireActivity, new AppPrefs(requireActivity2).getGatedKey());
        FragmentActivity requireActivity3 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity()");
        AdsGlobalClass.createAdDialog(requireActivity3);
        Activity requireActivity4 = requireActivity();
        String str = pref_name;
        SharedPreferences prefs = requireActivity4.getSharedPreferences(str, Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "requireActivity().getSharedPreferences(pref_name, Context.MODE_PRIVATE)");
        // Stored under pref_name; the other reads in this class open "EASYMONEY" by name.
        setSharedpreferences(prefs);
        mAPIService = ApiUtils.getAPIService(getActivity());
        // requireArguments throws when the fragment has no arguments, so it must be made through
        // newInstance or given a bundle; a bundle without "tagId" gives 0.
        tagId = requireArguments().getInt("tagId", 0);
        setCd(new NetworkChecker(getActivity()));
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_videoonly);
        recyclerView.setHasFixedSize(true);
        // The list is created before the adapter and before the first GetData, since both read it.
        setGetVideoData(new ArrayList<>());
        layoutManager = new GridLayoutManager(getActivity(), 2);
        RecyclerView recyclerView2 = view.findViewById(R.id.recycler_view_videoonly);
        recyclerView2.setLayoutManager(staggeredGridLayoutManager);

        FragmentActivity requireActivity5 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity5, "requireActivity()");

        // This first adapter serves until GetData builds a new one for the reply.
        videoAdapter = new VideoOnlyAdapter(requireActivity5, getVideoData, tagId);
        ((SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout)).setOnRefreshListener(this);
        // The dialog must exist before any ad method calls showAdDailog or dismisAdDialog, because
        // the getter throws otherwise.
        setAdShowDialog();
        if (new AppPrefs(getActivity()).getFbLoadMoreAdId() != null) {
            Context requireContext4 = getActivity();
            Intrinsics.checkNotNull(requireContext4);
            SharedPreferences sharedpreferences = requireContext4.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
            SharedPreferences.Editor edt = sharedpreferences.edit();
            long adShowTime = sharedpreferences.getLong("last_clkTimeShow", 0);
            long adAvailTimeNew = System.currentTimeMillis();
            long interval = sharedpreferences.getLong("interval", 0);
            boolean adsEligibleToShow = false;
            long timeDifferenceAd = (adAvailTimeNew - adShowTime);
            // Same time-gap check as in the load-more listener: the ad is preloaded only when the
            // gap since last_clkTimeShow is 0 or exceeds interval.
            if (timeDifferenceAd == 0 || (timeDifferenceAd) > interval) {
                sharedpreferences.edit().putLong("last_clkTimeShow", 0).commit();
                adsEligibleToShow = true;
            } else adsEligibleToShow = false;


            if (adsEligibleToShow) {
                loadInterstitialFBO();

            }
        }

        // Content stays hidden until the first GetData reply calls enableView.
        disableView();
        setLanguage();
        // The retry button reloads from page 1 in the same way as the first load.
        view.findViewById(R.id.btn_tryagain).setOnClickListener(v -> setLanguage());
    }

    /**
     * Builds the loading dialog with the showingad text; it cannot be closed by a touch outside
     * it.
     */
    public final void setAdShowDialog() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        setAdShowDiloag(new MessageDialog(requireActivity, getString(R.string.showingad)));
        // The title feature is requested while the dialog is being set up, before it is ever
        // shown.
        getAdShowDiloag().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getAdShowDiloag().setCanceledOnTouchOutside(false);
        Window window = getAdShowDiloag().getWindow();
        Intrinsics.checkNotNull(window);
        // A transparent window background leaves only the dialog's own layout visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public final void setAdShowDiloag(MessageDialog messageDialog) {
        // Setters of this form reject null through checkNotNullParameter.
        Intrinsics.checkNotNullParameter(messageDialog, "<set-?>");
        adShowDiloag = messageDialog;
    }

    public final void setAdShowUp(int adShowUp) {
        this.adShowUp = adShowUp;
    }

    public final void setCall(Call<String> call2) {
        call = call2;
    }

    public final void setCd(NetworkChecker networkChecker) {
        Intrinsics.checkNotNullParameter(networkChecker, "<set-?>");
        cd = networkChecker;
    }


    public final void setGAdapter(GridAdAdapter gridAdAdapter) {
        Intrinsics.checkNotNullParameter(gridAdAdapter, "<set-?>");
        gAdapter = gridAdAdapter;
    }

    public final void setGetVideoData(ArrayList<Object> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        getVideoData = arrayList;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    /**
     * Starts over at page 1; onViewCreated and the retry button both call it.
     */
    public final void setLanguage() {
        index = 1;
        GetData(index);
    }

    public final void setPref_name(String pref_name) {
        Intrinsics.checkNotNullParameter(pref_name, "<set-?>");
        this.pref_name = pref_name;
    }

    public final void setSharedpreferences(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<set-?>");
        sharedpreferences = sharedPreferences;
    }

    public final void setTagId(int tagId) {
        this.tagId = tagId;
    }

    /**
     * Shows the loading dialog unless the activity is finishing; getAdShowDiloag throws before
     * setAdShowDialog has run.
     */
    public final void showAdDailog() {
        if (!requireActivity().isFinishing() && getAdShowDiloag() != null) {
            getAdShowDiloag().show();
        }
    }

    /**
     * Builds a dialog with the given title and message that cannot be closed by a touch outside.
     * Its positive button dismisses it and finishes the host activity, and its negative button
     * does nothing. It is shown only while the activity is not finishing.
     */
    public final void showAlert_Dialog(final String title, String message) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        CommonDialog commonDialog = new CommonDialog(requireActivity, title, message, null, null, true, false, false, 192);
        commonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        commonDialog.setCanceledOnTouchOutside(false);

        commonDialog.listener = new CommonDialog.CommonDialogListener() {
            @Override
            public void onPositiveButtonClick() {
                commonDialog.dismiss();
                Activity activity = getActivity();
                Intrinsics.checkNotNull(activity);
                activity.finish();
            }

            @Override
            public void onNegativeButtonClick() {
            }
        };

        Window window = commonDialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (!requireActivity().isFinishing()) {
            commonDialog.show();
        }

    }


    /**
     * Shows the loaded interstitial only when the activity is live, the ad is loaded and the time
     * gap allows it, and then records the show time. Every path closes the loading dialog.
     */
    public final void showInterstitial() {

        if (!requireActivity().isFinishing() && interstitialAdFB != null) {
            InterstitialAd interstitialAd = interstitialAdFB;
            Intrinsics.checkNotNull(interstitialAd);
            if (interstitialAd.isAdLoaded()) {
                Context requireContext = getActivity();
                Intrinsics.checkNotNull(requireContext);
                SharedPreferences sharedpreferences = requireContext.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                SharedPreferences.Editor edt = sharedpreferences.edit();
                long adShowTime = sharedpreferences.getLong("last_clkTimeShow", 0);
                long adAvailTimeNew = System.currentTimeMillis();
                long interval = sharedpreferences.getLong("interval", 0);
                boolean adsEligibleToShow = false;
                long timeDifferenceAd = (adAvailTimeNew - adShowTime);
                // The gap test is the same as elsewhere. With interval 60000 and the last show
                // 90000 ms ago, the ad shows.
                if (timeDifferenceAd == 0 || (timeDifferenceAd) > interval) {
                    sharedpreferences.edit().putLong("last_clkTimeShow", 0).commit();
                    adsEligibleToShow = true;
                } else adsEligibleToShow = false;


                if (adsEligibleToShow) {
                    Context activity1 = getActivity();
                    Intrinsics.checkNotNull(activity1);
                    SharedPreferences sharedpreferences2 = activity1.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sharedpreferences2.edit();
                    long lastclkTimeShow = System.currentTimeMillis();
                    // The 0 written just above is replaced by the current time, so the next check
                    // measures the gap from this show.
                    edit.putLong("last_clkTimeShow", lastclkTimeShow);
                    edit.commit();
                    dismisAdDialog();
                    InterstitialAd interstitialAd2 = interstitialAdFB;
                    Intrinsics.checkNotNull(interstitialAd2);
                    interstitialAd2.show();
                    return;
                }
            }

        }

        // Reached when the activity is finishing, the ad is missing or not loaded, or the gap is
        // too short; only the dialog is closed.
        dismisAdDialog();
    }


    public final void showInterstitialO() {

        showAdDailog();
        // The dialog stays up for 500 ms. Then it is closed, and the preloaded ad shows if it is
        // loaded and the gap allows it. The Handler posts to the looper of the thread that calls
        // this method.
        new Handler().postDelayed(() -> {
            dismisAdDialog();
            if (interstitialAdFBO != null) {
                InterstitialAd interstitialAd = interstitialAdFBO;
                Intrinsics.checkNotNull(interstitialAd);
                if (interstitialAd.isAdLoaded()) {
                    Context requireContext = getActivity();
                    Intrinsics.checkNotNull(requireContext);
                    SharedPreferences sharedpreferences = requireContext.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edt = sharedpreferences.edit();
                    long adShowTime = sharedpreferences.getLong("last_clkTimeShow", 0);
                    long adAvailTimeNew = System.currentTimeMillis();
                    long interval = sharedpreferences.getLong("interval", 0);
                    boolean adsEligibleToShow = false;
                    long timeDifferenceAd = (adAvailTimeNew - adShowTime);
                    // Same gap test as in showInterstitial: the ad shows when the time since
                    // last_clkTimeShow is 0 or exceeds interval.
                    if (timeDifferenceAd == 0 || (timeDifferenceAd) > interval) {
                        sharedpreferences.edit().putLong("last_clkTimeShow", 0).commit();
                        adsEligibleToShow = true;
                    } else adsEligibleToShow = false;


                    if (adsEligibleToShow) {
                        Context activity = getActivity();
                        Intrinsics.checkNotNull(activity);
                        SharedPreferences sharedpreferences2 = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = sharedpreferences2.edit();
                        long lastclkTimeShow = System.currentTimeMillis();
                        // As in showInterstitial, the show time is stored so that the next gap
                        // check starts from now.
                        edit.putLong("last_clkTimeShow", lastclkTimeShow);
                        edit.commit();

                        InterstitialAd interstitialAd2 = interstitialAdFBO;
                        Intrinsics.checkNotNull(interstitialAd2);
                        interstitialAd2.show();
                    }
                }
            }
        }, 500L);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Puts tagId in the arguments bundle under "tagId", the key that onViewCreated reads.
         */
        public final TabVideoOnlyFaragment newInstance(int tagId) {
            TabVideoOnlyFaragment tabVideoOnlyFaragment = new TabVideoOnlyFaragment();
            Bundle bundle = new Bundle();
            bundle.putInt("tagId", tagId);
            tabVideoOnlyFaragment.setArguments(bundle);
            return tabVideoOnlyFaragment;
        }

        /**
         * The marker argument is ignored; the static Companion field passes null to build the
         * single instance.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }


    /**
     * Has an empty body.
     */
    public void _$_clearFindViewByIdCache() {

    }
}
