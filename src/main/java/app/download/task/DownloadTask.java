/*
 * Turns a link into a video address through a remote form-post service, then starts the file
 * download. The constructor shows a progress dialog right away. execute must get the link as its
 * first argument, and doInBackground posts it as the "url" field on a worker thread and returns
 * the raw response text. onPostExecute runs on the main thread and reads "videourl" from that
 * JSON. It builds a timestamped .mp4 name, passes both to FileDownloader.startDownload with the
 * target folder path, hides the dialog, shows a success toast and gives the returned id to
 * DownloadCallback. A network or parse failure hides the dialog and shows an error toast instead.
 */
package app.download.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.Window;

import com.tktk.tokvdo.R;

import ads.nativeview.ImageStorage;
import app.browse.source.FileDownloader;
import app.callback.DownloadCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import es.dmoral.toasty.Toasty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;
import org.json.JSONObject;

/**
 * Raw AsyncTask, so parameters and results are Object and get cast: the first parameter must be
 * the link String, and the result is the response String or null.
 */
public final class DownloadTask extends AsyncTask {
    /**
     * Shown in the constructor and hidden on each finishing path: a network failure in
     * doInBackground, and both the success and the catch branches of onPostExecute.
     */
    public ProgressDialog progressDialog;
    /**
     * Used only after startDownload succeeds. If it is null, the check in onPostExecute throws and
     * the catch shows the error toast, even though the download was already started.
     */
    public DownloadCallback callback;
    /**
     * Always the same Activity as activity. It serves the dialog, the toasts and the resource
     * lookups, while activity goes to FileDownloader.
     */
    public Activity hostActivity;
    public final Activity activity;

    /**
     * Creates and shows a dialog, so call it on the main thread; the dialog is visible before
     * execute is called.
     */
    public DownloadTask(Activity activity, DownloadCallback callback) {
        super();
        Intrinsics.checkNotNullParameter(activity, "c");
        this.activity = activity;
        this.callback = callback;
        (new FileDownloader(activity)).prepare();
        this.hostActivity = this.activity;
        this.progressDialog = new ProgressDialog(this.hostActivity);
        this.progressDialog.show();
        // Calling setContentView after show swaps the dialog's content for the app's own progress
        // layout.
        this.progressDialog.setContentView(R.layout.progress_dialog);
        Window window = this.progressDialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawableResource(17170445);
    }

    @Override
    public Object doInBackground(Object[] strings) {
        Object[] args = strings;
        Intrinsics.checkNotNullParameter(args, "strings");
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Each timeout is 1000 seconds, about 16.7 minutes, so a stalled server keeps the dialog
        // showing that long.
        clientBuilder.connectTimeout(1000L, unit);
        clientBuilder.writeTimeout(1000L, unit);
        clientBuilder.readTimeout(1000L, unit);
        OkHttpClient client = clientBuilder.build();
        // args[0] must be a String. No argument gives ArrayIndexOutOfBoundsException, another type
        // gives ClassCastException, and neither is caught here.
        String input = (String)args[0];
        Intrinsics.checkNotNull(input);
        // Line breaks are removed so the link goes out as one value; for example "abc\ndef" is
        // sent as "abcdef".
        input = StringsKt.replace(input, "\n", "", false);
        String value = input;
        String name = "url";
        // The link is sent as the form field url in an application/x-www-form-urlencoded POST.
        FormBody reqBody = new FormBody.Builder().add(name, value).build();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url("http://downloader-service.example/MXTakatak-service.php");
        requestBuilder.post(reqBody);
        Request request = requestBuilder.build();
        String result = null;

        try {
            // execute blocks this worker thread until the response arrives, and string() reads the
            // whole body. The status code is not checked, so an error page's text is still
            // returned and fails JSON parsing later.
            ResponseBody body = client.newCall(request).execute().body();
            Intrinsics.checkNotNull(body);
            result = body.string();
        } catch (IOException e) {
            e.printStackTrace();
            Activity errorHost = this.hostActivity;
            Intrinsics.checkNotNull(errorHost);
            // The dialog and the toast may only be touched on the main thread.
            errorHost.runOnUiThread(() -> {
                this.progressDialog.hide();
                Activity host = this.hostActivity;
                Intrinsics.checkNotNull(host);
                Activity resourceHost = this.hostActivity;
                Intrinsics.checkNotNull(resourceHost);
                String message = resourceHost.getResources().getString(R.string.EnabletoDownload);
                Toasty.error(host, message, 0, true).show();
            });
        }

        return result;
    }

