/*
 * Fetches a downloadable video link for a shared post and starts saving it to device storage.
 * doInBackground posts the post's link as a form field to a remote downloader page and returns the
 * parsed HTML, or whatever the document field already held if the request fails. onPostExecute
 * expects that kind of page: it takes the href of the last anchor that carries a download
 * attribute and hands it to FileDownloader along with a relative folder and a timestamped file
 * name. It then hides the progress dialog, shows a success toast and reports the returned download
 * id through the callback. Any failure along that path, including a null page, a page with no
 * matching anchor or an empty link, ends in showDownloadError instead.
 */
package app.download.task;

import es.dmoral.toasty.Toasty;

import android.app.Activity;

import com.tktk.tokvdo.R;

import org.jsoup.Connection;
import org.jsoup.nodes.Document;

import java.io.File;
import java.io.IOException;

import app.callback.DownloadCallback;
import app.browse.source.FileDownloader;
import ads.nativeview.ImageStorage;
import kotlin.jvm.internal.Intrinsics;
import org.jsoup.Jsoup;

/**
 * A download task that gets both its network step and its result handling from BaseDownloadTask
 * and depends on the progressDialog, hostActivity, callback, mediaUrl and document fields
 * inherited from it.
 */
public final class TweetVideoTask extends BaseDownloadTask {
    /**
     * The activity given to the constructor; it is used to build the FileDownloader and for
     * directory lookups, while toasts and string resources go through the inherited hostActivity.
     */
    public final Activity activity;

    public TweetVideoTask(Activity activity, DownloadCallback downloadCallback) {
        super(activity, downloadCallback);
        // A null activity throws here, but only after the superclass constructor has already
        // received it.
        Intrinsics.checkNotNullParameter(activity, "c");
        this.activity = activity;
    }

