/*
 * Looks up a Likee video through the likeedownloader.com results page and starts downloading its
 * no-watermark file. doInBackground posts the user's link as the form field "id" and keeps the
 * parsed reply in the inherited document field. onPostExecute takes the href of the last
 * "a.without_watermark" anchor, stores it as the media URL, and hands it to FileDownloader with
 * the Likee folder and a timestamped .mp4 name. It then hides the progress dialog, shows a success
 * toast and passes the download id to the callback. Every failure path in onPostExecute ends in
 * showDownloadError.
 */
package app.download.task;

import es.dmoral.toasty.Toasty;

import kotlin.text.StringsKt;

import android.app.Activity;
import android.widget.Toast;

import com.tktk.tokvdo.R;

import ads.nativeview.ImageStorage;
import app.browse.source.FileDownloader;
import app.callback.DownloadCallback;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;

/**
 * Download task for one site. It keeps the same Activity in two places: the local activity field
 * feeds ImageStorage and FileDownloader, and the inherited hostActivity supplies string resources
 * and the toast context.
 */
public final class LikeeDownloadTask extends BaseDownloadTask {
    /**
     * Set only by the constructor. It is public and final, so it always refers to the Activity
     * given at construction.
     */
    public final Activity activity;

    /**
     * The same Activity goes to the base constructor and into the activity field, so both code
     * paths in onPostExecute see that one instance.
     */
    public LikeeDownloadTask(Activity c, DownloadCallback callback) {
        super(c, callback);
        this.activity = c;
    }

