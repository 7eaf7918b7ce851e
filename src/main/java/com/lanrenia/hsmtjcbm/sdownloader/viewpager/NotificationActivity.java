/*
 * Shows a pull-to-refresh list of feedback entries, each with a subject, message and answer,
 * fetched from a server through an encrypted request, and may wrap the list in a native ad adapter
 * and show a banner ad in the list container. geViewBinding inflates the binding and creates the
 * ad helper. observeViewModel then sets the activity reference, API service, network checker and
 * preferences before initView, because the list setup and the first load read all of them. Every
 * load, whether the first or one from a swipe, goes through getNotification. It posts the request,
 * and its callback refills notificationmArrayList and switches between the list layout and the
 * no-data layout. showProgressbar and hideprogressbar bracket each load by toggling the refresh
 * spinner and the RecyclerView.
 */
package com.lanrenia.hsmtjcbm.sdownloader.viewpager;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.lanrenia.hsmtjcbm.aes.Crypto;
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils;
import com.lanrenia.hsmtjcbm.sdownloader.adapter.Notification_adapter;
import com.lanrenia.hsmtjcbm.sdownloader.model.Notificationm;
import com.tktk.tokvdo.R;

import app.ads.nativead.FullNativeAdCard;
import app.databinding.NotificationListBinding;
import app.ui.callback.AdCloseListener;
import ads.nativeview.AdHelper;
import ads.nativeview.NetworkChecker;
import ads.nativeview.ViewExtKt;

import dagger.hilt.android.AndroidEntryPoint;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity handles the swipe gesture itself, so onRefresh reloads the list; the binding,
 * adapters, current call and preferences live in fields that the callbacks read back through
 * getters.
 */
