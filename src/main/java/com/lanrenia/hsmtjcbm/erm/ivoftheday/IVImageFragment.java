/*
 * Shows a ranked list of entries fetched from an encrypted endpoint, filling a three-slot header
 * panel with the first three entries and a RecyclerView with the rest, and loads further pages on
 * demand. onCreateView inflates the binding and calls binidData, which resets the shared getdata
 * list and page index and calls videoList for page 1; each later page comes from loadMore, which
 * the adapter's load-more listener triggers. Both requests build the same JSON body, encrypt it
 * with Crypto, send it through ApiInterface.trphyApi and decrypt the reply into EMShareModel with
 * Gson. showDataView and hideDataView swap the content for a message row, while disableView and
 * enableView toggle a loading layout. bd, cd, getdata, ivVideoAdapter and mAPIService must be set
 * before use, because their getters throw while the field is null.
 */
package com.lanrenia.hsmtjcbm.erm.ivoftheday;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.lanrenia.hsmtjcbm.aes.Crypto;
import com.lanrenia.hsmtjcbm.erm.common.EMShareModel;
import com.lanrenia.hsmtjcbm.erm.common.EMShareModel.EmShareView;
import com.lanrenia.hsmtjcbm.erm.contentwatching.ErmImageGIFActivity;
import com.lanrenia.hsmtjcbm.erm.ivoftheday.adapter.IVVideoAdapter;
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;
import com.lanrenia.hsmtjcbm.sdownloader.UserPostActivity;
import com.tktk.tokvdo.R;