    /**
     * Turns the fetched results page into a started download. A null doc makes
     * Intrinsics.checkNotNull throw a NullPointerException, which the catch at the end turns into
     * showDownloadError.
     */
    @Override
    public void onPostExecute(org.jsoup.nodes.Document doc) {
        try {
            Intrinsics.checkNotNull(doc);
            // jsoup's Elements.last() returns null when no anchor matches, so a page without the
            // link throws on attr and lands in the catch. When several anchors match, only the
            // last one's href is used. attr gives "" when the anchor has no href.
            String download_url = doc.select("a.without_watermark").last().attr("href");
            // The empty and null checks below read mediaUrl back, so they test whatever
            // setMediaUrl stored, not download_url directly.
            this.setMediaUrl(download_url);
            // An empty href skips the whole download block and falls through to showDownloadError
            // after the if.
            if (!Intrinsics.areEqual(this.mediaUrl, "")) {
                Activity host = this.hostActivity;
                // A null hostActivity throws here, before any folder or download work, and the
                // catch reports it as a download error.
                Intrinsics.checkNotNull(host);
                // The suffix string resource forms the start of the file name. With timestamp
                // 1234567890123 the name becomes suffix + "1234567890123" + ".mp4".
                String suffix = host.getResources().getString(R.string.Likee_Suffix);
                // Milliseconds since the epoch, so two downloads started in the same millisecond
                // would get the same file name.
                long timestamp = System.currentTimeMillis();
                String url = this.mediaUrl;
                // A null mediaUrl also skips the download block and reaches showDownloadError.
                if (url != null) {
                    Activity activity = this.activity;

                    // Folder paths for every supported site are built here; only the Likee one is used.
                    StringBuilder builder = new StringBuilder();
                    // Each chain produces a string of the form /VideoDownloader/<Site>/. For
                    // example, this one yields "/VideoDownloader/Facebook/". builder is replaced
                    // by a new StringBuilder before every chain, so no chain appends onto a
                    // previous one.
                    builder.append('/')
                            .append("VideoDownloader")
                            .append("/Facebook/")
                            .toString();


                    builder = new StringBuilder();
                    builder.append('/')
                            .append("VideoDownloader")
                            .append("/Insta/")
                            .toString();


                    builder = new StringBuilder();
                    // The only path kept: "/VideoDownloader/Likee/". It is passed as the directory
                    // argument to downloadFile.
                    String likeeDir = builder.append('/')
                            .append("VideoDownloader")
                            .append("/Likee/")
                            .toString();


                    builder = new StringBuilder();
                    builder.append('/')
                            .append("VideoDownloader")
                            .append("/Roposo/")
                            .toString();


                    builder = new StringBuilder();
                    builder.append('/')
                            .append("VideoDownloader")
                            .append("/ShareChat/")
                            .toString();


                    builder = new StringBuilder();
                    builder.append('/')
                            .append("VideoDownloader")
                            .append("/TikTok/")
                            .toString();


                    builder = new StringBuilder();
                    builder.append('/')
                            .append("VideoDownloader")
                            .append("/Twitter/")
                            .toString();


                    builder = new StringBuilder();
                    builder.append('/')
                            .append("VideoDownloader")
                            .append("/GDrive/")
                            .toString();


                    builder = new StringBuilder();
                    builder.append('/')
                            .append("VideoDownloader")
                            .append("/dailymotion/")
                            .toString();


                    builder = new StringBuilder();
                    builder.append('/')
                            .append("VideoDownloader")
                            .append("/vimeo/")
                            .toString();


                    builder = new StringBuilder();
                    builder.append('/')
                            .append("VideoDownloader")
                            .append("/chingari/")
                            .toString();

                    builder = new StringBuilder();
                    builder.append('/')
                            .append("VideoDownloader")
                            .append("/Rizzle/")
                            .toString();


                    builder = new StringBuilder();
                    builder.append('/')
                            .append("VideoDownloader")
                            .append("/Josh/")
                            .toString();

                    builder = new StringBuilder();
                    builder.append('/')
                            .append("VideoDownloader")
                            .append("/Zili/")
                            .toString();


                    builder = new StringBuilder();
                    builder.append('/')
                            .append("VideoDownloader")
                            .append("/Mitron/")
                            .toString();


                    builder = new StringBuilder();
                    builder.append('/')
                            .append("VideoDownloader")
                            .append("/Trell/")
                            .toString();


                    builder = new StringBuilder();
                    builder.append('/')
                            .append("VideoDownloader")
                            .append("/Dubsmash/")
                            .toString();


                    builder = new StringBuilder();
                    builder.append('/')
                            .append("VideoDownloader")
                            .append("/Triller/")
                            .toString();


                    builder = new StringBuilder();
                    builder.append('/')
                            .append("VideoDownloader")
                            .append("/BoloIndya/")
                            .toString();


                    builder = new StringBuilder();
                    builder.append('/')
                            .append("VideoDownloader")
                            .append("/Hind/")
                            .toString();


                    builder = new StringBuilder();
                    builder.append('/')
                            .append("VideoDownloader")
                            .append("/IFUNNY/")
                            .toString();

                    builder = new StringBuilder();
                    builder.append('/')
                            .append("VideoDownloader")
                            .append("/Mediafire/")
                            .toString();


                    builder = new StringBuilder();
                    builder.append('/')
                            .append("VideoDownloader")
                            .append("/OKRU/")
                            .toString();


                    builder = new StringBuilder();
                    builder.append('/')
                            .append("VideoDownloader")
                            .append("/VK/")
                            .toString();


                    builder = new StringBuilder();
                    builder.append('/')
                            .append("VideoDownloader")
                            .append("/SolidFiles/")
                            .toString();


                    builder = new StringBuilder();
                    builder.append('/')
                            .append("VideoDownloader")
                            .append("/Vidoza/")
                            .toString();


                    builder = new StringBuilder();
                    builder.append('/')
                            .append("VideoDownloader")
                            .append("/SendVid/")
                            .toString();


                    builder = new StringBuilder();
                    builder.append('/')
                            .append("VideoDownloader")
                            .append("/Bittube/")
                            .toString();

                    builder = new StringBuilder();
                    builder.append('/')
                            .append("VideoDownloader")
                            .append("/SnackVideo/")
                            .toString();


                    builder = new StringBuilder();
                    builder.append('/')
                            .append("VideoDownloader")
                            .append("/Funimate/")
                            .toString();


                    builder = new StringBuilder();
                    builder.append('/')
                            .append("VideoDownloader")
                            .append("/Byte/")
                            .toString();

                    builder = new StringBuilder();
                    builder.append('/')
                            .append("VideoDownloader")
                            .append("/MXTakatak/")
                            .toString();

                    builder = new StringBuilder();
                    builder.append('/')
                            .append("VideoDownloader")
                            .append("/FAIRTOK/")
                            .toString();


                    builder = new StringBuilder();
                    builder.append('/')
                            .append("VideoDownloader")
                            .append("/raask/")
                            .toString();


                    builder = new StringBuilder();
                    builder.append('/')
                            .append("VideoDownloader")
                            .append("/OJOO/")
                            .toString();


                    builder = new StringBuilder();
                    builder.append('/')
                            .append("VideoDownloader")
                            .append("/IMGUR/")
                            .toString();


                    builder = new StringBuilder();
                    builder.append('/')
                            .append("VideoDownloader")
                            .append("/TUMBLR/")
                            .toString();


                    builder = new StringBuilder();
                    builder.append('/')
                            .append("VideoDownloader")
                            .append("/IMDB/")
                            .toString();

                    builder = new StringBuilder();
                    builder.append('/')
                            .append("VideoDownloader")
                            .append("/Pinterest/")
                            .toString();

                    builder = new StringBuilder();
                    builder.append('/')
                            .append("VideoDownloader")
                            .append("/Flickr/")
                            .toString();


                    builder = new StringBuilder();
                    builder.append('/')
                            .append("VideoDownloader")
                            .append("/MOJ/")
                            .toString();



                    // File handles for every site folder; none of them is used afterwards.
                    String basePath = ImageStorage.getDirectoryPath(activity);
                    // Intrinsics.stringPlus simply concatenates, giving
                    // "VideoDownloader/Facebook". That string is appended directly to whatever
                    // getDirectoryPath returns.
                    String subDir = Intrinsics.stringPlus("VideoDownloader", "/Facebook");
                    new File(basePath + subDir);


                    basePath = ImageStorage.getDirectoryPath(activity);
                    subDir = Intrinsics.stringPlus("VideoDownloader", "/Insta");
                    new File(basePath + subDir);


                    basePath = ImageStorage.getDirectoryPath(activity);
                    subDir = Intrinsics.stringPlus("VideoDownloader", "/TikTok");
                    new File(basePath + subDir);


                    basePath = ImageStorage.getDirectoryPath(activity);
                    subDir = Intrinsics.stringPlus("VideoDownloader", "/Twitter");
                    new File(basePath + subDir);


                    basePath = ImageStorage.getDirectoryPath(activity);
                    subDir = Intrinsics.stringPlus("VideoDownloader", "/Whatsapp");
                    new File(basePath + subDir);

                    basePath = ImageStorage.getDirectoryPath(activity);
                    subDir = Intrinsics.stringPlus("VideoDownloader", "/Likee");
                    new File(basePath + subDir);

                    basePath = ImageStorage.getDirectoryPath(activity);
                    subDir = Intrinsics.stringPlus("VideoDownloader", "/ShareChat");
                    new File(basePath + subDir);

                    basePath = ImageStorage.getDirectoryPath(activity);
                    subDir = Intrinsics.stringPlus("VideoDownloader", "/Roposo");
                    new File(basePath + subDir);


                    basePath = ImageStorage.getDirectoryPath(activity);
                    subDir = Intrinsics.stringPlus("VideoDownloader", "/GDrive");
                    new File(basePath + subDir);


                    basePath = ImageStorage.getDirectoryPath(activity);
                    subDir = Intrinsics.stringPlus("VideoDownloader", "/dailymotion");
                    new File(basePath + subDir);


                    basePath = ImageStorage.getDirectoryPath(activity);
                    subDir = Intrinsics.stringPlus("VideoDownloader", "/vimeo");
                    new File(basePath + subDir);



                    basePath = ImageStorage.getDirectoryPath(activity);
                    subDir = Intrinsics.stringPlus("VideoDownloader", "/chingari");
                    new File(basePath + subDir);


                    basePath = ImageStorage.getDirectoryPath(activity);
                    subDir = Intrinsics.stringPlus("VideoDownloader", "/rizzle");
                    new File(basePath + subDir);


                    basePath = ImageStorage.getDirectoryPath(activity);
                    subDir = Intrinsics.stringPlus("VideoDownloader", "/Josh");
                    new File(basePath + subDir);



                    basePath = ImageStorage.getDirectoryPath(activity);
                    subDir = Intrinsics.stringPlus("VideoDownloader", "/Zili");
                    new File(basePath + subDir);


                    basePath = ImageStorage.getDirectoryPath(activity);
                    subDir = Intrinsics.stringPlus("VideoDownloader", "/Mitron");
                    new File(basePath + subDir);


                    basePath = ImageStorage.getDirectoryPath(activity);
                    subDir = Intrinsics.stringPlus("VideoDownloader", "/Trell");
                    new File(basePath + subDir);


                    basePath = ImageStorage.getDirectoryPath(activity);
                    subDir = Intrinsics.stringPlus("VideoDownloader", "/Dubsmash");
                    new File(basePath + subDir);


                    basePath = ImageStorage.getDirectoryPath(activity);
                    subDir = Intrinsics.stringPlus("VideoDownloader", "/Triller");
                    new File(basePath + subDir);

                    basePath = ImageStorage.getDirectoryPath(activity);
                    subDir = Intrinsics.stringPlus("VideoDownloader", "/BoloIndya");
                    new File(basePath + subDir);


                    basePath = ImageStorage.getDirectoryPath(activity);
                    subDir = Intrinsics.stringPlus("VideoDownloader", "/Hind");
                    new File(basePath + subDir);


                    basePath = ImageStorage.getDirectoryPath(activity);
                    subDir = Intrinsics.stringPlus("VideoDownloader", "/IFUNNY");
                    new File(basePath + subDir);


                    basePath = ImageStorage.getDirectoryPath(activity);
                    subDir = Intrinsics.stringPlus("VideoDownloader", "/Mediafire");
                    new File(basePath + subDir);


                    basePath = ImageStorage.getDirectoryPath(activity);
                    subDir = Intrinsics.stringPlus("VideoDownloader", "/OKRU");

                    new File(basePath + subDir);


                    basePath = ImageStorage.getDirectoryPath(activity);
                    subDir = Intrinsics.stringPlus("VideoDownloader", "/VK");

                    new File(basePath + subDir);


                    basePath = ImageStorage.getDirectoryPath(activity);
                    subDir = Intrinsics.stringPlus("VideoDownloader", "/SolidFiles");

                    new File(basePath + subDir);


                    basePath = ImageStorage.getDirectoryPath(activity);
                    subDir = Intrinsics.stringPlus("VideoDownloader", "/Vidoza");

                    new File(basePath + subDir);


                    basePath = ImageStorage.getDirectoryPath(activity);
                    subDir = Intrinsics.stringPlus("VideoDownloader", "/SendVid");

                    new File(basePath + subDir);


                    basePath = ImageStorage.getDirectoryPath(activity);
                    subDir = Intrinsics.stringPlus("VideoDownloader", "/Bittube");

                    new File(basePath + subDir);


                    basePath = ImageStorage.getDirectoryPath(activity);
                    subDir = Intrinsics.stringPlus("VideoDownloader", "/SnackVideo");

                    new File(basePath + subDir);


                    basePath = ImageStorage.getDirectoryPath(activity);
                    subDir = Intrinsics.stringPlus("VideoDownloader", "/Funimate");

                    new File(basePath + subDir);


                    basePath = ImageStorage.getDirectoryPath(activity);
                    subDir = Intrinsics.stringPlus("VideoDownloader", "/Byte");

                    new File(basePath + subDir);


                    basePath = ImageStorage.getDirectoryPath(activity);
                    subDir = Intrinsics.stringPlus("VideoDownloader", "/MXTakatak");

                    new File(basePath + subDir);


                    basePath = ImageStorage.getDirectoryPath(activity);
                    subDir = Intrinsics.stringPlus("VideoDownloader", "/FAIRTOK");

                    new File(basePath + subDir);


                    basePath = ImageStorage.getDirectoryPath(activity);
                    subDir = Intrinsics.stringPlus("VideoDownloader", "/raask");

                    new File(basePath + subDir);


                    basePath = ImageStorage.getDirectoryPath(activity);
                    subDir = Intrinsics.stringPlus("VideoDownloader", "/OJOO");

                    new File(basePath + subDir);


                    basePath = ImageStorage.getDirectoryPath(activity);
                    subDir = Intrinsics.stringPlus("VideoDownloader", "/IMGUR");

                    new File(basePath + subDir);


                    basePath = ImageStorage.getDirectoryPath(activity);
                    subDir = Intrinsics.stringPlus("VideoDownloader", "/TUMBLR");

                    new File(basePath + subDir);


                    basePath = ImageStorage.getDirectoryPath(activity);
                    subDir = Intrinsics.stringPlus("VideoDownloader", "/IMDB");

                    new File(basePath + subDir);


                    basePath = ImageStorage.getDirectoryPath(activity);
                    subDir = Intrinsics.stringPlus("VideoDownloader", "/Pinterest");

                    new File(basePath + subDir);


                    basePath = ImageStorage.getDirectoryPath(activity);
                    subDir = Intrinsics.stringPlus("VideoDownloader", "/Flickr");

                    new File(basePath + subDir);


                    basePath = ImageStorage.getDirectoryPath(activity);
                    subDir = Intrinsics.stringPlus("VideoDownloader", "/MOJ");

                    new File(basePath + subDir);


                    // The downloader is built with activity, while hostActivity is passed
                    // separately into the download call.
                    FileDownloader downloader = new FileDownloader(activity);
                    host = this.hostActivity;

                    // Arguments are the media URL, the folder "/VideoDownloader/Likee/", the host
                    // activity and the file name built from suffix, timestamp and ".mp4". The
                    // returned long is the id later reported to the callback. If this call throws,
                    // the steps below are skipped and the catch shows the error instead.
                    long downloadId = downloader.downloadFile(url, likeeDir, host, suffix + timestamp + ".mp4");
                    // Reached only after downloadFile has returned, so the dialog stays up until
                    // the download has been handed off.
                    this.progressDialog.hide();
                    host = this.hostActivity;
                    // Both hostActivity reads are checked for null separately before use. A null
                    // here throws into the catch even though the download was already started.
                    Intrinsics.checkNotNull(host);
                    Activity resourceHost = this.hostActivity;
                    Intrinsics.checkNotNull(resourceHost);
                    // Duration 0 equals Toast.LENGTH_SHORT, and the final true asks Toasty to show
                    // its icon. The message comes from the downloadstarted string resource.
                    Toast toast = Toasty.success(host, resourceHost.getResources().getString(R.string.downloadstarted), 0, true);
                    toast.show();
                    DownloadCallback downloadCallback = this.callback;
                    // A missing callback throws here, after the download and toast. The catch then
                    // also shows a download error, so both messages can appear.
                    Intrinsics.checkNotNull(downloadCallback);
                    // Passes the same id that downloadFile returned, so the caller can track the
                    // started download.
                    downloadCallback.onDownloaded(downloadId);
                    // Returning here keeps the success path from falling through to
                    // showDownloadError below.
                    return;
                }
            }

            // Reached when the href was empty or mediaUrl was null after setMediaUrl.
            this.showDownloadError();
        } catch (Exception e) {
            // Catches every Exception from the block: null doc, no matching anchor, null host
            // activity, null callback, or a failure inside downloadFile. All of them get the same
            // error display.
            showDownloadError();
        }
    }

