/*
 * Shows video statuses in a full-screen vertical pager with banner ads. geViewBinding inflates the
 * layout and creates the ad helper. observeViewModel reads ad settings from the injected AppPrefs
 * and then calls initView. initView fills the static getVideoList from VideoFragmentS, sometimes
 * tagging every fifth entry as a native-ad slot. It then installs the adapter and jumps to the
 * position passed in the intent. Every page selection calls showHideG to place a banner.
 * prefenrencUtils must be set before observeViewModel runs, or getPrefenrencUtils throws.
 */
package com.lanrenia.hsmtjcbm.sdownloader.ssaver;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.ads.AdView;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.adapters.StatusMyPagerAdapter;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.StatusModel;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment.VideoFragmentS;
import com.lanrenia.hsmtjcbm.sdownloader.viewpager.ViewPagerFragment;
import com.lanrenia.hsmtjcbm.sdownloader.viewpager.transformers.SimpleTransformation;

import com.google.android.gms.ads.InterstitialAd;
import app.databinding.PagerBinding;
import app.ads.dialog.MessageDialog;
import ads.nativeview.AdHelper;
import ads.nativeview.AppPrefs;
import app.ui.callback.AdCloseListener;
import com.orhanobut.logger.Logger;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.disposables.Disposable;

public final class StatusFullVideoActivity extends Hilt_StatusFullVideoActivity implements ViewPagerFragment.FragmentListener {
    /**
     * Holds the static getVideoList behind a getter that throws if the list is read before
     * initView assigns it.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Static, so the list is reachable through Companion outside this instance; each initView call
     * replaces it.
     */
    public static ArrayList<StatusModel> getVideoList;
    /**
     * Working list taken from VideoFragmentS, filled only in the tagged branch of initView.
     */
    public ArrayList<StatusModel> getVideoListTEmp;

    private InterstitialAd interstitial;

    /**
     * Used as the Context for SharedPreferences, the installer check and the banner call.
     */
    private StatusFullVideoActivity activity=this;

    public PagerBinding bd;

    private AdHelper admobObjE = null;
    public MessageDialog adShowDiloag;

    private boolean mIsSlideshowActive;
    private boolean mSlideshowMoveBackwards;
    private Handler mSlideshowHandler = new Handler();


    @Override
    public void _$_clearFindViewByIdCache() {

    }

    /**
     * Throws UninitializedPropertyAccessException while adShowDiloag is still null.
     */
    public final MessageDialog getAdShowDiloag() {
        MessageDialog dialog = this.adShowDiloag;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adShowDiloag");
        }

