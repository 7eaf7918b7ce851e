/*
 * Plays one video from the launching intent's extras in a JzvdStd player, shows its poster, and
 * offers a download action, a general share and a WhatsApp-targeted share, alongside a native ad
 * and a banner. onCreate reads the "url", "thumb", "offline", "videoId" and "isLandscape" extras
 * and derives FileName. It then calls shareDowCode to wire the action row and showHideG to hand
 * the banner container to AdHelper. shareDowCode, startDownload and the download listeners switch
 * between the download icon, progress ring and done icon (img_dw, video_prog, img_done). Both
 * share methods look for the same saved file and show an alert dialog when it is absent.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import cn.jzvd.JzvdStd;

import com.androidnetworking.error.ANError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdView;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar;
import com.tktk.tokvdo.R;

import dagger.hilt.android.AndroidEntryPoint;

import cn.jzvd.Jzvd;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.interfaces.DownloadListener;

import app.ads.dialog.CommonDialog;
import video.player.VideoPlayerImpl;
import app.ui.callback.AdCloseListener;
import ads.nativeview.AdHelper;
import ads.nativeview.AppPrefs;
import ads.nativeview.ImageStorage;
import ads.nativeview.ViewExtKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The activity is its own NativeAdListener, so onAdLoaded, onError and the other ad callbacks
 * below receive events for the NativeAd created in onCreate.
 */
@AndroidEntryPoint
public final class VideoDetailPOActivity extends Hilt_VideoDetailPOActivity implements NativeAdListener {
    /**
     * Set to this at the start of onCreate; every helper below reaches the context through
     * getActivity, so a call that runs before that assignment would see null.
     */
    public AppCompatActivity activity;
    /**
     * Read in onCreate for the display-ad settings, so it must already be non-null when onCreate
     * reaches those reads.
     */
    public AppPrefs prefenrencUtils;
    private AdOptionsView adOptionsView;
    private NativeAdLayout nativeAdLayout;
    private AdView bannerAdView;
    private NativeAd nativeAd;
    private MediaView nativeAdMedia;
    private LinearLayout adChoicesContainer;
    /**
     * Holds the orientation requested before onCreate locked the screen to NOSENSOR.
     */
    private int originalScreenOrientationFlag;
    public SharedPreferences sharedPreferences;
    private AdHelper admobObjE;
    /**
     * For an online video this is the stream address; when "offline" is true it is a local path,
     * which shareAll and sharemsg pass straight to new File.
     */
    private String videoUrl = "";
    private String videoThumb = "";
    private int appFailed;
    private boolean offline;
    private int videoId;
    private int displayad;
    private int whichAdFirst;
    /**
     * Stays empty for offline videos; otherwise it is "Video_LA" or "Video_PO", then the video id,
     * then ".mp4", and it names the saved file in shareDowCode, startDownload and both share
     * methods.
     */
    private String FileName = "";
    /**
     * Only onCreate reads this field; the other methods open "EASYMONEY" by a literal name, so
     * changing the field makes them read different preferences.
     */
    private String pref_name = "EASYMONEY";
    private com.google.android.gms.ads.AdView mAdView;

    public final AppCompatActivity getActivity() {
        return this.activity;
    }

    public final void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    public final AppPrefs getPrefenrencUtils() {
        return this.prefenrencUtils;
    }

    public final void setPrefenrencUtils(AppPrefs appPrefs) {
        this.prefenrencUtils = appPrefs;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_video_po_detail);
        this.setActivity(this);
        ((ImageView) this.findViewById(R.id.toolbar_back)).setOnClickListener(view -> this.onBackPressed());
        // The same preferences file is reopened by name in showHideG, shareAll and sharemsg.
        final SharedPreferences sharedPreferences = this.getSharedPreferences(this.pref_name, Context.MODE_PRIVATE);
        this.setSharedPreferences(sharedPreferences);
        // getActivity was assigned two lines above, so this check passes here; the lock keeps the
        // page from rotating with the sensor.
        if (this.getActivity() != null) {
            this.originalScreenOrientationFlag = this.getRequestedOrientation();
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        }
        this.nativeAdLayout = this.findViewById(R.id.native_ad_container);
        final NativeAdLayout nativeAdLayout = this.nativeAdLayout;
        // The ad container stays hidden until onAdLoaded makes it visible, so a failed or absent
        // ad takes no space.
        nativeAdLayout.setVisibility(View.GONE);
        this.adChoicesContainer = this.findViewById(R.id.ad_choices_container);