    /**
     * Runs the page-to-download step; every exception thrown inside the try block is caught, so a
     * bad or missing page shows a download error and never escapes to the caller.
     */
    @Override
    public void onPostExecute(Document htmlDocument) {
        try {
            // A null page, as doInBackground returns after a failed request with no earlier
            // document, throws here and is handled by the catch block.
            Intrinsics.checkNotNull(htmlDocument);
            // When the page has no anchor with a download attribute, jsoup's last() returns null
            // and the attr call throws, which also goes to the error path; with several matches
            // only the final one in document order is used.
            String href = htmlDocument.select("a[download]").last().attr("href");
            Intrinsics.checkNotNullExpressionValue(href, "document!!.select(\"a[download]\").last().attr(\"href\")");
            // The checks that follow read the mediaUrl field rather than the local href, so the
            // value stored through setMediaUrl is what decides whether a download starts.
            setMediaUrl(href);
            // An empty link means the page had a matching anchor with no usable href; it skips the
            // download and falls through to showDownloadError.
            if (!Intrinsics.areEqual(this.mediaUrl, "")) {
                String url = this.mediaUrl;
                // A null mediaUrl also falls through to the error call after the block, so a
                // download is attempted only for a non-null, non-empty link.
                if (url != null) {
                    // hostActivity comes from the base class; if it is null, checkNotNull throws
                    // and the catch block shows the error.
                    Activity host = this.hostActivity;
                    Intrinsics.checkNotNull(host);
                    // The resource string is the first part of the saved file name and is followed
                    // by the timestamp and extension.
                    String suffix = host.getResources().getString(R.string.Twitter_Suffix);
                    // Taking the current time in milliseconds makes each file name distinct for
                    // downloads started at least a millisecond apart; with a suffix of "V_" and a
                    // time of 12345 the file would be V_12345.mp4.
                    long currentTimeMillis = System.currentTimeMillis();
                    Activity ownerActivity = this.activity;
                    Intrinsics.checkNotNullParameter(ownerActivity, "activity");
                    String facebookPath = '/' + "VideoDownloader" + "/Facebook/";
                    String instaPath = '/' + "VideoDownloader" + "/Insta/";
                    String likeePath = '/' + "VideoDownloader" + "/Likee/";
                    String roposoPath = '/' + "VideoDownloader" + "/Roposo/";
                    String shareChatPath = '/' + "VideoDownloader" + "/ShareChat/";
                    String tiktokPath = '/' + "VideoDownloader" + "/TikTok/";
                    // This relative folder is the only one of these paths passed to the downloader
                    // below, so it decides where the file lands under the downloader's base
                    // location.
                    String twitterPath = '/' + "VideoDownloader" + "/Twitter/";
                    String gdrivePath = '/' + "VideoDownloader" + "/GDrive/";
                    String dailymotionPath = '/' + "VideoDownloader" + "/dailymotion/";
                    String vimeoPath = '/' + "VideoDownloader" + "/vimeo/";
                    String chingariPath = '/' + "VideoDownloader" + "/chingari/";
                    String rizzlePath = '/' + "VideoDownloader" + "/Rizzle/";
                    String joshPath = '/' + "VideoDownloader" + "/Josh/";
                    String ziliPath = '/' + "VideoDownloader" + "/Zili/";
                    String mitronPath = '/' + "VideoDownloader" + "/Mitron/";
                    String trellPath = '/' + "VideoDownloader" + "/Trell/";
                    String dubsmashPath = '/' + "VideoDownloader" + "/Dubsmash/";
                    String trillerPath = '/' + "VideoDownloader" + "/Triller/";
                    String boloIndyaPath = '/' + "VideoDownloader" + "/BoloIndya/";
                    String hindPath = '/' + "VideoDownloader" + "/Hind/";
                    String ifunnyPath = '/' + "VideoDownloader" + "/IFUNNY/";
                    String mediafirePath = '/' + "VideoDownloader" + "/Mediafire/";
                    String okruPath = '/' + "VideoDownloader" + "/OKRU/";
                    String vkPath = '/' + "VideoDownloader" + "/VK/";
                    String solidFilesPath = '/' + "VideoDownloader" + "/SolidFiles/";
                    String vidozaPath = '/' + "VideoDownloader" + "/Vidoza/";
                    String sendVidPath = '/' + "VideoDownloader" + "/SendVid/";
                    String bittubePath = '/' + "VideoDownloader" + "/Bittube/";
                    String snackVideoPath = '/' + "VideoDownloader" + "/SnackVideo/";
                    String funimatePath = '/' + "VideoDownloader" + "/Funimate/";
                    String bytePath = '/' + "VideoDownloader" + "/Byte/";
                    String mxTakatakPath = '/' + "VideoDownloader" + "/MXTakatak/";
                    String fairtokPath = '/' + "VideoDownloader" + "/FAIRTOK/";
                    String raaskPath = '/' + "VideoDownloader" + "/raask/";
                    String ojooPath = '/' + "VideoDownloader" + "/OJOO/";
                    String imgurPath = '/' + "VideoDownloader" + "/IMGUR/";
                    String tumblrPath = '/' + "VideoDownloader" + "/TUMBLR/";
                    String imdbPath = '/' + "VideoDownloader" + "/IMDB/";
                    String pinterestPath = '/' + "VideoDownloader" + "/Pinterest/";
                    String flickrPath = '/' + "VideoDownloader" + "/Flickr/";
                    String mojPath = '/' + "VideoDownloader" + "/MOJ/";
                    String directoryPath = ImageStorage.getDirectoryPath(ownerActivity);
                    String subDir = Intrinsics.stringPlus("VideoDownloader", "/Facebook");
                    File file = new File(directoryPath + subDir);
                    String directoryPath2 = ImageStorage.getDirectoryPath(ownerActivity);
                    String subDir2 = Intrinsics.stringPlus("VideoDownloader", "/Insta");
                    File file2 = new File(directoryPath2 + subDir2);
                    String directoryPath3 = ImageStorage.getDirectoryPath(ownerActivity);
                    String subDir3 = Intrinsics.stringPlus("VideoDownloader", "/TikTok");
                    File file3 = new File(directoryPath3 + subDir3);
                    String directoryPath4 = ImageStorage.getDirectoryPath(ownerActivity);
                    String subDir4 = Intrinsics.stringPlus("VideoDownloader", "/Twitter");
                    File file4 = new File(directoryPath4 + subDir4);
                    String directoryPath5 = ImageStorage.getDirectoryPath(ownerActivity);
                    String subDir5 = Intrinsics.stringPlus("VideoDownloader", "/Whatsapp");
                    File file5 = new File(directoryPath5 + subDir5);
                    String directoryPath6 = ImageStorage.getDirectoryPath(ownerActivity);
                    String subDir6 = Intrinsics.stringPlus("VideoDownloader", "/Likee");
                    File file6 = new File(directoryPath6 + subDir6);
                    String directoryPath7 = ImageStorage.getDirectoryPath(ownerActivity);
                    String subDir7 = Intrinsics.stringPlus("VideoDownloader", "/ShareChat");
                    File file7 = new File(directoryPath7 + subDir7);
                    String directoryPath8 = ImageStorage.getDirectoryPath(ownerActivity);
                    String subDir8 = Intrinsics.stringPlus("VideoDownloader", "/Roposo");
                    File file8 = new File(directoryPath8 + subDir8);
                    String directoryPath9 = ImageStorage.getDirectoryPath(ownerActivity);
                    String subDir9 = Intrinsics.stringPlus("VideoDownloader", "/GDrive");
                    File file9 = new File(directoryPath9 + subDir9);
                    String directoryPath10 = ImageStorage.getDirectoryPath(ownerActivity);
                    String subDir10 = Intrinsics.stringPlus("VideoDownloader", "/dailymotion");
                    File file10 = new File(directoryPath10 + subDir10);
                    String directoryPath11 = ImageStorage.getDirectoryPath(ownerActivity);
                    String subDir11 = Intrinsics.stringPlus("VideoDownloader", "/vimeo");
                    File file11 = new File(directoryPath11 + subDir11);
                    String directoryPath12 = ImageStorage.getDirectoryPath(ownerActivity);
                    String subDir12 = Intrinsics.stringPlus("VideoDownloader", "/chingari");
                    File file12 = new File(directoryPath12 + subDir12);
                    String directoryPath13 = ImageStorage.getDirectoryPath(ownerActivity);
                    String subDir13 = Intrinsics.stringPlus("VideoDownloader", "/rizzle");
                    File file13 = new File(directoryPath13 + subDir13);
                    String directoryPath14 = ImageStorage.getDirectoryPath(ownerActivity);
                    String subDir14 = Intrinsics.stringPlus("VideoDownloader", "/Josh");
                    File file14 = new File(directoryPath14 + subDir14);
                    String directoryPath15 = ImageStorage.getDirectoryPath(ownerActivity);
                    String subDir15 = Intrinsics.stringPlus("VideoDownloader", "/Zili");
                    File file15 = new File(directoryPath15 + subDir15);
                    String directoryPath16 = ImageStorage.getDirectoryPath(ownerActivity);
                    String subDir16 = Intrinsics.stringPlus("VideoDownloader", "/Mitron");
                    File file16 = new File(directoryPath16 + subDir16);
                    String directoryPath17 = ImageStorage.getDirectoryPath(ownerActivity);
                    String subDir17 = Intrinsics.stringPlus("VideoDownloader", "/Trell");
                    File file17 = new File(directoryPath17 + subDir17);
                    String directoryPath18 = ImageStorage.getDirectoryPath(ownerActivity);
                    String subDir18 = Intrinsics.stringPlus("VideoDownloader", "/Dubsmash");
                    File file18 = new File(directoryPath18 + subDir18);
                    String directoryPath19 = ImageStorage.getDirectoryPath(ownerActivity);
                    String subDir19 = Intrinsics.stringPlus("VideoDownloader", "/Triller");
                    File file19 = new File(directoryPath19 + subDir19);
                    String directoryPath20 = ImageStorage.getDirectoryPath(ownerActivity);
                    String subDir20 = Intrinsics.stringPlus("VideoDownloader", "/BoloIndya");
                    File file20 = new File(directoryPath20 + subDir20);
                    String directoryPath21 = ImageStorage.getDirectoryPath(ownerActivity);
                    String subDir21 = Intrinsics.stringPlus("VideoDownloader", "/Hind");
                    File file21 = new File(directoryPath21 + subDir21);
                    String directoryPath22 = ImageStorage.getDirectoryPath(ownerActivity);
                    String subDir22 = Intrinsics.stringPlus("VideoDownloader", "/IFUNNY");
                    File file22 = new File(directoryPath22 + subDir22);
                    String directoryPath23 = ImageStorage.getDirectoryPath(ownerActivity);
                    String subDir23 = Intrinsics.stringPlus("VideoDownloader", "/Mediafire");
                    File file23 = new File(directoryPath23 + subDir23);
                    String directoryPath24 = ImageStorage.getDirectoryPath(ownerActivity);
                    String subDir24 = Intrinsics.stringPlus("VideoDownloader", "/OKRU");
                    File file24 = new File(directoryPath24 + subDir24);
                    String directoryPath25 = ImageStorage.getDirectoryPath(ownerActivity);
                    String subDir25 = Intrinsics.stringPlus("VideoDownloader", "/VK");
                    File file25 = new File(directoryPath25 + subDir25);
                    String directoryPath26 = ImageStorage.getDirectoryPath(ownerActivity);
                    String subDir26 = Intrinsics.stringPlus("VideoDownloader", "/SolidFiles");
                    File file26 = new File(directoryPath26 + subDir26);
                    String directoryPath27 = ImageStorage.getDirectoryPath(ownerActivity);
                    String subDir27 = Intrinsics.stringPlus("VideoDownloader", "/Vidoza");
                    File file27 = new File(directoryPath27 + subDir27);
                    String directoryPath28 = ImageStorage.getDirectoryPath(ownerActivity);
                    String subDir28 = Intrinsics.stringPlus("VideoDownloader", "/SendVid");
                    File file28 = new File(directoryPath28 + subDir28);
                    String directoryPath29 = ImageStorage.getDirectoryPath(ownerActivity);
                    String subDir29 = Intrinsics.stringPlus("VideoDownloader", "/Bittube");
                    File file29 = new File(directoryPath29 + subDir29);
                    String directoryPath30 = ImageStorage.getDirectoryPath(ownerActivity);
                    String subDir30 = Intrinsics.stringPlus("VideoDownloader", "/SnackVideo");
                    File file30 = new File(directoryPath30 + subDir30);
                    String directoryPath31 = ImageStorage.getDirectoryPath(ownerActivity);
                    String subDir31 = Intrinsics.stringPlus("VideoDownloader", "/Funimate");
                    File file31 = new File(directoryPath31 + subDir31);
                    String directoryPath32 = ImageStorage.getDirectoryPath(ownerActivity);
                    String subDir32 = Intrinsics.stringPlus("VideoDownloader", "/Byte");
                    File file32 = new File(directoryPath32 + subDir32);
                    String directoryPath33 = ImageStorage.getDirectoryPath(ownerActivity);
                    String subDir33 = Intrinsics.stringPlus("VideoDownloader", "/MXTakatak");
                    File file33 = new File(directoryPath33 + subDir33);
                    String directoryPath34 = ImageStorage.getDirectoryPath(ownerActivity);
                    String subDir34 = Intrinsics.stringPlus("VideoDownloader", "/FAIRTOK");
                    File file34 = new File(directoryPath34 + subDir34);
                    String directoryPath35 = ImageStorage.getDirectoryPath(ownerActivity);
                    String subDir35 = Intrinsics.stringPlus("VideoDownloader", "/raask");
                    File file35 = new File(directoryPath35 + subDir35);
                    String directoryPath36 = ImageStorage.getDirectoryPath(ownerActivity);
                    String subDir36 = Intrinsics.stringPlus("VideoDownloader", "/OJOO");
                    File file36 = new File(directoryPath36 + subDir36);
                    String directoryPath37 = ImageStorage.getDirectoryPath(ownerActivity);
                    String subDir37 = Intrinsics.stringPlus("VideoDownloader", "/IMGUR");
                    File file37 = new File(directoryPath37 + subDir37);
                    String directoryPath38 = ImageStorage.getDirectoryPath(ownerActivity);
                    String subDir38 = Intrinsics.stringPlus("VideoDownloader", "/TUMBLR");
                    File file38 = new File(directoryPath38 + subDir38);
                    String directoryPath39 = ImageStorage.getDirectoryPath(ownerActivity);
                    String subDir39 = Intrinsics.stringPlus("VideoDownloader", "/IMDB");
                    File file39 = new File(directoryPath39 + subDir39);
                    String directoryPath40 = ImageStorage.getDirectoryPath(ownerActivity);
                    String subDir40 = Intrinsics.stringPlus("VideoDownloader", "/Pinterest");
                    File file40 = new File(directoryPath40 + subDir40);
                    String directoryPath41 = ImageStorage.getDirectoryPath(ownerActivity);
                    String subDir41 = Intrinsics.stringPlus("VideoDownloader", "/Flickr");
                    File file41 = new File(directoryPath41 + subDir41);
                    String directoryPath42 = ImageStorage.getDirectoryPath(ownerActivity);
                    String subDir42 = Intrinsics.stringPlus("VideoDownloader", "/MOJ");
                    File file42 = new File(directoryPath42 + subDir42);
                    // The downloader is built from the constructor's activity, while hostActivity
                    // is passed separately into downloadFile.
                    FileDownloader fileDownloader = new FileDownloader(this.activity);
                    // downloadFile receives the link, the relative folder, the host activity and
                    // the file name, and returns a long id that the callback needs to identify
                    // this download later.
                    long downloadId = fileDownloader.downloadFile(url, twitterPath, this.hostActivity, suffix + currentTimeMillis + ".mp4");
                    // The dialog is hidden only on this success path; the error paths leave any
                    // dialog handling to showDownloadError.
                    this.progressDialog.hide();
                    Activity toastActivity = this.hostActivity;
                    Intrinsics.checkNotNull(toastActivity);
                    Activity resourceActivity = this.hostActivity;
                    Intrinsics.checkNotNull(resourceActivity);
                    // Toasty.success is given a duration of 0, which is Android's short toast
                    // length, and true to show its icon; the message text comes from the
                    // download-started string resource.
                    Toasty.success(toastActivity, resourceActivity.getResources().getString(R.string.downloadstarted), 0, true).show();
                    // The callback is required at this point, and a null one throws after the
                    // download has already been queued, which sends control to the error handler
                    // even though the file transfer has begun.
                    DownloadCallback downloadCallback = this.callback;
                    Intrinsics.checkNotNull(downloadCallback);
                    // The download id goes back to the caller here, as the last step before the
                    // method returns without reaching the error call below.
                    downloadCallback.onDownloaded(downloadId);
                    return;
                }
            }
            // Reached when mediaUrl is empty or null after parsing, the two cases where no
            // download was started.
            showDownloadError();
        } catch (Exception e) {
            showDownloadError();
        }
    }

