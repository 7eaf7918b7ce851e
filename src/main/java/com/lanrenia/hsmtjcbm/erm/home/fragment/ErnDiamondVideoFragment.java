/*
 * Shows a three-column grid of video entries fetched page by page from getSelfView, with native ad
 * rows mixed in. onCreateView inflates the binding and calls binidData, which creates the list and
 * a first adapter, then requests page 1 through GetUploadUserImageVideoData. That method clears
 * getdata, sends an encrypted JSON request and, on a good response, fills getdata, builds a fresh
 * adapter over that same list, wraps it in a NativeAdAdapter and registers a load-more listener.
 * Each load-more trigger raises index and calls loadMore, which appends the next page to the same
 * list. getdata, index and mUserUploadImageVideoAdapter are the state both request paths share.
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

import app.ui.core.extensions.ViewExtensions;
import app.ads.nativead.NativeAdAdapter;
import app.databinding.UvcVideoBinding;
import com.lanrenia.hsmtjcbm.sdownloader.utils.ConnectionDetector;
import ads.nativeview.PreferenceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ErnDiamondVideoFragment extends Hilt_ErnDiamondVideoFragment {
    public static final Companion Companion = new Companion();
    /**
     * Page counter sent as pageStart. It starts at 1, binidData sets it back to 1, and each
     * load-more trigger raises it by one before calling loadMore.
     */
    private int index = 1;
    public UvcVideoBinding bd;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * The one list behind every adapter built here. It holds EmShareView rows plus, while a page
     * loads, one trailing "load" placeholder. Rows appear when they are added to this list and the
     * adapter is notified.
     */
    public ArrayList<java.lang.Object> getdata;
    /**
     * Replaced by a new instance on every non-empty first page, so any reference kept elsewhere
     * can go stale.
     */
    private ErnDiamondImageVideoAdapter mUserUploadImageVideoAdapter;
    /**
     * Wrapper that is actually set on the RecyclerView; it is rebuilt along with
     * mUserUploadImageVideoAdapter.
     */
    public NativeAdAdapter gAdapter;
    /**
     * Holds only the most recent request; each new request overwrites it.
     */
    private Call<String> call;
    @Inject
    public ConnectionDetector cd;
    @Inject
    public ApiInterface mAPIService;
    @Inject
    public PreferenceUtils prefenrencUtils;
    public ErnDiamondVideoFragment() {
    }
    /**
     * Order matters: getdata must exist before GetUploadUserImageVideoData clears it, and the
     * adapter must exist before that method calls notifyDataSetChanged on it. The layout manager
     * is kept in a field so the first-page response can apply it again.
     */
    private  final  void binidData() {
        bd.recyclerView.setHasFixedSize(true);
        setGetdata(new ArrayList<>());
        FragmentActivity activity=getActivity();
        layoutManager=new GridLayoutManager(activity,3);
        bd.recyclerView.setLayoutManager(layoutManager);
        FragmentActivity activity1=requireActivity();
        ArrayList<java.lang.Object> list=getGetdata();
        mUserUploadImageVideoAdapter=new ErnDiamondImageVideoAdapter(activity1,list);
        // The first load always starts at index 1 with action type 3.
        index = 1;
        GetUploadUserImageVideoData(index,3);
    }
    /**
     * Appends the next page to the list. A "load" placeholder row is added first and removed once
     * a successful response arrives. With no network, the placeholder stays and no request is
     * made. A failed call removes it alone; non-200 responses change nothing, so the placeholder
     * stays then too.
     */
    final void  loadMore(int _pageStart, final int type) {
        // placeholder row shown while the next page is loading
        ArrayList arrayList=getdata;
        arrayList.add(new EMShareModel.EmShareView("load"));
        ErnDiamondImageVideoAdapter ernDiaomondVideoAdapter=mUserUploadImageVideoAdapter;
        // The placeholder is the last row, so with 40 rows already shown it is inserted at
        // position 40.
        ernDiaomondVideoAdapter.notifyItemInserted(getGetdata().size()-1);
        ConnectionDetector getConnectionDetector=getCd();
        // Without a network the method returns here, with the placeholder row still in the list.
        if(getConnectionDetector.isNetworkAvailable()){
            JSONObject jRequest = new JSONObject();
            try {
                Context activity = getActivity();
                SharedPreferences shared= activity.getSharedPreferences("EASYMONEY",Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = shared.edit();
                // userId falls back to 0 when "regIDVdo" has never been stored.
                jRequest.put("userId", shared.getInt("regIDVdo", 0));
                jRequest.put("actionType", type);
                jRequest.put("pageStart", _pageStart);
                // pageSize is 40 on both paths, and pageStart is the page counter rather than an
                // item offset: the first load-more sends 2, the next sends 3.
                jRequest.put("pageSize", 40);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // If encryption or body creation throws, the exception is swallowed, body stays null,
            // and getSelfView is still called with it.
            RequestBody body=null;
            try {
                RequestBody.Companion companion=RequestBody.Companion;
                String payload = Crypto.encrypt(jRequest.toString(), getActivity());
                MediaType.Companion companion2=MediaType.Companion;
                body=companion.create(payload, MediaType.get("application/json; charset=utf-8"));
            }
            catch(Exception ex) {
            }

             // Overwrites the shared call field, so getCall returns this page's request
             // afterwards.
             call = getMAPIService().getSelfView(body);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if(response.code()==200){
                        // success
                            String data = response.body();
                            try {
                                String decrypt = Crypto.decrypt(data, getActivity());
                                EMShareModel model = new Gson().fromJson(decrypt, EMShareModel.class);
                                // When status is false or decoding throws, the recycler is hidden
                                // but the placeholder stays in the list.
                                if (model.getStatus()) {
                                    // drop the loading placeholder
                                    if (getdata.size() > 0) {
                                        // This removes the last element, assuming it is the
                                        // placeholder added at the start of loadMore.
                                        getdata.remove(getdata.size() - 1);
                                    }
                                    // An empty page is the only place in this code that calls
                                    // setMoreDataAvailable(false).
                                    if (model.getEm_ShareView().size() > 0) {
                                        // The loop runs up to lastIndex, so a page of 3 items copies
                                        // indices 0, 1 and 2 in server order.
                                        int lastIndex = model.getEm_ShareView().size() - 1;
                                        if (lastIndex >= 0) {
                                            int i = 0;
                                            while (true) {
                                                int next = i + 1;
                                                new EMShareModel.EmShareView("video");
                                                EMShareModel.EmShareView em_shareView = model.getEm_ShareView().get(i);
                                                ArrayList<java.lang.Object> arrayList2 = getdata;
                                                arrayList2.add(em_shareView);
                                                if (next > lastIndex) {
                                                    break;
                                                } else {
                                                    i = next;
                                                }
                                            }
                                        }
                                    } else {
                                        ErnDiamondImageVideoAdapter ernDiaomondVideoAdapter = mUserUploadImageVideoAdapter;
                                         ernDiaomondVideoAdapter.setMoreDataAvailable(false);
                                    }
                                    // Clearing the recycled view pool drops cached ViewHolders, so
                                    // every row is bound again by the full refresh that follows.
                                    bd.recyclerView.getRecycledViewPool().clear();
                                    ErnDiamondImageVideoAdapter ernDiaomondVideoAdapter = mUserUploadImageVideoAdapter;
                                     ernDiaomondVideoAdapter.notifyDataChanged();
                                } else {
                                    // failed
                                    bd.recyclerView.setVisibility(View.GONE);
                                }
                            } catch (Exception unused) {
                                bd.recyclerView.setVisibility(View.GONE);
                            }

                    }

                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A failed page takes its placeholder out again; paging then rests until the
                    // first page is loaded anew.
                    if (getdata.size() > 0) {
                        getdata.remove(getdata.size() - 1);
                        // After removal, size() equals the position the placeholder held: 41 rows
                        // become 40, and position 40 is reported as removed.
                        mUserUploadImageVideoAdapter.notifyItemRemoved(getdata.size());
                    }
                }
            });
        }
    }
    /**
     * Replaces the list rather than appending to it, and covers every outcome of the first page.
     * With no network, or on any failure, the recycler is hidden and headerInclude is shown. On
     * success the adapter is rebuilt and paging is wired up. Every path that returns, including
     * the no-network path, calls enableView; disableView runs only when a request is sent.
     */
    public final void GetUploadUserImageVideoData(int index, final int actionType) {
        getdata.clear();
        mUserUploadImageVideoAdapter.notifyDataSetChanged();
        ConnectionDetector getConnectionDetector=getCd();
        if(getConnectionDetector.isNetworkAvailable()) {
            // Shows the progress bar until one of the response paths calls enableView.
            disableView();
            JSONObject jRequest = new JSONObject();
            try {
                Context activity = getActivity();
                SharedPreferences shared = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = shared.edit();
                jRequest.put("userId", shared.getInt("regIDVdo", 0));
                jRequest.put("actionType", actionType);
                // The index parameter shadows the field; binidData passes 1, so the first request
                // asks for page 1.
                jRequest.put("pageStart", index);
                jRequest.put("pageSize", 40);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody requestBody=null;
            try {
                RequestBody.Companion companion=RequestBody.Companion;
                String payload = Crypto.encrypt(jRequest.toString(), getActivity());
                MediaType.Companion companion2=MediaType.Companion;
                requestBody=companion.create(payload, MediaType.get("application/json; charset=utf-8"));
            }
            catch(Exception ex) {
                ex.printStackTrace();
            }

             call = getMAPIService().getSelfView(requestBody);

            call.enqueue(new Callback<String>() {
                @Override
                     public void onFailure(final Call<String> call, final Throwable t) {
                         enableView();
                         bd.recyclerView.setVisibility(View.GONE);
                         bd.headerInclude.getRoot().setVisibility(View.VISIBLE);
                     }

                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // When the fragment is no longer attached to an activity, the whole response
                    // is ignored. The code below calls getActivity and touches bd.
                    if (getActivity() != null) {
                        if (response.code() == 200) {
                            /////////// successful
                            String data=response.body();
                            try {
                                // decode data
                                String decrypt = Crypto.decrypt(data, getActivity());
                                EMShareModel model = new Gson().fromJson(decrypt, EMShareModel.class);
                                if (model.getStatus()) {
                                    // Logged at error level, once with the server's item count and
                                    // again below with the list size.
                                    Log.e("emShareData", String.valueOf(model.getEm_ShareView().size()));
                                    // A page of 0 items gives lastIndex -1 and skips the loop. A
                                    // page of 40 copies indices 0 to 39 in server order.
                                    int lastIndex = model.getEm_ShareView().size() - 1;
                                    if (lastIndex >= 0) {
                                        int i = 0;
                                        while (true) {
                                            int next = i + 1;
                                            new EMShareModel.EmShareView("video");
                                            EMShareModel.EmShareView video = model.getEm_ShareView().get(i);
                                            ArrayList<java.lang.Object> arrayList = getdata;
                                            arrayList.add(video);
                                            if (next > lastIndex) {
                                                break;
                                            } else {
                                                i = next;
                                            }
                                        }
                                    }
                                    Log.e("emShareData", String.valueOf(getdata.size()));
                                    // A successful response with no items is treated like a
                                    // failure: the grid is hidden and headerInclude is shown.
                                    if (getdata.isEmpty()) {
                                        bd.recyclerView.setVisibility(View.GONE);
                                        bd.headerInclude.getRoot().setVisibility(View.VISIBLE);
                                    } else {
                                        bd.recyclerView.setVisibility(View.VISIBLE);
                                        bd.headerInclude.getRoot().setVisibility(View.GONE);
                                        bd.recyclerView.setLayoutManager(layoutManager);
                                        // Caches up to 50 off-screen item views and turns off item
                                        // animations, so the bulk notifyDataChanged below does not
                                        // animate.
                                        bd.recyclerView.setItemViewCacheSize(50);
                                        bd.recyclerView.setItemAnimator(null);
                                        FragmentActivity activity1=getActivity();
                                        ArrayList<java.lang.Object> list=getGetdata();
                                        // A new adapter over the same getdata list replaces the
                                        // one from binidData. Only this instance gets the
                                        // load-more listener, so paging starts only after a
                                        // non-empty first page.
                                        mUserUploadImageVideoAdapter= new ErnDiamondImageVideoAdapter(activity1,list);
                                        Context activity2=getActivity();
                                        SharedPreferences shared= activity2.getSharedPreferences("EASYMONEY",Context.MODE_PRIVATE);
                                        SharedPreferences.Editor edit = shared.edit();
                                        // the stored nadId is only used for store installs
                                        List<String> asList = Arrays.asList("com.android.vending", "com.google.android.feedback");
                                        List arrayList2 = new ArrayList(asList);
                                        String installerPackageName = activity2.getPackageManager().getInstallerPackageName(activity2.getPackageName());
                                        // z is true only when the installer package is non-null
                                        // and equals one of the two listed names; otherwise str
                                        // stays null.
                                        boolean z = installerPackageName != null && arrayList2.contains(installerPackageName);
                                        String str = null;
                                        if (z == true) {
                                            if (shared.getString("nadId", null) != null) {
                                                str = shared.getString("nadId", null);
                                            }
                                        }
                                        // Receives the stored nadId, or null when the install
                                        // source check fails or no nadId is stored.
                                        NativeAdAdapter.Builder builder = NativeAdAdapter.Builder.with(str, mUserUploadImageVideoAdapter);
                                        NativeAdAdapter.Param param = builder.param;
                                        // adItemInterval is 4, so ad rows are spaced four content
                                        // items apart by NativeAdAdapter.
                                        param.adItemInterval = 4;
                                        param.forceReloadAdOnBind = false;
                                        setGAdapter(builder.build());
                                        mUserUploadImageVideoAdapter.setLoadMoreListener(new ErnDiamondImageVideoAdapter.OnLoadMoreListener() {
                                            @Override
                                            public void onLoadMore() {
                                                ViewGroup viewGroup = bd.recyclerView;
                                                // post defers the page bump and loadMore to a later
                                                // main-thread pass, instead of running them inside
                                                // the adapter's own callback.
                                                viewGroup.post(() -> {
                                                    // The increment happens before the call and is never
                                                    // undone, so after a failed page 2 the next trigger
                                                    // asks for page 3.
                                                    setIndex(getIndex() + 1);
                                                    loadMore(getIndex(), actionType);
                                                });
                                            }
                                        });
                                        bd.recyclerView.setHasFixedSize(true);
                                        // The ad wrapper, not mUserUploadImageVideoAdapter,
                                        // becomes the RecyclerView's adapter; the inner adapter is
                                        // still the one notified of data changes.
                                        bd.recyclerView.setAdapter(gAdapter);
                                        ErnDiamondImageVideoAdapter ernDiaomondVideoAdapter = mUserUploadImageVideoAdapter;
                                        ernDiaomondVideoAdapter.notifyDataChanged();
                                    }
                                } else {// failed
                                    bd.recyclerView.setVisibility(View.GONE);
                                    bd.headerInclude.getRoot().setVisibility(View.VISIBLE);
                                }
                            } catch (Exception unused) {
                                bd.recyclerView.setVisibility(View.GONE);
                                bd.headerInclude.getRoot().setVisibility(View.VISIBLE);
                            }
                            // Runs after both the success and the failure branches of a 200
                            // response.
                            enableView();
                        } else if (response.code() == 404) {
                            enableView();
                            bd.recyclerView.setVisibility(View.GONE);
                            bd.headerInclude.getRoot().setVisibility(View.VISIBLE);
                        } else {
                            // failed
                            enableView();
                            // Whether or not the error body parses as JSON, every branch ends the
                            // same way: grid hidden, headerInclude shown.
                            try {
                                ResponseBody errorBody = response.errorBody();
                                String string = errorBody.string();
                                JSONObject jError = new JSONObject(string);
                                bd.recyclerView.setVisibility(View.GONE);
                                bd.headerInclude.getRoot().setVisibility(View.VISIBLE);
                            } catch (JSONException unused) {
                                bd.recyclerView.setVisibility(View.GONE);
                                bd.headerInclude.getRoot().setVisibility(View.VISIBLE);
                            } catch (Exception unused) {
                                bd.recyclerView.setVisibility(View.GONE);
                                bd.headerInclude.getRoot().setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            });
        }else{
            // With no network no request is sent, and the list cleared above stays empty.
            enableView();
            bd.recyclerView.setVisibility(View.GONE);
            bd.headerInclude.getRoot().setVisibility(View.VISIBLE);
        }
        }
    /**
     * Hides the progress bar and shows emptyLayout; it is the reverse of disableView.
     */
    public final void enableView() {
        ProgressBar progressBar=bd.progressBar;
        ViewExtensions.hide(progressBar);
        bd.emptyLayout.setVisibility(View.VISIBLE);
    }
    public final  void disableView() {
        bd.emptyLayout.setVisibility(View.GONE);
        ProgressBar progressBar=bd.progressBar;
        ViewExtensions.show(progressBar);
    }

    public final UvcVideoBinding getBd() {
        return bd;
    }

    public final Call<String> getCall() {
        return call;
    }

    public final ConnectionDetector getCd() {
        return cd;
    }

    public final NativeAdAdapter getGAdapter() {
        return gAdapter;
    }

    public final ArrayList<java.lang.Object> getGetdata() {
        return getdata;
    }

    public final int getIndex() {
        return index;
    }

    public final ApiInterface getMAPIService() {
        return mAPIService;
    }

    public final PreferenceUtils getPrefenrencUtils() {
        return prefenrencUtils;
    }

    /**
     * bd must be assigned before binidData runs, since binidData uses bd.recyclerView. The
     * binding's lifecycle owner is the fragment's view lifecycle, not the fragment itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        UvcVideoBinding binding = UvcVideoBinding.inflate(inflater,container,false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        bd=binding;
        binidData();
        UvcVideoBinding binding1=bd;
        return binding1.getRoot();
    }

    public final void setBd(UvcVideoBinding bd) {
        this.bd = bd;
    }

    public final void setCall(Call<String> call) {
        this.call = call;
    }

    public final void setCd(ConnectionDetector cd) {
        this.cd = cd;
    }

    public final void setGAdapter(NativeAdAdapter gAdapter) {
        this.gAdapter = gAdapter;
    }

    public final void setGetdata(ArrayList<java.lang.Object> getdata) {
        this.getdata = getdata;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setMAPIService(ApiInterface mAPIService) {
        this.mAPIService = mAPIService;
    }

    public final void setPrefenrencUtils(PreferenceUtils prefenrencUtils) {
        this.prefenrencUtils = prefenrencUtils;
    }

    public void  _$_clearFindViewByIdCache() {
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns a fragment with no arguments set; all of its setup happens in onCreateView.
         */
        public final ErnDiamondVideoFragment newInstance() {
            return new ErnDiamondVideoFragment();
        }
    }

}
