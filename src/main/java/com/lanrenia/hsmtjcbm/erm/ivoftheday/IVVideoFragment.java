/*
 * Shows a ranked video list: the first reply's top three entries fill a header with avatar, name
 * and a compact koin count, and the remaining entries fill a RecyclerView backed by one shared
 * list. onCreateView inflates the binding and calls binidData, which resets that list and requests
 * page 1 through videoList. When the adapter's load-more listener fires, it raises index and calls
 * loadMore for the next page. Each request is a JSON object encrypted with Crypto and sent through
 * ApiInterface.trphyApi, and each reply is decrypted and parsed with Gson into EMShareModel. Taps
 * on header items open either ErmVideoActivity or UserPostActivity.
 */
package com.lanrenia.hsmtjcbm.erm.ivoftheday;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AdsGlobalClass;
import app.databinding.ProfileHeaderBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.lanrenia.hsmtjcbm.aes.Crypto;
import com.lanrenia.hsmtjcbm.erm.common.EMShareModel;
import com.lanrenia.hsmtjcbm.erm.contentwatching.ErmVideoActivity;
import com.lanrenia.hsmtjcbm.erm.ivoftheday.adapter.IVVideoAdapter;
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;
import com.lanrenia.hsmtjcbm.sdownloader.UserPostActivity;
import com.tktk.tokvdo.R;

import ads.nativeview.AppPrefs;
import ads.nativeview.NetworkChecker;
import ads.nativeview.ViewExtKt;

import com.orhanobut.logger.Logger;
import app.extensions.ViewVisibility;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.jvm.internal.DefaultConstructorMarker;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Annotated for Hilt and extends Hilt_IVVideoFragment. This class reads mAPIService and cd through
 * their getters but never assigns them, so both must be set from outside before onCreateView runs,
 * because videoList uses them at once.
 */
@AndroidEntryPoint
public final class IVVideoFragment extends Hilt_IVVideoFragment {
    /**
     * Builds the trphyApi call used for the first page and for every later page.
     */
    public com.lanrenia.hsmtjcbm.retrofit.ApiInterface mAPIService;

    private androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager;
    /**
     * Binding for erm_fragment_iv_video, holding the header views, itemList and the message row.
     * It is set in onCreateView before any request, and every view access goes through getBd().
     */
    public app.databinding.ProfileHeaderBinding bd;
    public ads.nativeview.AppPrefs prefenrencUtils;
    /**
     * Checked before each request. When it reports no network, videoList shows the retry message
     * and loadMore sends nothing.
     */
    public ads.nativeview.NetworkChecker cd;
    /**
     * Created fresh in onCreateView. Here it is only reachable through its getter and setter.
     */
    private app.ads2.AdsGlobalClass admobObj;

    /**
     * Holds the most recent request only, because videoList and loadMore each overwrite it.
     */
    private Call<String> call;
    /**
     * One list object serves the adapter: header entries never enter it, list rows and the load
     * placeholder do, and each change is followed by an adapter notification.
     */
    public java.util.ArrayList<Object> getdata;
    /**
     * Page number of the last request. It starts at 1 and rises by one before each loadMore, so
     * the first load-more asks for page 2.
     */
    private int index = 1;
    public com.lanrenia.hsmtjcbm.erm.ivoftheday.adapter.IVVideoAdapter ivVideoAdapter;
    /**
     * Kotlin-style companion that exposes newInstance.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public final IVVideoFragment newInstance() {
            return new IVVideoFragment();
        }

        /**
         * The DefaultConstructorMarker overload ignores its argument and delegates to the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Prepares the list before the first request: it starts a fresh empty list and builds an
     * adapter over it. That adapter is not attached to itemList here, only in videoList's success
     * path.
     */
    private void binidData() {
        getBd().itemList.setHasFixedSize(true);
        setGetdata(new ArrayList<>());
        FragmentActivity mcontext = this.getActivity();
        layoutManager = new LinearLayoutManager(mcontext);
        getBd().itemList.setLayoutManager(layoutManager);
        setIvVideoAdapter(new com.lanrenia.hsmtjcbm.erm.ivoftheday.adapter.IVVideoAdapter(
                requireActivity(), getGetdata(), 1));
                // Resets the page counter, so load-more numbering starts over from 1.
                index = 1;
                videoList(index);
                }