    /**
     * Performs the network request: the first argument is the link to resolve, and the result is
     * the downloader page parsed by jsoup or, on an I/O failure, whatever the document field
     * already held.
     */
    @Override
    public org.jsoup.nodes.Document doInBackground(String... objArr) {
        // The varargs parameter is already a String array, so this cast only gives it a local name
        // for the null check and indexing.
        String[] strArr = (String[]) objArr;
        // A null argument array throws here instead of reaching the request code.
        Intrinsics.checkNotNullParameter(strArr, "strings");
        try {
            // jsoup's connect only prepares the request; nothing is sent until post is called
            // below.
            Connection connection = Jsoup.connect("https://www.savetweetvid.com/downloader");
            // Callers must pass at least one string; an empty array throws
            // ArrayIndexOutOfBoundsException, which the IOException handler does not catch, and
            // any strings after the first are ignored.
            String str = strArr[0];
            // jsoup's connect returns an HttpConnection, so the cast holds, and the calls below
            // configure that same request object.
            org.jsoup.helper.HttpConnection htmlConnection = (org.jsoup.helper.HttpConnection) connection;
            // The link travels as a form field named url in the POST body, which is the input the
            // downloader page reads.
            htmlConnection.data("url", str);
            // A browser-style user agent string is set before the request is sent, so the server
            // sees it in place of jsoup's default user agent.
            htmlConnection.userAgent("Mozilla");
            // post sends the form, parses the HTML response and stores it in the shared document
            // field; when post throws, that field keeps its previous value instead of being
            // cleared.
            this.document = htmlConnection.post();
        } catch (IOException e) {
            // Only I/O failures such as connection errors, timeouts and HTTP error statuses are
            // caught here, and they are just logged, so the caller learns of the failure only
            // through the returned value.
            e.printStackTrace();
        }
        // may be null after a failed request; onPostExecute reports the error
        return this.document;
    }
}