@AndroidEntryPoint
public final class NotificationActivity extends Hilt_NotificationActivity
        implements SwipeRefreshLayout.OnRefreshListener {
    public AppCompatActivity activity;
    public Notification_adapter adapter;
    private AdHelper admobObjE;
    private int appFailed;
    public NotificationListBinding bd;
    /**
     * Holds the most recent request; each load stores its new Call here, replacing the one before.
     */
    public Call<String> call;
    public NetworkChecker cd;
    public FullNativeAdCard fbAdapter;
    private ApiInterface mAPIService;
    private AdView mAdView;
    public SharedPreferences sharedPreferences;
    /**
     * Holds the parsed Notificationm entries; getNotification clears it on every response before
     * refilling it, and initView hands it to Notification_adapter.
     */
    private ArrayList<Object> notificationmArrayList = new ArrayList<>();
    /**
     * Name of the preferences file that observeViewModel opens into the sharedPreferences field,
     * the one the callbacks read for language_index.
     */
    private String pref_name = "EASYMONEY";
    private Boolean wait = false;

    @Override
    public void _$_clearFindViewByIdCache() {
    }

    /**
     * Starts a load by showing the spinner, then either posts the request or, with no network,
     * shows the internet error at once. The result is handled later in the Retrofit callback, so
     * the method returns before any data arrives.
     */
    private final void getNotification() {
        showProgressbar();
        RequestBody body = null;
        if (getCd().isNetworkAvailable()) {
            JSONObject jRequest = new JSONObject();
            try {
                // If "regIDVdo" was never stored, regId is sent as
                // 0.
                SharedPreferences edit = getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                edit.edit();
                jRequest.put("regId", edit.getInt("regIDVdo", 0));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                // The JSON text is encrypted with the activity as context and sent as plain UTF-8
                // text. If encryption throws, the exception is swallowed and body stays null, so
                // requireNonNull on the next line throws NullPointerException before any request
                // is made.
                String encrypt = Crypto.encrypt(jRequest.toString(), getActivity());
                body = RequestBody.create(encrypt, MediaType.parse("text/plain; charset=utf-8"));
            } catch (Exception e2) {
            }
            ApiInterface aPIService = this.mAPIService;
            Call<String> history = Objects.requireNonNull(aPIService).history(Objects.requireNonNull(body));
            setCall(history);
            getCall().enqueue(new Callback<String>() {
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    NotificationActivity.this.hideprogressbar();
                    ViewGroup listLayout = NotificationActivity.this.getBd().listLayout;
                    listLayout.setVisibility(View.GONE);
                    ViewGroup noDataLayout = NotificationActivity.this.getBd().noDataLayout;
                    noDataLayout.setVisibility(View.VISIBLE);
                    TextView noDataText = NotificationActivity.this.getBd().noDataText;
                    noDataText.setText(NotificationActivity.this.getString(R.string.common_error));
                }

                @Override
                public void onResponse(Call<String> callback, Response<String> response) {
                    // Old entries are cleared first so a refresh replaces the list instead of
                    // appending to it; this happens for every response code, the error branches
                    // included.
                    NotificationActivity.this.getNotificationmArrayList().clear();
                    // Success means the HTTP code equals the SUCCESS integer resource; a code
                    // equal to SERVER_404 gets its own branch, and any other code falls through to
                    // parsing the error body.
                    if (response.code() == NotificationActivity.this.getResources().getInteger(R.integer.SUCCESS)) {
                        String responseBody = response.body();
                        try {
                            // The body is encrypted like the request and must decrypt to a JSON
                            // object whose boolean status chooses between parsing feedbacks and
                            // showing the server's message.
                            String decrypted = Crypto.decrypt(responseBody,
                                    NotificationActivity.this.getActivity());
                            JSONObject object = new JSONObject(decrypted);
                            if (object.getBoolean("status")) {
                                JSONArray jsonArray = object.getJSONArray("feedbacks");
                                int length = jsonArray.length();
                                // Each array element becomes one Notificationm. A missing subject,
                                // message or answer key throws JSONException, and the catch below
                                // only stops the spinner and leaves the layouts as they were;
                                // entries added before the failing one stay in the list.
                                for (int i = 0; i < length; i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    Notificationm notificationm = new Notificationm();
                                    notificationm.setSubject(jsonObject.getString("subject"));
                                    notificationm.setMessage(jsonObject.getString("message"));
                                    notificationm.setAnswer(jsonObject.getString("answer"));
                                    NotificationActivity.this.getNotificationmArrayList()
                                            .add(notificationm);
                                }
                                // For example, three feedbacks give a list of size 3: the list
                                // layout is shown, the recycled view pool is dropped and the
                                // adapter is told that items 0 to 2 were inserted. An empty array
                                // takes the else branch and is shown like a false status.
                                if (NotificationActivity.this.getNotificationmArrayList()
                                        .size() > 0) {
                                    NotificationActivity.this.hideprogressbar();
                                    ViewGroup listLayout = NotificationActivity.this.getBd().listLayout;
                                    listLayout.setVisibility(View.VISIBLE);
                                    RecyclerView recyclerView = NotificationActivity.this.getBd().recyclerView;
                                    recyclerView.setVisibility(View.VISIBLE);
                                    ViewGroup noDataLayout = NotificationActivity.this.getBd().noDataLayout;
                                    noDataLayout.setVisibility(View.GONE);
                                    RecyclerView recyclerView2 = NotificationActivity.this.getBd().recyclerView;
                                    recyclerView2.getRecycledViewPool().clear();
                                    NotificationActivity.this.getAdapter()
                                            .notifyDataSetChanged();
                                    NotificationActivity.this.getAdapter()
                                            .notifyItemRangeInserted(0,
                                                    NotificationActivity.this
                                                            .getNotificationmArrayList()
                                                            .size());
                                } else {
                                    ViewGroup listLayout = NotificationActivity.this.getBd().listLayout;
                                    listLayout.setVisibility(View.GONE);
                                    ViewGroup noDataLayout = NotificationActivity.this.getBd().noDataLayout;
                                    noDataLayout.setVisibility(View.VISIBLE);
                                    // The text language follows language_index in the preferences,
                                    // which defaults to 1: 1 shows message, 2 shows messageHindi
                                    // and any other value shows message. A missing key jumps to
                                    // the JSONException catch, which still stops the spinner.
                                    if (NotificationActivity.this.getSharedPreferences()
                                            .getInt("language_index", 1) == 1) {
                                        TextView noDataText = NotificationActivity.this.getBd().noDataText;
                                        noDataText.setText(object.getString("message"));
                                    } else if (NotificationActivity.this
                                            .getSharedPreferences()
                                            .getInt("language_index", 1) == 2) {
                                        TextView noDataText = NotificationActivity.this.getBd().noDataText;
                                        noDataText.setText(object.getString("messageHindi"));
                                    } else {
                                        TextView noDataText = NotificationActivity.this.getBd().noDataText;
                                        noDataText.setText(object.getString("message"));
                                    }
                                    NotificationActivity.this.hideprogressbar();
                                }
                            } else {
                                // A false status gets the same no-data display and language choice
                                // as an empty feedbacks array.
                                ViewGroup listLayout = NotificationActivity.this.getBd().listLayout;
                                listLayout.setVisibility(View.GONE);
                                ViewGroup noDataLayout = NotificationActivity.this.getBd().noDataLayout;
                                noDataLayout.setVisibility(View.VISIBLE);
                                if (NotificationActivity.this.getSharedPreferences()
                                        .getInt("language_index", 1) == 1) {
                                    TextView noDataText = NotificationActivity.this.getBd().noDataText;
                                    noDataText.setText(object.getString("message"));
                                } else if (NotificationActivity.this.getSharedPreferences()
                                        .getInt("language_index", 1) == 2) {
                                    TextView noDataText = NotificationActivity.this.getBd().noDataText;
                                    noDataText.setText(object.getString("messageHindi"));
                                } else {
                                    TextView noDataText = NotificationActivity.this.getBd().noDataText;
                                    noDataText.setText(object.getString("message"));
                                }
                                NotificationActivity.this.hideprogressbar();
                            }
                        } catch (JSONException e) {
                            NotificationActivity.this.hideprogressbar();
                        } catch (Exception e) {
                            // Any other failure, such as decryption throwing, is only printed, so
                            // the spinner keeps running and the RecyclerView stays hidden until
                            // the next load.
                            e.printStackTrace();
                        }
                    } else if (response.code()
                            == NotificationActivity.this.getResources().getInteger(R.integer.SERVER_404)) {
                        // For this code the body is not read; the fixed common error text is
                        // shown.
                        NotificationActivity.this.hideprogressbar();
                        ViewGroup listLayout = NotificationActivity.this.getBd().listLayout;
                        listLayout.setVisibility(View.GONE);
                        ViewGroup noDataLayout = NotificationActivity.this.getBd().noDataLayout;
                        noDataLayout.setVisibility(View.VISIBLE);
                        TextView noDataText = NotificationActivity.this.getBd().noDataText;
                        noDataText.setText(NotificationActivity.this.getString(R.string.common_error));
                    } else {
                        // For any other code the error body is expected to be a JSON object with a
                        // message string to show. If the body is not JSON, lacks message, or
                        // errorBody is null, the catches below fall back to the common error text.
                        NotificationActivity.this.hideprogressbar();
                        try {
                            ResponseBody errorBody = response.errorBody();
                            String errorString = errorBody.string();
                            JSONObject object = new JSONObject(errorString);
                            ViewGroup listLayout = NotificationActivity.this.getBd().listLayout;
                            listLayout.setVisibility(View.GONE);
                            ViewGroup noDataLayout = NotificationActivity.this.getBd().noDataLayout;
                            noDataLayout.setVisibility(View.VISIBLE);
                            TextView noDataText = NotificationActivity.this.getBd().noDataText;
                            noDataText.setText(object.getString("message"));
                        } catch (JSONException e) {
                            ViewGroup listLayout = NotificationActivity.this.getBd().listLayout;
                            listLayout.setVisibility(View.GONE);
                            ViewGroup noDataLayout = NotificationActivity.this.getBd().noDataLayout;
                            noDataLayout.setVisibility(View.VISIBLE);
                            TextView noDataText = NotificationActivity.this.getBd().noDataText;
                            noDataText.setText(NotificationActivity.this.getString(R.string.common_error));
                        } catch (Exception e) {
                            ViewGroup listLayout = NotificationActivity.this.getBd().listLayout;
                            listLayout.setVisibility(View.GONE);
                            ViewGroup noDataLayout = NotificationActivity.this.getBd().noDataLayout;
                            noDataLayout.setVisibility(View.VISIBLE);
                            TextView noDataText = NotificationActivity.this.getBd().noDataText;
                            noDataText.setText(NotificationActivity.this.getString(R.string.common_error));
                        }
                    }
                }
            });
            return;
        }
        // With no network no request is made, and the internet error text takes the place of the
        // list.
        hideprogressbar();
        ViewGroup listLayout = getBd().listLayout;
        listLayout.setVisibility(View.GONE);
        ViewGroup noDataLayout = getBd().noDataLayout;
        noDataLayout.setVisibility(View.VISIBLE);
        TextView noDataText = getBd().noDataText;
        noDataText.setText(getString(R.string.internet_error));
    }

    /**
     * Sets up the list. The back arrow finishes the activity, Notification_adapter is created over
     * notificationmArrayList, and the RecyclerView gets either that adapter or a FullNativeAdCard
     * wrapping it.
     */
    private final void initView() {
        NotificationActivity notificationActivity = this;
        getBd().toolbarInclude.imgLeft.setOnClickListener(
                view -> onBackClick(notificationActivity, view));
        setAdapter(new Notification_adapter(getActivity(),
                this.notificationmArrayList));
        Context context = getActivity();
        SharedPreferences edit = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
        edit.edit();
        List<String> installers = new ArrayList<>(Arrays.asList("com.android.vending",
                "com.google.android.feedback"));
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // The native ad adapter is only used for Play Store installs that have a stored ad id
        boolean isAppInstalledFromPlayStore = installerPackageName != null && installers.contains(installerPackageName);
        String nadId = null;
        // nadId stays null when the installer is not one of the two listed packages or when no
        // nadId string was stored.
        if (isAppInstalledFromPlayStore && edit.getString("nadId", null) != null) {
            nadId = edit.getString("nadId", null);
        }
        // When an id is found, the same lookup runs again and its result goes to the native ad
        // builder, whose config has forceReloadAdOnBind switched off before build; when none is
        // found, the plain adapter is attached directly. Both branches use a vertical
        // LinearLayoutManager with fixed size.
        if (nadId != null) {
            SharedPreferences edit2 = getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
            edit2.edit();
            List<String> installers2 = new ArrayList<>(Arrays.asList("com.android.vending",
                    "com.google.android.feedback"));
            String installerPackageName2 = getPackageManager().getInstallerPackageName(getPackageName());
            boolean isAppInstalledFromPlayStore2 = installerPackageName2 != null
                    && installers2.contains(installerPackageName2);
            String nadId2 = null;
            if (isAppInstalledFromPlayStore2 && edit2.getString("nadId", null) != null) {
                nadId2 = edit2.getString("nadId", null);
            }
            FullNativeAdCard.UnifiedAdBuilder forceReloadAdOnBind =
                    FullNativeAdCard.UnifiedAdBuilder.with(nadId2, getAdapter());
            forceReloadAdOnBind.config.forceReloadAdOnBind = false;
            FullNativeAdCard build = forceReloadAdOnBind.build();
            setFbAdapter(build);
            RecyclerView recyclerView = getBd().recyclerView;
            recyclerView.setHasFixedSize(true);
            RecyclerView recyclerView2 = getBd().recyclerView;
            recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity()));
            RecyclerView recyclerView3 = getBd().recyclerView;
            recyclerView3.setAdapter(getFbAdapter());
        } else {
            RecyclerView recyclerView4 = getBd().recyclerView;
            recyclerView4.setHasFixedSize(true);
            RecyclerView recyclerView5 = getBd().recyclerView;
            recyclerView5.setLayoutManager(new LinearLayoutManager(getActivity()));
            RecyclerView recyclerView6 = getBd().recyclerView;
            recyclerView6.setAdapter(getAdapter());
        }
        SwipeRefreshLayout swipeRefreshLayout = getBd().swipeRefreshLayout;
        swipeRefreshLayout.setOnRefreshListener(this);
        SwipeRefreshLayout swipeRefreshLayout2 = getBd().swipeRefreshLayout;
        // The first load is posted to the refresh layout's queue, so it runs after the current
        // setup has finished rather than inside it.
        swipeRefreshLayout2.post(() -> startFirstLoad(notificationActivity));
    }

    /**
     * Static target of the back arrow's lambda; the clicked view is not used.
     */
    private static final void onBackClick(NotificationActivity notificationActivity, View view) {
        notificationActivity.finish();
    }

    /**
     * Turns the spinner on and calls getNotification, which turns it on again through
     * showProgressbar; both calls set the same state.
     */
    private static final void startFirstLoad(NotificationActivity notificationActivity) {
        SwipeRefreshLayout swipeRefreshLayout = notificationActivity.getBd().swipeRefreshLayout;
        swipeRefreshLayout.setRefreshing(true);
        notificationActivity.getNotification();
    }

    @Override
    public void observeViewModel() {
        setActivity(this);
        this.mAPIService = ApiUtils.getAPIService(getActivity());
        setCd(new NetworkChecker(getActivity()));
        SharedPreferences sharedPreferences2 = getSharedPreferences(this.pref_name, Context.MODE_PRIVATE);
        setSharedPreferences(sharedPreferences2);
        initView();
        showHideG();
    }

    @Override
    public View geViewBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        NotificationListBinding inflate = NotificationListBinding.inflate(layoutInflater);
        setBd(inflate);
        View root = getBd().toolbarInclude.getRoot();
        int themeColorInt = ViewExtKt.getThemeAttrValue(this, android.R.attr.colorPrimary);
        // Toolbar background with rounded bottom corners in the theme's primary colour
        ShapeAppearanceModel shapeAppearance = new ShapeAppearanceModel().toBuilder()
                .setBottomLeftCorner(CornerFamily.ROUNDED, 80.0f)
                .setBottomRightCorner(CornerFamily.ROUNDED, 80.0f)
                .build();
        MaterialShapeDrawable material = new MaterialShapeDrawable(shapeAppearance);
        material.setTint(themeColorInt);
        material.setPaintStyle(Paint.Style.FILL);
        ViewCompat.setBackground(root, material);

        this.admobObjE = new AdHelper();
        return getBd().getRoot();
    }

    public final AppCompatActivity getActivity() {
        return this.activity;
    }

    public final void setActivity(AppCompatActivity appCompatActivity) {
        this.activity = appCompatActivity;
    }

    public final ArrayList<Object> getNotificationmArrayList() {
        return this.notificationmArrayList;
    }

    public final void setNotificationmArrayList(ArrayList<Object> notificationmArrayList) {
        this.notificationmArrayList = notificationmArrayList;
    }

    public final Notification_adapter getAdapter() {
        return this.adapter;
    }

    public final void setAdapter(Notification_adapter notification_adapter) {
        this.adapter = notification_adapter;
    }

    public final FullNativeAdCard getFbAdapter() {
        return this.fbAdapter;
    }

    public final void setFbAdapter(FullNativeAdCard fullNativeAdCard) {
        this.fbAdapter = fullNativeAdCard;
    }

    public final SharedPreferences getSharedPreferences() {
        return this.sharedPreferences;
    }

    public final void setSharedPreferences(SharedPreferences sharedPreferences2) {
        this.sharedPreferences = sharedPreferences2;
    }

    public final String getPref_name() {
        return this.pref_name;
    }

    public final void setPref_name(String pref_name) {
        this.pref_name = pref_name;
    }

    public final NotificationListBinding getBd() {
        return this.bd;
    }

    public final void setBd(NotificationListBinding notificationListBinding) {
        this.bd = notificationListBinding;
    }

    public final Call<String> getCall() {
        return this.call;
    }

    public final void setCall(Call<String> call) {
        this.call = call;
    }

    public final Boolean getWait() {
        return this.wait;
    }

    public final void setWait(Boolean wait) {
        this.wait = wait;
    }

    public final NetworkChecker getCd() {
        return this.cd;
    }

    public final void setCd(NetworkChecker networkChecker) {
        this.cd = networkChecker;
    }

    public final AdHelper getAdmobObjE() {
        return this.admobObjE;
    }

    public final void setAdmobObjE(AdHelper adHelper) {
        this.admobObjE = adHelper;
    }

    /**
     * While a request is in flight the spinner is on and the list is hidden. hideprogressbar
     * reverses both and is called for every outcome except an unexpected exception while a success
     * response is parsed.
     */
    public final void showProgressbar() {
        SwipeRefreshLayout swipeRefreshLayout = getBd().swipeRefreshLayout;
        swipeRefreshLayout.setRefreshing(true);
        RecyclerView recyclerView = getBd().recyclerView;
        recyclerView.setVisibility(View.GONE);
    }

    public final void hideprogressbar() {
        RecyclerView recyclerView = getBd().recyclerView;
        recyclerView.setVisibility(View.VISIBLE);
        SwipeRefreshLayout swipeRefreshLayout = getBd().swipeRefreshLayout;
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        getNotification();
    }

    public final AdView getMAdView() {
        return this.mAdView;
    }

    public final void setMAdView(AdView adView) {
        this.mAdView = adView;
    }

    /**
     * Shows a banner in listContainer only when geViewBinding has created the AdHelper. The banner
     * id comes from the stored banner preference under the same installer check as nadId,
     * otherwise null is passed, and the close listener does nothing.
     */
    public final void showHideG() {
        AdHelper adHelper = this.admobObjE;
        if (adHelper != null) {
            AppCompatActivity activity2 = getActivity();
            AdCloseListener closeListener = new AdCloseListener() {
                @Override
                public void setAdmobCloseEvent() {
                }
            };
            Context context = getActivity();
            SharedPreferences sharedPreferences2 = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
            sharedPreferences2.edit();
            List<String> installers = new ArrayList<>(Arrays.asList("com.android.vending",
                    "com.google.android.feedback"));
            String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            String str = null;
            if (installerPackageName != null && installers.contains(installerPackageName)
                    && sharedPreferences2.getString("banner", null) != null) {
                str = sharedPreferences2.getString("banner", null);
            }
            LinearLayout linearLayout = getBd().listContainer;
            adHelper.showBannerInContainer(activity2, closeListener, str, linearLayout, getBd().overlayImage);
        }
    }
}
