/*
 * Loads a list of tag categories from the API and shows them in a three-column grid, with a
 * native-ad wrapper, a shimmer placeholder while loading, and a no-data row when the list is empty
 * or the request fails. The server reply is a string that is passed through Crypto.decrypt and
 * then parsed by Gson into a TagResponse. Tapping a category opens a bottom sheet of its tags.
 * Picking a tag shows an interstitial and, once it closes, starts OtherCategoryActivity for that
 * tag. The binding bd must exist before disableView, enableView or getCategory run, because each
 * of them goes through getBd(). The first load is triggered by onCreateView or setUserVisibleHint,
 * whichever finds the firstTIme flag still set and the view ready.
 */
package com.lanrenia.hsmtjcbm.sdownloader.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.lanrenia.hsmtjcbm.aes.Crypto;
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils;
import com.lanrenia.hsmtjcbm.sdownloader.OtherCategoryActivity;
import com.lanrenia.hsmtjcbm.sdownloader.adapter.TabOtherAdapter;
import com.lanrenia.hsmtjcbm.sdownloader.uploaddata.KTagListAdapter;
import com.lanrenia.hsmtjcbm.sdownloader.uploaddata.TagResponse;
import com.tktk.tokvdo.R;
import app.extensions.ViewVisibility;
import app.ads.nativead.NativeAdAdapter2;
import app.ads2.AdsGlobalClass;
import app.ui.callback.AdCloseListener;
import app.databinding.TabOtherFragmentBinding;
import ads.nativeview.AppPrefs;
import ads.nativeview.NetworkChecker;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * As the refresh listener, it reloads only through onRefresh, which acts solely when a request has
 * already been started.
 */
