/*
 * Shows the signed-in user's redeem history as a list with status filters. observeViewModel wires
 * the screen: getData sends an encrypted request for the user id stored in shared preferences and
 * decrypts the reply into the shared list field. Once data is in,
 * changeSelectedBottomSheetItem(10) shows the whole list. Filter options in a bottom sheet each
 * show an interstitial first, then pass a status code through changeSelectedBottomSheetItem to
 * sort, which copies matching rows into a new adapter. A native ad id or banner id is read from
 * preferences only for store installs; otherwise null is passed to the ad helpers.
 */
package com.lanrenia.hsmtjcbm.erm.rdm;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.gson.Gson;
import com.lanrenia.hsmtjcbm.aes.Crypto;
import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;
import com.lanrenia.hsmtjcbm.erm.rdm.adapter.RdmHistoryAdapter;
import com.lanrenia.hsmtjcbm.erm.rdm.model.RdmHistoryBaapModel;
import com.lanrenia.hsmtjcbm.erm.rdm.model.RdmHistoryModel;
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;
import com.tktk.tokvdo.R;

import app.ads.nativead.GoogleSmallAdAdapter;
import app.databinding.SwipeListBinding2;
import app.ads2.AdsGlobalClass;
import app.ui.callback.AdCloseListener;
import ads.nativeview.AdHelper;
import ads.nativeview.AppPrefs;
import ads.nativeview.CommonUtils2;
import ads.nativeview.NetworkChecker;
import ads.nativeview.ViewExtKt;
import app.extensions.ViewVisibility;

import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen class whose view-building and view-model hooks (geViewBinding, observeViewModel,
 * _$_clearFindViewByIdCache) are overrides of the generated Hilt_ErmRdmHistoryScreen base. Most
 * state lives in fields shared between the network callback, the filter dialog and the adapter
 * setup, so the methods below read and rewrite the same list, layout manager and dialog.
 */
public final class ErmRdmHistoryScreen extends Hilt_ErmRdmHistoryScreen {
    /**
     * View binding created in geViewBinding; every getBd() call below dereferences it, so any
     * method that touches views must run after geViewBinding has set it.
     */
    public SwipeListBinding2 bd;
    /**
     * Retrofit service whose ErmRedeemHistory call getData enqueues; getData uses it without a
     * null check, so it must be set before the first load.
     */
    public ApiInterface mAPIService;
    public GoogleSmallAdAdapter gAdapter;
    private AdsGlobalClass admobObj;
    /**
     * Self reference used wherever a Context or the screen itself is needed: preferences,
     * adapters, dialogs and ad helpers. Inner callbacks also use it in place of
     * ErmRdmHistoryScreen.this.
     */
    private final ErmRdmHistoryScreen activity = this;
    private AdHelper admobObjE;
    private AdView mAdView;
    /**
     * Connectivity check consulted at the top of getData to choose between sending the request and
     * showing the offline message.
     */
    public NetworkChecker cd;
    /**
     * Preference helper whose getNadIdIfAllowed result decides whether the list is wrapped in the
     * small native ad adapter or set directly.
     */
    public AppPrefs prefenrencUtils;
    /**
     * Holds the request most recently enqueued by getData, replaced on each reload and otherwise
     * only read or written through getCall/setCall.
     */
    private Call<String> call;
    /**
     * Full redeem history from the last successful response. getData clears and refills it, sort
     * reads it to build filtered copies, and the "all" branch of changeSelectedBottomSheetItem
     * hands it to the adapter as is.
     */
    private ArrayList<RdmHistoryModel> list = new ArrayList<>();
    /**
     * Replaced with a fresh LinearLayoutManager every time the list is re-rendered, since each
     * render also installs a new adapter.
     */
    private RecyclerView.LayoutManager layoutManager;
    private int appFailed;
    private int ivTitle;
    /**
     * Scratch object reused by sort. Each matching row overwrites it with a new model that is then
     * added to the filtered list, so its value after sort is just the last match.
     */
    private RdmHistoryModel rdmHistoryModel;
    public LanguageCommon languageCommon;
    /**
     * Filter sheet built once in setBottomSheet. sortByBottomSheet and every branch of
     * changeSelectedBottomSheetItem call findViewById on it, so setBottomSheet must have run
     * before either is used.
     */
    BottomSheetDialog bottomSheetDialog;

    public ErmRdmHistoryScreen() {
    }

    /**
     * Sets the header close, retry and sort-by listeners. The close listener is set again in
     * observeViewModel, and that later assignment replaces this one; both finish the screen.
     */
    private final void clicks() {
        this.getBd().mIncludeHeader.close.setOnClickListener(view -> this.finish());
        // The retry button in the status row is shown only by onFailure, so reruns from here
        // follow a transport failure.
        this.getBd().statusLayout.rowNext.setOnClickListener(view -> this.getData());
        this.getBd().mIncludeHeader.sortBy.setOnClickListener(view -> this.sortByBottomSheet());
    }

    /**
     * Makes the header's sort-by entry visible; its click is wired in clicks to open the filter
     * sheet.
     */
    private final void dataSet() {
        TextView sortBy = this.getBd().mIncludeHeader.sortBy;
        ViewVisibility.show(sortBy);
    }