    @Override
    public void onPostExecute(Object url) {
        String response = (String)url;

        try {
            JSONObject jObject = new JSONObject(response);
            // getString throws JSONException when the response has no videourl key, which also
            // lands in the catch.
            String vid_url = jObject.getString("videourl");
            Activity host = this.hostActivity;
            Intrinsics.checkNotNull(host);
            // The file name is this string resource, then the current time in milliseconds, then
            // ".mp4"; for example, a resource value S and a clock of 1234 give S1234.mp4.
            String vid_lable = host.getResources().getString(R.string.MXTakatak_Suffix);
            long timeMillis = System.currentTimeMillis();
            Activity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "activity");
            // Only the MXTakatak folder path is used below.
            (new StringBuilder()).append('/').append("VideoDownloader").append("/Facebook/").toString();
            (new StringBuilder()).append('/').append("VideoDownloader").append("/Insta/").toString();
            (new StringBuilder()).append('/').append("VideoDownloader").append("/Likee/").toString();
            (new StringBuilder()).append('/').append("VideoDownloader").append("/Roposo/").toString();
            (new StringBuilder()).append('/').append("VideoDownloader").append("/ShareChat/").toString();
            (new StringBuilder()).append('/').append("VideoDownloader").append("/TikTok/").toString();
            (new StringBuilder()).append('/').append("VideoDownloader").append("/Twitter/").toString();
            (new StringBuilder()).append('/').append("VideoDownloader").append("/GDrive/").toString();
            (new StringBuilder()).append('/').append("VideoDownloader").append("/dailymotion/").toString();
            (new StringBuilder()).append('/').append("VideoDownloader").append("/vimeo/").toString();
            (new StringBuilder()).append('/').append("VideoDownloader").append("/chingari/").toString();
            (new StringBuilder()).append('/').append("VideoDownloader").append("/Rizzle/").toString();
            (new StringBuilder()).append('/').append("VideoDownloader").append("/Josh/").toString();
            (new StringBuilder()).append('/').append("VideoDownloader").append("/Zili/").toString();
            (new StringBuilder()).append('/').append("VideoDownloader").append("/Mitron/").toString();
            (new StringBuilder()).append('/').append("VideoDownloader").append("/Trell/").toString();
            (new StringBuilder()).append('/').append("VideoDownloader").append("/Dubsmash/").toString();
            (new StringBuilder()).append('/').append("VideoDownloader").append("/Triller/").toString();
            (new StringBuilder()).append('/').append("VideoDownloader").append("/BoloIndya/").toString();
            (new StringBuilder()).append('/').append("VideoDownloader").append("/Hind/").toString();
            (new StringBuilder()).append('/').append("VideoDownloader").append("/IFUNNY/").toString();
            (new StringBuilder()).append('/').append("VideoDownloader").append("/Mediafire/").toString();
            (new StringBuilder()).append('/').append("VideoDownloader").append("/OKRU/").toString();
            (new StringBuilder()).append('/').append("VideoDownloader").append("/VK/").toString();
            (new StringBuilder()).append('/').append("VideoDownloader").append("/SolidFiles/").toString();
            (new StringBuilder()).append('/').append("VideoDownloader").append("/Vidoza/").toString();
            (new StringBuilder()).append('/').append("VideoDownloader").append("/SendVid/").toString();
            (new StringBuilder()).append('/').append("VideoDownloader").append("/Bittube/").toString();
            (new StringBuilder()).append('/').append("VideoDownloader").append("/SnackVideo/").toString();
            (new StringBuilder()).append('/').append("VideoDownloader").append("/Funimate/").toString();
            (new StringBuilder()).append('/').append("VideoDownloader").append("/Byte/").toString();
            // The relative folder passed to startDownload: "/VideoDownloader/", then this folder
            // segment, then "/".
            String getmxavalue = (new StringBuilder()).append('/').append("VideoDownloader").append("/MXTakatak/").toString();
            (new StringBuilder()).append('/').append("VideoDownloader").append("/FAIRTOK/").toString();
            (new StringBuilder()).append('/').append("VideoDownloader").append("/raask/").toString();
            (new StringBuilder()).append('/').append("VideoDownloader").append("/OJOO/").toString();
            (new StringBuilder()).append('/').append("VideoDownloader").append("/IMGUR/").toString();
            (new StringBuilder()).append('/').append("VideoDownloader").append("/TUMBLR/").toString();
            (new StringBuilder()).append('/').append("VideoDownloader").append("/IMDB/").toString();
            (new StringBuilder()).append('/').append("VideoDownloader").append("/Pinterest/").toString();
            (new StringBuilder()).append('/').append("VideoDownloader").append("/Flickr/").toString();
            (new StringBuilder()).append('/').append("VideoDownloader").append("/MOJ/").toString();
            File folder = new File((new StringBuilder()).append(ImageStorage.getDirectoryPath(activity)).append(Intrinsics.stringPlus("VideoDownloader", "/Facebook")).toString());
            folder = new File((new StringBuilder()).append(ImageStorage.getDirectoryPath(activity)).append(Intrinsics.stringPlus("VideoDownloader", "/Insta")).toString());
            folder = new File((new StringBuilder()).append(ImageStorage.getDirectoryPath(activity)).append(Intrinsics.stringPlus("VideoDownloader", "/TikTok")).toString());
            folder = new File((new StringBuilder()).append(ImageStorage.getDirectoryPath(activity)).append(Intrinsics.stringPlus("VideoDownloader", "/Twitter")).toString());
            folder = new File((new StringBuilder()).append(ImageStorage.getDirectoryPath(activity)).append(Intrinsics.stringPlus("VideoDownloader", "/Whatsapp")).toString());
            folder = new File((new StringBuilder()).append(ImageStorage.getDirectoryPath(activity)).append(Intrinsics.stringPlus("VideoDownloader", "/Likee")).toString());
            folder = new File((new StringBuilder()).append(ImageStorage.getDirectoryPath(activity)).append(Intrinsics.stringPlus("VideoDownloader", "/ShareChat")).toString());
            folder = new File((new StringBuilder()).append(ImageStorage.getDirectoryPath(activity)).append(Intrinsics.stringPlus("VideoDownloader", "/Roposo")).toString());
            folder = new File((new StringBuilder()).append(ImageStorage.getDirectoryPath(activity)).append(Intrinsics.stringPlus("VideoDownloader", "/GDrive")).toString());
            folder = new File((new StringBuilder()).append(ImageStorage.getDirectoryPath(activity)).append(Intrinsics.stringPlus("VideoDownloader", "/dailymotion")).toString());
            folder = new File((new StringBuilder()).append(ImageStorage.getDirectoryPath(activity)).append(Intrinsics.stringPlus("VideoDownloader", "/vimeo")).toString());
            folder = new File((new StringBuilder()).append(ImageStorage.getDirectoryPath(activity)).append(Intrinsics.stringPlus("VideoDownloader", "/chingari")).toString());
            folder = new File((new StringBuilder()).append(ImageStorage.getDirectoryPath(activity)).append(Intrinsics.stringPlus("VideoDownloader", "/rizzle")).toString());
            folder = new File((new StringBuilder()).append(ImageStorage.getDirectoryPath(activity)).append(Intrinsics.stringPlus("VideoDownloader", "/Josh")).toString());
            folder = new File((new StringBuilder()).append(ImageStorage.getDirectoryPath(activity)).append(Intrinsics.stringPlus("VideoDownloader", "/Zili")).toString());
            folder = new File((new StringBuilder()).append(ImageStorage.getDirectoryPath(activity)).append(Intrinsics.stringPlus("VideoDownloader", "/Mitron")).toString());
            folder = new File((new StringBuilder()).append(ImageStorage.getDirectoryPath(activity)).append(Intrinsics.stringPlus("VideoDownloader", "/Trell")).toString());
            folder = new File((new StringBuilder()).append(ImageStorage.getDirectoryPath(activity)).append(Intrinsics.stringPlus("VideoDownloader", "/Dubsmash")).toString());
            folder = new File((new StringBuilder()).append(ImageStorage.getDirectoryPath(activity)).append(Intrinsics.stringPlus("VideoDownloader", "/Triller")).toString());
            folder = new File((new StringBuilder()).append(ImageStorage.getDirectoryPath(activity)).append(Intrinsics.stringPlus("VideoDownloader", "/BoloIndya")).toString());
            folder = new File((new StringBuilder()).append(ImageStorage.getDirectoryPath(activity)).append(Intrinsics.stringPlus("VideoDownloader", "/Hind")).toString());
            folder = new File((new StringBuilder()).append(ImageStorage.getDirectoryPath(activity)).append(Intrinsics.stringPlus("VideoDownloader", "/IFUNNY")).toString());
            folder = new File((new StringBuilder()).append(ImageStorage.getDirectoryPath(activity)).append(Intrinsics.stringPlus("VideoDownloader", "/Mediafire")).toString());
            folder = new File((new StringBuilder()).append(ImageStorage.getDirectoryPath(activity)).append(Intrinsics.stringPlus("VideoDownloader", "/OKRU")).toString());
            folder = new File((new StringBuilder()).append(ImageStorage.getDirectoryPath(activity)).append(Intrinsics.stringPlus("VideoDownloader", "/VK")).toString());
            folder = new File((new StringBuilder()).append(ImageStorage.getDirectoryPath(activity)).append(Intrinsics.stringPlus("VideoDownloader", "/SolidFiles")).toString());
            folder = new File((new StringBuilder()).append(ImageStorage.getDirectoryPath(activity)).append(Intrinsics.stringPlus("VideoDownloader", "/Vidoza")).toString());
            folder = new File((new StringBuilder()).append(ImageStorage.getDirectoryPath(activity)).append(Intrinsics.stringPlus("VideoDownloader", "/SendVid")).toString());
            folder = new File((new StringBuilder()).append(ImageStorage.getDirectoryPath(activity)).append(Intrinsics.stringPlus("VideoDownloader", "/Bittube")).toString());
            folder = new File((new StringBuilder()).append(ImageStorage.getDirectoryPath(activity)).append(Intrinsics.stringPlus("VideoDownloader", "/SnackVideo")).toString());
            folder = new File((new StringBuilder()).append(ImageStorage.getDirectoryPath(activity)).append(Intrinsics.stringPlus("VideoDownloader", "/Funimate")).toString());
            folder = new File((new StringBuilder()).append(ImageStorage.getDirectoryPath(activity)).append(Intrinsics.stringPlus("VideoDownloader", "/Byte")).toString());
            folder = new File((new StringBuilder()).append(ImageStorage.getDirectoryPath(activity)).append(Intrinsics.stringPlus("VideoDownloader", "/MXTakatak")).toString());
            folder = new File((new StringBuilder()).append(ImageStorage.getDirectoryPath(activity)).append(Intrinsics.stringPlus("VideoDownloader", "/FAIRTOK")).toString());
            folder = new File((new StringBuilder()).append(ImageStorage.getDirectoryPath(activity)).append(Intrinsics.stringPlus("VideoDownloader", "/raask")).toString());
            folder = new File((new StringBuilder()).append(ImageStorage.getDirectoryPath(activity)).append(Intrinsics.stringPlus("VideoDownloader", "/OJOO")).toString());
            folder = new File((new StringBuilder()).append(ImageStorage.getDirectoryPath(activity)).append(Intrinsics.stringPlus("VideoDownloader", "/IMGUR")).toString());
            folder = new File((new StringBuilder()).append(ImageStorage.getDirectoryPath(activity)).append(Intrinsics.stringPlus("VideoDownloader", "/TUMBLR")).toString());
            folder = new File((new StringBuilder()).append(ImageStorage.getDirectoryPath(activity)).append(Intrinsics.stringPlus("VideoDownloader", "/IMDB")).toString());
            folder = new File((new StringBuilder()).append(ImageStorage.getDirectoryPath(activity)).append(Intrinsics.stringPlus("VideoDownloader", "/Pinterest")).toString());
            folder = new File((new StringBuilder()).append(ImageStorage.getDirectoryPath(activity)).append(Intrinsics.stringPlus("VideoDownloader", "/Flickr")).toString());
            folder = new File((new StringBuilder()).append(ImageStorage.getDirectoryPath(activity)).append(Intrinsics.stringPlus("VideoDownloader", "/MOJ")).toString());

            // startDownload gets the resolved address, the relative folder, the host activity and
            // the generated name. The id it returns is what the callback receives.
            long downloadId = (new FileDownloader(this.activity)).startDownload(vid_url, getmxavalue, this.hostActivity, vid_lable + timeMillis + ".mp4");
            ProgressDialog dialog = this.progressDialog;
            dialog.hide();
            Activity local = this.hostActivity;
            Intrinsics.checkNotNull(local);
            Activity resourceHost = this.hostActivity;
            Intrinsics.checkNotNull(resourceHost);
            String message = resourceHost.getResources().getString(R.string.downloadstarted);
            // A duration of 0 is Toast.LENGTH_SHORT, and the final true shows Toasty's icon.
            Toasty.success(local, message, 0, true).show();
            DownloadCallback downloadCallback = this.callback;
            Intrinsics.checkNotNull(downloadCallback);
            downloadCallback.onDownloaded(downloadId);
        } catch (Exception e) {
            e.printStackTrace();
            this.progressDialog.hide();
            // A null response was already reported in doInBackground.
            if (response != null) {
                Activity host = this.hostActivity;
                Intrinsics.checkNotNull(host);
                String message = host.getResources().getString(R.string.EnabletoDownload);
                Toasty.error(host, message, 0, true).show();
            }
        }
    }
}
