/*
 * Shows the user's items in a three-column grid, fetched page by page from an encrypted endpoint,
 * with a banner ad and native ads mixed into the list. geViewBinding inflates the layout and
 * styles the app bar, and observeViewModel then sets up the grid and requests the first page
 * through GetSelfViewData. Each request sends encrypted JSON with userId, pageStart and a fixed
 * pageSize of 40, then decrypts the reply into EMShareModel. A successful first page builds a new
 * SelfViewAdapter wrapped in NativeAdAdapter2, whose load-more callback raises index and calls
 * loadMore for the next page. The getdata list is shared by reference with the adapter, so every
 * add or remove here must be paired with an adapter notify call.
 */
package com.lanrenia.hsmtjcbm.erm.history;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.gson.Gson;
import com.lanrenia.hsmtjcbm.aes.Crypto;
import com.lanrenia.hsmtjcbm.erm.common.EMShareModel;
import com.lanrenia.hsmtjcbm.erm.history.adapter.SelfViewAdapter;
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;
import com.tktk.tokvdo.R;

import app.databinding.UploadListBaseBinding;
import app.ads.nativead.NativeAdAdapter2;
import app.ui.callback.AdCloseListener;
import ads.nativeview.AdHelper;
import ads.nativeview.AppPrefs;
import ads.nativeview.NetworkChecker;
import app.storage.ThemeUtils;
import app.extensions.ViewVisibility;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@AndroidEntryPoint
public final class SelfViewActivity extends Hilt_SelfViewActivity {

    /**
     * Reference to this activity, used as the Context and the adapter owner inside anonymous
     * callbacks.
     */
    private final SelfViewActivity activity = this;

    private int appFailed;

