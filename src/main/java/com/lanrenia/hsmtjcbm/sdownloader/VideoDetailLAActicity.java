/*
 * Plays one video in a Jzvd player, lets the user download it to a media folder or share it, and
 * shows a native ad from the Facebook Audience Network plus a banner placed by AdHelper. onCreate
 * reads the intent extras (url, offline, thumb, videoId, isLandscape), builds FileName, and then
 * calls shareDowCode, which sets up the download, WhatsApp and share buttons. startDownload and
 * the two share methods work from the same FileName and videoUrl fields, so onCreate must fill
 * those first. Almost every method reaches the context through getActivity(), which returns null
 * until onCreate calls setActivity. Ad unit ids are read from the "EASYMONEY" preferences only
 * when the app's installer package is on a short allow-list.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import cn.jzvd.JzvdStd;

import com.androidnetworking.error.ANError;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import video.player.VideoPlayerImpl;
import ads.nativeview.AdHelper;
import ads.nativeview.AppPrefs;
import ads.nativeview.ImageStorage;
import ads.nativeview.ViewExtKt;
import app.ads.dialog.CommonDialog;
import app.ui.callback.AdCloseListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@AndroidEntryPoint
public final class VideoDetailLAActicity extends Hilt_VideoDetailLAActicity implements NativeAdListener {
    private int appFailed;
    /**
     * Returned by getActivity() and used as the Context in nearly every method; onCreate sets it
     * to this before anything reads it.
     */
    public AppCompatActivity activity;
    /**
     * Copied from AppPrefs in onCreate; apart from that it is only read and written through its
     * getter and setter.
     */
    private int displayad;
    private AdOptionsView adOptionsView;
    /**
     * Created only when a native ad id is found in onCreate and otherwise stays null; onAdLoaded
     * ignores any ad that is not this instance.
     */
    private NativeAd nativeAd;
    private NativeAdLayout nativeAdLayout;
    private AdView bannerAdView;
    private LinearLayout adChoicesContainer;
    private MediaView nativeAdMedia;
    public SharedPreferences sharedPreferences;
    /**
     * For online videos this becomes "Video_LA" or "Video_PO" + videoId + ".mp4", so videoId 42 in
     * landscape gives Video_LA42.mp4; offline it keeps its initial value.
     */
    private String FileName = "";
    private int originalScreenOrientationFlag;
    private int videoId;
    /**
     * Holds the remote stream URL when online and a local file path when offline; the share
     * methods open it as a File only in the offline case.
     */
    private String videoUrl = "";
    private String videoThumb = "";

    /**
     * Set from the "offline" extra; it decides whether the download row appears and where the
     * share methods look for the file.
     */
    private boolean offline;

    private int whichAdFirst;
    public AppPrefs prefenrencUtils;
    private AdHelper admobObjE;
    private com.google.android.gms.ads.AdView mAdView;
    /**
     * Name of the preferences file opened into the sharedPreferences field in onCreate; the other
     * methods open "EASYMONEY" by name, so setPref_name only changes that field, and only when
     * called before onCreate.
     */
    private String pref_name = "EASYMONEY";

    /**
     * Returns a new listener each time, and every callback only logs the media event under the tag
     * "FBN"; inflateAd attaches it to the ad's media view.
     */
    private MediaViewListener getMediaViewListener() {
        return new MediaViewListener() {
            @Override
            public void onComplete(final MediaView mv) {
                Log.e("FBN", "MediaViewEvent: Completed");
            }

            @Override
            public void onEnterFullscreen(final MediaView mv) {
                Log.e("FBN", "MediaViewEvent: EnterFullscreen");
            }

            @Override
            public void onExitFullscreen(final MediaView mv) {
                Log.e("FBN", "MediaViewEvent: ExitFullscreen");
            }

            @Override
            public void onFullscreenBackground(final MediaView mv) {
                Log.e("FBN", "MediaViewEvent: FullscreenBackground");
            }

            @Override
            public void onFullscreenForeground(final MediaView mv) {
                Log.e("FBN", "MediaViewEvent: FullscreenForeground");
            }

            @Override
            public void onPause(final MediaView mv) {
                Log.e("FBN", "MediaViewEvent: Paused");
            }

            @Override
            public void onPlay(final MediaView mv) {
                Log.e("FBN", "MediaViewEvent: Play");
            }

            @Override
            public void onVolumeChange(final MediaView mv, final float volume) {
                Log.e("FBN", "MediaViewEvent: Volume " + volume);
            }
        };
    }

    @Override
    public void onMediaDownloaded(final Ad ad) {
    }

    /**
     * Only logs the SDK message; the ad container stays GONE, as onCreate left it, so a failed
     * load takes up no space.
     */
    @Override
    public void onError(final Ad ad, final AdError adError) {
        if (adError != null) {
            String errorMessage = adError.getErrorMessage();
            if (errorMessage != null) {
                Log.e("errrrFBN------", errorMessage);
            }
        }
    }

    /**
     * Runs once the native ad has loaded, and returns early when the callback is for another ad or
     * the layout has no native_ad_container.
     */
    @Override
    public void onAdLoaded(final Ad ad) {
        Log.e("onAdLoaded------", "onAdLoaded");
        if (nativeAd == null || nativeAd != ad) {
            return;
        }
        if (findViewById(R.id.native_ad_container) == null) return;
        assert nativeAd != null;
        // Drops any earlier view registration before inflateAd registers the views again, so the
        // same ad is never bound twice.
        nativeAd.unregisterView();
        assert nativeAdLayout != null;
        // The container is GONE from onCreate on; this is the only place it becomes visible.
        nativeAdLayout.setVisibility(View.VISIBLE);
        if (adChoicesContainer != null) {
            // Builds a new AdOptionsView for this ad and puts it at index 0 after clearing the
            // container, so a repeated load leaves only one options view.
            adOptionsView = new AdOptionsView(getActivity(), nativeAd, nativeAdLayout);
            assert adChoicesContainer != null;
            adChoicesContainer.removeAllViews();
            assert adChoicesContainer != null;
            adChoicesContainer.addView(adOptionsView, 0);
        }
        if (nativeAdLayout != null) {
            assert nativeAd != null;
            inflateAd(nativeAd, nativeAdLayout);
        }
        assert nativeAd != null;
        // On ACTION_DOWN it logs which part was touched, using the ids of the CTA button and media
        // view; any other id falls to the default log line.
        nativeAd.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                switch (view.getId()) {
                    case R.id.native_ad_call_to_action:
                        Log.e("FBN", "Call to action button clicked");
                        break;
                    case R.id.native_ad_media:
                        Log.e("FBN", "Main image clicked");
                        break;
                    default:
                        Log.e("FBN", "Other ad component clicked");
                }
            }
            // Returning false leaves the touch unconsumed, so the ad's own click handling still
            // receives the event.
            return false;
        });
    }

    /**
     * Looks up each ad element by id inside adView, so all six ids must exist in that layout; it
     * also stores the media view in the nativeAdMedia field.
     */
    private void inflateAd(final NativeAd nativeAd, final View adView) {

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Load the Native Ad Media (the image or video of this ad)
        nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        assert nativeAdMedia != null;
        nativeAdMedia.setListener(getMediaViewListener());


        // Set the Text.
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // INVISIBLE rather than GONE, so the button keeps its space in the layout when the ad has
        // no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        sponsoredLabel.setText(R.string.sponsored);

        // You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        // Only the icon, the media view and the CTA button are made clickable; the title, body and
        // social context do not respond to taps.
        clickableViews.add(nativeAdIcon);
        assert nativeAdMedia != null;
        clickableViews.add(nativeAdMedia);
        clickableViews.add(nativeAdCallToAction);


        // Register the icon, media and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(nativeAdLayout, nativeAdMedia, nativeAdIcon, clickableViews);


        // Tag each ad component for the ad SDK.
        NativeAdBase.NativeComponentTag.tagView(nativeAdIcon, NativeAdBase.NativeComponentTag.AD_ICON);
        // Tagging tells the ad SDK which view holds which asset; the media view is not tagged here
        // because registerViewForInteraction already receives it.
        NativeAdBase.NativeComponentTag.tagView(nativeAdTitle, NativeAdBase.NativeComponentTag.AD_TITLE);
        NativeAdBase.NativeComponentTag.tagView(nativeAdBody, NativeAdBase.NativeComponentTag.AD_BODY);
        NativeAdBase.NativeComponentTag.tagView(nativeAdSocialContext, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
        NativeAdBase.NativeComponentTag.tagView(nativeAdCallToAction, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);


    }

    @Override
    public void onAdClicked(final Ad ad) {
        Log.e("onAdClicked------", "onAdClicked");
    }

    @Override
    public void onLoggingImpression(final Ad ad) {
    }

    /**
     * The order matters: activity first, then ad setup, then the extras that give FileName, and
     * only then shareDowCode, which reads FileName.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_detail_laacticity);

        // Must come before any call to getActivity(), because every lookup below goes through that
        // field.
        setActivity(this);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> onBackPressed());

        sharedPreferences = getSharedPreferences(pref_name, Context.MODE_PRIVATE);

        if (getActivity() != null) {
            // Saves the requested orientation and then locks it with SCREEN_ORIENTATION_NOSENSOR,
            // so turning the device does not rotate the player page.
            originalScreenOrientationFlag = getRequestedOrientation();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        }


        admobObjE = new AdHelper();

        nativeAdLayout = findViewById(R.id.native_ad_container);
        assert nativeAdLayout != null;
        // Hidden until onAdLoaded shows it, so nothing is drawn for the ad while it loads or when
        // it fails.
        nativeAdLayout.setVisibility(View.GONE);


        adChoicesContainer = findViewById(R.id.ad_choices_container);

        Context context = getActivity();
        assert context != null;
        SharedPreferences sharedPreferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        assert context != null;

        // Ads are requested only when getInstallerPackageName returns one of these two packages; a
        // null installer, as for a sideloaded install, makes request false.
        final List<String> validInstallers = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
        final String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());

        boolean request = installer != null && validInstallers.contains(installer);
        String fbnadIdSingle = null;

        if (request) {
            fbnadIdSingle = sharedPreferences.getString("fbnadIdSingle", null);
        }

        // Even when request is true, a missing "fbnadIdSingle" preference leaves nativeAd null,
        // and no ad is loaded.
        if (fbnadIdSingle != null) {
            nativeAd = new NativeAd(getActivity(), sharedPreferences.getString("fbnadIdSingle", null));
            // Passing this as the ad listener is what routes the load result to onAdLoaded or
            // onError above.
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(VideoDetailLAActicity.this).build());
        }

        Bundle mBundle = getIntent().getExtras();
        // The intent must carry extras; the "url" extra below feeds both the player and the later
        // download.
        assert mBundle != null;
        videoUrl = mBundle.getString("url");
        final Class<? extends VideoPlayerImpl> videoPlayerClass = VideoPlayerImpl.class;
        final JzvdStd jzVideo = findViewById(R.id.jz_video);
        // Sets the player's title to the app name, uses screen mode 0, and plays through the
        // VideoPlayerImpl engine class.
        jzVideo.setUp(videoUrl, getResources().getString(R.string.app_name), 0, videoPlayerClass);

        offline = mBundle.getBoolean("offline");
        // thumb, videoId and FileName are set only in this online branch; offline they keep the
        // values from their field initializers.
        if (!offline) {
            this.videoThumb = mBundle.getString("thumb");
            this.videoId = mBundle.getInt("videoId");

            final boolean isLandscape = mBundle.getBoolean("isLandscape");
            if (isLandscape) {
                this.FileName = new StringBuilder("Video_LA").append(videoId).append(".mp4").toString();
            } else {
                this.FileName = new StringBuilder("Video_PO").append(videoId).append(".mp4").toString();
            }
            final RequestManager requestManager = Glide.with(getActivity());
            final String videoThumb = this.videoThumb;
            final ImageView thumbImageView = jzVideo.posterImageView;
            // Glide loads the thumbnail into the player's poster image, which is shown until
            // playback starts.
            requestManager.load(videoThumb).into(thumbImageView);
        }

        // Must follow the FileName block, because shareDowCode checks whether a file with that
        // name is already on disk.
        shareDowCode(offline);
        // prefenrencUtils has to be set by this point, since both reads go through it.
        displayad = getPrefenrencUtils().getDisplayAd();
        whichAdFirst = getPrefenrencUtils().getWhichAdFirst();

        ImageView overlayAdView = findViewById(R.id.Image_overlayadview);
        if (overlayAdView != null) {
            // An empty click listener still makes the overlay clickable, so it swallows taps that
            // would otherwise reach the views beneath it.
            overlayAdView.setOnClickListener((View v) -> {
            });
        }

        showHideG();

    }

    /**
     * Loads the banner through AdHelper, using the same installer check as the native ad but the
     * "banner" preference key; when the check fails the id passed on is null.
     */
    public void showHideG() {
        if (admobObjE != null) {
            AppCompatActivity activity = getActivity();
            // Empty callback: closing the banner triggers nothing in this activity.
            AdCloseListener adCloseListener = new AdCloseListener() {
                @Override
                public void setAdmobCloseEvent() {
                }
            };
            Context context = getActivity();
            assert context != null;
            SharedPreferences sharedPreferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
            sharedPreferences.edit();
            assert context != null;

            final List<String> validInstallers = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
            final String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());

            boolean request = installer != null && validInstallers.contains(installer);
            String adId = null;

            if (request) {
                adId = sharedPreferences.getString("banner", null);
            }

            // Hands AdHelper the adView container and the overlay image, so the banner and the
            // overlay are laid out together.
            admobObjE.showBannerInContainer(activity, adCloseListener, adId, findViewById(R.id.adView), findViewById(R.id.Image_overlayadview));
        }
    }

    /**
     * Returns whatever setActivity stored; this is null before onCreate runs.
     */
    public AppCompatActivity getActivity() {
        return activity;
    }

    public AppPrefs getPrefenrencUtils() {
        return prefenrencUtils;
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    public AdHelper getAdmobObjE() {
        return admobObjE;
    }

    public boolean getOffline() {
        return offline;
    }

    public int getVideoId() {
        return videoId;
    }

    public String getVideoThumb() {
        return videoThumb;
    }

    public int getDisplayad() {
        return displayad;
    }

    public int getWhichAdFirst() {
        return whichAdFirst;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getFileName() {
        return FileName;
    }

    public com.google.android.gms.ads.AdView getMAdView() {
        return mAdView;
    }

    public void setAdmobObjE(AdHelper adHelper) {
        admobObjE = adHelper;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public void setVideoThumb(String videoThumb) {
        this.videoThumb = videoThumb;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setFileName(String fileName) {
        this.FileName = fileName;
    }


    public void setDisplayad(int displayad) {
        this.displayad = displayad;
    }

    public void setWhichAdFirst(int whichAdFirst) {
        this.whichAdFirst = whichAdFirst;
    }

    public void setActivity(AppCompatActivity appCompatActivity) {
        activity = appCompatActivity;
    }

    public void setPrefenrencUtils(AppPrefs appPrefs) {
        prefenrencUtils = appPrefs;
    }

    public void setSharedPreferences(SharedPreferences sharedPreference) {
        sharedPreferences = sharedPreference;
    }

    public void setMAdView(com.google.android.gms.ads.AdView iMAdView) {
        mAdView = iMAdView;
    }

    public void setPref_name(String pref_name) {
        this.pref_name = pref_name;
    }

    public String getPref_name() {
        return pref_name;
    }

    /**
     * Sends the toolbar home button through onBackPressed so that the player can handle it first;
     * the super call still runs after that.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        //noinspection ConstantConditions
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Downloads videoUrl into the ImageStorage directory under FileName with AndroidNetworking,
     * and switches the icons between download, progress and done.
     */
    private void startDownload() {
        String fileName = FileName;
        AppCompatActivity activity = getActivity();
        boolean fileExists = ImageStorage.fileExists(fileName, activity);
        String downloadTag = "downloadTest";
        // When the file already exists, it shows the done state, makes it unclickable and returns
        // without starting a request.
        if (fileExists) {
            ((CircleProgressBar) findViewById(R.id.video_prog)).setVisibility(View.GONE);
            ((ImageView) findViewById(R.id.img_done)).setVisibility(View.VISIBLE);
            ((ImageView) findViewById(R.id.img_dw)).setVisibility(View.GONE);
            ((ImageView) findViewById(R.id.img_done)).setClickable(false);
            return;
        }
        AppCompatActivity activity2 = getActivity();
        File directory = ImageStorage.getDirectory(activity2);


        // Saves to the ImageStorage directory with the name in FileName; the request is tagged
        // "downloadTest" and has MEDIUM priority.
        final ANRequest.DownloadBuilder downloadJobConfig = new ANRequest.DownloadBuilder<>(this.videoUrl, directory.getAbsolutePath(), this.FileName);
        downloadJobConfig.setTag(downloadTag);
        downloadJobConfig.setPriority(Priority.MEDIUM);

        final ANRequest downloadJob = new ANRequest<>(downloadJobConfig);

        // Each progress callback hides the download and done icons and shows the circular progress
        // bar.
        downloadJob.setDownloadProgressListener((downloadedBytesPerFile, totalBytesPerFile) -> {
            ((ImageView) VideoDetailLAActicity.this.findViewById(R.id.img_dw)).setVisibility(View.GONE);
            ((CircleProgressBar) VideoDetailLAActicity.this.findViewById(R.id.video_prog)).setVisibility(View.VISIBLE);
            ((ImageView) VideoDetailLAActicity.this.findViewById(R.id.img_done)).setVisibility(View.GONE);

            VideoDetailLAActicity.this.getActivity().runOnUiThread(() -> {
                // Both byte counts are whole numbers, so the percentage is truncated before it
                // becomes a float: 512 of 2048 bytes gives 51200/2048 = 25, and 1 of 3 gives 100/3
                // = 33.
                final float progress = downloadedBytesPerFile * 100 / totalBytesPerFile;
                ((CircleProgressBar) VideoDetailLAActicity.this.findViewById(R.id.video_prog)).setText(String.valueOf(Math.round(progress)));
                ((CircleProgressBar) VideoDetailLAActicity.this.findViewById(R.id.video_prog)).setProgress(progress);
            });
        });

        // Completion shows the done icon; an error gives the download icon back and says so.
        final DownloadListener downloadListener = new DownloadListener() {
            @Override
            public void onDownloadComplete() {
                ((CircleProgressBar) VideoDetailLAActicity.this.findViewById(R.id.video_prog)).setVisibility(View.GONE);
                ((ImageView) VideoDetailLAActicity.this.findViewById(R.id.img_done)).setVisibility(View.VISIBLE);
                ((ImageView) VideoDetailLAActicity.this.findViewById(R.id.img_dw)).setVisibility(View.GONE);
                ((ImageView) VideoDetailLAActicity.this.findViewById(R.id.img_done)).setClickable(false);
            }

            @Override
            public void onError(@NonNull final ANError anError) {
                ((CircleProgressBar) VideoDetailLAActicity.this.findViewById(R.id.video_prog)).setVisibility(View.GONE);
                ((ImageView) VideoDetailLAActicity.this.findViewById(R.id.img_dw)).setVisibility(View.VISIBLE);
                Toast.makeText(VideoDetailLAActicity.this, "Download failed", Toast.LENGTH_SHORT).show();
            }
        };


        // Starts the request; the listener above decides the final icon state.
        downloadJob.startDownload(downloadListener);
    }


    /**
     * Sets up the download, WhatsApp and share buttons. When isOffline is true, the download row
     * stays hidden and only the two share buttons are wired.
     */
    private void shareDowCode(boolean isOffline) {
        ((RelativeLayout) findViewById(R.id.rl_down)).setVisibility(View.GONE);
        // In online mode the row becomes visible again; the directory is then chosen the same way
        // the share methods rebuild it.
        if (!isOffline) {
            ((RelativeLayout) findViewById(R.id.rl_down)).setVisibility(View.VISIBLE);
            String fileName = FileName;
            AppCompatActivity activity = getActivity();
            File directory;
            // From Android Q on, the folder is the app-name directory inside the external media
            // dir; on older versions it is Movies/<app_name>. Either folder is created if it is
            // missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                directory = new File(ViewExtKt.getExternalMediaDir(activity), ViewExtKt.getAppName(activity));
                if (!directory.exists()) {
                    directory.mkdirs();
                }
            } else {
                directory = new File(new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)).append('/').append(activity.getString(R.string.app_name)).toString());
                if (!directory.exists()) {
                    directory.mkdirs();
                }
            }
            // The starting icons follow what is on disk: a saved file shows the done icon and
            // cannot be tapped, and otherwise the download icon is shown and clickable.
            if (new File(directory, fileName).exists()) {
                ((CircleProgressBar) findViewById(R.id.video_prog)).setVisibility(View.GONE);
                ((ImageView) findViewById(R.id.img_dw)).setVisibility(View.GONE);
                ((ImageView) findViewById(R.id.img_done)).setVisibility(View.VISIBLE);
                ((ImageView) findViewById(R.id.img_done)).setClickable(false);
            } else {
                ((CircleProgressBar) findViewById(R.id.video_prog)).setVisibility(View.GONE);
                ((ImageView) findViewById(R.id.img_dw)).setVisibility(View.VISIBLE);
                ((ImageView) findViewById(R.id.img_done)).setVisibility(View.GONE);
                ((ImageView) findViewById(R.id.img_dw)).setClickable(true);
            }
            ((RelativeLayout) findViewById(R.id.rl_down)).setOnClickListener(view -> {
                // A result of 0 means the permission is granted; otherwise the request goes out
                // with code 1 and the tap ends, so startDownload runs only on a tap made while the
                // permission is held.
                if (androidx.core.content.ContextCompat.checkSelfPermission(VideoDetailLAActicity.this.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    String[] strArr = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                    int i = 1;
                    androidx.core.app.ActivityCompat.requestPermissions(VideoDetailLAActicity.this.getActivity(), strArr, i);
                    return;
                }
                VideoDetailLAActicity.this.startDownload();

            });
        }
        ((RelativeLayout) findViewById(R.id.rl_whats)).setOnClickListener(view -> {
            VideoDetailLAActicity.this.sharemsg();
        });
        ((RelativeLayout) findViewById(R.id.rl_share)).setOnClickListener(view -> {
            VideoDetailLAActicity.this.shareAll();
        });
    }

    /**
     * Shares the video with a plain ACTION_SEND intent, sending text made of the header string,
     * the "sharingurl" preference and the footer string, separated by blank lines.
     */
    public void shareAll() {
        Uri uriForFile;
        Activity activity = getActivity();
        String shareHeader = activity.getString(R.string.download_app_status_daily) + "\n";
        Activity activity2 = getActivity();
        String shareFooter = activity2.getString(R.string.download_app_status_daily_add) + "\n";
        Context context = getActivity();
        SharedPreferences sharedPreferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        File file = null;
        String sharingUrl = sharedPreferences.getString("sharingurl", "");
        String buildShareText = new StringBuilder().append(shareHeader).append(" \n\n").append(sharingUrl).append("\n\n").append(shareFooter).toString();
        // Offline, videoUrl is itself the path; online, the path is rebuilt from FileName in the
        // same folder that shareDowCode checks.
        if (offline) {
            file = new File(videoUrl);

        } else {
            String FileName = this.FileName;
            AppCompatActivity activity3 = getActivity();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                File directory = ViewExtKt.getExternalMediaDir(activity3);
                File fullPath = new File(directory, ViewExtKt.getAppName(activity3));
                if (!fullPath.exists()) {
                    fullPath.mkdirs();
                }
                file = new File(fullPath, FileName);
            } else {
                String fullPath2 = new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)).append('/').append(activity3.getString(R.string.app_name)).toString();
                File pdfDirectory = new File(fullPath2);
                if (!pdfDirectory.exists()) {
                    pdfDirectory.mkdirs();
                }
                file = new File(fullPath2, FileName);
            }

        }

        // The URI comes from a FileProvider whose authority is packageName + ".provider", and a
        // matching provider declaration is needed for it; the intent is started directly, without
        // a chooser.
        if (file.exists()) {
            uriForFile = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", file);
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.setType("video/*");
            intent.putExtra("android.intent.extra.TEXT", buildShareText);
            intent.putExtra("android.intent.extra.TITLE", getActivity().getResources().getString(R.string.app_name));
            intent.putExtra("android.intent.extra.STREAM", uriForFile);
            getActivity().startActivity(intent);
            return;
        }
        // When the file is not on disk yet, a dialog asks the user to download it first.
        showAlert_Dialog(getActivity(), getActivity().getResources().getString(R.string.app_name), getString(R.string.pls_download_vdo), Boolean.FALSE);
    }


    /**
     * Works like shareAll but targets WhatsApp: with no launch intent for that package, it shows
     * an alert and returns before resolving any file.
     */
    public void sharemsg() {
        Uri uriForFile;
        String shareHeader = getActivity().getString(R.string.download_app_status_daily) + "\n";
        Activity activity = getActivity();
        String shareFooter = activity.getString(R.string.download_app_status_daily_add) + "\n";
        Context context = getActivity();
        SharedPreferences sharedPreferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        File file = null;
        String sharingUrl = sharedPreferences.getString("sharingurl", "");
        String buildShareText = new StringBuilder().append(shareHeader).append(" \n\n").append(sharingUrl).append("\n\n").append(shareFooter).toString();
        Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage("com.whatsapp");
        if (intent == null) {
            AppCompatActivity activity2 = getActivity();
            String title = getResources().getString(R.string.app_name);
            String message = getString(R.string.whats_doesnt_install);
            showAlert_Dialog(activity2, title, message, Boolean.FALSE);
            return;
        }

        if (offline) {
            file = new File(videoUrl);

        } else {

            String FileName = this.FileName;
            AppCompatActivity activity3 = getActivity();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                File directory = ViewExtKt.getExternalMediaDir(activity3);
                File fullPath = new File(directory, ViewExtKt.getAppName(activity3));
                if (!fullPath.exists()) {
                    fullPath.mkdirs();
                }
                file = new File(fullPath, FileName);
            } else {
                String fullPath2 = new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)).append('/').append(activity3.getString(R.string.app_name)).toString();
                File pdfDirectory = new File(fullPath2);
                if (!pdfDirectory.exists()) {
                    pdfDirectory.mkdirs();
                }
                file = new File(fullPath2, FileName);
            }
        }
        if (file.exists()) {
            uriForFile = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", file);
            Intent shareIntent = new Intent();
            shareIntent.setAction("android.intent.action.SEND");
            // setPackage makes only WhatsApp receive the send intent, instead of offering every
            // app that can share video.
            shareIntent.setPackage("com.whatsapp");
            shareIntent.setType("video/*");
            shareIntent.putExtra("android.intent.extra.TEXT", buildShareText);
            shareIntent.putExtra("android.intent.extra.TITLE", getResources().getString(R.string.app_name));
            shareIntent.putExtra("android.intent.extra.STREAM", uriForFile);
            getActivity().startActivity(shareIntent);
            return;
        }
        // When the file is missing, the same kind of dialog is shown, with the
        // pls_download_bfor_sare message.
        AppCompatActivity activity4 = getActivity();
        String title = getResources().getString(R.string.app_name);
        String message = getString(R.string.pls_download_bfor_sare);
        showAlert_Dialog(activity4, title, message, Boolean.FALSE);

    }


    /**
     * Builds a CommonDialog on getActivity() rather than on the context argument; only the
     * positive button dismisses it.
     */
    public void showAlert_Dialog(Context context, String title, String information, Boolean cancelable) {
        AppCompatActivity activity = getActivity();
        final CommonDialog dialog = new CommonDialog(activity, title, information, null, null, true,
                false, false, 0xc0);
        // The feature is requested before show().
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touching outside the dialog does not close it.
        dialog.setCanceledOnTouchOutside(false);

        dialog.listener = new CommonDialog.CommonDialogListener() {
            @Override
            public void onPositiveButtonClick() {
                dialog.dismiss();
            }

            // The negative button does nothing, so the dialog stays open.
            @Override
            public void onNegativeButtonClick() {

            }
        };
        Window window = dialog.getWindow();
        // A transparent window background means only the dialog's own layout is drawn, with no
        // default frame behind it.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Activity activity2 = getActivity();
        // The dialog is not shown while the activity is finishing, since its window would be going
        // away.
        if (!activity2.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases every Jzvd player whenever the activity is paused, so playback does not go on
        // in the background.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress() returns true, the back press stops here and the activity stays open.
        if (Jzvd.backPress()) return;
        super.onBackPressed();
    }
}