    /**
     * Order matters: the binding is stored with setBd before binidData, because binidData and the
     * request callbacks read every view through getBd().
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        admobObj = new AdsGlobalClass();
        ProfileHeaderBinding profileBinding = DataBindingUtil.inflate(inflater, R.layout.erm_fragment_iv_video, container, false);
        // Ties the binding to the view lifecycle rather than the fragment, so it stops updating
        // once the view is destroyed.
        profileBinding.setLifecycleOwner(getViewLifecycleOwner());
        setBd(profileBinding);
        binidData();
        return getBd().getRoot();
    }

    /**
     * Opens ErmVideoActivity with the tapped entry passed as a Serializable extra under "medium".
     */
    private void contentRedirect(EMShareModel.EmShareView em) {
        Bundle args = new Bundle();
        args.putSerializable("medium", em);
        Intent i = new Intent(this.getActivity(), ErmVideoActivity.class);
        i.putExtras(args);
        startActivity(i);

    }

    /**
     * Loads a page from scratch. It clears the shared list and notifies the adapter first, so old
     * rows disappear before the reply arrives. It then shows the shimmer and sends the request.
     * Each reply path hides the shimmer again through enableView, except when the activity is gone
     * and the callback returns early.
     */
    public final void videoList(final int page) {
        getGetdata().clear();
        getIvVideoAdapter().notifyDataSetChanged();
        if (getCd().isNetworkAvailable()) {
            disableView();
            final JSONObject jRequest = new JSONObject();
            try {
                final Context mcontext = this.getContext();
                // A missing "regIDVdo" sends userId 0.
                final SharedPreferences settings = mcontext.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                settings.edit();
                jRequest.put("userId", settings.getInt("regIDVdo", 0));
                // actionType is fixed at 3. pageStart gets the page number as passed in (1 from
                // binidData, then 2, 3 and so on from index), and pageSize is 40 here and in
                // loadMore.
                jRequest.put("actionType", 3);
                jRequest.put("pageStart", page);
                jRequest.put("pageSize", 40);
            } catch (final JSONException e) {
                e.printStackTrace();
            }


            RequestBody body = null;
            try {
                // The JSON text is encrypted before sending. If encryption throws, the error is
                // printed, body stays null, and that null is still passed to trphyApi.
                body = RequestBody.Companion.create(Crypto.encrypt(jRequest.toString(), getActivity()), MediaType.get("application/json; charset=utf-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }

            this.call = getMAPIService().trphyApi(body);
            this.call.enqueue(
                    new Callback<String>() {
                        @Override
                        public void onResponse(final Call<String> call, final Response<String> response) {
                            // The reply can arrive after the fragment has left its activity.
                            // Returning early avoids touching views or calling getString with no
                            // activity.
                            if (getActivity() == null) {
                                return;
                            }
                            if (response.code() == 200) {
                                final String ms;
                                ms = response.body();
                                try {

                                    final Gson gson = new Gson();
                                    // The response body is ciphertext: it is decrypted with the
                                    // activity as context and then mapped onto EMShareModel. Any
                                    // exception thrown while decrypting or parsing lands in the
                                    // outer catch, which shows the exception's message in the
                                    // message row.
                                    final EMShareModel ivData = gson.fromJson(com.lanrenia.hsmtjcbm.aes.Crypto.decrypt(ms, getActivity()), EMShareModel.class);
                                    if (ivData.getStatus()) {
                                        // The first three entries fill the top-three header, the rest go to the list
                                        for (int i = 0; i <= ivData.getEm_ShareView().size() - 1; i++) {
                                            // A final copy of i, so the click lambdas below
                                            // capture this entry's index and not the changing loop
                                            // variable.
                                            final int position = i;
                                            new EMShareModel.EmShareView("video");
                                            switch (i) {
                                                case 0: {
                                                    final ShapeableImageView iv = getBd().avatarImage;
                                                    ViewExtKt.loadImageWithPlaceholder(iv, ivData.getEm_ShareView().get(i).getUserImage());
                                                    getBd().labelText.setText(ivData.getEm_ShareView().get(i).getUserName());
                                                    // Compact count such as 12k or 3M
                                                    long koin = ivData.getEm_ShareView().get(i).getKoin();
                                                    String count;
                                                    try {
                                                        if (koin < 1000) {
                                                            count = String.valueOf(koin);
                                                        } else {
                                                            // exp is the whole power of 1000 below koin. For
                                                            // 12345, log base 1000 is about 1.36, so exp is 1;
                                                            // 12345/1000 = 12.345 prints with no decimals as 12,
                                                            // and charAt(0) gives k, so the result is 12k. For
                                                            // 3400000, exp is 2 and the result is 3M. %.0f
                                                            // rounds, so 12600 shows as 13k.
                                                            int exp = (int) (Math.log(koin) / Math.log(1000));
                                                            count = String.format("%.0f%c", koin / Math.pow(1000, exp), "kMBTPE".charAt(exp - 1));
                                                        }
                                                    } catch (Exception e) {
                                                        // If the format call or the suffix lookup throws,
                                                        // the plain number is shown instead.
                                                        count = String.valueOf(koin);
                                                    }
                                                    getBd().nameText.setText(count);
                                                    // In each header slot, the badge-type image opens
                                                    // the entry itself, while the avatar and name open
                                                    // the uploader's post list.
                                                    getBd().badgeImage.setOnClickListener(view -> contentRedirect(ivData.getEm_ShareView().get(position)));
                                                    getBd().avatarImage.setOnClickListener(v -> userREdirect(ivData.getEm_ShareView().get(position)));
                                                    getBd().labelText.setOnClickListener(v -> userREdirect(ivData.getEm_ShareView().get(position)));
                                                    break;
                                                }
                                                // Second-ranked entry: same steps as the first,
                                                // written into the second header slot's views.
                                                case 1: {
                                                    final ShapeableImageView iv2 = getBd().thumbImage;
                                                    ViewExtKt.loadImageWithPlaceholder(iv2, ivData.getEm_ShareView().get(i).getUserImage());
                                                    getBd().statText.setText(ivData.getEm_ShareView().get(i).getUserName());
                                                    long koin = ivData.getEm_ShareView().get(i).getKoin();
                                                    String count;
                                                    try {
                                                        if (koin < 1000) {
                                                            count = String.valueOf(koin);
                                                        } else {
                                                            int exp = (int) (Math.log(koin) / Math.log(1000));
                                                            count = String.format("%.0f%c", koin / Math.pow(1000, exp), "kMBTPE".charAt(exp - 1));
                                                        }
                                                    } catch (Exception e) {
                                                        count = String.valueOf(koin);
                                                    }
                                                    getBd().subtitleText.setText(count);
                                                    getBd().coverImage.setOnClickListener(view -> contentRedirect(ivData.getEm_ShareView().get(position)));
                                                    getBd().thumbImage.setOnClickListener(view -> userREdirect(ivData.getEm_ShareView().get(position)));
                                                    getBd().statText.setOnClickListener(view -> userREdirect(ivData.getEm_ShareView().get(position)));
                                                    break;
                                                }
                                                // Third-ranked entry: same steps again, written into
                                                // the third header slot's views.
                                                case 2: {
                                                    final ShapeableImageView iv3 = getBd().bannerImage;
                                                    ViewExtKt.loadImageWithPlaceholder(iv3, ivData.getEm_ShareView().get(i).getUserImage());
                                                    getBd().valueText.setText(ivData.getEm_ShareView().get(i).getUserName());
                                                    long koin = ivData.getEm_ShareView().get(i).getKoin();
                                                    String count;
                                                    try {
                                                        if (koin < 1000) {
                                                            count = String.valueOf(koin);
                                                        } else {
                                                            int exp = (int) (Math.log(koin) / Math.log(1000));
                                                            count = String.format("%.0f%c", koin / Math.pow(1000, exp), "kMBTPE".charAt(exp - 1));
                                                        }
                                                    } catch (Exception e) {
                                                        count = String.valueOf(koin);
                                                    }
                                                    getBd().countText.setText(count);
                                                    getBd().menuImage.setOnClickListener(view -> contentRedirect(ivData.getEm_ShareView().get(position)));
                                                    getBd().bannerImage.setOnClickListener(view -> userREdirect(ivData.getEm_ShareView().get(position)));
                                                    getBd().valueText.setOnClickListener(view -> userREdirect(ivData.getEm_ShareView().get(position)));
                                                    break;
                                                }
                                                // Entries from index 3 onward go to the list. A
                                                // reply with 40 entries gives 3 header slots and 37
                                                // list rows.
                                                default: {
                                                    getGetdata().add(ivData.getEm_ShareView().get(i));
                                                }
                                            }
                                        }
                                        // Checked after the loop. An empty reply leaves the header
                                        // as it was, hides the list and shows the no-data text.
                                        if (ivData.getEm_ShareView().isEmpty()) {
                                            hideDataView();
                                            getBd().contentBinding.rowTitle.setText(getString(R.string.nodata));
                                        } else {

                                            showDataView();
                                            final FragmentActivity mcontext = getActivity();
                                            // Each successful first-page load builds a new layout
                                            // manager and a new adapter, both over the same
                                            // getdata list. The adapter is attached to itemList
                                            // only here, together with its load-more listener.
                                            layoutManager = new LinearLayoutManager(mcontext);
                                            getBd().itemList.setLayoutManager(layoutManager);
                                            // Keeps up to 50 off-screen rows bound, so they don't
                                            // need rebinding when scrolled back into view.
                                            getBd().itemList.setItemViewCacheSize(50);
                                            setIvVideoAdapter(new IVVideoAdapter(
                                                    requireActivity(), getGetdata(), 1));
                                            getIvVideoAdapter().setLoadMoreListener(new IVVideoAdapter.OnLoadMoreListener() {
                                                @Override
                                                public void onLoadMore() {
                                                    // Posting to itemList runs the page bump and
                                                    // loadMore's notifyItemInserted after the current
                                                    // callback returns. RecyclerView rejects adapter
                                                    // changes made while it is computing a layout or
                                                    // scrolling.
                                                    getBd().itemList.post(() -> {
                                                        Logger.d("onLoadMore");
                                                        setIndex(getIndex() + 1);
                                                        loadMore(getIndex());
                                                    });
                                                }
                                            });
                                            getBd().itemList.setHasFixedSize(true);
                                            getBd().itemList.setAdapter(getIvVideoAdapter());
                                            getIvVideoAdapter().notifyDataChanged();
                                        }

                                    } else {
                                        // The server answered with a false status, so its own
                                        // message is shown in the message row.
                                        hideDataView();
                                        getBd().contentBinding.rowTitle.setText(ivData.getMessage());
                                    }
                                } catch (Exception e) {
                                    hideDataView();
                                    getBd().contentBinding.rowTitle.setText(e.getMessage());

                                }
                                // Runs after the success branch and after the caught exception
                                // alike, so the shimmer is hidden in both cases.
                                enableView();
                            } else if (response.code() == 404) {
                                // A 404 shows the same retry message as a network failure.
                                enableView();
                                hideDataView();
                                getBd().contentBinding.rowTitle.setText(getString(R.string.check_internet_try_later));

                            } else {
                                enableView();
                                try {
                                    // The error body is parsed only to check whether it is JSON.
                                    // Parsed or not, and even if errorBody() throws, the user sees
                                    // the same retry message.
                                    new JSONObject(response.errorBody().string());
                                    hideDataView();
                                    getBd().contentBinding.rowTitle.setText(getString(R.string.check_internet_try_later));
                                } catch (final JSONException e) {
                                    hideDataView();
                                    getBd().contentBinding.rowTitle.setText(getString(R.string.check_internet_try_later));
                                } catch (final Exception e) {
                                    hideDataView();
                                    getBd().contentBinding.rowTitle.setText(getString(R.string.check_internet_try_later));
                                }
                            }
                        }

                        @Override
                        public void onFailure(final Call<String> call, final Throwable t) {
                            if (getActivity() == null) {
                                return;
                            }
                            enableView();
                            hideDataView();
                            getBd().contentBinding.rowTitle.setText(getString(R.string.check_internet_try_later));
                        }
                    }
            );
        } else {
            // Without a network, disableView was never called, so enableView just keeps the
            // shimmer hidden.
            enableView();
            hideDataView();
            getBd().contentBinding.rowTitle.setText(getString(R.string.check_internet_try_later));
        }
    }

    /**
     * Appends the next page. It first adds an EmShareView("load") placeholder as the last row and
     * notifies its insertion, then requests the given page. Only a 200 reply with status true
     * removes the last row. New entries are then appended, and an empty page calls
     * setMoreDataAvailable(false) on the adapter instead. A failed call, a non-200 reply or a
     * caught exception changes nothing on screen.
     */
    final void loadMore(final int page) {
        getGetdata().add(new EMShareModel.EmShareView("load"));
        getIvVideoAdapter().notifyItemInserted(getGetdata().size() - 1);
        // With no network, the placeholder row is added but no request is sent.
        if (getCd().isNetworkAvailable()) {
            final JSONObject jRequest = new JSONObject();
            try {
                final Context mcontext = this.getContext();
                final SharedPreferences settings = mcontext.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                settings.edit();
                jRequest.put("userId", settings.getInt("regIDVdo", 0));
                jRequest.put("actionType", 3);
                jRequest.put("pageStart", page);
                jRequest.put("pageSize", 40);
            } catch (final JSONException e) {
                e.printStackTrace();
            }
            RequestBody body = null;
            try {
                 // An encryption failure is swallowed here, so body stays null and trphyApi is
                 // still called with it.
                 body = RequestBody.Companion.create(Crypto.encrypt(jRequest.toString(), getActivity()), MediaType.get("application/json; charset=utf-8"));
            } catch (Exception e) {
            }

            this.call = getMAPIService().trphyApi(body);
            this.call.enqueue(
                    new Callback<String>() {
                        @Override
                        public void onResponse(final Call<String> call, final Response<String> response) {
                            if (response.code() == 200) {
                                String ms = response.body();
                                try {
                                    final Gson gson = new Gson();
                                    final EMShareModel ivData = gson.fromJson(Crypto.decrypt(ms, getActivity()), EMShareModel.class);
                                    if (ivData.getStatus()) {
                                        // Drop the "load" placeholder row
                                        if (getGetdata().size() > 0) {
                                            getGetdata().remove(getGetdata().size() - 1);
                                        }
                                        // New entries are added in server order after the existing
                                        // rows. Unlike videoList, no header slots are taken from
                                        // later pages.
                                        if (!ivData.getEm_ShareView().isEmpty()) {


                                            for (int i = 0; i <= ivData.getEm_ShareView().size() - 1; i++) {
                                                new EMShareModel.EmShareView("video");
                                                getGetdata().add(ivData.getEm_ShareView().get(i));
                                            }


                                        } else {
                                            getIvVideoAdapter().setMoreDataAvailable(false);
                                        }
                                    }

                                    // Runs after any parsed reply, whatever its status. It throws
                                    // away the pool of spare row views before the adapter is
                                    // notified, so rows that need a view get a newly created one
                                    // instead of one from the pool.
                                    getBd().itemList.getRecycledViewPool().clear();
                                    getIvVideoAdapter().notifyDataChanged();
                                } catch (Exception e) {
                                }
                            }
                        }

                        @Override
                        public void onFailure(final Call<String> call, final Throwable t) {
                        }
                    }
            );
        }
    }

    /**
     * Opens the uploader's post screen. It passes the entry's image, name and uploadedBy as
     * extras, with categoryId and whereFrom fixed at 0.
     */
    public final void userREdirect(EMShareModel.EmShareView emShareModel) {
        Intent intent = new Intent(this.getActivity(), UserPostActivity.class);
        intent.putExtra("categoryId", 0);
        intent.putExtra("categoryImage", emShareModel.getUserImage());
        intent.putExtra("categoryName", emShareModel.getUserName());
        intent.putExtra("uploadedBy", emShareModel.getUploadedBy());
        intent.putExtra("whereFrom", 0);
        // If the activity is already in the task, it is brought forward instead of a new one being
        // started.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        this.startActivity(intent);
    }

    /**
     * Hides the shimmer loading placeholder. videoList calls it once a reply, a failure or the
     * no-network result is known.
     */
    public final void enableView() {
        getBd().toolbarItem.shimmerContainer.setVisibility(View.GONE);
    }

    /**
     * Shows the shimmer placeholder while the first page is in flight. loadMore uses the list's
     * "load" row instead.
     */
    private void disableView() {
        getBd().toolbarItem.shimmerContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the footer and the list and hides the message row. hideDataView does the exact
     * opposite, and its callers then write the reason into rowTitle.
     */
    public final void showDataView() {
        LinearLayout linearLayout = getBd().footerLayout;
        ViewVisibility.show(linearLayout);
        RecyclerView recyclerView = getBd().itemList;
        ViewVisibility.show(recyclerView);
        LinearLayoutCompat linearLayoutCompat = getBd().contentBinding.rowRoot;
        ViewVisibility.hide(linearLayoutCompat);

    }

    public final void hideDataView() {
        LinearLayout linearLayout = getBd().footerLayout;

        ViewVisibility.hide(linearLayout);
        RecyclerView recyclerView = getBd().itemList;
        ViewVisibility.hide(recyclerView);
        LinearLayoutCompat linearLayoutCompat = getBd().contentBinding.rowRoot;
        ViewVisibility.show(linearLayoutCompat);

    }

    public final AdsGlobalClass getAdmobObj() {
        return admobObj;
    }

    public final void setAdmobObj(AdsGlobalClass admobObj) {
        this.admobObj = admobObj;
    }

    public final ProfileHeaderBinding getBd() {
        return bd;
    }

    public final void setBd(ProfileHeaderBinding bd) {
        this.bd = bd;
    }

    public final Call<String> getCall() {
        return call;
    }

    public final void setCall(Call<String> call) {
        this.call = call;
    }

    public final NetworkChecker getCd() {
        return cd;
    }

    public final void setCd(NetworkChecker cd) {
        this.cd = cd;
    }

    /**
     * Returns the live list, not a copy. Callers add and remove rows on it directly and then
     * notify the adapter themselves.
     */
    public final ArrayList<Object> getGetdata() {
        return getdata;
    }

    public final void setGetdata(ArrayList<Object> getdata) {
        this.getdata = getdata;
    }

    /**
     * Read and raised by the load-more listener just before each loadMore call.
     */
    public final int getIndex() {
        return index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final IVVideoAdapter getIvVideoAdapter() {
        return ivVideoAdapter;
    }

    public final void setIvVideoAdapter(IVVideoAdapter ivVideoAdapter) {
        this.ivVideoAdapter = ivVideoAdapter;
    }

    public final ApiInterface getMAPIService() {
        return mAPIService;
    }

    public final void setMAPIService(ApiInterface mAPIService) {
        this.mAPIService = mAPIService;
    }

    public final AppPrefs getPrefenrencUtils() {
        return prefenrencUtils;
    }

    public final void setPrefenrencUtils(AppPrefs prefenrencUtils) {
        this.prefenrencUtils = prefenrencUtils;
    }

}