    /**
     * Loads the history and decides what the screen shows. With a connection it shows the progress
     * bar, builds an encrypted JSON body holding the user id and enqueues the call. The callback
     * either fills list and hands rendering to changeSelectedBottomSheetItem(10), or shows the
     * status row with a message. Without a connection it shows the status row straight away.
     * Retrofit on Android delivers the callback on the main thread, so it runs after the
     * observeViewModel call that started it has returned and the bottom sheet exists.
     */
    private final void getData() {
        // Cleared before the request so a reload or swipe refresh replaces rows rather than
        // appending a second copy of each.
        this.list.clear();
        if (this.getCd().isConnected()) {
            ProgressBar loadingBar = this.getBd().progressBottom;
            ViewVisibility.show(loadingBar);
            RecyclerView recyclerList = this.getBd().recyclerView;
            ViewVisibility.hide(recyclerList);
            JSONObject jRequest = new JSONObject();

            try {
                Context context = this.activity;
                // The user id is read from the "EASYMONEY" preferences under "regIDVdo"; if
                // nothing is stored, 0 is sent.
                SharedPreferences prefs = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                prefs.edit();
                jRequest.put("userId", prefs.getInt("regIDVdo", 0));
            } catch (JSONException e) {
                e.printStackTrace();
                ProgressBar failedLoadingBar = this.getBd().progressBottom;
                ViewVisibility.hide(failedLoadingBar);
                RecyclerView failedRecyclerList = this.getBd().recyclerView;
                ViewVisibility.hide(failedRecyclerList);
            }

            RequestBody requestBody = null;

            // The body is the encrypted form of the JSON text sent with a JSON media type. If
            // encryption throws, the stack trace is printed and requestBody stays null when passed
            // to ErmRedeemHistory.
            try {
                requestBody = RequestBody.Companion.create(Crypto.encrypt(jRequest.toString(), this.activity),
                        MediaType.Companion.parse("application/json; charset=utf-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Kept in the call field before enqueueing, so getCall returns the in-flight request.
            Call<String> request = this.getMAPIService().ErmRedeemHistory(requestBody);
            this.call = request;
            request.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Only an HTTP 200 reply is decrypted and parsed; 404 and every other code go
                    // to the branches below, which show the status row.
                    if (response.code() == 200) {
                        String body = response.body();

                        try {
                            Gson gson = new Gson();
                            // The same body is decrypted twice: once for Gson to build the typed
                            // model, once for org.json to read fields by name. Both views must
                            // describe the same array in the same order, because row i's hash code
                            // is taken from the Gson model at index i.
                            RdmHistoryBaapModel baapModel = gson.fromJson(Crypto.decrypt(body, activity), RdmHistoryBaapModel.class);
                            JSONObject jsonObject = new JSONObject(Crypto.decrypt(body, activity));
                            // A false "status" means the server refused or had nothing; its
                            // "message" is shown in the status row with no retry button.
                            if (jsonObject.getBoolean("status")) {
                                JSONArray jArray = jsonObject.getJSONArray("redeemHistyory");
                                // Walks the "redeemHistyory" array in order, turning each object
                                // into a model, so list keeps server order. With three entries,
                                // index runs 0, 1, 2; after the third row next is 3, which equals
                                // l, and the loop stops. A zero-length array skips the loop and
                                // falls into the empty-list branch. A missing key in any entry
                                // throws JSONException, which the outer catch prints.
                                int index = 0;
                                int l = jArray.length();
                                if (l > 0) {
                                    while (true) {
                                        int next = index + 1;
                                        JSONObject js = jArray.getJSONObject(index);
                                        RdmHistoryModel model = new RdmHistoryModel();
                                        model.setId(js.getLong("Id"));
                                        model.setUserId(js.getLong("userId"));
                                        model.setRedeemBalance(js.getLong("redeemBalance"));
                                        model.setRedeemDate(js.getString("redeemDate"));
                                        model.setCurrencyType(js.getInt("currencyType"));
                                        model.setIP(js.getString("IP"));
                                        model.setEstimatedDate(js.getString("estimatedDate"));
                                        model.setRedeemStatus(js.getInt("redeemStatus"));
                                        model.setPaytmStatus(js.getInt("paytmStatus"));
                                        model.setPaytmStatusCode(js.getString("paytmStatusCode"));
                                        model.setPaytmStatusMessage(js.getString("paytmStatusMessage"));
                                        model.setRedeemAmount(js.getInt("redeemAmount"));
                                        // hashCode is not read from the JSON object but copied
                                        // from the Gson-parsed list at the same index.
                                        model.setHashCode(baapModel.getRedeemHistyory().get(index).getHashCode());
                                        ErmRdmHistoryScreen.this.getList().add(model);
                                        if (next >= l) {
                                            break;
                                        }
                                        index = next;
                                    }
                                }

                                // At least one row parsed: set up the list view, then render
                                // through the "all" filter path, which also marks the "all" option
                                // as selected in the sheet.
                                if (!ErmRdmHistoryScreen.this.getList().isEmpty()) {
                                    activity.layoutManager = new LinearLayoutManager(activity.getActivity());
                                    ((RecyclerView) activity.findViewById(R.id.rcvRdmHistory)).setLayoutManager(activity.layoutManager);
                                    ((RecyclerView) activity.findViewById(R.id.rcvRdmHistory)).setItemViewCacheSize(50);
                                    ((RecyclerView) activity.findViewById(R.id.rcvRdmHistory)).setItemAnimator(null);
                                    // 10 matches none of the codes 0 to 5, so
                                    // changeSelectedBottomSheetItem takes its final branch, which
                                    // shows the full list.
                                    activity.changeSelectedBottomSheetItem(10);
                                } else {
                                    // Status true but an empty array: the server's "message" is
                                    // shown in the status row and the retry button is hidden.
                                    RecyclerView recyclerList = ErmRdmHistoryScreen.this.getBd().recyclerView;
                                    ViewVisibility.hide(recyclerList);
                                    ProgressBar loadingBar = ErmRdmHistoryScreen.this.getBd().progressBottom;
                                    ViewVisibility.hide(loadingBar);
                                    LinearLayoutCompat llNodata = ErmRdmHistoryScreen.this.getBd().statusLayout.rowRoot;
                                    ViewVisibility.show(llNodata);
                                    ErmRdmHistoryScreen.this.getBd().statusLayout.rowTitle.setText(jsonObject.getString("message"));
                                    TextView btnTryagain = ErmRdmHistoryScreen.this.getBd().statusLayout.rowNext;
                                    ViewVisibility.hide(btnTryagain);
                                }
                            } else {
                                // Same layout as the empty case, showing the server's message when
                                // "status" is false.
                                RecyclerView recyclerList = ErmRdmHistoryScreen.this.getBd().recyclerView;
                                ViewVisibility.hide(recyclerList);
                                ProgressBar loadingBar = ErmRdmHistoryScreen.this.getBd().progressBottom;
                                ViewVisibility.hide(loadingBar);
                                LinearLayoutCompat llNodata = ErmRdmHistoryScreen.this.getBd().statusLayout.rowRoot;
                                ViewVisibility.show(llNodata);
                                ErmRdmHistoryScreen.this.getBd().statusLayout.rowTitle.setText(jsonObject.getString("message"));
                                TextView btnTryagain = ErmRdmHistoryScreen.this.getBd().statusLayout.rowNext;
                                ViewVisibility.hide(btnTryagain);
                            }
                        } catch (Exception e) {
                            // A decryption, Gson or JSON failure only prints the trace; the views
                            // are left as getData set them before the request.
                            e.printStackTrace();
                        }
                    } else {
                        if (response.code() == 404) {
                            // A 404 shows the generic check-internet message in the status row;
                            // the retry button's visibility is left as it was.
                            RecyclerView recyclerList = ErmRdmHistoryScreen.this.getBd().recyclerView;
                            ViewVisibility.hide(recyclerList);
                            ProgressBar loadingBar = ErmRdmHistoryScreen.this.getBd().progressBottom;
                            ViewVisibility.hide(loadingBar);
                            LinearLayoutCompat llNodata = ErmRdmHistoryScreen.this.getBd().statusLayout.rowRoot;
                            ViewVisibility.show(llNodata);
                            ErmRdmHistoryScreen.this.getBd().statusLayout.rowTitle.setText(ErmRdmHistoryScreen.this.getString(R.string.check_internet_try_later));
                        } else {
                            // Any other non-200 code shows the same generic message. The catch
                            // repeats the same view updates in case the first attempt throws.
                            try {
                                RecyclerView recyclerList = ErmRdmHistoryScreen.this.getBd().recyclerView;
                                ViewVisibility.hide(recyclerList);
                                ProgressBar loadingBar = ErmRdmHistoryScreen.this.getBd().progressBottom;
                                ViewVisibility.hide(loadingBar);
                                LinearLayoutCompat llNodata = ErmRdmHistoryScreen.this.getBd().statusLayout.rowRoot;
                                ViewVisibility.show(llNodata);
                                ErmRdmHistoryScreen.this.getBd().statusLayout.rowTitle.setText(ErmRdmHistoryScreen.this.getString(R.string.check_internet_try_later));
                            } catch (Exception e) {
                                RecyclerView recyclerList = ErmRdmHistoryScreen.this.getBd().recyclerView;
                                ViewVisibility.hide(recyclerList);
                                ProgressBar loadingBar = ErmRdmHistoryScreen.this.getBd().progressBottom;
                                ViewVisibility.hide(loadingBar);
                                LinearLayoutCompat llNodata = ErmRdmHistoryScreen.this.getBd().statusLayout.rowRoot;
                                ViewVisibility.show(llNodata);
                                ErmRdmHistoryScreen.this.getBd().statusLayout.rowTitle.setText(ErmRdmHistoryScreen.this.getString(R.string.check_internet_try_later));
                            }
                        }

                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // Transport failure (no response at all): the generic message is shown and,
                    // unlike the other error paths, the retry button is made visible so the user
                    // can call getData again.
                    t.printStackTrace();
                    RecyclerView recyclerList = ErmRdmHistoryScreen.this.getBd().recyclerView;
                    ViewVisibility.hide(recyclerList);
                    ProgressBar loadingBar = ErmRdmHistoryScreen.this.getBd().progressBottom;
                    ViewVisibility.hide(loadingBar);
                    LinearLayoutCompat llNodata = ErmRdmHistoryScreen.this.getBd().statusLayout.rowRoot;
                    ViewVisibility.show(llNodata);
                    ErmRdmHistoryScreen.this.getBd().statusLayout.rowTitle.setText(ErmRdmHistoryScreen.this.getString(R.string.check_internet_try_later));
                    TextView btnTryagain = ErmRdmHistoryScreen.this.getBd().statusLayout.rowNext;
                    ViewVisibility.show(btnTryagain);
                }
            });
        } else {
            // Offline before sending: the progress bar and list are hidden and the generic message
            // is shown without touching the retry button.
            ProgressBar loadingBar = this.getBd().progressBottom;
            ViewVisibility.hide(loadingBar);
            RecyclerView recyclerList = this.getBd().recyclerView;
            ViewVisibility.hide(recyclerList);
            LinearLayoutCompat llNodata = this.getBd().statusLayout.rowRoot;
            ViewVisibility.show(llNodata);
            this.getBd().statusLayout.rowTitle.setText(this.getString(R.string.check_internet_try_later));
        }

    }

    private final void languageChangeImage() {
        // The header title image resource is chosen by LanguageCommon, so the image follows the
        // selected language.
        int imageRes = this.getLanguageCommon().getErmWithdrawHistory();
        this.getBd().mIncludeHeader.ivTitle.setImageResource(imageRes);
    }

    /**
     * Builds the filter sheet and one listener per option. Each option shows an interstitial
     * through admobObj, and only when the ad-close callback fires does it apply its filter code
     * and dismiss the sheet. Option to code: sortAll gives 10, sortFaild 3, sortPending 1,
     * sortProcess 0, sortSuccess 2, sortCancel 4 and sortHold 5. admobObj is set in geViewBinding,
     * so it must run before these listeners fire.
     */
    private final void setBottomSheet() {
        this.bottomSheetDialog = new BottomSheetDialog(this.activity, R.style.CustomBottomSheetDialog);
        this.bottomSheetDialog.setContentView(R.layout.erm_bottom_dialog_sortby_history);
        TextView sortOption = (TextView) this.bottomSheetDialog.findViewById(R.id.sortAll);
        sortOption.setOnClickListener(new TextView.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AdsGlobalClass admobObj = ErmRdmHistoryScreen.this.getAdmobObj();
                // The filter is applied inside the close callback, so it depends on
                // showInterstitialAd invoking that callback; the gated key from AppPrefs is passed
                // along with each call.
                admobObj.showInterstitialAd(ErmRdmHistoryScreen.this.getActivity(), new AdCloseListener() {
                    @Override
                    public void setAdmobCloseEvent() {
                        ErmRdmHistoryScreen.this.changeSelectedBottomSheetItem(10);
                        ErmRdmHistoryScreen.this.bottomSheetDialog.dismiss();
                    }
                }, new AppPrefs(ErmRdmHistoryScreen.this.getActivity()).getGatedKey());
            }
        });