        // The native ad id is only used when the app was installed from Google Play.
        final Context context = this.getActivity();
        final SharedPreferences adPrefs = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
        adPrefs.edit();
        final List<String> listOf = Arrays.asList("com.android.vending", "com.google.android.feedback");
        final ArrayList<String> list = new ArrayList<>(listOf);
        final String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // The negated form reduces to: the installer is non-null, it is one of the two listed
        // packages, and "fbnadIdSingle" is stored. For example, an install by
        // "com.android.vending" with a stored id yields that id. A sideloaded install has a null
        // installer and yields null, so no ad is requested.
        final boolean fromStore = !(installerPackageName == null || !list.contains(installerPackageName)) && adPrefs.getString("fbnadIdSingle", null) != null;
        final String nativeAdsId = fromStore ? adPrefs.getString("fbnadIdSingle", null) : null;

        if (nativeAdsId != null) {
            final AppCompatActivity activity = this.getActivity();
            final Context storeContext = this.getActivity();
            final SharedPreferences storePrefs = storeContext.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
            storePrefs.edit();
            final List<String> storeList = Arrays.asList("com.android.vending", "com.google.android.feedback");
            final ArrayList<String> installers = new ArrayList<>(storeList);
            final String storeInstaller = storeContext.getPackageManager().getInstallerPackageName(storeContext.getPackageName());
            // The same installer and preference test is evaluated again, so the constructor gets
            // the same id that made nativeAdsId non-null.
            final boolean installedFromStore = !(storeInstaller == null || !installers.contains(storeInstaller)) && storePrefs.getString("fbnadIdSingle", null) != null;

            final NativeAd ad = new NativeAd(activity, installedFromStore ? storePrefs.getString("fbnadIdSingle", null) : null);
            this.nativeAd = ad;
            ad.buildLoadAdConfig().withAdListener(this);
            final NativeAdBase nativeAd2 = this.nativeAd;
            // loadAd starts the request; onAdLoaded ignores any ad object other than the one
            // stored in this.nativeAd.
            nativeAd2.loadAd();
        }
        // The launching intent must carry extras, because they are read here without a null check.
        final Bundle extras = this.getIntent().getExtras();
        this.videoUrl = extras.getString("url");
        final JzvdStd jzvdStd = (JzvdStd) this.findViewById(R.id.jz_video);
        jzvdStd.setUp(this.videoUrl, this.getResources().getString(R.string.app_name), 0, VideoPlayerImpl.class);