        return dialog;
    }

    public final void setAdShowDiloag(MessageDialog adShowDiloag) {
        Intrinsics.checkNotNullParameter(adShowDiloag, "<set-?>");
        this.adShowDiloag = adShowDiloag;
    }

    /**
     * Throws until geViewBinding has stored a binding, so every view access in this class depends
     * on that call having run first.
     */
    public final PagerBinding getBd() {
        PagerBinding binding = this.bd;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bd");
        }

        return binding;
    }

    public final void setBd(PagerBinding bd) {
        Intrinsics.checkNotNullParameter(bd, "<set-?>");
        this.bd = bd;
    }

    public final StatusFullVideoActivity getActivity() {
        return activity;
    }

    public final void setActivity(StatusFullVideoActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "<set-?>");
        this.activity = activity;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void goToNextItem() {
        // Moves without animation; ViewPager2 clamps the index to the adapter range, so stepping
        // past the last page stays on it.
        getBd().pagerMain.setCurrentItem(getBd().pagerMain.getCurrentItem() + 1, false);

    }

    @Override
    public void goToPrevItem() {
        // Same clamping applies at the start: from page 0 the pager stays on page 0.
        getBd().pagerMain.setCurrentItem(getBd().pagerMain.getCurrentItem() - 1, false);

    }

    @Override
    public boolean videoEnded() {
        return this.mIsSlideshowActive;
    }

    @Override
    public View geViewBinding() {

            // The binding is stored before getBd is used below, and AdHelper is created here so
            // showHideG finds a non-null helper on later page changes.
            setBd(PagerBinding.inflate(getLayoutInflater()));

            admobObjE = new AdHelper();

            return getBd().getRoot();


    }

    @Override
    public void observeViewModel() {



        Logger.d("inff");

        // Reading through getPrefenrencUtils means this line throws if injection has not filled
        // prefenrencUtils yet.
        displayad= getPrefenrencUtils().getDisplayAd();
        whichAdFirst=getPrefenrencUtils().getWhichAdFirst();

        // Even an empty listener marks imgText clickable, so taps on it are consumed by this view.
        getBd().imgText.setOnClickListener(v -> {

        });
        initView();




    }

    public final ArrayList<StatusModel> getGetVideoListTEmp() {
        ArrayList<StatusModel> list = this.getVideoListTEmp;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("getVideoListTEmp");
        }

        return list;
    }

    public final void setGetVideoListTEmp(ArrayList<StatusModel> getVideoListTEmp) {
        Intrinsics.checkNotNullParameter(getVideoListTEmp, "<set-?>");
        this.getVideoListTEmp = getVideoListTEmp;
    }

    private final void initView() {
        // Both lists start empty on every call, so entries from an earlier call are not appended
        // to.
        Companion.setGetVideoList(new ArrayList<>());
        this.setGetVideoListTEmp(new ArrayList<>());

        // Vertical paging, with two pages kept built on each side of the current one, which makes
        // fast swipes show prepared pages.
        getBd().pagerMain.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        getBd().pagerMain.setOffscreenPageLimit(2);
        getBd().pagerMain.setClipToPadding(false);

        getBd().pagerMain.setPageTransformer(new SimpleTransformation());
        ViewPager2 viewPager = getBd().pagerMain;
        // Only onPageSelected does work: each newly selected page triggers a banner refresh
        // through showHideG.
        ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                showHideG();

            }
        };
        viewPager.registerOnPageChangeCallback(onPageChangeCallback);



        // Start page from the intent, defaulting to 0, the first item.
        int b1 = getIntent().getIntExtra("recent_story_position", 0);





        Context context=activity;

        SharedPreferences shared = context.getSharedPreferences("EASYMONEY",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = shared.edit();

        // howToOpenStringA stays null unless the installer check passes and the "nadId" key holds
        // a value; null selects the untagged branch below.
        String howToOpenStringA=null;
        boolean installedFromPlayStore = isInstalledFromPlayStore(context);
        if (installedFromPlayStore) {
            howToOpenStringA = shared.getString("nadId", null);

            if(howToOpenStringA!=null){
                howToOpenStringA = shared.getString("nadId", null);
            }

        }

        if(howToOpenStringA!=null){

            setGetVideoListTEmp(VideoFragmentS.Companion.getLiveStatusListVideo());

            // Walks indices 0 to lastIndex; an empty list gives lastIndex -1, so the loop is
            // skipped. Example with 12 items: indices 5 and 10 become "nativeAd" and the other ten
            // become "data".
            int size32 = getGetVideoListTEmp().size();
            int lastIndex = size32 - 1;
            if (lastIndex >= 0) {
                int i = 0;

                while(true) {
                    Object item = getGetVideoListTEmp().get(i);
                    Intrinsics.checkNotNullExpressionValue(item, "getVideoListTEmp[i]");
                    StatusModel mediaModel = (StatusModel)item;
                    // every fifth entry after the first becomes a native ad slot
                    if((i%5)!=0||i==0){
                        mediaModel.setType("data");
                    }else{
                        mediaModel.setType("nativeAd");
                    }
                    // Entries are appended in source order, so positions in getVideoList match
                    // positions in the source list.
                    Companion.getGetVideoList().add(mediaModel);
                    if (i == lastIndex) {
                        break;
                    }

                    ++i;
                }
            }

            Logger.d("add");
        }else{
            Logger.d("direct");
            // Untagged branch: getVideoList is whatever VideoFragmentS returns, and no item types
            // are set.
            Companion.setGetVideoList(VideoFragmentS.Companion.getLiveStatusListVideo());
        }



        // The adapter is built over the static list, so later changes to that list show after
        // notifyDataSetChanged.
        setPagerAdapter(new StatusMyPagerAdapter(this, Companion.getGetVideoList()));

        // Tagging changes types without inserting items, so b1 points at the same entry in either
        // branch; the jump happens only when there is at least one item.
        if (Companion.getGetVideoList().isEmpty()) {
            getBd().pagerMain.setAdapter(getPagerAdapter());
        } else {
            getBd().pagerMain.setAdapter(getPagerAdapter());
            getBd().pagerMain.setCurrentItem(b1, false);
            getPagerAdapter().notifyDataSetChanged();

            Logger.d("ayu");
        }

    }

    // True when the app was installed through a known store installer.
    private static boolean isInstalledFromPlayStore(Context context) {
        List<String> validInstallers = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installer != null && validInstallers.contains(installer);
    }

    @Override
    public void fragmentClicked() {

    }

    private final void swipeToNextMedium() {
        // Moves forward unless mSlideshowMoveBackwards is set.
        this.goToNextMedium(!this.mSlideshowMoveBackwards);
    }

    /**
     * Bounds-checked step. Example: going back from 0 gives -1, which is skipped. Going forward
     * from the last index n-1 gives n, which fails the check against itemCount - 1.
     * Intrinsics.checkNotNull throws if the pager has no adapter.
     */
    private final void goToNextMedium(boolean forward) {
        int currentPosition = getBd().pagerMain.getCurrentItem();
        currentPosition += forward ? 1 : -1;
        if (currentPosition != -1) {
            RecyclerView.Adapter<?> adapter = getBd().pagerMain.getAdapter();
            Intrinsics.checkNotNull(adapter);
            if (currentPosition <= adapter.getItemCount() - 1) {
                getBd().pagerMain.setCurrentItem(currentPosition, false);
            }
        }

    }

    private final void scheduleSwipe() {
        // A null token removes every pending callback and message on this handler.
        this.mSlideshowHandler.removeCallbacksAndMessages((Object)null);
    }

    @Override
    public void launchViewVideoIntent(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
    }

    @Override
    public void onResume() {
        super.onResume();

        // Redraws pages when returning to the activity; getPagerAdapter throws if initView has not
        // installed an adapter yet.
        getPagerAdapter().notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private final void safelyDispose(Disposable disposable) {
        // Disposes only a non-null subscription that is still active, so repeated calls do
        // nothing.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    private int displayad;
    private int adShowUp;

    public AppPrefs prefenrencUtils;

    public final AppPrefs getPrefenrencUtils() {
        if (prefenrencUtils != null) {
            return prefenrencUtils;
        } else {
            // The helper always throws; the following throw only gives the method no path that
            // ends without a return.
            Intrinsics.throwUninitializedPropertyAccessException("prefenrencUtils");
            throw null;
        }
    }

    public final void setPrefenrencUtils(AppPrefs prefenrencUtils) {
        Intrinsics.checkNotNullParameter(prefenrencUtils, "<set-?>");
        this.prefenrencUtils = prefenrencUtils;
    }

    public final int getAdShowUp() {
        return adShowUp;
    }

    public final void setAdShowUp(int adShowUp) {
        this.adShowUp = adShowUp;
    }

    public final AdHelper getAdmobObjE() {
        return admobObjE;
    }

    public final void setAdmobObjE(AdHelper admobObjE) {
        this.admobObjE = admobObjE;
    }


    public StatusMyPagerAdapter pagerAdapter;

    /**
     * Throws until initView has called setPagerAdapter.
     */
    public final StatusMyPagerAdapter getPagerAdapter() {
        StatusMyPagerAdapter adapter = this.pagerAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
        }

        return adapter;
    }

    public final void setPagerAdapter(StatusMyPagerAdapter pagerAdapter) {
        Intrinsics.checkNotNullParameter(pagerAdapter, "<set-?>");
        this.pagerAdapter = pagerAdapter;
    }

    private com.google.android.gms.ads.AdView mAdView;
    private AdView bannerAdView;

    /**
     * The private constructor plus the marker overload keep Companion to the single static
     * instance.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Throws when read before setGetVideoList has run, for example before initView.
         */
        public final ArrayList<StatusModel> getGetVideoList() {
            ArrayList<StatusModel> list = StatusFullVideoActivity.getVideoList;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("getVideoList");
            }

            return list;
        }

        public final void setGetVideoList(ArrayList<StatusModel> getVideoList) {
            Intrinsics.checkNotNullParameter(getVideoList, "<set-?>");
            StatusFullVideoActivity.getVideoList = getVideoList;
        }

        public Companion(DefaultConstructorMarker constructorMarker) {

            this();
        }
    }

    public final com.google.android.gms.ads.AdView getMAdView() {
        return this.mAdView;
    }

    public final void setMAdView(com.google.android.gms.ads.AdView mAdView) {
        this.mAdView = mAdView;
    }

    public final int getDisplayad() {
        return displayad;
    }

    public final void setDisplayad(int displayad) {
        this.displayad = displayad;
    }

    public final int getWhichAdFirst() {
        return whichAdFirst;
    }

    public final void setWhichAdFirst(int whichAdFirst) {
        this.whichAdFirst = whichAdFirst;
    }

    private int whichAdFirst;
    private int appFailed;

    /**
     * Does nothing until geViewBinding has created admobObjE. The "banner" value is read only when
     * the installer check passes, so otherwise null is passed as the ad key. The banner goes into
     * lineardots, and imgText is passed alongside it.
     */
    public final void showHideG() {

        if (admobObjE != null) {
            Context context = activity;

            SharedPreferences shared = context.getSharedPreferences("EASYMONEY",
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor ed = shared.edit();

            String howToOpenString = null;
            boolean installedFromPlayStore = isInstalledFromPlayStore(context);
            if (installedFromPlayStore) {
                howToOpenString = shared.getString("banner", null);

                if (howToOpenString != null) {
                    howToOpenString = shared.getString("banner", null);
                }

            }
            AdHelper admobObj = admobObjE;
            AdCloseListener listener = new AdCloseListener() {
                @Override
                public void setAdmobCloseEvent() {

                }
            };

            LinearLayout linearLayout = getBd().lineardots;
            admobObj.showBannerInContainer(activity, listener, howToOpenString, linearLayout, getBd().imgText);
        }

    }
}