    /**
     * Throws Kotlin's UninitializedPropertyAccessException if called before geViewBinding has set
     * the binding; the return null after it is never reached.
     */
    public final UploadListBaseBinding getBd() {
        UploadListBaseBinding bd = this.bd;
        if (bd != null) {
            return bd;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bd");
        return null;
    }

    public final void setBd(@NotNull UploadListBaseBinding bd) {
        this.bd = bd;
    }

    public UploadListBaseBinding bd;

    /**
     * Filled by Hilt injection; getMAPIService throws if it is read while still null.
     */
    @Inject
    public ApiInterface mAPIService;
    private SelfViewAdapter mSelfViewAdapter;

    private RecyclerView.LayoutManager layoutManager;
    /**
     * Holds the most recent request; GetSelfViewData and loadMore both overwrite it, so it only
     * refers to the latest page requested.
     */
    private Call<String> call;

    @NotNull
    public ArrayList<Object> getdata;
    /**
     * Ad-wrapping adapter that is actually set on the RecyclerView; it is rebuilt each time a
     * first page loads successfully.
     */
    public NativeAdAdapter2 gAdapter;

    @Inject
    public NetworkChecker cd;

    @Inject
    public AppPrefs prefenrencUtils;

    private AdView mAdView;

    private AdHelper admobObjE;

    @Override
    public @NotNull
    View geViewBinding() {
        // Must run first, because every getBd call below and in later methods throws until bd is
        // set.
        setBd(UploadListBaseBinding.inflate(getLayoutInflater()));
        AppBarLayout dd = getBd().dividerView.findViewById(R.id.appbarLayout);
        // app bar background: primary colour with rounded bottom corners
        int primaryColor = ThemeUtils.getThemeColor(this, android.R.attr.colorPrimary);
        // Only the two bottom corners are rounded, with an 80-pixel radius; the top corners keep
        // the default shape.
        ShapeAppearanceModel shapeModel = new ShapeAppearanceModel().toBuilder()
                .setBottomLeftCorner(CornerFamily.ROUNDED, 80.0F)
                .setBottomRightCorner(CornerFamily.ROUNDED, 80.0F)
                .build();
        MaterialShapeDrawable background = new MaterialShapeDrawable(shapeModel);
        background.setTint(primaryColor);
        background.setPaintStyle(Paint.Style.FILL);
        dd.setBackground(background);
        AdHelper.AdUtils.initAdDialog(activity);
        // Creating the helper here lets showHideG, which runs later from observeViewModel, find it
        // non-null and load the banner.
        admobObjE = new AdHelper();

        return getBd().getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Exceptions are swallowed so that a failure in the ad dialog setup cannot interrupt
            // resuming the activity.
            AdHelper.AdUtils.initAdDialog(activity);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void observeViewModel() {
        getBd().recyclerView.setHasFixedSize(true);
        // The list is created before the adapter so that both refer to the same instance.
        setGetdata(new ArrayList<>());
        layoutManager = new GridLayoutManager(activity, 3);
        getBd().recyclerView.setLayoutManager(layoutManager);
        // This adapter is not attached to the RecyclerView here, but it has to exist because
        // GetSelfViewData notifies it straight away.
        mSelfViewAdapter = new SelfViewAdapter(activity, getGetdata());
        ImageView icon = getBd().dividerView.findViewById(R.id.close);
        icon.setOnClickListener(v -> {
            finish();
        });
        showHideG();
        // index is still 1 here, so the first request is sent with pageStart 1.
        GetSelfViewData(index);
    }

    /**
     * Loads the banner only when geViewBinding has already created the ad helper; the close
     * listener passed in does nothing.
     */
    public final void showHideG() {
        AdHelper admobObjE = this.admobObjE;
        if (admobObjE != null) {
            Context context = activity;
            SharedPreferences prefs = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            // the stored banner id is only used for store installs
            List<String> installers = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
            // The installer name is null when the platform does not know which installer put the
            // app on the device, and in that case null is passed as the banner id.
            String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            String nadBanner = installerPackageName != null && installers.contains(installerPackageName)
                    && prefs.getString("banner", null) != null ? prefs.getString("banner", null) : null;
            admobObjE.loadBannerAd(activity, new AdCloseListener() {
                @Override
                public void setAdmobCloseEvent() {
                }
            }, nadBanner, getBd().linearContainer, getBd().imageView);
        }
    }

    public final SelfViewActivity getActivity() {
        return activity;
    }

    public final AdHelper getAdmobObjE() {
        return admobObjE;
    }

    public final void setAdmobObjE(AdHelper admobObjE) {
        this.admobObjE = admobObjE;
    }

    public final Call<String> getCall() {
        return call;
    }

    public final void setCall(Call<String> call) {
        this.call = call;
    }

    public final NetworkChecker getCd() {
        NetworkChecker networkChecker = this.cd;
        if (networkChecker != null) {
            return networkChecker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cd");
        return null;
    }

    public final void setCd(@NotNull NetworkChecker cd) {
        this.cd = cd;
    }

    public final NativeAdAdapter2 getGAdapter() {
        NativeAdAdapter2 nativeAdAdapter2 = this.gAdapter;
        if (nativeAdAdapter2 != null) {
            return nativeAdAdapter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("gAdapter");
        return null;
    }

    public final void setGAdapter(@NotNull NativeAdAdapter2 nativeAdAdapter2) {
        this.gAdapter = nativeAdAdapter2;
    }

    @NotNull
    public final ArrayList<Object> getGetdata() {
        ArrayList<Object> arrayList = this.getdata;
        if (arrayList != null) {
            return arrayList;
        }
        Intrinsics.throwUninitializedPropertyAccessException("getdata");
        return null;
    }

    public final void setGetdata(@NotNull ArrayList<Object> arrayList) {
        this.getdata = arrayList;
    }

    public final ApiInterface getMAPIService() {
        ApiInterface apiInterface = this.mAPIService;
        if (apiInterface != null) {
            return apiInterface;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAPIService");
        return null;
    }

    public final void setMAPIService(@NotNull ApiInterface mAPIService) {
        this.mAPIService = mAPIService;
    }

    public final AdView getMAdView() {
        return mAdView;
    }

    public final void setMAdView(AdView mAdView) {
        this.mAdView = mAdView;
    }

    public final AppPrefs getPrefenrencUtils() {
        AppPrefs appPrefs = this.prefenrencUtils;
        if (appPrefs != null) {
            return appPrefs;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefenrencUtils");
        return null;
    }

    public final void setPrefenrencUtils(@NotNull AppPrefs prefenrencUtils) {
        this.prefenrencUtils = prefenrencUtils;
    }

    private int index = 1;

    public final int getIndex() {
        return index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    /**
     * Appends the next page below the current rows, showing a placeholder row while the request is
     * in flight; size is the page number taken from index, not a row offset.
     */
    final void loadMore(int size) {
        // The placeholder's identity is what dropLoadRow looks for, so this exact instance must be
        // the one passed to it.
        final EMShareModel.EmShareView loadRow = new EMShareModel.EmShareView("load");
        getGetdata().add(loadRow);
        // The placeholder is always appended last, so its position is size minus one.
        mSelfViewAdapter.notifyItemInserted(getGetdata().size() - 1);
        if (getCd().isNetworkAvailable()) {
            JSONObject jRequest = new JSONObject();
            try {
                Context context = activity;
                SharedPreferences prefs = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                // Defaults to 0 when no registration id has been stored.
                int regID = prefs.getInt("regIDVdo", 0);
                jRequest.put("userId", regID);
                jRequest.put("pageStart", size);
                jRequest.put("pageSize", 40);
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            RequestBody body = null;
            try {
                // If encryption throws, body stays null and is passed on to the API call as it is.
                body = RequestBody.create(Crypto.encrypt(jRequest.toString(), activity), MediaType.parse("application/json; charset=utf-8"));
            } catch (Exception ignore) {
            }
            // The callbacks below run on the main thread, so they can touch the list and the views
            // directly.
            call = getMAPIService().getSelfViewlist(body);

            call.enqueue(new Callback<String>() {
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    dropLoadRow(loadRow);
                }

                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // For any code other than 200 the method returns at once, leaving the
                    // placeholder in the list and index unchanged.
                    if (response.code() != 200) {
                        return;
                    }
                    String value = response.body();
                    Intrinsics.checkNotNull(value);
                    try {
                        EMShareModel ivData = new Gson().fromJson(Crypto.decrypt(value, activity), EMShareModel.class);
                        if (ivData.getStatus()) {
                            // Removes the trailing row, which is the placeholder added above as
                            // long as nothing else was appended after it.
                            if (getGetdata().size() > 0) {
                                getGetdata().remove(getGetdata().size() - 1);
                            }
                            // Copies every returned item in order; for 40 items the loop runs with
                            // index 0 through 39 and stops when index equals lastIndex.
                            if (ivData.getEm_ShareView().size() > 0) {
                                int index = 0;
                                int lastIndex = ivData.getEm_ShareView().size() - 1;
                                if (0 <= lastIndex) {
                                    while (true) {
                                        int next = index + 1;
                                        new EMShareModel.EmShareView("video");
                                        EMShareModel.EmShareView data = ivData.getEm_ShareView().get(index);
                                        getGetdata().add(data);
                                        if (index == lastIndex) {
                                            break;
                                        }
                                        index = next;
                                    }
                                }
                            } else {
                                // An empty page tells the adapter that no further pages remain.
                                mSelfViewAdapter.setMoreDataAvailable(false);
                            }
                            // Clearing the recycled pool makes the grid build fresh views for the
                            // new rows rather than reuse old ones.
                            getBd().recyclerView.getRecycledViewPool().clear();
                            mSelfViewAdapter.notifyDataChanged();
                        } else {
                            // Any status other than success, or a decrypt or parse error below,
                            // removes the placeholder and rolls back the page counter.
                            dropLoadRow(loadRow);
                        }
                    } catch (Exception ignored) {
                        dropLoadRow(loadRow);
                    }
                }
            });
        } else {
            // With no network the request is skipped, and the placeholder just added is taken out
            // again.
            dropLoadRow(loadRow);
        }
    }

    /**
     * Takes the given "load" placeholder out of the list, if still present, and steps the page
     * counter back so the same page can be requested again.
     */
    private void dropLoadRow(Object loadRow) {
        // The scan runs from the end because the placeholder is normally the last row; == matches
        // only this instance, not other rows that look the same. If onResponse has already removed
        // it, nothing changes and index keeps its value.
        ArrayList<Object> list = getGetdata();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i) == loadRow) {
                list.remove(i);
                // The position given is the row's index in the shared list, the same list the
                // adapter draws from.
                mSelfViewAdapter.notifyItemRemoved(i);
                // For example, when page 2 fails index goes from 2 back to 1, so the next
                // load-more asks for page 2 again.
                setIndex(getIndex() - 1);
                return;
            }
        }
    }

    /**
     * Loads the first page from scratch: it clears the shared list, shows the progress bar, and on
     * success rebuilds the adapter chain; every outcome ends with the progress bar hidden.
     */
    public final void GetSelfViewData(int size) {
        getGetdata().clear();
        mSelfViewAdapter.notifyDataSetChanged();
        if (getCd().isNetworkAvailable()) {
            // Hides the content behind the progress bar until one of the callback branches calls
            // enableView.
            disableView();
            JSONObject jRequest = new JSONObject();
            try {
                Context context = activity;
                SharedPreferences prefs = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                int regID = prefs.getInt("regIDVdo", 0);
                jRequest.put("userId", regID);
                jRequest.put("pageStart", size);
                jRequest.put("pageSize", 40);
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            RequestBody body = null;
            try {
                body = RequestBody.create(Crypto.encrypt(jRequest.toString(), activity), MediaType.parse("application/json; charset=utf-8"));
            } catch (Exception e22) {
                e22.printStackTrace();
            }
            call = getMAPIService().getSelfViewlist(body);

            call.enqueue(new Callback<String>() {
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A transport failure shows the empty state in place of the grid.
                    enableView();
                    getBd().recyclerView.setVisibility(View.GONE);
                    getBd().noDataBinding.getRoot().setVisibility(View.VISIBLE);
                }

                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (activity != null) {
                        if (response.code() == 200) {
                            String res = response.body();
                            Intrinsics.checkNotNull(res);
                            try {
                                EMShareModel ivData = new Gson().fromJson(Crypto.decrypt(res, activity), EMShareModel.class);
                                if (ivData.getStatus()) {
                                    Log.e("emShareData", String.valueOf(ivData.getEm_ShareView().size()));
                                    int index = 0;
                                    int lastIndex = ivData.getEm_ShareView().size() - 1;
                                    if (0 <= lastIndex) {
                                        while (true) {
                                            int next = index + 1;
                                            new EMShareModel.EmShareView("video");
                                            EMShareModel.EmShareView data = ivData.getEm_ShareView().get(index);
                                            getGetdata().add(data);
                                            if (index != lastIndex) {
                                                index = next;
                                            } else {
                                                break;
                                            }
                                        }
                                    }
                                    Log.e("emShareData", String.valueOf(getGetdata().size()));

                                    // The list can still be empty when the server reports success
                                    // but sends no items, and that case falls through to the empty
                                    // state.
                                    if (!(getGetdata().isEmpty())) {
                                        getBd().recyclerView.setVisibility(View.VISIBLE);
                                        getBd().noDataBinding.getRoot().setVisibility(View.GONE);

                                        getBd().recyclerView.setLayoutManager(layoutManager);
                                        // Keeps up to 50 off-screen item views cached, and
                                        // removing the item animator stops inserts and removals
                                        // from animating.
                                        getBd().recyclerView.setItemViewCacheSize(50);
                                        getBd().recyclerView.setItemAnimator(null);

                                        // Replaces the adapter created in observeViewModel; the
                                        // new one works on the same getdata list.
                                        mSelfViewAdapter = new SelfViewAdapter(getActivity(), getGetdata());

                                        Context context = getActivity();
                                        Intrinsics.checkNotNull(context);
                                        SharedPreferences prefs = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = prefs.edit();
                                        // the stored native ad id is only used for store installs
                                        List<String> installers = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
                                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                                        String nadId = installerPackageName != null && installers.contains(installerPackageName)
                                                && prefs.getString("nadId", null) != null ? prefs.getString("nadId", null) : null;
                                        // Places a native ad after every 4 items, using the stored
                                        // ad id only for the installers listed above and null
                                        // otherwise.
                                        setGAdapter(NativeAdAdapter2.Builder.with(nadId, mSelfViewAdapter)
                                                .adItemInterval(4)
                                                .forceReloadAdOnBind(false)
                                                .build());
                                        mSelfViewAdapter.setLoadMoreListener(new SelfViewAdapter.OnLoadMoreListener() {
                                            @Override
                                            public void onLoadMore() {
                                                ViewGroup rv = getBd().recyclerView;
                                                // Posting defers the work until the current
                                                // RecyclerView callback has returned, so loadMore's
                                                // insert notification is not sent in the middle of a
                                                // scroll or layout pass. After the first page, index
                                                // goes from 1 to 2 and loadMore(2) is called.
                                                rv.post(() -> {
                                                    setIndex(getIndex() + 1);
                                                    loadMore(getIndex());
                                                });
                                            }
                                        });
                                        getBd().recyclerView.setHasFixedSize(true);
                                        // The RecyclerView is given the ad wrapper rather than
                                        // mSelfViewAdapter itself.
                                        getBd().recyclerView.setAdapter(getGAdapter());

                                        mSelfViewAdapter.notifyDataChanged();
                                    } else {
                                        getBd().recyclerView.setVisibility(View.GONE);
                                        getBd().noDataBinding.getRoot().setVisibility(View.VISIBLE);
                                    }

                                } else {

                                    getBd().recyclerView.setVisibility(View.GONE);
                                    getBd().noDataBinding.getRoot().setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e2) {
                                getBd().recyclerView.setVisibility(View.GONE);
                                getBd().noDataBinding.getRoot().setVisibility(View.VISIBLE);
                            }
                            enableView();
                        } else if (response.code() == 404) {
                            enableView();
                            getBd().recyclerView.setVisibility(View.GONE);
                            getBd().noDataBinding.getRoot().setVisibility(View.VISIBLE);
                        } else {
                            enableView();
                            try {
                                // Whether or not the error body parses as JSON, each branch ends
                                // with the empty state shown.
                                JSONObject jObjError = new JSONObject(response.errorBody().string());
                                getBd().recyclerView.setVisibility(View.GONE);
                                getBd().noDataBinding.getRoot().setVisibility(View.VISIBLE);
                            } catch (JSONException e32) {
                                getBd().recyclerView.setVisibility(View.GONE);
                                getBd().noDataBinding.getRoot().setVisibility(View.VISIBLE);
                            } catch (Exception e4) {
                                getBd().recyclerView.setVisibility(View.GONE);
                                getBd().noDataBinding.getRoot().setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            });
            // Returning here skips the offline branch below; the progress bar is hidden later by
            // the callbacks.
            return;
        }
        // Offline: no request is made, and the empty state is shown at once.
        enableView();
        getBd().recyclerView.setVisibility(View.GONE);
        getBd().noDataBinding.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Paired with enableView, so that exactly one of the content or the progress bar is visible at
     * a time.
     */
    public final void disableView() {
        getBd().rootRelative.setVisibility(View.GONE);
        ProgressBar pb = getBd().progressBar;
        ViewVisibility.show(pb);
    }

    public final void enableView() {
        ProgressBar pb = getBd().progressBar;
        ViewVisibility.hide(pb);
        getBd().rootRelative.setVisibility(View.VISIBLE);
    }

}
