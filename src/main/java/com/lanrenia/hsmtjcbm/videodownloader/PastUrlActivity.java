package com.lanrenia.hsmtjcbm.videodownloader;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrenia.hsmtjcbm.videodownloader.Models.SaveDataModel;
import com.tktk.tokvdo.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads2.AdsGlobalClass;
import app.browse.BackPressListener;
import app.browse.ClipboardUrlChecker;
import app.browse.GalleryOpenClickListener;
import app.browse.ReloadRunnable;
import app.browse.ServiceLinkClickListener;
import app.browse.ServiceLinkSpan;
import app.browse.source.FileDownloader;
import app.browse.source.MediaItem2;
import app.callback.DownloadCallback;
import app.download.task.DownloadTask;
import app.download.task.ImgurVideoDownloadTask;
import app.download.task.InstagramReelsTask;
import app.download.task.LikeeDownloadTask;
import app.download.task.MediaDownloadTask;
import app.download.task.PageLoadTask;
import app.download.task.SourceDownloadTask;
import app.download.task.TweetVideoTask;
import app.download.task.VideoDownloadTask;
import app.download.task.VideoDownloadTask10;
import app.download.task.VideoDownloadTask2;
import app.download.task.VideoDownloadTask3;
import app.download.task.VideoDownloadTask6;
import app.download.task.VideoDownloadTask7;
import app.download.task.VideoDownloadTask8;
import app.download.task.VideoDownloadTask9;
import app.download.task.VideoFetchTask2;
import app.download.task.VideoLoadTask;
import app.download.task.VideoPageLoader;
import app.download.task.VideoUrlFetchTask;
import dagger.hilt.android.AndroidEntryPoint;
import es.dmoral.toasty.Toasty;

/**
 * Link downloader for one service (extra "SERVICEENUM", from AppListActivity): the user pastes a
 * link of that service, the matching download task reads the page and queues the file into the
 * service's folder; after a download (and an interstitial) the service's gallery opens.
 */
@AndroidEntryPoint
public class PastUrlActivity extends Hilt_PastUrlActivity implements DownloadCallback {
    public static int STATE;

    public Activity hostActivity;
    public AdsGlobalClass adsGlobal;
    public AdsGlobalClass adsGlobalClass;
    public MediaItem2 serviceEnum;
    public MediaItem2 serviceItem;
    public boolean adPending;
    public boolean adShowing;

    private EditText urlEditText;
    private SaveDataModel saveDataModel;
    private final List<File> files = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p67_activity_past_url);
        hostActivity = this;
        adsGlobal = new AdsGlobalClass();
        adsGlobalClass = adsGlobal;
        Object service = getIntent().getSerializableExtra("SERVICEENUM");
        serviceEnum = service instanceof MediaItem2 ? (MediaItem2) service : MediaItem2.FACEBOOK;
        serviceItem = serviceEnum;
        saveDataModel = new FileDownloader(this).getSaveDataModel(serviceEnum, this);
        urlEditText = findViewById(R.id.et_past_url);
        ((TextView) findViewById(R.id.tv_past_url_title)).setText(serviceEnum.name());

        findViewById(R.id.im_past_url_back).setOnClickListener(new BackPressListener(this));
        findViewById(R.id.im_past_url_gallery).setOnClickListener(new GalleryOpenClickListener(this));
        findViewById(R.id.btn_past_url_paste).setOnClickListener(v -> new Handler(Looper.getMainLooper())
                .post(new ClipboardUrlChecker((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE), this)));
        findViewById(R.id.btn_past_url_download).setOnClickListener(v -> startDownload());

        TextView openApp = findViewById(R.id.tv_past_url_open_app);
        SpannableString text = new SpannableString(openApp.getText());
        text.setSpan(new ServiceLinkSpan(this), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        openApp.setText(text);
        openApp.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.tv_past_url_title).setOnClickListener(new ServiceLinkClickListener(this));
        refreshList();
    }

    /** Starts the download task that reads pages of the selected service. */
    public void startDownload() {
        String url = urlEditText.getText().toString().trim();
        if (url.isEmpty() || !(url.startsWith("http://") || url.startsWith("https://"))) {
            Toasty.error(this, getResources().getString(R.string.enterValidUrl), 0, true).show();
            return;
        }
        switch (serviceEnum) {
            case TWITTER: new TweetVideoTask(this, this).execute(url); break;
            case LIKEE: new LikeeDownloadTask(this, this).execute(url); break;
            case INSTAGRAM: new InstagramReelsTask(this, this).execute(url); break;
            case IFUNNY: new MediaDownloadTask(this, this).execute(url); break;
            case RAASK: new SourceDownloadTask(this, this).execute(url); break;
            case Pinterest: new VideoDownloadTask2(this, this).execute(url); break;
            case SHARECHAT: new VideoDownloadTask3(this, this).execute(url); break;
            case Triller: new VideoDownloadTask6(this, this).execute(url); break;
            case TUMBLR: new VideoDownloadTask7(this, this).execute(url); break;
            case FUNIMATE: new VideoDownloadTask8(this, this).execute(url); break;
            case HIND: new VideoDownloadTask9(this, this).execute(url); break;
            case IMGUR: new ImgurVideoDownloadTask(this, this).execute(url); break;
            case MXTAKATAK: new DownloadTask(this, this).execute(url); break;
            case Flickr: new PageLoadTask(this, this, this).execute(url); break;
            case ZILI: new VideoDownloadTask10(this, this, this).execute(url); break;
            case IMDB: new VideoLoadTask(this, this, this).execute(url); break;
            case OJOO: new VideoDownloadTask(this, this, this).execute(url); break;
            case MITRON: new VideoUrlFetchTask(this, this).execute(url); break;
            case FACEBOOK: new VideoPageLoader(this, this, this).execute(url); break;
            default: new VideoFetchTask2(this, this).execute(url); break;
        }
    }

    /** A download was queued: after the interstitial the gallery of this service opens. */
    @Override
    public void onDownloaded(long downloadId) {
        urlEditText.setText("");
        refreshList();
        adPending = true;
        new Handler(Looper.getMainLooper()).post(new ReloadRunnable(this));
    }

    public void onUrlMismatch() {
        Toasty.error(this, getResources().getString(R.string.url_not_valid), 0, true).show();
    }

    /** Re-reads the files already downloaded for this service. */
    public void refreshList() {
        files.clear();
        File[] list = saveDataModel.getRootDirectory().listFiles();
        if (list != null) {
            files.addAll(Arrays.asList(list));
        }
    }

    /** Shows the interstitial; when it is over the screen starts again (ReloadRunnable/AdCallback). */
    public void reloadData() {
        new Handler(Looper.getMainLooper()).post(new ReloadRunnable(this));
    }

    public String getFilePath(int position) {
        return files.get(position).getAbsolutePath();
    }

    public EditText getUrlEditText() {
        return urlEditText;
    }

    public SaveDataModel getSaveDataModel() {
        return saveDataModel;
    }

    public SaveDataModel getServiceModel() {
        return saveDataModel;
    }

    public SaveDataModel getServicesModel() {
        return saveDataModel;
    }

    public Activity getHostActivity() {
        return hostActivity;
    }
}