    /**
     * Fetches the results page for the link in strings[0]; any further arguments are ignored. It
     * returns the parsed Document, or null after a network failure.
     */
    @Override
    public org.jsoup.nodes.Document doInBackground(String... strings) {
        try {
            // With no arguments this index throws ArrayIndexOutOfBoundsException. That is not an
            // IOException, so the catch below does not handle it.
            String input = (String) strings[0];
            // A null link throws a NullPointerException here, which the IOException catch also
            // does not handle.
            Intrinsics.checkNotNull(input);
            String pageUrl = input;

            // Links containing "com" are rewritten to "video" before the lookup.
            if (StringsKt.endsWith(pageUrl, "com", false)) {
                // The rewrite only happens when the link ends with "com", and then every
                // occurrence of "com" is replaced, case-sensitively. For example, "a.com" becomes
                // "a.video", and "com.b.com" becomes "video.b.video".
                pageUrl = StringsKt.replace(pageUrl, "com", "video", false);
            }

            // The cast below assumes the returned connection is jsoup's HttpConnection; a
            // different type would throw ClassCastException, which is not caught.
            Object connectionObject = org.jsoup.Jsoup.connect("https://likeedownloader.com/results");
            org.jsoup.helper.HttpConnection connection = (org.jsoup.helper.HttpConnection) connectionObject;
            // The page link travels as the single form field "id" in the POST body.
            connection.data("id", pageUrl);
            // The request is sent with the user agent string "Mozilla".
            connection.userAgent("Mozilla");
            // post() sends the request and parses the reply as HTML. A network error or an HTTP
            // error status raises an IOException (jsoup's HttpStatusException is one), which sends
            // control to the catch below. The parsed page is stored in the inherited document
            // field, and the return value is read back from that field.
            this.document = connection.post();
        } catch (IOException e) {
            // The failure is only printed; the caller learns of it solely through the null return.
            e.printStackTrace();
            // Returning here skips the field read below, so a Document stored by an earlier call
            // is not returned after a failure.
            return null;
        }
        // On IOException the stack trace is printed and null is returned, so onPostExecute
        // shows showDownloadError. Other exceptions are not caught above.
        org.jsoup.nodes.Document result = this.document;
        // Throws a NullPointerException if the document field is null at this point. That
        // exception would leave this method, since it is outside the try.
        Intrinsics.checkNotNull(result);

        // The same Document object stays referenced by the document field after it is returned.
        return result;
    }
}