        this.videoThumb = extras.getString("thumb");
        final RequestManager requestManager = Glide.with(this.getActivity());
        final String thumb = this.videoThumb;
        // Glide loads the "thumb" value into the player's poster view, so the thumbnail shows
        // before playback starts.
        requestManager.load(thumb).into(((JzvdStd) this.findViewById(R.id.jz_video)).posterImageView);
        this.offline = extras.getBoolean("offline");
        // Only online videos get a file name. For example, videoId 42 with isLandscape true gives
        // "Video_LA42.mp4", and with false gives "Video_PO42.mp4".
        if (!this.offline) {
            this.videoId = extras.getInt("videoId");
            if (extras.getBoolean("isLandscape")) {
                this.FileName = new StringBuilder("Video_LA").append(this.videoId).append(".mp4").toString();
            }
            else {
                this.FileName = new StringBuilder("Video_PO").append(this.videoId).append(".mp4").toString();
            }
        }
        // This must run after FileName is set, because it checks whether a file with that name
        // already exists.
        this.shareDowCode(this.offline);
        // getPrefenrencUtils must be non-null here or onCreate fails before the banner is set up.
        this.setDisplayad(this.getPrefenrencUtils().getDisplayAd());
        this.setWhichAdFirst(this.getPrefenrencUtils().getWhichAdFirst());
        // The helper is created before showHideG runs, since showHideG does nothing while
        // admobObjE is null.
        this.admobObjE = new AdHelper();
        final ImageView imageView = (ImageView) this.findViewById(R.id.Image_overlayadview);
        if (imageView != null) {
            // Setting a listener makes the overlay image clickable, so taps on it are consumed and
            // do not reach views beneath it, even though the handler is empty.
            imageView.setOnClickListener(view -> {
            });
        }
        this.showHideG();
    }

    /**
     * Every callback only logs the media event under the "FBN" tag; none changes activity state.
     */
    private final MediaViewListener getMediaViewListener() {
        return new MediaViewListener() {
            @Override
            public void onComplete(MediaView mediaView) {
                Log.e("FBN", "MediaViewEvent: Completed");
            }

            @Override
            public void onEnterFullscreen(MediaView mediaView) {
                Log.e("FBN", "MediaViewEvent: EnterFullscreen");
            }

            @Override
            public void onExitFullscreen(MediaView mediaView) {
                Log.e("FBN", "MediaViewEvent: ExitFullscreen");
            }

            @Override
            public void onFullscreenBackground(MediaView mediaView) {
                Log.e("FBN", "MediaViewEvent: FullscreenBackground");
            }

            @Override
            public void onFullscreenForeground(MediaView mediaView) {
                Log.e("FBN", "MediaViewEvent: FullscreenForeground");
            }

            @Override
            public void onPause(MediaView mediaView) {
                Log.e("FBN", "MediaViewEvent: Paused");
            }

            @Override
            public void onPlay(MediaView mediaView) {
                Log.e("FBN", "MediaViewEvent: Play");
            }

            @Override
            public void onVolumeChange(MediaView mediaView, float volume) {
                Log.e("FBN", "MediaViewEvent: Volume " + volume);
            }
        };
    }

    /**
     * Expects a view containing the native_ad_* ids; onAdLoaded passes nativeAdLayout. It binds
     * the ad's texts, makes the icon, media view and call-to-action button respond to clicks
     * through registerViewForInteraction, and tags each view with its component role for the ad
     * library.
     */
    private final void inflateAd(final NativeAd nativeAd, final View view) {
        final MediaView adIcon = (MediaView) view.findViewById(R.id.native_ad_icon);
        final TextView adTitle = (TextView) view.findViewById(R.id.native_ad_title);
        final TextView adBody = (TextView) view.findViewById(R.id.native_ad_body);
        final TextView sponsoredLabel = (TextView) view.findViewById(R.id.native_ad_sponsored_label);
        final TextView socialContext = (TextView) view.findViewById(R.id.native_ad_social_context);
        final Button callToAction = (Button) view.findViewById(R.id.native_ad_call_to_action);
        final MediaView adMedia = (MediaView) view.findViewById(R.id.native_ad_media);
        // Stored in a field so that the media view added to the click list and the one passed to
        // registerViewForInteraction are the same object.
        this.nativeAdMedia = adMedia;
        adMedia.setListener(this.getMediaViewListener());
        socialContext.setText(nativeAd.getAdSocialContext());
        callToAction.setText(nativeAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        callToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        adTitle.setText(nativeAd.getAdvertiserName());
        adBody.setText(nativeAd.getAdBodyText());
        // The sponsored label comes from app resources, not from the ad.
        sponsoredLabel.setText(R.string.sponsored);
        final ArrayList<View> list = new ArrayList<View>();
        list.add(adIcon);
        final MediaView nativeAdMedia2 = this.nativeAdMedia;
        list.add(nativeAdMedia2);
        list.add(callToAction);
        // Only the three views in the list respond to clicks; the title, body and social-context
        // texts are shown but not registered.
        nativeAd.registerViewForInteraction(this.nativeAdLayout, this.nativeAdMedia, adIcon, list);
        NativeAdBase.NativeComponentTag.tagView(adIcon, NativeAdBase.NativeComponentTag.AD_ICON);
        NativeAdBase.NativeComponentTag.tagView(adTitle, NativeAdBase.NativeComponentTag.AD_TITLE);
        NativeAdBase.NativeComponentTag.tagView(adBody, NativeAdBase.NativeComponentTag.AD_BODY);
        NativeAdBase.NativeComponentTag.tagView(socialContext, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
        NativeAdBase.NativeComponentTag.tagView(callToAction, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Jzvd orientation fields are static and shared; onResume sets both back to 1.
        Jzvd.goOnPlayOnPause();
        // The two values differ while paused; onResume makes them equal, so entering fullscreen on
        // this screen does not change orientation.
        Jzvd.FULLSCREEN_ORIENTATION = 6;
        Jzvd.NORMAL_ORIENTATION = 1;
    }

    @Override
    public void onResume() {
        super.onResume();
        Jzvd.FULLSCREEN_ORIENTATION = 1;
        Jzvd.NORMAL_ORIENTATION = 1;
    }

    /**
     * The download row is hidden first and shown only for online videos, so an offline video
     * cannot be downloaded again. Both share rows are wired in either case. From Android Q onward
     * the folder is a subfolder named by ViewExtKt.getAppName inside ViewExtKt's media directory.
     * On older versions it is a folder named after the app_name string at the root of external
     * storage. In both cases mkdirs creates the folder if it is missing.
     */
    private final void shareDowCode(final boolean isOffline) {
        ((RelativeLayout) this.findViewById(R.id.rl_down)).setVisibility(View.GONE);
        if (!isOffline) {
            ((RelativeLayout) this.findViewById(R.id.rl_down)).setVisibility(View.VISIBLE);
            final String fileName = this.FileName;
            final AppCompatActivity activity = this.getActivity();
            File file;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                final File externalMediaDir = ViewExtKt.getExternalMediaDir(activity);
                file = new File(externalMediaDir, ViewExtKt.getAppName(activity));
                if (!file.exists()) {
                    file.mkdirs();
                }
            }
            else {
                file = new File(new StringBuilder().append(Environment.getExternalStorageDirectory().getAbsolutePath()).append('/').append(activity.getString(R.string.app_name)).toString());
                if (!file.exists()) {
                    file.mkdirs();
                }

            }
            // A file that already exists shows the done icon with clicks disabled; otherwise the
            // clickable download icon is shown and the progress ring stays hidden.
            if (new File(file, fileName).exists()) {
                ((CircleProgressBar) this.findViewById(R.id.video_prog)).setVisibility(View.GONE);
                ((ImageView) this.findViewById(R.id.img_dw)).setVisibility(View.GONE);
                ((ImageView) this.findViewById(R.id.img_done)).setVisibility(View.VISIBLE);
                ((ImageView) this.findViewById(R.id.img_done)).setClickable(false);
            }
            else {
                ((CircleProgressBar) this.findViewById(R.id.video_prog)).setVisibility(View.GONE);
                ((ImageView) this.findViewById(R.id.img_dw)).setVisibility(View.VISIBLE);
                ((ImageView) this.findViewById(R.id.img_done)).setVisibility(View.GONE);
                ((ImageView) this.findViewById(R.id.img_dw)).setClickable(true);
            }
            ((RelativeLayout) this.findViewById(R.id.rl_down)).setOnClickListener(view -> {
                // Any result other than granted requests write-storage permission instead of
                // downloading.
                if (ContextCompat.checkSelfPermission(this.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    // This tap returns without downloading, so the download starts only on a later
                    // tap, after permission is granted.
                    ActivityCompat.requestPermissions(this.getActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    return;
                }
                // startDownload is reached only from this click handler.
                this.startDownload();
            });
        }
        ((RelativeLayout) this.findViewById(R.id.rl_whats)).setOnClickListener(view -> this.sharemsg());
        ((RelativeLayout) this.findViewById(R.id.rl_share)).setOnClickListener(view -> this.shareAll());
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first; the activity finishes only when Jzvd.backPress
        // returns false.
        if (!Jzvd.backPress()) {
            super.onBackPressed();
        }
    }

    public final void setAdmobObjE(final AdHelper admobObjE) {
        this.admobObjE = admobObjE;
    }

    public final com.google.android.gms.ads.AdView getMAdView() {
        return this.mAdView;
    }

    public final void setMAdView(final com.google.android.gms.ads.AdView mAdView) {
        this.mAdView = mAdView;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        // The toolbar home item is treated as back; the event is still passed on to the superclass
        // afterwards.
        if ((menuItem.getItemId()) == android.R.id.home) {
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Existence and the target folder come from ImageStorage here, not from the folder built in
     * shareDowCode. If ImageStorage reports the file present, only the done icon is shown.
     * Otherwise the file is downloaded from videoUrl into ImageStorage's directory under FileName.
     */
    private final void startDownload() {
        final String fileName = this.FileName;
        final AppCompatActivity activity = this.getActivity();
        if (ImageStorage.fileExists(fileName, activity)) {
            ((CircleProgressBar) this.findViewById(R.id.video_prog)).setVisibility(View.GONE);
            ((ImageView) this.findViewById(R.id.img_done)).setVisibility(View.VISIBLE);
            ((ImageView) this.findViewById(R.id.img_dw)).setVisibility(View.GONE);
            ((ImageView) this.findViewById(R.id.img_done)).setClickable(false);
        }
        else {
            final AppCompatActivity activity2 = this.getActivity();
            final File directory = ImageStorage.getDirectory(activity2);
            final ANRequest.DownloadBuilder config = new ANRequest.DownloadBuilder<>(this.videoUrl, directory.getAbsolutePath(), this.FileName);
            // Every download from this screen carries the same "downloadTest" tag and MEDIUM
            // priority.
            config.setTag("downloadTest");
            config.setPriority(Priority.MEDIUM);
            final ANRequest downloadJob = new ANRequest<>(config);
            // Each progress callback swaps the download icon for the progress ring before the
            // percentage is posted to the UI thread.
            downloadJob.setDownloadProgressListener((bytesDownloaded, totalBytes) -> {
                ((ImageView) this.findViewById(R.id.img_dw)).setVisibility(View.GONE);
                ((CircleProgressBar) this.findViewById(R.id.video_prog)).setVisibility(View.VISIBLE);
                ((ImageView) this.findViewById(R.id.img_done)).setVisibility(View.GONE);
                this.getActivity().runOnUiThread(() -> {
                    // The division runs in long arithmetic before conversion to float, so the
                    // percentage is a whole number. For example, 1500 of 4000 bytes gives 150000 /
                    // 4000 = 37, and the ring shows "37".
                    final float progress = bytesDownloaded * 100 / totalBytes;
                    ((CircleProgressBar) this.findViewById(R.id.video_prog)).setText(String.valueOf(Math.round(progress)));
                    ((CircleProgressBar) this.findViewById(R.id.video_prog)).setProgress(progress);
                });
            });
            // On completion the done icon replaces the ring and cannot be clicked, matching the
            // state shareDowCode shows for an existing file.
            final DownloadListener downloadListener = new DownloadListener() {
                @Override
                public void onDownloadComplete() {
                    ((CircleProgressBar) VideoDetailPOActivity.this.findViewById(R.id.video_prog)).setVisibility(View.GONE);
                    ((ImageView) VideoDetailPOActivity.this.findViewById(R.id.img_done)).setVisibility(View.VISIBLE);
                    ((ImageView) VideoDetailPOActivity.this.findViewById(R.id.img_dw)).setVisibility(View.GONE);
                    ((ImageView) VideoDetailPOActivity.this.findViewById(R.id.img_done)).setClickable(false);
                }

                @Override
                public void onError(final ANError anError) {
                    ((CircleProgressBar) VideoDetailPOActivity.this.findViewById(R.id.video_prog)).setVisibility(View.GONE);
                    ((ImageView) VideoDetailPOActivity.this.findViewById(R.id.img_dw)).setVisibility(View.VISIBLE);
                    // After a failure the ring is hidden and the download icon is shown again, so
                    // another tap on the row retries the download; the toast reports the error.
                    Toast.makeText(VideoDetailPOActivity.this, "Download failed", Toast.LENGTH_SHORT).show();
                }
            };
            downloadJob.startDownload(downloadListener);
        }
    }

    public final void showAlert_Dialog(final Context context, final String title, final String message, final Boolean b) {
        // Builds a dialog with the title, the message and a single "okay" button; the positive
        // handler below dismisses it and the negative handler does nothing.
        final CommonDialog commonDialog = new CommonDialog(this.getActivity(), title, message, null, this.getString(R.string.okay), true, false, false, 192);
        commonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touching outside the dialog does not dismiss it; the okay button is the way out.
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.listener = new CommonDialog.CommonDialogListener() {
            @Override
            public void onPositiveButtonClick() {
                commonDialog.dismiss();
            }

            @Override
            public void onNegativeButtonClick() {
            }
        };
        final Window window = commonDialog.getWindow();
        // Only the dialog's own layout is visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog is skipped when the activity is finishing, so no window is attached to an
        // activity that is going away.
        if (!this.getActivity().isFinishing()) {
            commonDialog.show();
        }
    }

    public final AdHelper getAdmobObjE() {
        return this.admobObjE;
    }

    /**
     * Does nothing until onCreate has created admobObjE. The banner id comes from the "banner"
     * preference under the same installer test as the native ad, and is null otherwise. AdHelper
     * receives the adView container and the overlay image along with a close listener that does
     * nothing.
     */
    public final void showHideG() {
        final AdHelper admobObjE = this.admobObjE;
        if (admobObjE != null) {
            final AppCompatActivity activity = this.getActivity();
            final AdCloseListener adCloseListener = new AdCloseListener() {
                @Override
                public void setAdmobCloseEvent() {
                }
            };
            final Context context = this.getActivity();
            final SharedPreferences sharedPreferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
            sharedPreferences.edit();
            // The banner id is only used when the app was installed from Google Play.
            final List<String> list = new ArrayList<String>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
            final String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            String string = null;
            // The condition is true only when the installer is one of the two listed packages and
            // a "banner" value is stored.
            if (!(installerPackageName == null || !list.contains(installerPackageName)) && sharedPreferences.getString("banner", null) != null) {
                string = sharedPreferences.getString("banner", null);
            }
            final LinearLayout adView = (LinearLayout) this.findViewById(R.id.adView);
            admobObjE.showBannerInContainer(activity, adCloseListener, string, adView, (ImageView) this.findViewById(R.id.Image_overlayadview));
        }
    }

    public final int getDisplayad() {
        return this.displayad;
    }

    public final void setDisplayad(final int displayad) {
        this.displayad = displayad;
    }

    public final int getWhichAdFirst() {
        return this.whichAdFirst;
    }

    public final void setWhichAdFirst(final int whichAdFirst) {
        this.whichAdFirst = whichAdFirst;
    }

    @Override
    public void onAdLoaded(final Ad ad) {
        Log.e("onAdLoaded------", "onAdLoaded");
        // Callbacks for a different ad object, or arriving before nativeAd is set, are ignored.
        if (this.nativeAd == null || this.nativeAd != ad) {
            return;
        }
        if (this.findViewById(R.id.native_ad_container) != null) {
            final NativeAdBase nativeAd = this.nativeAd;
            // Clears any earlier view registration, because inflateAd registers the layout's views
            // again.
            nativeAd.unregisterView();
            final NativeAdLayout nativeAdLayout = this.nativeAdLayout;
            nativeAdLayout.setVisibility(View.VISIBLE);
            if (this.adChoicesContainer != null) {
                this.adOptionsView = new AdOptionsView(this.getActivity(), this.nativeAd, this.nativeAdLayout);
                final LinearLayout adChoicesContainer = this.adChoicesContainer;
                // The container is emptied before the new AdOptionsView is added at index 0, so a
                // repeated load leaves only one options view.
                adChoicesContainer.removeAllViews();
                final LinearLayout adChoicesContainer2 = this.adChoicesContainer;
                adChoicesContainer2.addView(this.adOptionsView, 0);
            }
            final NativeAdLayout nativeAdLayout2 = this.nativeAdLayout;
            if (nativeAdLayout2 != null) {
                final NativeAd nativeAd2 = this.nativeAd;
                this.inflateAd(nativeAd2, nativeAdLayout2);
            }
            final NativeAdBase nativeAd3 = this.nativeAd;
            // The listener only logs which ad component was pressed, chosen by view id.
            nativeAd3.setOnTouchListener((view, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    final int id = view.getId();
                    if (id == R.id.native_ad_call_to_action) {
                        Log.e("FBN", "Call to action button clicked");
                    }
                    else if (id == R.id.native_ad_media) {
                        Log.e("FBN", "Main image clicked");
                    }
                    else {
                        Log.e("FBN", "Other ad component clicked");
                    }
                }
                // Returning false leaves the touch unconsumed, so the ad's own click handling
                // still runs.
                return false;
            });
        }
    }

    @Override
    public void onMediaDownloaded(final Ad ad) {
    }

    @Override
    public void onAdClicked(final Ad ad) {
        Log.e("onAdClicked------", "onAdClicked");
    }

    @Override
    public void onLoggingImpression(final Ad ad) {
    }

    @Override
    public void onError(final Ad ad, final AdError adError) {
        // A load error is only logged; the native container stays GONE, as set in onCreate.
        if (adError != null) {
            final String errorMessage = adError.getErrorMessage();
            if (errorMessage != null) {
                Log.e("errrrFBN------", errorMessage);
            }
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
    }

    public final boolean getOffline() {
        return this.offline;
    }

    public final void setOffline(final boolean offline) {
        this.offline = offline;
    }

    public final int getVideoId() {
        return this.videoId;
    }

    public final void setVideoId(final int videoId) {
        this.videoId = videoId;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final void setVideoUrl(final String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public final String getVideoThumb() {
        return this.videoThumb;
    }

    public final void setVideoThumb(final String videoThumb) {
        this.videoThumb = videoThumb;
    }

    public final SharedPreferences getSharedPreferences() {
        return this.sharedPreferences;
    }

    public final void setSharedPreferences(final SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public final String getFileName() {
        return this.FileName;
    }

    /**
     * Changing the name after onCreate affects later downloads and shares, but does not refresh
     * the icons shareDowCode already set.
     */
    public final void setFileName(final String fileName) {
        this.FileName = fileName;
    }

    public final String getPref_name() {
        return this.pref_name;
    }

    public final void setPref_name(final String pref_name) {
        this.pref_name = pref_name;
    }

    /**
     * The share text is the download_app_status_daily string, a newline, " \n\n", then the
     * "sharingurl" preference. A missing preference adds an empty string, so the text ends with
     * the blank lines.
     */
    public final void shareAll() {
        final Activity activity = this.getActivity();
        final StringBuilder sb = new StringBuilder();
        sb.append(activity.getString(R.string.download_app_status_daily));
        sb.append("\n");
        final String shareHeader = sb.toString();
        final Context context = this.getActivity();
        final SharedPreferences sharedPreferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        final String shareText = shareHeader + " \n\n" + sharedPreferences.getString("sharingurl", "");
        File file;
        // Offline videos are shared from videoUrl used as a file path. Online ones are looked up
        // in the same folder shareDowCode checks, and that folder is created if it is missing.
        if (this.offline) {
            file = new File(this.videoUrl);
        }
        else {
            final String fileName = this.FileName;
            final AppCompatActivity appActivity = this.getActivity();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                final File externalMediaDir = ViewExtKt.getExternalMediaDir(appActivity);
                final File appDir = new File(externalMediaDir, ViewExtKt.getAppName(appActivity));
                if (!appDir.exists()) {
                    appDir.mkdirs();
                }
                file = new File(appDir, fileName);
            }
            else {
                final File appDir = new File(new StringBuilder().append(Environment.getExternalStorageDirectory().getAbsolutePath()).append('/').append(appActivity.getString(R.string.app_name)).toString());
                if (!appDir.exists()) {
                    appDir.mkdirs();
                }
                file = new File(appDir, fileName);
            }
        }
        if (file.exists()) {
            final String packageName = this.getActivity().getPackageName();
            final StringBuilder sb2 = new StringBuilder();
            sb2.append(packageName);
            sb2.append(".provider");
            // The authority is the package name plus ".provider" and must match a FileProvider
            // declared for the app that covers this folder; getUriForFile throws when the file is
            // outside the provider's configured paths.
            final Uri uri = FileProvider.getUriForFile(this.getActivity(), sb2.toString(), file);
            final Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.setType("video/*");
            intent.putExtra("android.intent.extra.TEXT", shareText);
            intent.putExtra("android.intent.extra.TITLE", this.getActivity().getResources().getString(R.string.app_name));
            intent.putExtra("android.intent.extra.STREAM", uri);
            // The SEND intent is started directly without a chooser, with the content URI as the
            // stream and the text and app name as extras.
            this.getActivity().startActivity(intent);
        }
        else {
            // When the file is not on disk, a dialog asks the user to download the video first
            // instead of sharing.
            final AppCompatActivity activity2 = this.getActivity();
            final String title = this.getActivity().getResources().getString(R.string.app_name);
            final String message = this.getString(R.string.pls_download_vdo);
            this.showAlert_Dialog(activity2, title, message, false);
        }
    }

    public final void sharemsg() {
        final Activity activity = this.getActivity();
        final StringBuilder sb = new StringBuilder();
        sb.append(activity.getString(R.string.download_app_status_daily));
        sb.append("\n");
        final String shareHeader = sb.toString();
        final Context context = this.getActivity();
        final SharedPreferences sharedPreferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        final String shareText = shareHeader + " \n\n" + sharedPreferences.getString("sharingurl", "");
        // WhatsApp counts as installed only when the package manager returns a launch intent for
        // "com.whatsapp"; otherwise a whats_doesnt_install dialog is shown and nothing is shared.
        if (this.getActivity().getPackageManager().getLaunchIntentForPackage("com.whatsapp") != null) {
            File file;
            // The file is located exactly as in shareAll: videoUrl as a path when offline,
            // otherwise FileName inside the app's media or storage folder.
            if (this.offline) {
                file = new File(this.videoUrl);
            }
            else {
                final String fileName = this.FileName;
                final AppCompatActivity appActivity = this.getActivity();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    final File externalMediaDir = ViewExtKt.getExternalMediaDir(appActivity);
                    final File appDir = new File(externalMediaDir, ViewExtKt.getAppName(appActivity));
                    if (!appDir.exists()) {
                        appDir.mkdirs();
                    }
                    file = new File(appDir, fileName);
                }
                else {
                    final File appDir = new File(new StringBuilder().append(Environment.getExternalStorageDirectory().getAbsolutePath()).append('/').append(appActivity.getString(R.string.app_name)).toString());
                    if (!appDir.exists()) {
                        appDir.mkdirs();
                    }
                    file = new File(appDir, fileName);
                }
            }
            if (file.exists()) {
                final String packageName = this.getActivity().getPackageName();
                final StringBuilder sb2 = new StringBuilder();
                sb2.append(packageName);
                sb2.append(".provider");
                final Uri uri = FileProvider.getUriForFile(this.getActivity(), sb2.toString(), file);
                final Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // setPackage limits the SEND intent to WhatsApp; otherwise the intent matches the
                // one shareAll builds.
                intent.setPackage("com.whatsapp");
                intent.setType("video/*");
                intent.putExtra("android.intent.extra.TEXT", shareText);
                intent.putExtra("android.intent.extra.TITLE", this.getResources().getString(R.string.app_name));
                intent.putExtra("android.intent.extra.STREAM", uri);
                this.getActivity().startActivity(intent);
            }
            else {
                final AppCompatActivity activity2 = this.getActivity();
                final String title = this.getResources().getString(R.string.app_name);
                // This path uses the pls_download_bfor_sare message, unlike the pls_download_vdo
                // message in shareAll.
                final String message = this.getString(R.string.pls_download_bfor_sare);
                this.showAlert_Dialog(activity2, title, message, false);
            }
        }
        else {
            final AppCompatActivity activity3 = this.getActivity();
            final String title = this.getResources().getString(R.string.app_name);
            final String message = this.getString(R.string.whats_doesnt_install);
            this.showAlert_Dialog(activity3, title, message, false);
        }
    }
}
