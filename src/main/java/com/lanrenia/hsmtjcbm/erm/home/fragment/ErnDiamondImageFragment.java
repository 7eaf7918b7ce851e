/*
 * Shows a three-column grid of share items fetched page by page from getSelfView, with the JSON
 * request encrypted and the reply decrypted through Crypto. onCreateView inflates the binding and
 * calls binidData, which sets up the list and layout and asks GetUploadUserImageVideoData for page
 * 1. That method clears the list, fills it from the reply, builds a new item adapter, wraps it in
 * a NativeAdAdapter2 and attaches a load-more listener. The listener raises index and calls
 * loadMore, which appends later pages to the same getdata list. disableView and enableView switch
 * between the progress bar and the empty layout around the first-page request.
 */
package com.lanrenia.hsmtjcbm.erm.home.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lanrenia.hsmtjcbm.aes.Crypto;
import com.lanrenia.hsmtjcbm.erm.common.EMShareModel;
import com.lanrenia.hsmtjcbm.erm.home.adapter.ErnDiamondImageVideoAdapter;
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import app.ads.nativead.NativeAdAdapter2;
import app.databinding.UvcVideoBinding;
import ads.nativeview.AppPrefs;
import ads.nativeview.NetworkChecker;
import app.extensions.ViewVisibility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@AndroidEntryPoint
public final class ErnDiamondImageFragment extends Hilt_ErnDiamondImageFragment {
    /**
     * Holds the newInstance factory; it passes no arguments to the fragment.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Set in onCreateView; getBd throws if it is read earlier.
     */
    public UvcVideoBinding bd;

    @Inject
    public NetworkChecker cd;
    /**
     * Assigned only after a first page that holds items; getGAdapter throws before that.
     */
    public NativeAdAdapter2 gAdapter;
    /**
     * Holds the latest request, whether for the first page or a later one; each new request
     * overwrites it.
     */
    private Call<String> call;
    private RecyclerView.LayoutManager layoutManager;
    @Inject
    public ApiInterface mAPIService;
    /**
     * Replaced with a new instance on every non-empty first page; loadMore notifies whichever
     * instance is current at that moment.
     */
    private ErnDiamondImageVideoAdapter mUserUploadImageVideoAdapter;
    /**
     * Only binidData assigns this list here; after that, both request paths change it in place and
     * it is passed to each adapter constructor.
     */
    public ArrayList<Object> getdata;
    /**
     * Page number sent as pageStart. It is reset to 1 in binidData and raised by the load-more
     * listener before each loadMore. A failed page leaves it raised.
     */
    private int index = 1;
    @Inject
    public AppPrefs prefenrencUtils;

    /**
     * Must run after setBd, since it reads the binding. The RecyclerView gets no adapter here; the
     * adapter built here only takes the clear-and-notify at the start of
     * GetUploadUserImageVideoData.
     */
    private final void binidData() {
        getBd().recyclerView.setHasFixedSize(true);
        setGetdata(new ArrayList<Object>());
        // Kept in a field so the first-page handler can attach the same three-column manager
        // again.
        layoutManager = new GridLayoutManager(getActivity(), 3);
        getBd().recyclerView.setLayoutManager(layoutManager);
        ErnDiamondImageVideoAdapter ernDiamondImageVideoAdapter = new ErnDiamondImageVideoAdapter(requireActivity(), getGetdata());
        mUserUploadImageVideoAdapter = ernDiamondImageVideoAdapter;
        index = 1;
        // Action type 2 is captured by the load-more listener, so later pages send it as well.
        GetUploadUserImageVideoData(index, 2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        UvcVideoBinding binding = UvcVideoBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n                inflater,\n                container,\n                false\n        )");
        binding.setLifecycleOwner(getViewLifecycleOwner());
        setBd(binding);
        binidData();
        return getBd().getRoot();
    }