import com.orhanobut.logger.Logger;
import app.ads2.AdsGlobalClass;
import app.databinding.ProfileBinding2;
import ads.nativeview.AppPrefs;
import ads.nativeview.NetworkChecker;
import ads.nativeview.ViewExtKt;
import app.extensions.ViewVisibility;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@AndroidEntryPoint
public final class IVImageFragment extends Hilt_IVImageFragment {
    public static final Companion Companion = new Companion(null);
    private AdsGlobalClass admobObj;
    /**
     * The layout binding, set once in onCreateView; every view access in this class goes through
     * getBd.
     */
    public ProfileBinding2 bd;
    /**
     * The most recently enqueued request from videoList or loadMore; each new request overwrites
     * it.
     */
    private Call<String> call;
    public NetworkChecker cd;
    /**
     * Rows handed to the adapter: entries from index 3 onward of a first page, every entry of
     * later pages, and a temporary "load" EmShareView at the end while a page request is pending.
     */
    public ArrayList<Object> getdata;
    /**
     * Page number last requested; binidData resets it to 1 and the load-more listener increments
     * it before each loadMore call.
     */
    private int index = 1;
    public IVVideoAdapter ivVideoAdapter;
    /**
     * Replaced with a new LinearLayoutManager on every successful first-page response.
     */
    private RecyclerView.LayoutManager layoutManager;
    public ApiInterface mAPIService;
    public AppPrefs prefenrencUtils;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds the fragment with no arguments; all of its state is set up later in onCreateView.
         */
        public final IVImageFragment newInstance() {
            return new IVImageFragment();
        }
    }

    /**
     * Opens UserPostActivity for an entry's uploader, passing its image, name and uploadedBy, with
     * categoryId and whereFrom fixed at 0. The header image and name clicks call this.
     */
    public final void userREdirect(EmShareView emShareModel) {
        Intrinsics.checkNotNullParameter(emShareModel, "emShareModel");
        Intent intent = new Intent(getActivity(), UserPostActivity.class);
        intent.putExtra("categoryId", 0);
        intent.putExtra("categoryImage", emShareModel.getUserImage());
        intent.putExtra("categoryName", emShareModel.getUserName());
        intent.putExtra("uploadedBy", emShareModel.getUploadedBy());
        intent.putExtra("whereFrom", 0);
        // An existing UserPostActivity is brought forward instead of a new one being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    /**
     * Opens ErmImageGIFActivity with the whole entry under the "medium" key; putSerializable
     * requires EmShareView to be Serializable.
     */
    private final void contentRedirect(EmShareView emShareModel) {
        Bundle args = new Bundle();
        args.putSerializable("medium", emShareModel);
        Intent intent = new Intent(getActivity(), ErmImageGIFActivity.class);
        intent.putExtras(args);
        startActivity(intent);
    }

    /**
     * Runs from onCreateView after setBd, since getBd throws before that. It gives the list a
     * fixed-size linear layout, a fresh empty getdata list and an adapter built over it. That
     * adapter is not attached to the RecyclerView here; attaching happens only after a successful
     * first page. Finally it restarts paging at page 1.
     */
    private final void binidData() {
        getBd().royalVipRoy.setHasFixedSize(true);
        setGetdata(new ArrayList());
        this.layoutManager = new LinearLayoutManager(getActivity());
        getBd().royalVipRoy.setLayoutManager(this.layoutManager);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        setIvVideoAdapter(new IVVideoAdapter(requireActivity, getGetdata(), 2));
        this.index = 1;
        videoList(this.index);
    }

    /**
     * Loads a first page: clears the rows, shows the loading layout, sends the encrypted request
     * and, on the main thread, routes the reply to the header slots, the list or the message row.
     * Without a network it skips the request and shows the retry message.
     */
    public final void videoList(int pageStart) {
        // Clearing first means a reload never appends to rows from an earlier load; the notify
        // keeps the adapter in step with the emptied list.
        getGetdata().clear();
        getIvVideoAdapter().notifyDataSetChanged();
        Call<String> call2 = null;
        if (getCd().isNetworkAvailable()) {
            // Every branch of the callback below calls enableView, so the loading layout is hidden
            // again whatever the outcome.
            disableView();
            JSONObject jRequest = new JSONObject();
            try {
                Context context = getContext();
                Intrinsics.checkNotNull(context);
                // userId is 0 when "regIDVdo" was never stored.
                SharedPreferences prefs = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                prefs.edit();
                jRequest.put("userId", prefs.getInt("regIDVdo", 0));
                // actionType is always 2 and pageSize always 40; only pageStart varies, 1 when
                // called from binidData.
                jRequest.put("actionType", 2);
                jRequest.put("pageStart", pageStart);
                jRequest.put("pageSize", 40);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody body = null;
            try {
                RequestBody.Companion companion = RequestBody.Companion;
                // If encryption throws, the exception is printed and body stays null, and that
                // null body is still passed to trphyApi below.
                String encrypt = Crypto.encrypt(jRequest.toString(), getActivity());
                Intrinsics.checkNotNullExpressionValue(encrypt, "Encrypt(jRequest.toString(), activity)");
                body = companion.create(encrypt, MediaType.get("application/json; charset=utf-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            ApiInterface mAPIService2 = getMAPIService();
            Intrinsics.checkNotNull(mAPIService2);
            Call<String> trphyApi = mAPIService2.trphyApi(body);
            this.call = trphyApi;
            if (trphyApi != null) {
                call2 = trphyApi;
            }
            Intrinsics.checkNotNull(call2);
            final IVImageFragment vImageFragment = this;
            // Retrofit on Android runs these callbacks on the main thread, so they may touch views
            // directly.
            call2.enqueue(new Callback<String>() {
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    // A detached fragment has no activity, and getString would throw through
                    // requireContext, so nothing is updated.
                    if (vImageFragment.getActivity() == null) {
                        return;
                    }
                    vImageFragment.enableView();
                    vImageFragment.hideDataView();
                    vImageFragment.getBd().shimmerList.rowTitle.setText(vImageFragment.getString(R.string.check_internet_try_later));
                }

                @Override
                public void onResponse(Call<String> callback, Response<String> response) {
                    try {
                        Intrinsics.checkNotNullParameter(callback, "callback");
                        Intrinsics.checkNotNullParameter(response, "response");
                        if (vImageFragment.getActivity() != null) {
                            if (response.code() == 200) {
                                Object body = response.body();
                                Intrinsics.checkNotNull(body);
                                try {
                                    // The response is an encrypted string; it is decrypted with
                                    // the current activity, then mapped onto EMShareModel by Gson.
                                    final EMShareModel ivData = new Gson().fromJson(Crypto.decrypt((String) body, vImageFragment.getActivity()), EMShareModel.class);
                                    // A false status shows the server's own message in the message
                                    // row.
                                    if (!ivData.getStatus()) {
                                        vImageFragment.hideDataView();
                                        vImageFragment.getBd().shimmerList.rowTitle.setText(ivData.getMessage());
                                    } else {
                                        // Entries at indexes 0 to 2 go to the header slots and the
                                        // rest to getdata; for example 45 entries give 3 header
                                        // slots and 42 list rows.
                                        int lastIndex = ivData.getEm_ShareView().size() - 1;
                                        for (int i = 0; i <= lastIndex; i++) {
                                            // The loop index is copied into an effectively final
                                            // local so the click listeners below can capture it.
                                            final int position = i;
                                            new EmShareView("video");
                                            EmShareView item = ivData.getEm_ShareView().get(i);
                                            if (i > 2) {
                                                Intrinsics.checkNotNullExpressionValue(item, "ivData.em_ShareView[i]");
                                                vImageFragment.getGetdata().add(item);
                                            } else {
                                                // The first three entries fill the top three header instead of the list
                                                ProfileBinding2 bd = vImageFragment.getBd();
                                                ShapeableImageView userImage;
                                                TextView nameText;
                                                TextView koinText;
                                                ImageView contentImage;
                                                // Slot 0, slot 1 and slot 2 each have their own
                                                // image, name, count and content views in the header
                                                // panel.
                                                if (i == 0) {
                                                    userImage = bd.shapeImage;
                                                    nameText = bd.bookingDate;
                                                    koinText = bd.publicationDate;
                                                    contentImage = bd.rImage;
                                                } else if (i == 1) {
                                                    userImage = bd.reviewsImage;
                                                    nameText = bd.textFollow;
                                                    koinText = bd.guestCountMedium;
                                                    contentImage = bd.royalPrivatVillIcon;
                                                } else {
                                                    userImage = bd.privatePool;
                                                    nameText = bd.timeMedium;
                                                    koinText = bd.creatorName;
                                                    contentImage = bd.royalVipEntir;
                                                }
                                                ViewExtKt.loadImage(userImage, item.getUserImage());
                                                nameText.setText(item.getUserName());
                                                long koin = item.getKoin();
                                                // Counts of 1000 and more are shortened with a k/M/B/T/P/E suffix
                                                String koinLabel;
                                                try {
                                                    if (koin < 1000L) {
                                                        koinLabel = String.valueOf(koin);
                                                    } else {
                                                        double value = koin;
                                                        // exp is the whole number of thousands groups: 25000
                                                        // gives log ratio 1.46, so exp is 1, 25000/1000 is
                                                        // 25 and the label is "25k"; 2500000 gives exp 2 and
                                                        // 2.5, which %.0f rounds to "3M". The largest long
                                                        // still only reaches exp 6, the last suffix letter,
                                                        // and any formatting exception falls back to the
                                                        // plain number.
                                                        int exp = (int) (Math.log(value) / Math.log(1000.0));
                                                        koinLabel = String.format("%.0f%c", value / Math.pow(1000.0, exp), "kMBTPE".charAt(exp - 1));
                                                    }
                                                } catch (Exception e) {
                                                    koinLabel = String.valueOf(koin);
                                                }
                                                koinText.setText(koinLabel);
                                                // Each listener looks the entry up again by its
                                                // captured position in this response's list.
                                                contentImage.setOnClickListener(view -> vImageFragment.contentRedirect(ivData.getEm_ShareView().get(position)));
                                                userImage.setOnClickListener(view -> vImageFragment.userREdirect(ivData.getEm_ShareView().get(position)));
                                                nameText.setOnClickListener(view -> vImageFragment.userREdirect(ivData.getEm_ShareView().get(position)));
                                            }
                                        }
                                        // An empty page shows the no-data message. When there are
                                        // fewer than three entries, the header slots not reached
                                        // keep whatever they showed before, and the list stays
                                        // visible.
                                        if (ivData.getEm_ShareView().isEmpty()) {
                                            vImageFragment.hideDataView();
                                            TextView messageText = vImageFragment.getBd().shimmerList.rowTitle;
                                            Intrinsics.checkNotNull(messageText);
                                            messageText.setText(vImageFragment.getString(R.string.nodata));
                                        } else {
                                            vImageFragment.showDataView();
                                            // A new layout manager and adapter are built over the
                                            // same getdata list on every success, and the adapter
                                            // is only attached to the RecyclerView at this point.
                                            vImageFragment.layoutManager = new LinearLayoutManager(vImageFragment.getActivity());
                                            vImageFragment.getBd().royalVipRoy.setLayoutManager(vImageFragment.layoutManager);
                                            vImageFragment.getBd().royalVipRoy.setItemViewCacheSize(50);
                                            FragmentActivity activity = vImageFragment.requireActivity();
                                            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                                            vImageFragment.setIvVideoAdapter(new IVVideoAdapter(activity, vImageFragment.getGetdata(), 2));
                                            vImageFragment.getIvVideoAdapter().setLoadMoreListener(new IVVideoAdapter.OnLoadMoreListener() {
                                                @Override
                                                public void onLoadMore() {
                                                    // Posting moves paging out of the adapter callback
                                                    // into a later main-thread message. The index is
                                                    // raised first, so after the first page (index 1)
                                                    // this calls loadMore(2), then loadMore(3), and so
                                                    // on.
                                                    vImageFragment.getBd().royalVipRoy.post(() -> {
                                                        Logger.d("onLoadMore");
                                                        vImageFragment.setIndex(vImageFragment.getIndex() + 1);
                                                        vImageFragment.loadMore(vImageFragment.getIndex());
                                                    });
                                                }
                                            });
                                            vImageFragment.getBd().royalVipRoy.setHasFixedSize(true);
                                            vImageFragment.getBd().royalVipRoy.setAdapter(vImageFragment.getIvVideoAdapter());
                                            vImageFragment.getIvVideoAdapter().notifyDataChanged();
                                        }
                                    }
                                } catch (JSONException e) {
                                    vImageFragment.hideDataView();
                                    vImageFragment.getBd().shimmerList.rowTitle.setText(e.getMessage());
                                }
                                // Hides the loading layout after any outcome of a 200 response.
                                vImageFragment.enableView();
                            } else if (response.code() == 404) {
                                // A 404 shows the same retry message as a network failure.
                                vImageFragment.enableView();
                                vImageFragment.hideDataView();
                                vImageFragment.getBd().shimmerList.rowTitle.setText(vImageFragment.getString(R.string.check_internet_try_later));
                            } else {
                                vImageFragment.enableView();
                                try {
                                    // Whether the error body parses as JSON or not, every catch
                                    // branch and the try branch show the same retry message.
                                    JSONObject jObj = new JSONObject(response.errorBody().string());
                                    vImageFragment.hideDataView();
                                    vImageFragment.getBd().shimmerList.rowTitle.setText(vImageFragment.getString(R.string.check_internet_try_later));
                                } catch (JSONException e2) {
                                    vImageFragment.hideDataView();
                                    vImageFragment.getBd().shimmerList.rowTitle.setText(vImageFragment.getString(R.string.check_internet_try_later));
                                } catch (Exception e3) {
                                    vImageFragment.hideDataView();
                                    vImageFragment.getBd().shimmerList.rowTitle.setText(vImageFragment.getString(R.string.check_internet_try_later));
                                }
                            }
                        }
                    } catch (Throwable thrown) {
                        // The generic cast is erased at runtime, so the original Throwable
                        // propagates unchanged without being wrapped or declared.
                        throw rethrow(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        } else {
            // Without a network no request is sent; the loading layout is hidden and the retry
            // message is shown.
            enableView();
            hideDataView();
            getBd().shimmerList.rowTitle.setText(getString(R.string.check_internet_try_later));
        }
    }

    /**
     * Fetches the next page into the existing list. Unlike videoList, it neither clears the rows
     * nor shows the loading layout, and its callback does not check whether the fragment is still
     * attached.
     */
    final void loadMore(int pageStart) {
        getGetdata().add(new EmShareView("load"));
        // The placeholder becomes the last row, and notifyItemInserted at size - 1 lets the
        // adapter show it as a loading row at the bottom.
        getIvVideoAdapter().notifyItemInserted(getGetdata().size() - 1);
        if (getCd().isNetworkAvailable()) {
            JSONObject jRequest = new JSONObject();
            try {
                Context context = getContext();
                Intrinsics.checkNotNull(context);
                SharedPreferences prefs = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                prefs.edit();
                jRequest.put("userId", prefs.getInt("regIDVdo", 0));
                jRequest.put("actionType", 2);
                jRequest.put("pageStart", pageStart);
                jRequest.put("pageSize", 40);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody body = null;
            // Here an encryption failure is swallowed silently and body stays null.
            try {
                RequestBody.Companion companion = RequestBody.Companion;
                String encrypt = Crypto.encrypt(jRequest.toString(), getActivity());
                Intrinsics.checkNotNullExpressionValue(encrypt, "Encrypt(jRequest.toString(), activity)");
                body = companion.create(encrypt, MediaType.get("application/json; charset=utf-8"));
            } catch (Exception e) {
            }
            ApiInterface mAPIService2 = getMAPIService();
            Intrinsics.checkNotNull(mAPIService2);
            Call<String> trphyApi = mAPIService2.trphyApi(body);
            this.call = trphyApi;
            Intrinsics.checkNotNull(trphyApi);
            final IVImageFragment vImageFragment = this;
            trphyApi.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> callback, Response<String> response) {
                    try {
                        Intrinsics.checkNotNullParameter(callback, "callback");
                        Intrinsics.checkNotNullParameter(response, "response");
                        // Only a 200 response changes anything; any other status code leaves the
                        // list, including the placeholder, as it is.
                        if (response.code() == 200) {
                            Object body = response.body();
                            Intrinsics.checkNotNull(body);
                            try {
                                EMShareModel ivData = new Gson().fromJson(Crypto.decrypt((String) body, vImageFragment.getActivity()), EMShareModel.class);
                                if (ivData.getStatus()) {
                                    int x = 0;
                                    // Drop the "load" placeholder added before the request
                                    if (!(vImageFragment.getGetdata().size() <= 0)) {
                                        vImageFragment.getGetdata().remove(vImageFragment.getGetdata().size() - 1);
                                    }
                                    // Entries are appended in response order; for 40 entries
                                    // lastIndex is 39 and x runs from 0 to 39.
                                    if (!ivData.getEm_ShareView().isEmpty()) {
                                        int lastIndex = ivData.getEm_ShareView().size() - 1;
                                        if (lastIndex >= 0) {
                                            while (true) {
                                                int x2 = x + 1;
                                                new EmShareView("video");
                                                EmShareView emShareView = ivData.getEm_ShareView().get(x);
                                                Intrinsics.checkNotNullExpressionValue(emShareView, "ivData.em_ShareView[i]");
                                                vImageFragment.getGetdata().add(emShareView);
                                                if (x2 > lastIndex) {
                                                    break;
                                                }
                                                x = x2;
                                            }
                                        }
                                    } else {
                                        // An empty page tells the adapter that no more data is
                                        // available.
                                        vImageFragment.getIvVideoAdapter().setMoreDataAvailable(false);
                                    }
                                    // The recycled view pool is cleared before the refresh, so
                                    // rows are bound into freshly created views instead of reused
                                    // ones.
                                    vImageFragment.getBd().royalVipRoy.getRecycledViewPool().clear();
                                    vImageFragment.getIvVideoAdapter().notifyDataChanged();
                                } else {
                                    // A false status adds no entries; the adapter is only
                                    // refreshed.
                                    vImageFragment.getBd().royalVipRoy.getRecycledViewPool().clear();
                                    vImageFragment.getIvVideoAdapter().notifyDataChanged();
                                }
                            } catch (JSONException e) {
                            }
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        }
    }

    /**
     * Shows the header panel and the list and hides the message row; hideDataView does the
     * reverse. Error paths call hideDataView before writing their text into rowTitle.
     */
    public final void showDataView() {
        LinearLayout linearLayout = getBd().panel;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "bd.topThreeImage");
        ViewVisibility.show(linearLayout);
        RecyclerView recyclerView = getBd().royalVipRoy;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "bd.recyclerView");
        ViewVisibility.show(recyclerView);
        LinearLayoutCompat linearLayoutCompat = getBd().shimmerList.rowRoot;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "bd.shimmerList.rowRoot");
        ViewVisibility.hide(linearLayoutCompat);
    }

    public final void hideDataView() {
        LinearLayout linearLayout = getBd().panel;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "bd.topThreeImage");
        ViewVisibility.hide(linearLayout);
        RecyclerView recyclerView = getBd().royalVipRoy;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "bd.recyclerView");
        ViewVisibility.hide(recyclerView);
        LinearLayoutCompat linearLayoutCompat = getBd().shimmerList.rowRoot;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "bd.shimmerList.rowRoot");
        ViewVisibility.show(linearLayoutCompat);
    }

    /**
     * Called only from videoList; loadMore relies on its placeholder row instead.
     */
    private final void disableView() {
        // The progress layout shows while the first page loads.
        getBd().shimmerHdr.shimmerContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the loading layout; it is called on every path out of a first-page load, online or
     * offline.
     */
    public final void enableView() {
        getBd().shimmerHdr.shimmerContainer.setVisibility(View.GONE);
    }

    public final AdsGlobalClass getAdmobObj() {
        return this.admobObj;
    }

    /**
     * Throws UninitializedPropertyAccessException until onCreateView has called setBd.
     */
    public final ProfileBinding2 getBd() {
        ProfileBinding2 profileBinding2 = this.bd;
        if (profileBinding2 != null) {
            return profileBinding2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bd");
        throw null;
    }

    public final Call<String> getCall() {
        return this.call;
    }

    /**
     * cd is assigned only through setCd, and it must be set before onCreateView, because binidData
     * leads straight into videoList, which calls this.
     */
    public final NetworkChecker getCd() {
        NetworkChecker networkChecker = this.cd;
        if (networkChecker != null) {
            return networkChecker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cd");
        throw null;
    }

    /**
     * Throws until binidData has installed a list through setGetdata.
     */
    public final ArrayList<Object> getGetdata() {
        ArrayList<Object> arrayList = this.getdata;
        if (arrayList != null) {
            return arrayList;
        }
        Intrinsics.throwUninitializedPropertyAccessException("getdata");
        throw null;
    }

    public final int getIndex() {
        return this.index;
    }

    /**
     * Throws until binidData has built the first adapter.
     */
    public final IVVideoAdapter getIvVideoAdapter() {
        IVVideoAdapter iVVideoAdapter = this.ivVideoAdapter;
        if (iVVideoAdapter != null) {
            return iVVideoAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ivVideoAdapter");
        throw null;
    }

    /**
     * mAPIService is assigned only through setMAPIService, and it must be set before the first
     * videoList call.
     */
    public final ApiInterface getMAPIService() {
        ApiInterface apiInterface = this.mAPIService;
        if (apiInterface != null) {
            return apiInterface;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAPIService");
        throw null;
    }

    public final AppPrefs getPrefenrencUtils() {
        AppPrefs appPrefs = this.prefenrencUtils;
        if (appPrefs != null) {
            return appPrefs;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefenrencUtils");
        throw null;
    }

    /**
     * Order matters: the binding must be stored before binidData runs, because binidData and
     * videoList reach every view through getBd.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.admobObj = new AdsGlobalClass();
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        ProfileBinding2 internalBinding = DataBindingUtil.inflate(inflater, R.layout.erm_fragment_iv_image, container, false, null);
        Intrinsics.checkNotNullExpressionValue(internalBinding, "inflate(\n                inflater,\n                container,\n                false\n        )");
        // Ties the binding to the view's lifecycle rather than the fragment's, so bound data stops
        // updating once the view is destroyed.
        internalBinding.setLifecycleOwner(getViewLifecycleOwner());
        setBd(internalBinding);
        binidData();
        return getBd().getRoot();
    }

    public final void setAdmobObj(AdsGlobalClass adsGlobalClass) {
        this.admobObj = adsGlobalClass;
    }

    /**
     * These setters reject null, matching the non-null contract that the getters enforce.
     */
    public final void setBd(ProfileBinding2 profileBinding2) {
        Intrinsics.checkNotNullParameter(profileBinding2, "<set-?>");
        this.bd = profileBinding2;
    }

    public final void setCall(Call<String> call2) {
        this.call = call2;
    }

    public final void setCd(NetworkChecker networkChecker) {
        Intrinsics.checkNotNullParameter(networkChecker, "<set-?>");
        this.cd = networkChecker;
    }

    public final void setGetdata(ArrayList<Object> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.getdata = arrayList;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setIvVideoAdapter(IVVideoAdapter iVVideoAdapter) {
        Intrinsics.checkNotNullParameter(iVVideoAdapter, "<set-?>");
        this.ivVideoAdapter = iVVideoAdapter;
    }

    public final void setMAPIService(ApiInterface apiInterface) {
        Intrinsics.checkNotNullParameter(apiInterface, "<set-?>");
        this.mAPIService = apiInterface;
    }

    public final void setPrefenrencUtils(AppPrefs appPrefs) {
        Intrinsics.checkNotNullParameter(appPrefs, "<set-?>");
        this.prefenrencUtils = appPrefs;
    }

    public void _$_clearFindViewByIdCache() {
    }
}