public final class TabOtherFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    public static final Companion Companion = new Companion();
    /**
     * Checked at the start of every load to choose between the network request and the offline
     * message.
     */
    public NetworkChecker cd;
    public NativeAdAdapter2 gAdapter;
    public SharedPreferences sharedpreferences;
    private AdsGlobalClass admobObj;
    private TabOtherAdapter tabOtherAdapter;
    private RecyclerView.LayoutManager layoutManager;
    public Handler handler;
    /**
     * Holds the same preferences file name that getCategory writes out literally, so renaming it
     * here alone would make the two read different files.
     */
    private String pref_name = "EASYMONEY";
    /**
     * Replaced by the server's list on each successful load, and read again at click time by the
     * bottom sheet, so positions resolve against the latest list.
     */
    private ArrayList<TagResponse.UploadTagCategories> getdata = new ArrayList<>();
    /**
     * Stays true until the first load starts, and both load entry points test and clear it so that
     * a single fragment instance never loads twice from the visibility hint.
     */
    private boolean firstTIme = true;
    public TabOtherFragmentBinding bd;
    private ApiInterface mAPIService;
    /**
     * The in-flight request, kept so that onStop, onDetach and onRefresh can cancel it.
     */
    private Call<String> call;
    private FlowLayoutManager tagflowLayoutManager;
    private KTagListAdapter KtaglistAdapter;

    public TabOtherFragment() {

    }

    /**
     * Starts the first load when the tab becomes visible, but only if the view already exists;
     * otherwise onCreateView makes that load. It also wires the no-data title so that a tap
     * retries the request.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getView() != null) {
            if (isVisibleToUser) {
                if (firstTIme) {
                    firstTIme = false;
                    getCategory();
                    getBd().noDataBinding.rowTitle.setOnClickListener(view -> getCategory());
                }
            }
        }
    }

    /**
     * Inflates the binding and creates the helpers before disableView runs, because disableView
     * dereferences the binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        admobObj = new AdsGlobalClass();
        // Inflate the layout for this fragment
        bd = TabOtherFragmentBinding.inflate(inflater, container, false);
        bd.setLifecycleOwner(getViewLifecycleOwner());
        View rootView = bd.getRoot();
        sharedpreferences = requireActivity().getSharedPreferences(pref_name, Context.MODE_PRIVATE);
        mAPIService = ApiUtils.getAPIService(getActivity());
        cd = new NetworkChecker(getActivity());
        handler = new Handler();
        disableView();
        // The flag is false only after a first load, so this reloads when the view is recreated;
        // it also makes the first load when the tab was marked visible before its view existed.
        // The visibility hint will not load again because it runs only while the flag is still
        // true.
        if (!firstTIme || getUserVisibleHint()) {
            firstTIme = false;
            getCategory();
            getBd().noDataBinding.rowTitle.setOnClickListener(view -> getCategory());
        }
        return rootView;
    }

    /**
     * Clears the cached list, then either enqueues the category request or, when offline, shows
     * the retry message at once. Each branch ends with enableView, swapping the shimmer back out
     * for the content root.
     */
    private void getCategory() {
        getdata.clear();
        if (cd.isNetworkAvailable()) {
            disableView();
            if (getActivity() != null) {
                // The language code comes from the "localLanguageCode" preference and defaults to
                // 1 when it has never been stored.
                call = mAPIService.HashCateLang(getActivity().getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE).getInt("localLanguageCode", 1));
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(final Call<String> call, final Response<String> response) {
                        // Stops a reply that arrives after the fragment has been detached from
                        // touching the binding or the activity.
                        if (isDetached()) {
                            return;
                        }
                        if (response.code() == 200) {
                            String result = response.body();
                            try {
                                TagResponse response1 = new Gson().fromJson(Crypto.decrypt(result, getActivity()), TagResponse.class);
                                // A parsed reply whose status is false is treated like an empty
                                // list, so the no-data row is shown.
                                if (response1.getStatus()) {
                                    // The field now points to the server's list object rather than
                                    // to the list cleared at the start of getCategory.
                                    getdata = response1.getUploadTagCategories();
                                    if (getdata.isEmpty()) {
                                        ViewVisibility.hide(getBd().recyclerView);
                                        ViewVisibility.show(getBd().noDataBinding.rowRoot);
                                    } else {
                                        ViewVisibility.show(getBd().recyclerView);
                                        ViewVisibility.hide(getBd().noDataBinding.rowRoot);
                                        tabOtherAdapter = new TabOtherAdapter(Objects.requireNonNull(getActivity()), getdata);
                                        // The native ad id is only used for installs coming from the Play Store
                                        Context activity = Objects.requireNonNull(getActivity());
                                        SharedPreferences preferences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                                        List<String> validInstallers = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
                                        String installerPackageName = activity.getPackageManager().getInstallerPackageName(activity.getPackageName());
                                        String nadId = installerPackageName != null && validInstallers.contains(installerPackageName) ? preferences.getString("nadId", null) : null;
                                        // The ad wrapper holds tabOtherAdapter, and the
                                        // RecyclerView is given the wrapper, so every list change
                                        // reaches the screen through gAdapter.
                                        NativeAdAdapter2.AdBuilder builder = NativeAdAdapter2.AdBuilder.with(nadId, tabOtherAdapter);
                                        gAdapter = builder.adItemInterval(4).forceReloadAdOnBind(false).build();
                                        // A fresh grid manager and adapter are built on every
                                        // successful load, replacing whatever the previous load
                                        // attached.
                                        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
                                        getBd().recyclerView.setItemViewCacheSize(50);
                                        getBd().recyclerView.setItemAnimator(null);
                                        getBd().recyclerView.setHasFixedSize(true);
                                        getBd().recyclerView.setLayoutManager(manager);
                                        getBd().recyclerView.setAdapter(gAdapter);
                                        tabOtherAdapter.setCardviewClickListener(new TabOtherAdapter.CardviewClickListener() {

                                            // Builds a new bottom sheet on each tap, filling its
                                            // heading and a flow-layout tag list from the category
                                            // at the tapped position.
                                            public void clickIt(View view, int position) {
                                                Context context = requireContext();
                                                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context,R.style.CustomBottomSheetDialog);
                                                bottomSheetDialog.setContentView(R.layout.k_bottomtag_list);

                                                TextView heading = bottomSheetDialog.findViewById(R.id.txtHeading);
                                                final ImageView closeImage = bottomSheetDialog.findViewById(R.id.image_close);
                                                final RecyclerView tagList = bottomSheetDialog.findViewById(R.id.recycleviewTagList);
                                                TextView closeText = bottomSheetDialog.findViewById(R.id.textClose);
                                                tagList.setItemAnimator(null);
                                                tagList.setNestedScrollingEnabled(false);
                                                heading.setText(getdata.get(position).getCategoryName());
                                                // The flow manager and tag adapter are stored in
                                                // fields, so each new sheet overwrites the ones from
                                                // the previous sheet.
                                                tagflowLayoutManager = new FlowLayoutManager();
                                                tagflowLayoutManager.setAutoMeasureEnabled(true);
                                                KtaglistAdapter = new KTagListAdapter(getdata.get(position).getTags(), getActivity());
                                                tagList.setLayoutManager(tagflowLayoutManager);
                                                tagList.setAdapter(KtaglistAdapter);

                                                // The sheet is dismissed before the interstitial so
                                                // that it does not stay open behind the ad.
                                                KtaglistAdapter.setOnItemClickListener((Taggetdata, view1, i) -> {
                                                    bottomSheetDialog.dismiss();
                                                    admobObj.showInterstitialAd(getActivity(), new AdCloseListener() {
                                                        // Runs when the interstitial closes. It reads the
                                                        // category and the tag index from getdata at that
                                                        // moment and passes the tag id as an int plus the
                                                        // tag name as the title.
                                                        public void setAdmobCloseEvent() {
                                                            Intent intent = new Intent(getActivity(), OtherCategoryActivity.class);
                                                            intent.putExtra("tagId", getdata.get(position).getTags().get(i).getTagId().intValue());
                                                            intent.putExtra("categoryName", getdata.get(position).getTags().get(i).getTagName());
                                                            getActivity().startActivity(intent);
                                                        }
                                                    },new AppPrefs(getActivity()).getGatedKey());
                                                });

                                                closeText.setOnClickListener(v -> bottomSheetDialog.dismiss());
                                                if (closeImage != null) {
                                                    closeImage.setOnClickListener(v -> bottomSheetDialog.dismiss());
                                                }
                                                bottomSheetDialog.setCancelable(true);
                                                bottomSheetDialog.setCanceledOnTouchOutside(true);
                                                bottomSheetDialog.show();
                                            }
                                        });

                                    }
                                } else {
                                    ViewVisibility.hide(getBd().recyclerView);
                                    ViewVisibility.show(getBd().noDataBinding.rowRoot);
                                }
                            } catch (Exception e) {
                                // Any exception thrown while decrypting, parsing or wiring the
                                // list lands here, and its message is written into the no-data
                                // row. enableView still follows the try block.
                                ViewVisibility.hide(getBd().recyclerView);
                                ViewVisibility.show(getBd().noDataBinding.rowRoot);
                                getBd().noDataBinding.rowNext.setText(e.getMessage());
                            }
                            enableView();
                        } else if (response.code() == 404) {
                            enableView();
                            ViewVisibility.hide(getBd().recyclerView);
                            ViewVisibility.show(getBd().noDataBinding.rowRoot);
                            getBd().noDataBinding.rowNext.setText(getString(R.string.check_internet_try_later));
                        } else {
                            enableView();
                            // Every other status code ends with the same retry message, whether or
                            // not its error body parses as JSON.
                            try {
                                String result1 = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(result1);
                                ViewVisibility.hide(getBd().recyclerView);
                                ViewVisibility.show(getBd().noDataBinding.rowRoot);
                                getBd().noDataBinding.rowNext.setText(getString(R.string.check_internet_try_later));
                            } catch (JSONException e) {
                                ViewVisibility.hide(getBd().recyclerView);
                                ViewVisibility.show(getBd().noDataBinding.rowRoot);
                               getBd().noDataBinding.rowNext.setText(getString(R.string.check_internet_try_later));
                            } catch (Exception e) {
                                ViewVisibility.hide(getBd().recyclerView);
                                ViewVisibility.show(getBd().noDataBinding.rowRoot);
                                getBd().noDataBinding.rowNext.setText(getString(R.string.check_internet_try_later));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        if (getActivity() == null) {
                            return;
                        }
                        enableView();
                        ViewVisibility.hide(getBd().recyclerView);
                        ViewVisibility.show(getBd().noDataBinding.rowRoot);
                        getBd().noDataBinding.rowNext.setText(getString(R.string.check_internet_try_later));
                    }
                });
            }
        } else {
            enableView();
            ViewVisibility.hide(getBd().recyclerView);
            ViewVisibility.show(getBd().noDataBinding.rowRoot);
            getBd().noDataBinding.rowNext.setText(getString(R.string.check_internet_try_later));
        }
    }

    /**
     * Cancels a request that was enqueued but is still pending, so that its callback does not run
     * against a fragment that is going away.
     */
    public void onDetach() {
        super.onDetach();
        if (call != null && call.isExecuted()) {
            call.cancel();
        }
    }

    /**
     * Cancels on every stop, so a load interrupted here is not resumed by onStart. Only onRefresh,
     * the no-data title or a recreated view start a new one.
     */
    public void onStop() {
        super.onStop();
        if (call != null && call.isExecuted()) {
            call.cancel();
        }
    }

    /**
     * Hides the content root and runs the shimmer placeholder in its place. It is called once in
     * onCreateView and again before each network request.
     */
    public void disableView() {
        ViewVisibility.hide(getBd().rootLayout);
        ViewVisibility.show(getBd().shimmerContainer);
        getBd().shimmerContainer.startShimmer();
    }

    /**
     * The reverse of disableView, so that exactly one of the content root and the shimmer is
     * visible once a load finishes.
     */
    public void enableView() {
        ViewVisibility.show(getBd().rootLayout);
        ViewVisibility.hide(getBd().shimmerContainer);
        getBd().shimmerContainer.stopShimmer();
    }


    /**
     * Cancels the current request and starts a new one. Before any request has been enqueued, call
     * is null, so a refresh then does nothing.
     */
    public void onRefresh() {
        if (call != null && call.isExecuted()) {
            call.cancel();
            getCategory();
        }
    }

    public AdsGlobalClass getAdmobObj() {
        return admobObj;
    }

    public void setAdmobObj(AdsGlobalClass admobObj) {
        this.admobObj = admobObj;
    }

    public TabOtherFragmentBinding getBd() {
        return bd;
    }

    public void setBd(TabOtherFragmentBinding bd) {
        this.bd = bd;
    }

    public Call<String> getCall() {
        return call;
    }

    /**
     * onStop, onDetach and onRefresh all act on whatever call is stored here.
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

    public boolean getFirstTIme() {
        return firstTIme;
    }

    /**
     * Setting this back to true lets the next visible hint start another load, if the view exists.
     */
    public void setFirstTIme(boolean firstTIme) {
        this.firstTIme = firstTIme;
    }

    public NativeAdAdapter2 getGAdapter() {
        return gAdapter;
    }

    public void setGAdapter(NativeAdAdapter2 gAdapter) {
        this.gAdapter = gAdapter;
    }

    public ArrayList<TagResponse.UploadTagCategories> getGetdata() {
        return getdata;
    }

    /**
     * The click handlers read this field when tapped, so a list set here changes which category a
     * grid position opens.
     */
    public void setGetdata(ArrayList<TagResponse.UploadTagCategories> getdata) {
        this.getdata = getdata;
    }

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public KTagListAdapter getKtaglistAdapter() {
        return KtaglistAdapter;
    }

    public void setKtaglistAdapter(KTagListAdapter adapter) {
        KtaglistAdapter = adapter;
    }

    public String getPref_name() {
        return pref_name;
    }

    public void setPref_name(String pref_name) {
        this.pref_name = pref_name;
    }

    public SharedPreferences getSharedpreferences() {
        return sharedpreferences;
    }

    public void setSharedpreferences(SharedPreferences sharedpreferences) {
        this.sharedpreferences = sharedpreferences;
    }

    public FlowLayoutManager getTagflowLayoutManager() {
        return tagflowLayoutManager;
    }

    public void setTagflowLayoutManager(FlowLayoutManager tagflowLayoutManager) {
        this.tagflowLayoutManager = tagflowLayoutManager;
    }

    /**
     * Returns a fresh fragment with no arguments; the Companion factory below does the same.
     */
    public static TabOtherFragment newInstance() {
        return new TabOtherFragment();
    }

    /**
     * Exposes the same no-argument factory through an instance, reached via the static Companion
     * field.
     */
    public static final class Companion {
        private Companion() {
        }

        public TabOtherFragment newInstance() {
            return new TabOtherFragment();
        }
    }
}