    /**
     * Appends a "load" placeholder, then requests the next page. On a 200 response with status
     * true, the last list item is removed on the assumption that it is this placeholder, and the
     * page's items are appended; a failed call removes the placeholder alone. With no network,
     * only the placeholder is added and nothing is sent.
     */
    final void loadMore(final int index, final int ViewType2) {
        // placeholder row shown while the next page loads
        getGetdata().add(new EMShareModel.EmShareView("load"));
        // The placeholder goes to the last position; with 40 items already in the list it is
        // inserted at position 40.
        mUserUploadImageVideoAdapter.notifyItemInserted(getGetdata().size() - 1);
        // Without a network the placeholder stays and no request is sent.
        if (getCd().isNetworkAvailable()) {
            JSONObject js = new JSONObject();
            try {
                SharedPreferences prefs = getActivity().getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                SharedPreferences.Editor ed = prefs.edit();
                // The user id comes from the "regIDVdo" int in the EASYMONEY preferences, or 0
                // when it is absent.
                js.put("userId", prefs.getInt("regIDVdo", 0));
                js.put("actionType", ViewType2);
                js.put("pageStart", index);
                // Each page asks for 40 items; pageStart carries the index argument unchanged.
                js.put("pageSize", 40);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody body = null;
            try {
                // If encryption throws, the exception is dropped and body stays null when it is
                // passed to getSelfView.
                body = RequestBody.Companion.create(Crypto.encrypt(js.toString(), getActivity()), MediaType.get("application/json; charset=utf-8"));
            } catch (Exception e) {
            }
            // The field and the local refer to the same Call; enqueue runs it off the main thread
            // and calls back on it.
            this.call = getMAPIService().getSelfView(body);
            Call<String> call = this.call;
            Intrinsics.checkNotNull(call);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Codes other than 200 change nothing, so the placeholder stays in the list.
                    if (response.code() == 200) {
                        String ss = response.body();
                        try {
                            // Decryption or Gson parsing that throws lands in the catch, which
                            // hides the whole grid.
                            EMShareModel ivData = new Gson().fromJson(Crypto.decrypt(ss, ErnDiamondImageFragment.this.getActivity()), EMShareModel.class);
                            if (ivData.getStatus()) {
                                // The size check stops remove from throwing when the list is
                                // empty.
                                if (ErnDiamondImageFragment.this.getGetdata().size() > 0) {
                                    ErnDiamondImageFragment.this.getGetdata().remove(ErnDiamondImageFragment.this.getGetdata().size() - 1);
                                }
                                // An empty page calls setMoreDataAvailable(false) on the adapter
                                // instead of appending.
                                if (ivData.getEm_ShareView().size() > 0) {
                                    int i = 0;
                                    int lastIndex = ivData.getEm_ShareView().size() - 1;
                                    for (; i <= lastIndex; i++) {
                                        // The new "video" view is replaced at once by the response
                                        // item, so each item is appended exactly as parsed.
                                        EMShareModel.EmShareView obb = new EMShareModel.EmShareView("video");
                                        obb = ivData.getEm_ShareView().get(i);
                                        Intrinsics.checkNotNullExpressionValue(obb, "ivData.em_ShareView[i]");
                                        ErnDiamondImageFragment.this.getGetdata().add(obb);
                                    }
                                } else {
                                    ErnDiamondImageFragment.this.mUserUploadImageVideoAdapter.setMoreDataAvailable(false);
                                }
                                // Clears pooled views so that no holder from before this update is
                                // reused before notifyDataChanged.
                                ErnDiamondImageFragment.this.getBd().recyclerView.getRecycledViewPool().clear();
                                ErnDiamondImageFragment.this.mUserUploadImageVideoAdapter.notifyDataChanged();
                            } else {
                                // A status of false hides the grid and leaves the placeholder in
                                // the list.
                                ErnDiamondImageFragment.this.getBd().recyclerView.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            ErnDiamondImageFragment.this.getBd().recyclerView.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    // A failed page takes its placeholder out again; paging then rests until the
                    // first page is loaded anew.
                    if (ErnDiamondImageFragment.this.getGetdata().size() > 0) {
                        ErnDiamondImageFragment.this.getGetdata().remove(ErnDiamondImageFragment.this.getGetdata().size() - 1);
                        // After removal the size equals the placeholder's old position; for
                        // example, 41 items become 40 and position 40 is reported removed.
                        ErnDiamondImageFragment.this.mUserUploadImageVideoAdapter.notifyItemRemoved(ErnDiamondImageFragment.this.getGetdata().size());
                    }
                }
            });
        }
    }

    /**
     * Clears the list and notifies the current adapter first, so the grid empties even when there
     * is no network. The progress bar is shown only when a request is actually sent.
     */
    public final void GetUploadUserImageVideoData(final int index, final int actionType) {
        getGetdata().clear();
        mUserUploadImageVideoAdapter.notifyDataSetChanged();
        if (getCd().isNetworkAvailable()) {
            disableView();
            JSONObject js = new JSONObject();
            try {
                SharedPreferences prefs = this.getActivity().getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                SharedPreferences.Editor ed = prefs.edit();
                js.put("userId", prefs.getInt("regIDVdo", 0));
                js.put("actionType", actionType);
                js.put("pageStart", index);
                js.put("pageSize", 40);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody body = null;
            try {
                body = RequestBody.Companion.create(Crypto.encrypt(js.toString(), this.getActivity()), MediaType.get("application/json; charset=utf-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            call = getMAPIService().getSelfView(body);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> callback, Response<String> response) {
                    Intrinsics.checkNotNullParameter(callback, "callback");
                    Intrinsics.checkNotNullParameter(response, "response");
                    // A null activity means the fragment has detached, so all UI work is skipped,
                    // and enableView is not called either.
                    if (getActivity() != null) {
                        if (response.code() == 200) {
                            String ss = response.body();
                            try {
                                EMShareModel ivData = new Gson().fromJson(Crypto.decrypt(ss, ErnDiamondImageFragment.this.getActivity()), EMShareModel.class);
                                if (ivData.getStatus()) {
                                    // Logs the number of items parsed, then the list size after
                                    // appending.
                                    Log.e("emShareData", String.valueOf(ivData.getEm_ShareView().size()));
                                    int i = 0;
                                    int lastIndex = ivData.getEm_ShareView().size() - 1;
                                    for (; i <= lastIndex; i++) {
                                        EMShareModel.EmShareView obb = new EMShareModel.EmShareView("video");
                                        obb = ivData.getEm_ShareView().get(i);
                                        Intrinsics.checkNotNullExpressionValue(obb, "ivData.em_ShareView[i]");
                                        getGetdata().add(obb);
                                    }
                                    Log.e("emShareData", String.valueOf(getGetdata().size()));
                                    // A status of true with zero items still falls to the empty
                                    // state and shows headerInclude.
                                    if (getGetdata().isEmpty()) {
                                        getBd().recyclerView.setVisibility(View.GONE);
                                        getBd().headerInclude.getRoot().setVisibility(View.VISIBLE);
                                    } else {
                                        getBd().recyclerView.setVisibility(View.VISIBLE);
                                        getBd().headerInclude.getRoot().setVisibility(View.GONE);
                                        // Attaches the stored layout manager again, caches up to
                                        // 50 off-screen views and turns off item animations.
                                        getBd().recyclerView.setLayoutManager(layoutManager);
                                        getBd().recyclerView.setItemViewCacheSize(50);
                                        getBd().recyclerView.setItemAnimator(null);
                                        // The new adapter wraps the same getdata list and takes
                                        // the place of the one from binidData.
                                        mUserUploadImageVideoAdapter = new ErnDiamondImageVideoAdapter(getActivity(), getGetdata());
                                        FragmentActivity activity = getActivity();
                                        SharedPreferences prefs = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor ed = prefs.edit();
                                        // the stored ad id is only used when the app came from a trusted store
                                        List<String> trustedInstallers = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
                                        // The stored nadId is used only when the installer package
                                        // is one of the two listed and the preference holds a
                                        // string; otherwise null goes to the builder.
                                        String installerPackageName = activity.getPackageManager().getInstallerPackageName(activity.getPackageName());
                                        String nadId = null;
                                        if (installerPackageName != null && trustedInstallers.contains(installerPackageName)
                                                && prefs.getString("nadId", null) != null) {
                                            nadId = prefs.getString("nadId", null);
                                        }
                                        NativeAdAdapter2.AdBuilder adAdapterBuilder = NativeAdAdapter2.AdBuilder.create(nadId, mUserUploadImageVideoAdapter);
                                        // Both config values are set on the builder before build()
                                        // creates gAdapter from it.
                                        adAdapterBuilder.config.interval = 8;
                                        adAdapterBuilder.config.enabled = false;

                                        gAdapter = adAdapterBuilder.build();

                                        mUserUploadImageVideoAdapter.setLoadMoreListener(new ErnDiamondImageVideoAdapter.OnLoadMoreListener() {
                                            @Override
                                            public void onLoadMore() {
                                                // Posting defers the work to a later main-thread
                                                // message, so the list changes outside the adapter
                                                // callback that asked for more. actionType here is
                                                // the value from the first-page call.
                                                getBd().recyclerView.post(() -> {
                                                    setIndex(getIndex() + 1);
                                                    loadMore(getIndex(), actionType);
                                                });
                                            }
                                        });

                                        getBd().recyclerView.setHasFixedSize(true);
                                        // The RecyclerView gets the NativeAdAdapter2 wrapper, not
                                        // the inner item adapter.
                                        getBd().recyclerView.setAdapter(getGAdapter());
                                        mUserUploadImageVideoAdapter.notifyDataChanged();


                                    }
                                } else {
                                    // A status of false shows the empty header instead of the
                                    // grid.
                                    getBd().recyclerView.setVisibility(View.GONE);
                                    getBd().headerInclude.getRoot().setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                getBd().recyclerView.setVisibility(View.GONE);
                                getBd().headerInclude.getRoot().setVisibility(View.VISIBLE);
                            }

                            // Runs after any 200 reply, whether parsing succeeded or not.
                            enableView();
                        } else if (response.code() == 404) {
                            enableView();

                            getBd().recyclerView.setVisibility(View.GONE);
                            getBd().headerInclude.getRoot().setVisibility(View.VISIBLE);
                        } else {
                            // Every branch of this try ends in the same empty state, whatever the
                            // error body holds.
                            enableView();
                            try {
                                String jRespone = response.errorBody().string();
                                JSONObject error = new JSONObject(jRespone);
                                getBd().recyclerView.setVisibility(View.GONE);
                                getBd().headerInclude.getRoot().setVisibility(View.VISIBLE);
                            } catch (JSONException e1) {
                                getBd().recyclerView.setVisibility(View.GONE);
                                getBd().headerInclude.getRoot().setVisibility(View.VISIBLE);
                            } catch (Exception e2) {

                                getBd().recyclerView.setVisibility(View.GONE);
                                getBd().headerInclude.getRoot().setVisibility(View.VISIBLE);
                            }

                        }
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");

                    // A transport failure ends the same way as a 404.
                    enableView();

                    getBd().recyclerView.setVisibility(View.GONE);
                    getBd().headerInclude.getRoot().setVisibility(View.VISIBLE);
                }
            });
        } else {
            // With no network, nothing is sent and the empty state is shown at once.
            enableView();

            this.getBd().recyclerView.setVisibility(View.GONE);
            this.getBd().headerInclude.getRoot().setVisibility(View.VISIBLE);
        }
    }


    /**
     * Hides emptyLayout and shows the progress bar; enableView reverses both.
     */
    public final void disableView() {
        this.getBd().emptyLayout.setVisibility(View.GONE);
        ProgressBar progressBar = this.getBd().progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "bd.pb");
        ViewVisibility.show(progressBar);
    }

    /**
     * Makes emptyLayout visible again every time, including after a successful first page.
     */
    public final void enableView() {
        ProgressBar progressBar = this.getBd().progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "bd.pb");
        ViewVisibility.hide(progressBar);
        this.getBd().emptyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Kotlin-style lateinit getter: it throws UninitializedPropertyAccessException until setBd has
     * run.
     */
    public final UvcVideoBinding getBd() {
        UvcVideoBinding bd = this.bd;
        if (bd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bd");
            throw null;
        }
        return bd;
    }

    public final Call<String> getCall() {
        return call;
    }

    /**
     * Throws in the same way if it is read before Hilt has injected cd.
     */
    public final NetworkChecker getCd() {
        NetworkChecker cd = this.cd;
        if (cd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cd");
            throw null;
        }
        return cd;
    }

    /**
     * Throws until a non-empty first page has built the ad wrapper.
     */
    public final NativeAdAdapter2 getGAdapter() {
        NativeAdAdapter2 gAdapter = this.gAdapter;
        if (gAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gAdapter");
            throw null;
        }
        return gAdapter;
    }

    /**
     * Throws if it is read before binidData has created the list.
     */
    public final ArrayList<Object> getGetdata() {
        ArrayList<Object> getdata = this.getdata;
        if (getdata == null) {
            Intrinsics.throwUninitializedPropertyAccessException("getdata");
            throw null;
        }
        return getdata;
    }

    public final int getIndex() {
        return index;
    }

    /**
     * Throws if it is read before Hilt has injected the service.
     */
    public final ApiInterface getMAPIService() {
        ApiInterface mAPIService = this.mAPIService;
        if (mAPIService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAPIService");
            throw null;
        }
        return mAPIService;
    }

    /**
     * Throws if it is read before Hilt has injected prefenrencUtils.
     */
    public final AppPrefs getPrefenrencUtils() {
        AppPrefs prefenrencUtils = this.prefenrencUtils;
        if (prefenrencUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefenrencUtils");
            throw null;
        }
        return prefenrencUtils;
    }

    /**
     * The non-null setters reject null through checkNotNullParameter; setCall is the only one that
     * takes null.
     */
    public final void setBd(UvcVideoBinding bd) {
        Intrinsics.checkNotNullParameter(bd, "<set-?>");
        this.bd = bd;
    }

    public final void setCall(Call<String> call) {
        this.call = call;
    }

    public final void setCd(NetworkChecker cd) {
        Intrinsics.checkNotNullParameter(cd, "<set-?>");
        this.cd = cd;
    }

    public final void setGAdapter(NativeAdAdapter2 gAdapter) {
        Intrinsics.checkNotNullParameter(gAdapter, "<set-?>");
        this.gAdapter = gAdapter;
    }

    public final void setGetdata(ArrayList<Object> getdata) {
        Intrinsics.checkNotNullParameter(getdata, "<set-?>");
        this.getdata = getdata;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setMAPIService(ApiInterface mAPIService) {
        Intrinsics.checkNotNullParameter(mAPIService, "<set-?>");
        this.mAPIService = mAPIService;
    }

    public final void setPrefenrencUtils(AppPrefs prefenrencUtils) {
        Intrinsics.checkNotNullParameter(prefenrencUtils, "<set-?>");
        this.prefenrencUtils = prefenrencUtils;
    }

    /**
     * The constructor that takes DefaultConstructorMarker only forwards to the private one; the
     * static Companion field is built through it with null.
     */
    public static final class Companion {
        private Companion() {
            super();
        }

        public final ErnDiamondImageFragment newInstance() {
            return new ErnDiamondImageFragment();
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