        sortOption = (TextView) this.bottomSheetDialog.findViewById(R.id.sortFaild);
        sortOption.setOnClickListener(new TextView.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AdsGlobalClass admobObj = ErmRdmHistoryScreen.this.getAdmobObj();
                admobObj.showInterstitialAd(ErmRdmHistoryScreen.this.getActivity(), new AdCloseListener() {
                    @Override
                    public void setAdmobCloseEvent() {
                        ErmRdmHistoryScreen.this.changeSelectedBottomSheetItem(3);
                        ErmRdmHistoryScreen.this.bottomSheetDialog.dismiss();
                    }
                }, new AppPrefs(ErmRdmHistoryScreen.this.getActivity()).getGatedKey());
            }
        });

        sortOption = (TextView) this.bottomSheetDialog.findViewById(R.id.sortPending);
        sortOption.setOnClickListener(new TextView.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AdsGlobalClass admobObj = ErmRdmHistoryScreen.this.getAdmobObj();
                admobObj.showInterstitialAd(ErmRdmHistoryScreen.this.getActivity(), new AdCloseListener() {
                    @Override
                    public void setAdmobCloseEvent() {
                        // This handler dismisses the sheet before applying its filter; the others
                        // apply first and then dismiss.
                        ErmRdmHistoryScreen.this.bottomSheetDialog.dismiss();
                        ErmRdmHistoryScreen.this.changeSelectedBottomSheetItem(1);
                    }
                }, new AppPrefs(ErmRdmHistoryScreen.this.getActivity()).getGatedKey());
            }
        });

        sortOption = (TextView) this.bottomSheetDialog.findViewById(R.id.sortProcess);
        sortOption.setOnClickListener(new TextView.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AdsGlobalClass admobObj = ErmRdmHistoryScreen.this.getAdmobObj();
                admobObj.showInterstitialAd(ErmRdmHistoryScreen.this.getActivity(), new AdCloseListener() {
                    @Override
                    public void setAdmobCloseEvent() {
                        ErmRdmHistoryScreen.this.changeSelectedBottomSheetItem(0);
                        ErmRdmHistoryScreen.this.bottomSheetDialog.dismiss();
                    }
                }, new AppPrefs(ErmRdmHistoryScreen.this.getActivity()).getGatedKey());
            }
        });

        sortOption = (TextView) this.bottomSheetDialog.findViewById(R.id.sortSuccess);
        sortOption.setOnClickListener(new TextView.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AdsGlobalClass admobObj = ErmRdmHistoryScreen.this.getAdmobObj();
                admobObj.showInterstitialAd(ErmRdmHistoryScreen.this.getActivity(), new AdCloseListener() {
                    @Override
                    public void setAdmobCloseEvent() {
                        ErmRdmHistoryScreen.this.changeSelectedBottomSheetItem(2);
                        ErmRdmHistoryScreen.this.bottomSheetDialog.dismiss();
                    }
                }, new AppPrefs(ErmRdmHistoryScreen.this.getActivity()).getGatedKey());
            }
        });

        sortOption = (TextView) this.bottomSheetDialog.findViewById(R.id.sortCancel);
        sortOption.setOnClickListener(new TextView.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AdsGlobalClass admobObj = ErmRdmHistoryScreen.this.getAdmobObj();
                admobObj.showInterstitialAd(ErmRdmHistoryScreen.this.getActivity(), new AdCloseListener() {
                    @Override
                    public void setAdmobCloseEvent() {
                        ErmRdmHistoryScreen.this.changeSelectedBottomSheetItem(4);
                        ErmRdmHistoryScreen.this.bottomSheetDialog.dismiss();
                    }
                }, new AppPrefs(ErmRdmHistoryScreen.this.getActivity()).getGatedKey());
            }
        });

        sortOption = (TextView) this.bottomSheetDialog.findViewById(R.id.sortHold);
        sortOption.setOnClickListener(new TextView.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AdsGlobalClass admobObj = ErmRdmHistoryScreen.this.getAdmobObj();
                admobObj.showInterstitialAd(ErmRdmHistoryScreen.this.getActivity(), new AdCloseListener() {
                    @Override
                    public void setAdmobCloseEvent() {
                        ErmRdmHistoryScreen.this.changeSelectedBottomSheetItem(5);
                        ErmRdmHistoryScreen.this.bottomSheetDialog.dismiss();
                    }
                }, new AppPrefs(ErmRdmHistoryScreen.this.getActivity()).getGatedKey());
            }
        });

        // The sheet can be closed by back or by touching outside, leaving the current filter
        // unchanged.
        this.bottomSheetDialog.setCancelable(true);
        this.bottomSheetDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Filters list by redeem status and shows the result. Rows whose getRedeemStatus equals status
     * are copied field by field into new models in a fresh list, in original order, so list itself
     * is never changed. For example, statuses [2, 0, 2] with status 2 give a two-row list holding
     * copies of the first and third rows. An empty result shows the status row with its title and
     * retry button hidden.
     */
    private final void sort(int status) {
        ArrayList<RdmHistoryModel> tempList = new ArrayList<>();
        int size = this.list.size();
        // The do-while runs its body before checking, so this guard stops an empty list from
        // calling get(0).
        if (size > 0) {
            int index = 0;

            do {
                // j is the index being checked; index is already advanced for the loop test, so
                // the last pass has j equal to size - 1.
                int j = index++;
                boolean matches;
                if (this.list.get(j).getRedeemStatus() == status) {
                    matches = true;
                } else {
                    matches = false;
                }

                if (matches) {
                    // A new model is created for every match before it is filled, so the entries
                    // added to tempList are distinct objects even though they pass through the
                    // shared field.
                    this.rdmHistoryModel = new RdmHistoryModel();
                    RdmHistoryModel model = this.rdmHistoryModel;
                    if (model != null) {
                        model.setId(this.list.get(j).getId());
                    }

                    model = this.rdmHistoryModel;
                    if (model != null) {
                        model.setUserId(this.list.get(j).getUserId());
                    }

                    model = this.rdmHistoryModel;
                    if (model != null) {
                        model.setRedeemBalance(this.list.get(j).getRedeemBalance());
                    }

                    model = this.rdmHistoryModel;
                    if (model != null) {
                        model.setRedeemDate(this.list.get(j).getRedeemDate());
                    }

                    model = this.rdmHistoryModel;
                    if (model != null) {
                        model.setCurrencyType(this.list.get(j).getCurrencyType());
                    }

                    model = this.rdmHistoryModel;
                    if (model != null) {
                        model.setIP(this.list.get(j).getIP());
                    }

                    model = this.rdmHistoryModel;
                    if (model != null) {
                        model.setEstimatedDate(this.list.get(j).getEstimatedDate());
                    }

                    model = this.rdmHistoryModel;
                    if (model != null) {
                        model.setRedeemStatus(this.list.get(j).getRedeemStatus());
                    }

                    model = this.rdmHistoryModel;
                    if (model != null) {
                        model.setPaytmStatus(this.list.get(j).getPaytmStatus());
                    }

                    model = this.rdmHistoryModel;
                    if (model != null) {
                        model.setPaytmStatusCode(this.list.get(j).getPaytmStatusCode());
                    }

                    model = this.rdmHistoryModel;
                    if (model != null) {
                        model.setPaytmStatusMessage(this.list.get(j).getPaytmStatusMessage());
                    }

                    model = this.rdmHistoryModel;
                    if (model != null) {
                        // redeemType is copied over as well, though getData never sets it when
                        // parsing.
                        model.setRedeemType(this.list.get(j).getRedeemType());
                    }

                    model = this.rdmHistoryModel;
                    if (model != null) {
                        model.setRedeemAmount(this.list.get(j).getRedeemAmount());
                    }

                    model = this.rdmHistoryModel;
                    if (model != null) {
                        model.setHashCode(this.list.get(j).getHashCode());
                    }

                    model = this.rdmHistoryModel;
                    // The model added is the one just filled from row j.
                    tempList.add(model);
                }
            } while (index < size);
        }

        // A non-empty result replaces the layout manager and adapter and shows the list, hiding
        // the progress bar and the whole status row.
        if (!tempList.isEmpty()) {
            this.layoutManager = new LinearLayoutManager(this.activity);
            this.getBd().recyclerView.setLayoutManager(this.layoutManager);
            this.getBd().recyclerView.setItemViewCacheSize(50);
            this.getBd().recyclerView.setItemAnimator(null);
            // The native ad wrapper is used only when getNadIdIfAllowed returns non-null;
            // otherwise the plain history adapter is set directly.
            if (this.getPrefenrencUtils().getNadIdIfAllowed() != null) {
                Context context = this.activity;
                SharedPreferences prefs = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                prefs.edit();
                // The native ad id is only used for installs from the Play Store.
                boolean fromStore = (new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"))).contains(context.getPackageManager().getInstallerPackageName(context.getPackageName()));
                String nadId;
                if (fromStore && prefs.getString("nadId", null) != null) {
                    nadId = prefs.getString("nadId", null);
                } else {
                    nadId = null;
                }

                // The filtered list goes into a RdmHistoryAdapter, which the builder wraps
                // together with the ad unit id (which may be null).
                GoogleSmallAdAdapter.SmallAdBuilder builder = GoogleSmallAdAdapter.SmallAdBuilder.create(nadId, new RdmHistoryAdapter(this.activity, tempList));
                GoogleSmallAdAdapter.Config config = builder.config;
                // Builder settings passed through unchanged: an interval of 4 with alwaysShow off.
                // Their effect on ad placement is decided inside GoogleSmallAdAdapter.
                config.interval = 4;
                config.alwaysShow = false;
                GoogleSmallAdAdapter smallAdAdapter = builder.build();
                this.gAdapter = smallAdAdapter;
                this.getBd().recyclerView.setAdapter(this.gAdapter);
            } else {
                this.getBd().recyclerView.setAdapter(new RdmHistoryAdapter(this.activity, tempList));
            }

            RecyclerView recyclerList = this.getBd().recyclerView;
            ViewVisibility.show(recyclerList);
            ProgressBar loadingBar = this.getBd().progressBottom;
            ViewVisibility.hide(loadingBar);
            LinearLayoutCompat llNodata = this.getBd().statusLayout.rowRoot;
            ViewVisibility.hide(llNodata);
            TextView btnTryagain = this.getBd().statusLayout.rowNext;
            ViewVisibility.hide(btnTryagain);
        } else {
            // No row has the chosen status: the list is hidden and the status row is shown with
            // its title text hidden too, so no message appears.
            RecyclerView recyclerList = this.getBd().recyclerView;
            ViewVisibility.hide(recyclerList);
            ProgressBar loadingBar = this.getBd().progressBottom;
            ViewVisibility.hide(loadingBar);
            LinearLayoutCompat llNodata = this.getBd().statusLayout.rowRoot;
            ViewVisibility.show(llNodata);
            TextView textView = this.getBd().statusLayout.rowTitle;
            ViewVisibility.hide(textView);
            textView = this.getBd().statusLayout.rowNext;
            ViewVisibility.hide(textView);
        }

    }

    /**
     * Skips show() when the screen is finishing, because showing a dialog on a finishing activity
     * can fail with a window token error.
     */
    private final void sortByBottomSheet() {
        if (!this.isFinishing()) {
            this.bottomSheetDialog.show();
        }

    }

    /**
     * Returns the self reference, letting inner classes get the screen as a Context.
     */
    public final ErmRdmHistoryScreen getActivity() {
        return this.activity;
    }

    public final AdsGlobalClass getAdmobObj() {
        return this.admobObj;
    }

    public final void setAdmobObj(AdsGlobalClass admobObj) {
        this.admobObj = admobObj;
    }

    public final AdHelper getAdmobObjE() {
        return this.admobObjE;
    }

    public final void setAdmobObjE(AdHelper admobObjE) {
        this.admobObjE = admobObjE;
    }

    public final SwipeListBinding2 getBd() {
        return this.bd;
    }

    public final void setBd(SwipeListBinding2 bd) {
        this.bd = bd;
    }

    public final ApiInterface getMAPIService() {
        return this.mAPIService;
    }

    public final void setMAPIService(ApiInterface mAPIService) {
        this.mAPIService = mAPIService;
    }

    public final AdView getMAdView() {
        return this.mAdView;
    }

    public final void setMAdView(AdView mAdView) {
        this.mAdView = mAdView;
    }

    public final NetworkChecker getCd() {
        return this.cd;
    }

    public final void setCd(NetworkChecker cd) {
        this.cd = cd;
    }

    public final AppPrefs getPrefenrencUtils() {
        return this.prefenrencUtils;
    }

    public final void setPrefenrencUtils(AppPrefs prefenrencUtils) {
        this.prefenrencUtils = prefenrencUtils;
    }

    public final Call<String> getCall() {
        return this.call;
    }

    public final void setCall(Call<String> call) {
        this.call = call;
    }

    /**
     * The network callback adds parsed rows through this getter, so it and the sort methods work
     * on the same list object unless setList replaces it.
     */
    public final ArrayList<RdmHistoryModel> getList() {
        return this.list;
    }

    public final void setList(ArrayList<RdmHistoryModel> list) {
        this.list = list;
    }

    public final GoogleSmallAdAdapter getGAdapter() {
        return this.gAdapter;
    }

    public final void setGAdapter(GoogleSmallAdAdapter gAdapter) {
        this.gAdapter = gAdapter;
    }

    public final LanguageCommon getLanguageCommon() {
        return this.languageCommon;
    }

    public final void setLanguageCommon(LanguageCommon languageCommon) {
        this.languageCommon = languageCommon;
    }

    /**
     * Marks one filter option in the sheet as selected, clears the style of the others, and
     * renders the matching rows. Codes 0 to 5 each pick one option and call sort with the same
     * code. Any other value, as with the 10 used by getData and the sortAll option, selects
     * sortAll and shows the full list without filtering. Uses bottomSheetDialog, so setBottomSheet
     * must have run first.
     */
    public final void changeSelectedBottomSheetItem(int ivTitle) {
        TextView[] ar;
        if (ivTitle != 0) {
            if (ivTitle != 1) {
                if (ivTitle != 2) {
                    if (ivTitle != 3) {
                        if (ivTitle != 4) {
                            if (ivTitle != 5) {
                                // "All" case: resets the six status options, styles sortAll as
                                // done, and installs an adapter over list itself. Unlike sort, it
                                // has no empty-list check, so an empty list still shows an empty
                                // list view.
                                ar = new TextView[6];
                                ar[0] = (TextView) this.bottomSheetDialog.findViewById(R.id.sortFaild);
                                ar[1] = (TextView) this.bottomSheetDialog.findViewById(R.id.sortPending);
                                ar[2] = (TextView) this.bottomSheetDialog.findViewById(R.id.sortProcess);
                                ar[3] = (TextView) this.bottomSheetDialog.findViewById(R.id.sortSuccess);
                                ar[4] = (TextView) this.bottomSheetDialog.findViewById(R.id.sortCancel);
                                ar[5] = (TextView) this.bottomSheetDialog.findViewById(R.id.sortHold);
                                CommonUtils2.resetDrawables(ar);
                                TextView selected = (TextView) this.bottomSheetDialog.findViewById(R.id.sortAll);
                                CommonUtils2.setDoneStyle(selected, this.activity);
                                // The same layout manager, cache size and no-animator setup as
                                // sort, applied before the adapter is replaced.
                                this.layoutManager = new LinearLayoutManager(this.activity);
                                this.getBd().recyclerView.setLayoutManager(this.layoutManager);
                                this.getBd().recyclerView.setItemViewCacheSize(50);
                                this.getBd().recyclerView.setItemAnimator(null);
                                if (this.getPrefenrencUtils().getNadIdIfAllowed() != null) {
                                    Context context = this.activity;
                                    SharedPreferences prefs = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                                    prefs.edit();
                                    // The native ad id is only used for installs from the Play Store.
                                    boolean fromStore = (new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"))).contains(context.getPackageManager().getInstallerPackageName(context.getPackageName()));
                                    String nadId;
                                    if (fromStore && prefs.getString("nadId", null) != null) {
                                        nadId = prefs.getString("nadId", null);
                                    } else {
                                        nadId = null;
                                    }

                                    // The full list field is handed to the adapter rather than a
                                    // filtered copy.
                                    GoogleSmallAdAdapter.SmallAdBuilder builder = GoogleSmallAdAdapter.SmallAdBuilder.create(nadId, new RdmHistoryAdapter(this.activity, this.list));
                                    GoogleSmallAdAdapter.Config config = builder.config;
                                    config.interval = 4;
                                    config.alwaysShow = false;
                                    GoogleSmallAdAdapter smallAdAdapter = builder.build();
                                    this.gAdapter = smallAdAdapter;
                                    this.getBd().recyclerView.setAdapter(this.gAdapter);
                                } else {
                                    this.getBd().recyclerView.setAdapter(new RdmHistoryAdapter(this.activity, this.list));
                                }

                                // Shows the list and hides the loading bar and the whole status
                                // row, including the retry button.
                                RecyclerView recyclerList = this.getBd().recyclerView;
                                ViewVisibility.show(recyclerList);
                                ProgressBar loadingBar = this.getBd().progressBottom;
                                ViewVisibility.hide(loadingBar);
                                LinearLayoutCompat llNodata = this.getBd().statusLayout.rowRoot;
                                ViewVisibility.hide(llNodata);
                                TextView btnTryagain = this.getBd().statusLayout.rowNext;
                                ViewVisibility.hide(btnTryagain);
                            } else {
                                // Code 5: sortHold becomes the selected option and rows with
                                // status 5 are shown.
                                ar = new TextView[6];
                                ar[0] = (TextView) this.bottomSheetDialog.findViewById(R.id.sortAll);
                                ar[1] = (TextView) this.bottomSheetDialog.findViewById(R.id.sortFaild);
                                ar[2] = (TextView) this.bottomSheetDialog.findViewById(R.id.sortPending);
                                ar[3] = (TextView) this.bottomSheetDialog.findViewById(R.id.sortProcess);
                                ar[4] = (TextView) this.bottomSheetDialog.findViewById(R.id.sortSuccess);
                                ar[5] = (TextView) this.bottomSheetDialog.findViewById(R.id.sortCancel);
                                CommonUtils2.resetDrawables(ar);
                                TextView selected = (TextView) this.bottomSheetDialog.findViewById(R.id.sortHold);
                                CommonUtils2.setDoneStyle(selected, this.activity);
                                this.sort(5);
                            }
                        } else {
                            // Code 4: sortCancel is selected and rows with status 4 are shown.
                            ar = new TextView[6];
                            ar[0] = (TextView) this.bottomSheetDialog.findViewById(R.id.sortAll);
                            ar[1] = (TextView) this.bottomSheetDialog.findViewById(R.id.sortFaild);
                            ar[2] = (TextView) this.bottomSheetDialog.findViewById(R.id.sortPending);
                            ar[3] = (TextView) this.bottomSheetDialog.findViewById(R.id.sortProcess);
                            ar[4] = (TextView) this.bottomSheetDialog.findViewById(R.id.sortSuccess);
                            ar[5] = (TextView) this.bottomSheetDialog.findViewById(R.id.sortHold);
                            CommonUtils2.resetDrawables(ar);
                            TextView selected = (TextView) this.bottomSheetDialog.findViewById(R.id.sortCancel);
                            CommonUtils2.setDoneStyle(selected, this.activity);
                            this.sort(4);
                        }
                    } else {
                        // Code 3: sortFaild is selected and rows with status 3 are shown.
                        ar = new TextView[6];
                        ar[0] = (TextView) this.bottomSheetDialog.findViewById(R.id.sortAll);
                        ar[1] = (TextView) this.bottomSheetDialog.findViewById(R.id.sortPending);
                        ar[2] = (TextView) this.bottomSheetDialog.findViewById(R.id.sortProcess);
                        ar[3] = (TextView) this.bottomSheetDialog.findViewById(R.id.sortSuccess);
                        ar[4] = (TextView) this.bottomSheetDialog.findViewById(R.id.sortCancel);
                        ar[5] = (TextView) this.bottomSheetDialog.findViewById(R.id.sortHold);
                        CommonUtils2.resetDrawables(ar);
                        TextView selected = (TextView) this.bottomSheetDialog.findViewById(R.id.sortFaild);
                        CommonUtils2.setDoneStyle(selected, this.activity);
                        this.sort(3);
                    }
                } else {
                    // Code 2: sortSuccess is selected and rows with status 2 are shown.
                    ar = new TextView[6];
                    ar[0] = (TextView) this.bottomSheetDialog.findViewById(R.id.sortAll);
                    ar[1] = (TextView) this.bottomSheetDialog.findViewById(R.id.sortFaild);
                    ar[2] = (TextView) this.bottomSheetDialog.findViewById(R.id.sortPending);
                    ar[3] = (TextView) this.bottomSheetDialog.findViewById(R.id.sortProcess);
                    ar[4] = (TextView) this.bottomSheetDialog.findViewById(R.id.sortCancel);
                    ar[5] = (TextView) this.bottomSheetDialog.findViewById(R.id.sortHold);
                    CommonUtils2.resetDrawables(ar);
                    TextView selected = (TextView) this.bottomSheetDialog.findViewById(R.id.sortSuccess);
                    CommonUtils2.setDoneStyle(selected, this.activity);
                    this.sort(2);
                }
            } else {
                // Code 1: sortPending is selected and rows with status 1 are shown; this array has
                // five entries.
                ar = new TextView[5];
                ar[0] = (TextView) this.bottomSheetDialog.findViewById(R.id.sortAll);
                ar[1] = (TextView) this.bottomSheetDialog.findViewById(R.id.sortFaild);
                ar[2] = (TextView) this.bottomSheetDialog.findViewById(R.id.sortProcess);
                ar[3] = (TextView) this.bottomSheetDialog.findViewById(R.id.sortSuccess);
                ar[4] = (TextView) this.bottomSheetDialog.findViewById(R.id.sortCancel);
                CommonUtils2.resetDrawables(ar);
                TextView selected = (TextView) this.bottomSheetDialog.findViewById(R.id.sortPending);
                CommonUtils2.setDoneStyle(selected, this.activity);
                this.sort(1);
            }
        } else {
            // Code 0: sortProcess is selected and rows with status 0 are shown; this array also
            // has five entries.
            ar = new TextView[5];
            ar[0] = (TextView) this.bottomSheetDialog.findViewById(R.id.sortAll);
            ar[1] = (TextView) this.bottomSheetDialog.findViewById(R.id.sortFaild);
            ar[2] = (TextView) this.bottomSheetDialog.findViewById(R.id.sortPending);
            ar[3] = (TextView) this.bottomSheetDialog.findViewById(R.id.sortSuccess);
            ar[4] = (TextView) this.bottomSheetDialog.findViewById(R.id.sortCancel);
            CommonUtils2.resetDrawables(ar);
            TextView selected = (TextView) this.bottomSheetDialog.findViewById(R.id.sortProcess);
            CommonUtils2.setDoneStyle(selected, this.activity);
            this.sort(0);
        }

    }

    /**
     * Startup sequence on the screen's own thread: title image, sort-by visibility, the request,
     * the filter sheet, then listeners. getData only enqueues, so its callback, which needs the
     * sheet, runs after setBottomSheet has built it.
     */
    @Override
    public void observeViewModel() {
        this.languageChangeImage();
        this.dataSet();
        this.getData();
        this.setBottomSheet();
        this.clicks();
        // A pull re-runs getData and stops the refresh spinner at once. The progress bar shown by
        // getData, not the spinner, marks the load in progress.
        this.getBd().swipeRefresh.setOnRefreshListener(() -> {
            ErmRdmHistoryScreen.this.getData();
            ErmRdmHistoryScreen.this.getBd().swipeRefresh.setRefreshing(false);
        });
        // Replaces the close listener set in clicks with one that does the same thing.
        this.getBd().mIncludeHeader.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ErmRdmHistoryScreen.this.finish();
            }
        });
    }

    /**
     * Inflates and stores the binding, gives the header app bar a rounded background, then creates
     * the ad helpers. admobObjE must be assigned before showHideG, which returns without doing
     * anything while it is null. admobObj must be set before any filter option is tapped. The
     * binding's root is returned as the content view.
     */
    @Override
    public View geViewBinding() {
        SwipeListBinding2 binding = SwipeListBinding2.inflate(this.getLayoutInflater());
        this.setBd(binding);
        View toolbarLayout = this.getBd().mIncludeHeader.appbarLayout;
        int color = ViewExtKt.getColorFromAttr(this, android.R.attr.colorPrimary);
        // Header background with rounded bottom corners in the primary color.
        ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel().toBuilder()
                .setBottomLeftCorner(CornerFamily.ROUNDED, 80.0F)
                .setBottomRightCorner(CornerFamily.ROUNDED, 80.0F)
                .build();
        MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
        shapeDrawable.setTint(color);
        shapeDrawable.setPaintStyle(Paint.Style.FILL);
        toolbarLayout.setBackground(shapeDrawable);

        // The ad dialog is created here and again in onResume, so returning to the screen rebuilds
        // it.
        AdsGlobalClass.createAdDialog(this.activity);
        this.admobObj = new AdsGlobalClass();
        this.admobObjE = new AdHelper();
        this.showHideG();
        return this.getBd().getRoot();
    }

    /**
     * Recreates the ad dialog on every resume; any exception from that call is swallowed so
     * resuming the screen is not interrupted.
     */
    @Override
    public void onResume() {
        super.onResume();

        try {
            ErmRdmHistoryScreen context = this.activity;
            AdsGlobalClass.createAdDialog(context);
        } catch (Exception e) {
        }

    }

    /**
     * Requests a banner through AdHelper into the binding's progressBar container, passing
     * logoImage along and an empty close listener. Does nothing while admobObjE is null, which is
     * why geViewBinding creates it first.
     */
    public final void showHideG() {
        AdHelper adHelper = this.admobObjE;
        if (adHelper != null) {
            ErmRdmHistoryScreen screen = this.activity;
            AdCloseListener closeListener = new AdCloseListener() {
                @Override
                public void setAdmobCloseEvent() {
                }
            };
            Context context = this.activity;
            SharedPreferences prefs = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
            prefs.edit();
            // The banner id is only used for installs from the Play Store.
            boolean fromStore = (new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"))).contains(context.getPackageManager().getInstallerPackageName(context.getPackageName()));
            String bannerId;
            if (fromStore && prefs.getString("banner", null) != null) {
                bannerId = prefs.getString("banner", null);
            } else {
                bannerId = null;
            }

            LinearLayout adContainer = this.getBd().progressBar;
            adHelper.showBannerInContainer(screen, closeListener, bannerId, adContainer, this.getBd().logoImage);
        }

    }

    /**
     * Left empty: this class looks views up through the binding or findViewById, and has no view
     * cache to clear.
     */
    @Override
    public void _$_clearFindViewByIdCache() {
    }
}
