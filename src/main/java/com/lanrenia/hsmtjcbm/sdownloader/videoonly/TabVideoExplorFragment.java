/*
 * Shows a three-column grid of video categories fetched from the API and opens
 * TabVideoOnlyActivity for a tag the user picks. onCreateView inflates the binding, creates the
 * API service and network checker, then calls getCategory. getCategory also runs from the no-data
 * row's retry button and from onRefresh. It shows the shimmer, enqueues a request, decrypts and
 * parses the body into getdata, and wraps a TabOtherAdapter in a NativeAdAdapter. Tapping a card
 * with one tag opens the activity directly; with several tags it opens a bottom sheet, and a tag
 * picked there first passes through an interstitial ad. The call field is shared with the
 * lifecycle callbacks, which cancel it when the fragment stops or detaches.
 */
package com.lanrenia.hsmtjcbm.sdownloader.videoonly;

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
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.lanrenia.hsmtjcbm.aes.Crypto;
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils;
import com.lanrenia.hsmtjcbm.sdownloader.adapter.TabOtherAdapter;
import com.lanrenia.hsmtjcbm.sdownloader.uploaddata.KTagListAdapter;
import com.lanrenia.hsmtjcbm.sdownloader.uploaddata.TagResponse;
import com.tktk.tokvdo.R;
import app.extensions.ViewVisibility;
import app.ui.callback.AdCloseListener;
import app.ads2.AdsGlobalClass;
import app.databinding.TabOtherFragmentBinding;
import app.ads.nativead.NativeAdAdapter;
import ads.nativeview.AppPrefs;
import ads.nativeview.NetworkChecker;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TabVideoExplorFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in onCreateView and used only when a tag is picked from the bottom sheet, to show
     * the interstitial before the activity starts.
     */
    private AdsGlobalClass admobObj;
    /**
     * Rebuilt on each successful non-empty load; it wraps tabOtherAdapter and is what the recycler
     * view actually displays.
     */
    public NativeAdAdapter gAdapter;
    public NetworkChecker cd;
    public Handler handler;
    /**
     * Backs both the grid and the card click handler, which reads this field by position.
     * getCategory clears it, then replaces the reference with the parsed list, so clicks always
     * index into the most recently loaded list.
     */
    private ArrayList<TagResponse.UploadTagCategories> getdata = new ArrayList<>();

    private KTagListAdapter KtaglistAdapter;
    private FlowLayoutManager tagflowLayoutManager;
    private TabOtherAdapter tabOtherAdapter;
    private ApiInterface mAPIService;
    /**
     * Latest request, kept so onStop, onDetach and onRefresh can cancel or restart it; it stays
     * null until getCategory runs with the network available.
     */
    private Call<String> call;
    public TabOtherFragmentBinding bd;


    public static final Companion Companion = new Companion();

    @Override
    public void onDetach() {
        super.onDetach();
        // isExecuted is true once enqueue has run, so this cancels any request started by
        // getCategory, whether it is still in flight or already finished.
        if (call != null && call.isExecuted()) {
            call.cancel();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // A call cancelled here reports through onFailure, which shows the check-internet text in
        // the no-data row if an activity is still attached.
        if (call != null && call.isExecuted()) {
            call.cancel();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        admobObj = new AdsGlobalClass();

        // The view is inflated without attaching it to the container, and the binding uses the
        // view lifecycle, so its observers stop when the view is destroyed rather than when the
        // fragment is.
        bd = TabOtherFragmentBinding.inflate(inflater, container, false);
        bd.setLifecycleOwner(getViewLifecycleOwner());

        mAPIService = ApiUtils.getAPIService(getActivity());
        cd = new NetworkChecker(getActivity());
        handler = new Handler();

        // Starts in the loading state, with the grid hidden and the shimmer running, until one of
        // getCategory's result branches calls enableView.
        disableView();
        getCategory();
        // Retry runs the whole fetch again, and getCategory clears the old list first.
        bd.noDataBinding.rowNext.setOnClickListener(view -> {
            getCategory();
        });

        return bd.getRoot();
    }

    /**
     * Inverse of enableView: hides the grid and starts the shimmer. getCategory calls it again
     * before each request so that a retry shows the loading state.
     */
    public final void disableView() {
        ViewVisibility.hide(bd.recyclerView);
        ViewVisibility.show(bd.shimmerContainer);
        bd.shimmerContainer.startShimmer();
    }

    public final void enableView() {
        ViewVisibility.show(bd.recyclerView);
        ViewVisibility.hide(bd.shimmerContainer);
        bd.shimmerContainer.stopShimmer();
    }


    /**
     * The result reaches the views through one of four branches: offline, a 200 response, a 404 or
     * other status code, or a transport failure. Each branch hides the grid and shows the no-data
     * row, except the 200 branch with a true status and a non-empty list.
     */
    private final void getCategory() {

        // The list is cleared before the network check, so even the offline branch leaves getdata
        // empty.
        getdata.clear();

        if (cd.isNetworkAvailable()) {

            disableView();

            // With no activity the method returns here, after disableView, so the shimmer keeps
            // running and no request is made.
            if (getActivity() == null)
                return;

            // Stored in the field rather than a local so the lifecycle callbacks can cancel this
            // request.
            call = mAPIService.videokapitaraexplorer(0);

            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {

                    // Once the fragment is detached the response is dropped, and the views keep
                    // whatever state they had.
                    if (!isDetached()) {
                        if (response.code() == 200) {

                            String responseData = response.body();

                            try {

                                Gson gson = new Gson();

                                // The body is encrypted and goes through Crypto.decrypt before
                                // Gson parsing. decrypt throws checked exceptions, so the catch
                                // below takes any Exception, Gson parse errors
                                // included.
                                TagResponse response1 = gson.fromJson(Crypto.decrypt(responseData, getActivity()), TagResponse.class);

                                // A false status flag is handled like an empty list: the grid is
                                // hidden and the no-data row is shown.
                                if (response1.getStatus()) {
                                    getdata = response1.getUploadTagCategories();

                                    if (getdata.isEmpty()) {
                                        ViewVisibility.hide(bd.recyclerView);
                                        ViewVisibility.show(bd.noDataBinding.rowRoot);
                                    } else {
                                        ViewVisibility.show(bd.recyclerView);
                                        ViewVisibility.hide(bd.noDataBinding.rowRoot);

                                        // A new adapter is built on every load over the list just
                                        // parsed, which is the same list object the click handler
                                        // reads.
                                        tabOtherAdapter = new TabOtherAdapter(getActivity(), getdata);
                                        Context context = getActivity();
                                        SharedPreferences shared = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor ed = shared.edit();
                                        // The native ad id is only used when the app was installed from the Play Store
                                        List<String> installers = new ArrayList<>(Arrays.asList("com.android.vending",
                                                "com.google.android.feedback"));
                                        String installerPackageName = context.getPackageManager()
                                                .getInstallerPackageName(context.getPackageName());
                                        // nadId is non-null only when the installer is one of the
                                        // two listed packages and a stored value exists. For
                                        // example, installer com.android.vending with a stored
                                        // "nadId" passes that value, while a null installer or a
                                        // missing preference passes null to the builder.
                                        String nadId = installerPackageName != null && installers.contains(installerPackageName)
                                                && shared.getString("nadId", null) != null
                                                ? shared.getString("nadId", null) : null;
                                        NativeAdAdapter.Builder builder = NativeAdAdapter.Builder.with(nadId, tabOtherAdapter);
                                        builder.param.adItemInterval = 4;
                                        builder.param.forceReloadAdOnBind = false;
                                        gAdapter = builder.build();

                                        FragmentActivity activity = getActivity();
                                        // A three-column grid with a 50-item view cache, no item
                                        // animator and a fixed size.
                                        GridLayoutManager manager = new GridLayoutManager(activity, 3);
                                        bd.recyclerView.setItemViewCacheSize(50);
                                        bd.recyclerView.setItemAnimator(null);
                                        bd.recyclerView.setHasFixedSize(true);
                                        bd.recyclerView.setLayoutManager(manager);
                                        bd.recyclerView.setAdapter(gAdapter);

                                        tabOtherAdapter.setCardviewClickListener(new TabOtherAdapter.CardviewClickListener() {

                                            @Override
                                            public void clickIt(View view1, int resId) {

                                                // resId is used as the index into getdata. A
                                                // category with no tags shows a toast and opens
                                                // nothing.
                                                if (getdata.get(resId).getTags().isEmpty()) {

                                                    Toast.makeText(getActivity(), getResources().getString(R.string.nodata), Toast.LENGTH_LONG).show();
                                                } else {

                                                    // Only a category with two or more tags opens the
                                                    // sheet. With exactly one tag, the else branch
                                                    // starts the activity with the tag at index 0 and
                                                    // shows no interstitial.
                                                    if (getdata.get(resId).getTags().size() > 1) {

                                                        final Context context = requireContext();
                                                        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialog);
                                                        bottomSheetDialog.setContentView(R.layout.k_bottomtag_list);

                                                        TextView txtHeading = bottomSheetDialog.findViewById(R.id.txtHeading);
                                                        ImageView imgclose = bottomSheetDialog.findViewById(R.id.image_close);
                                                        RecyclerView re_tag = bottomSheetDialog.findViewById(R.id.recycleviewTagList);
                                                        TextView textViewclose = bottomSheetDialog.findViewById(R.id.textClose);

                                                        re_tag.setItemAnimator(null);
                                                        re_tag.setNestedScrollingEnabled(false);

                                                        txtHeading.setText(getdata.get(resId).getCategoryName());

                                                        // A new flow layout manager and tag adapter are
                                                        // built for each sheet and stored in the fields,
                                                        // replacing any from an earlier sheet.
                                                        tagflowLayoutManager = new FlowLayoutManager();
                                                        tagflowLayoutManager.setAutoMeasureEnabled(true);
                                                        KtaglistAdapter = new KTagListAdapter(getdata.get(resId).getTags(), getActivity());

                                                        re_tag.setLayoutManager(tagflowLayoutManager);
                                                        re_tag.setAdapter(KtaglistAdapter);

                                                        // The sheet is dismissed first. The activity is
                                                        // started only inside setAdmobCloseEvent, so nothing
                                                        // opens until the ad flow reports a close.
                                                        KtaglistAdapter.setOnItemClickListener((Taggetdata, view, position) -> {

                                                            bottomSheetDialog.dismiss();

                                                            admobObj.showInterstitialAd(getActivity(), new AdCloseListener() {
                                                                @Override
                                                                public void setAdmobCloseEvent() {
                                                                    Intent intent = new Intent(getActivity(), TabVideoOnlyActivity.class);
                                                                    // Both paths send the same extras: "tagId" as an
                                                                    // int, unboxed with intValue, and "tagName" as a
                                                                    // string, both taken from the tag at the clicked
                                                                    // position in this category.
                                                                    intent.putExtra("tagId", getdata.get(resId).getTags().get(position).getTagId().intValue());
                                                                    intent.putExtra("tagName", getdata.get(resId).getTags().get(position).getTagName());
                                                                    getActivity().startActivity(intent);
                                                                }
                                                            }, new AppPrefs(getActivity()).getGatedKey());

                                                        });

                                                        textViewclose.setOnClickListener(v -> bottomSheetDialog.dismiss());

                                                        // The close image is wired only when findViewById
                                                        // found it in the sheet layout. If it is null, the
                                                        // close text, a back press and an outside tap still
                                                        // dismiss the sheet.
                                                        if (imgclose != null) {
                                                            imgclose.setOnClickListener(v -> bottomSheetDialog.dismiss());
                                                        }

                                                        bottomSheetDialog.setCancelable(true);
                                                        bottomSheetDialog.setCanceledOnTouchOutside(true);
                                                        bottomSheetDialog.show();
                                                    } else {
                                                        Intent intent = new Intent(getActivity(), TabVideoOnlyActivity.class);
                                                        intent.putExtra("tagId", getdata.get(resId).getTags().get(0).getTagId().intValue());
                                                        intent.putExtra("tagName", getdata.get(resId).getTags().get(0).getTagName());
                                                        getActivity().startActivity(intent);
                                                    }
                                                }
                                            }
                                        });
                                    }


                                } else {
                                    ViewVisibility.hide(bd.recyclerView);
                                    ViewVisibility.show(bd.noDataBinding.rowRoot);
                                }


                            } catch (Exception e) {
                                ViewVisibility.hide(bd.recyclerView);
                                ViewVisibility.show(bd.noDataBinding.rowRoot);
                                bd.noDataBinding.rowTitle.setText(e.getMessage());
                            }

                            // This runs after both the success path and the caught-failure path.
                            // A caught failure shows its message as the no-data text.
                            enableView();

                        } else if (response.code() == 404) {
                            // A 404 stops the shimmer and shows the same check-internet text as
                            // the offline and failure branches.
                            enableView();
                            ViewVisibility.hide(bd.recyclerView);
                            ViewVisibility.show(bd.noDataBinding.rowRoot);
                            bd.noDataBinding.rowTitle.setText(getString(R.string.check_internet_try_later));
                        } else {

                            // Any other status code reads the error body and tries to parse it as
                            // JSON. Whether parsing succeeds, fails as JSON or throws anything
                            // else, the row ends up with the same check-internet text.
                            enableView();

                            String jsonString;
                            JSONObject Jobject;
                            try {
                                jsonString = response.errorBody().string();
                                Jobject = new JSONObject(jsonString);

                                ViewVisibility.hide(bd.recyclerView);
                                ViewVisibility.show(bd.noDataBinding.rowRoot);
                                bd.noDataBinding.rowTitle.setText(getString(R.string.check_internet_try_later));

                            } catch (JSONException ex) {
                                ViewVisibility.hide(bd.recyclerView);
                                ViewVisibility.show(bd.noDataBinding.rowRoot);
                                bd.noDataBinding.rowTitle.setText(getString(R.string.check_internet_try_later));

                            } catch (Exception e) {
                                ViewVisibility.hide(bd.recyclerView);
                                ViewVisibility.show(bd.noDataBinding.rowRoot);
                                bd.noDataBinding.rowTitle.setText(getString(R.string.check_internet_try_later));
                            }

                        }
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {

                    // With no activity the method returns without touching the views, so the
                    // shimmer is left as it was.
                    if (getActivity() == null) return;

                    enableView();
                    ViewVisibility.hide(bd.recyclerView);
                    ViewVisibility.show(bd.noDataBinding.rowRoot);
                    bd.noDataBinding.rowTitle.setText(getString(R.string.check_internet_try_later));
                }
            });
        } else {

            enableView();

            ViewVisibility.hide(bd.recyclerView);
            ViewVisibility.show(bd.noDataBinding.rowRoot);
            bd.noDataBinding.rowTitle.setText(getString(R.string.check_internet_try_later));
        }
    }

    @Override
    public void onRefresh() {
        // Refreshes only when a request has already been enqueued; before the first request this
        // does nothing. The old call is cancelled before the new fetch replaces the field.
        if (call != null && call.isExecuted()) {
            call.cancel();
            getCategory();
        }
    }

    /**
     * Plain accessors over the fields; the setters only replace references and do not update any
     * views or adapters.
     */
    public final AdsGlobalClass getAdmobObj() {
        return admobObj;
    }

    public final void setAdmobObj(AdsGlobalClass admobObj) {
        this.admobObj = admobObj;
    }

    public final TabOtherFragmentBinding getBd() {
        return bd;
    }

    public final void setBd(TabOtherFragmentBinding bd) {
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

    public final NativeAdAdapter getGAdapter() {
        return gAdapter;
    }

    public final void setGAdapter(NativeAdAdapter gAdapter) {
        this.gAdapter = gAdapter;
    }

    public final ArrayList<TagResponse.UploadTagCategories> getGetdata() {
        return getdata;
    }

    public final void setGetdata(ArrayList<TagResponse.UploadTagCategories> getdata) {
        this.getdata = getdata;
    }

    public final Handler getHandler() {
        return handler;
    }

    public final void setHandler(Handler handler) {
        this.handler = handler;
    }

    public final KTagListAdapter getKtaglistAdapter() {
        return KtaglistAdapter;
    }

    public final void setKtaglistAdapter(KTagListAdapter adapter) {
        KtaglistAdapter = adapter;
    }

    public final FlowLayoutManager getTagflowLayoutManager() {
        return tagflowLayoutManager;
    }

    public final void setTagflowLayoutManager(FlowLayoutManager tagflowLayoutManager) {
        this.tagflowLayoutManager = tagflowLayoutManager;
    }

    /**
     * newInstance creates the fragment with no arguments, since all of its data comes from
     * getCategory.
     */
    public static final class Companion {
        private Companion() {
        }

        public final TabVideoExplorFragment newInstance() {
            return new TabVideoExplorFragment();
        }
    }


}
