/*
 * Fetches a web page, reads a video link from its Open Graph metadata, and hands that link to a
 * FileDownloader that saves it in a Tumblr folder. doInBackground cleans the URL, loads and parses
 * the HTML with Jsoup, and stores the result in the inherited document field. onPostExecute then
 * takes the last og:video:secure_url meta tag, records it through setMediaUrl, and starts the
 * download. It also hides the progress dialog, shows a toast, and passes the download id to the
 * callback. A missing page, tag or URL, or a null hostActivity or callback, throws or falls
 * through inside the try and ends in showDownloadError.
 */
package app.download.task;

import android.app.Activity;

import app.browse.source.FileDownloader;
import app.callback.DownloadCallback;
import org.jsoup.Jsoup;
import ads.nativeview.ImageStorage;
import com.tktk.tokvdo.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import es.dmoral.toasty.Toasty;
import org.jsoup.helper.HttpConnection;
import org.jsoup.nodes.Document;

import java.io.File;
import java.io.IOException;

public final class VideoDownloadTask7 extends BaseDownloadTask {
    /**
     * Activity from the constructor, used to resolve the storage directory and to build the
     * FileDownloader; the toast and the startDownload call use the inherited hostActivity instead.
     */
    public final Activity activity;

    /**
     * Receives the Document returned by doInBackground; every failure path leads to
     * showDownloadError rather than propagating, including a null document, a page without the
     * meta tag, an empty URL, and a null host or callback.
     */
    @Override
    public void onPostExecute(Document htmlDocument) {
        try {
            // A null document throws here, so a failed fetch goes straight to the catch block.
            Intrinsics.checkNotNull(htmlDocument);
            // Elements.last() yields null when no tag matches, so the attr call then throws and
            // the catch reports an error; with several matching tags the last one in document
            // order wins.
            String videoUrl = htmlDocument.select("meta[property=\"og:video:secure_url\"]").last().attr("content");
            Intrinsics.checkNotNullExpressionValue(videoUrl, "document!!.select(\"meta[property=\\\"og:video:secure_url\\\"]\").last().attr(\"content\")");
            setMediaUrl(videoUrl);
            // Reads the field back rather than videoUrl, so whatever setMediaUrl stores decides
            // the outcome; an empty link skips the download and falls through to
            // showDownloadError.
            if (!Intrinsics.areEqual(mediaUrl, (Object) "")) {
                String str = mediaUrl;
                if (str != null) {
                    Activity host = hostActivity;
                    Intrinsics.checkNotNull(host);
                    // Prefix for the saved file name, read from the host activity's resources.
                    String string = host.getResources().getString(R.string.Tumblr_Suffix);
                    // The timestamp keeps file names distinct: with prefix P and 1700000000123 ms
                    // the file is named P1700000000123.mp4.
                    long currentTimeMillis = System.currentTimeMillis();
                    Activity owner = activity;
                    Intrinsics.checkNotNullParameter(owner, "activity");
                    // Folder paths for every supported site; only the Tumblr one is used below
                    new StringBuilder().append('/').append("VideoDownloader").append("/Facebook/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/Insta/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/Likee/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/Roposo/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/ShareChat/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/TikTok/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/Twitter/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/GDrive/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/dailymotion/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/vimeo/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/chingari/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/Rizzle/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/Josh/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/Zili/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/Mitron/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/Trell/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/Dubsmash/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/Triller/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/BoloIndya/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/Hind/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/IFUNNY/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/Mediafire/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/OKRU/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/VK/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/SolidFiles/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/Vidoza/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/SendVid/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/Bittube/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/SnackVideo/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/Funimate/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/Byte/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/MXTakatak/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/FAIRTOK/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/raask/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/OJOO/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/IMGUR/").toString();
                    // Evaluates to /VideoDownloader/TUMBLR/ and is passed to startDownload as the
                    // target folder.
                    String tumblrDir = new StringBuilder().append('/').append("VideoDownloader").append("/TUMBLR/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/IMDB/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/Pinterest/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/Flickr/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/MOJ/").toString();
                    // Directory handles for every site folder; none of them is kept
                    new File(ImageStorage.getDirectoryPath(owner) + Intrinsics.stringPlus("VideoDownloader", "/Facebook"));
                    new File(ImageStorage.getDirectoryPath(owner) + Intrinsics.stringPlus("VideoDownloader", "/Insta"));
                    new File(ImageStorage.getDirectoryPath(owner) + Intrinsics.stringPlus("VideoDownloader", "/TikTok"));
                    new File(ImageStorage.getDirectoryPath(owner) + Intrinsics.stringPlus("VideoDownloader", "/Twitter"));
                    new File(ImageStorage.getDirectoryPath(owner) + Intrinsics.stringPlus("VideoDownloader", "/Whatsapp"));
                    new File(ImageStorage.getDirectoryPath(owner) + Intrinsics.stringPlus("VideoDownloader", "/Likee"));
                    new File(ImageStorage.getDirectoryPath(owner) + Intrinsics.stringPlus("VideoDownloader", "/ShareChat"));
                    new File(ImageStorage.getDirectoryPath(owner) + Intrinsics.stringPlus("VideoDownloader", "/Roposo"));
                    new File(ImageStorage.getDirectoryPath(owner) + Intrinsics.stringPlus("VideoDownloader", "/GDrive"));
                    new File(ImageStorage.getDirectoryPath(owner) + Intrinsics.stringPlus("VideoDownloader", "/dailymotion"));
                    new File(ImageStorage.getDirectoryPath(owner) + Intrinsics.stringPlus("VideoDownloader", "/vimeo"));
                    new File(ImageStorage.getDirectoryPath(owner) + Intrinsics.stringPlus("VideoDownloader", "/chingari"));
                    new File(ImageStorage.getDirectoryPath(owner) + Intrinsics.stringPlus("VideoDownloader", "/rizzle"));
                    new File(ImageStorage.getDirectoryPath(owner) + Intrinsics.stringPlus("VideoDownloader", "/Josh"));
                    new File(ImageStorage.getDirectoryPath(owner) + Intrinsics.stringPlus("VideoDownloader", "/Zili"));
                    new File(ImageStorage.getDirectoryPath(owner) + Intrinsics.stringPlus("VideoDownloader", "/Mitron"));
                    new File(ImageStorage.getDirectoryPath(owner) + Intrinsics.stringPlus("VideoDownloader", "/Trell"));
                    new File(ImageStorage.getDirectoryPath(owner) + Intrinsics.stringPlus("VideoDownloader", "/Dubsmash"));
                    new File(ImageStorage.getDirectoryPath(owner) + Intrinsics.stringPlus("VideoDownloader", "/Triller"));
                    new File(ImageStorage.getDirectoryPath(owner) + Intrinsics.stringPlus("VideoDownloader", "/BoloIndya"));
                    new File(ImageStorage.getDirectoryPath(owner) + Intrinsics.stringPlus("VideoDownloader", "/Hind"));
                    new File(ImageStorage.getDirectoryPath(owner) + Intrinsics.stringPlus("VideoDownloader", "/IFUNNY"));
                    new File(ImageStorage.getDirectoryPath(owner) + Intrinsics.stringPlus("VideoDownloader", "/Mediafire"));
                    new File(ImageStorage.getDirectoryPath(owner) + Intrinsics.stringPlus("VideoDownloader", "/OKRU"));
                    new File(ImageStorage.getDirectoryPath(owner) + Intrinsics.stringPlus("VideoDownloader", "/VK"));
                    new File(ImageStorage.getDirectoryPath(owner) + Intrinsics.stringPlus("VideoDownloader", "/SolidFiles"));
                    new File(ImageStorage.getDirectoryPath(owner) + Intrinsics.stringPlus("VideoDownloader", "/Vidoza"));
                    new File(ImageStorage.getDirectoryPath(owner) + Intrinsics.stringPlus("VideoDownloader", "/SendVid"));
                    new File(ImageStorage.getDirectoryPath(owner) + Intrinsics.stringPlus("VideoDownloader", "/Bittube"));
                    new File(ImageStorage.getDirectoryPath(owner) + Intrinsics.stringPlus("VideoDownloader", "/SnackVideo"));
                    new File(ImageStorage.getDirectoryPath(owner) + Intrinsics.stringPlus("VideoDownloader", "/Funimate"));
                    new File(ImageStorage.getDirectoryPath(owner) + Intrinsics.stringPlus("VideoDownloader", "/Byte"));
                    new File(ImageStorage.getDirectoryPath(owner) + Intrinsics.stringPlus("VideoDownloader", "/MXTakatak"));
                    new File(ImageStorage.getDirectoryPath(owner) + Intrinsics.stringPlus("VideoDownloader", "/FAIRTOK"));
                    new File(ImageStorage.getDirectoryPath(owner) + Intrinsics.stringPlus("VideoDownloader", "/raask"));
                    new File(ImageStorage.getDirectoryPath(owner) + Intrinsics.stringPlus("VideoDownloader", "/OJOO"));
                    new File(ImageStorage.getDirectoryPath(owner) + Intrinsics.stringPlus("VideoDownloader", "/IMGUR"));
                    new File(ImageStorage.getDirectoryPath(owner) + Intrinsics.stringPlus("VideoDownloader", "/TUMBLR"));
                    new File(ImageStorage.getDirectoryPath(owner) + Intrinsics.stringPlus("VideoDownloader", "/IMDB"));
                    new File(ImageStorage.getDirectoryPath(owner) + Intrinsics.stringPlus("VideoDownloader", "/Pinterest"));
                    new File(ImageStorage.getDirectoryPath(owner) + Intrinsics.stringPlus("VideoDownloader", "/Flickr"));
                    new File(ImageStorage.getDirectoryPath(owner) + Intrinsics.stringPlus("VideoDownloader", "/MOJ"));
                    // Built on the constructor's activity field; startDownload returns an id that
                    // is later forwarded to the callback.
                    FileDownloader fileDownloader = new FileDownloader(activity);
                    // Arguments are the extracted video URL, the Tumblr folder, the host activity,
                    // and the prefix-plus-timestamp name ending in .mp4.
                    long downloadId = fileDownloader.startDownload(str, tumblrDir, hostActivity, string + currentTimeMillis + ".mp4");
                    // The dialog is hidden only after the download call returns, so if
                    // startDownload throws, this line is skipped and control goes to the catch.
                    progressDialog.hide();
                    Activity toastActivity = hostActivity;
                    Intrinsics.checkNotNull(toastActivity);
                    Activity resourceActivity = hostActivity;
                    Intrinsics.checkNotNull(resourceActivity);
                    // Toasty.success takes context, message, duration and an icon flag; duration 0
                    // is a short toast.
                    Toasty.success(toastActivity, resourceActivity.getResources().getString(R.string.downloadstarted), 0, true).show();
                    DownloadCallback downloadCallback = callback;
                    Intrinsics.checkNotNull(downloadCallback);
                    // The callback receives the id from startDownload, and the return skips the
                    // error call below.
                    downloadCallback.onDownloaded(downloadId);
                    return;
                }
            }
            // Reached when the stored media URL is empty or null.
            showDownloadError();
        } catch (Exception e) {
            // Catches every exception from parsing through to the callback, so nothing thrown here
            // reaches the caller.
            showDownloadError();
        }
    }

    /**
     * Both arguments go to the base constructor first; the null check on context runs only after
     * super, so the base class receives the value before it is checked.
     */
    public VideoDownloadTask7(Activity context, DownloadCallback downloadCallback) {
        super(context, downloadCallback);
        Intrinsics.checkNotNullParameter(context, "c");
        activity = context;
    }

    /**
     * Takes the page URL as the first argument and returns the parsed page, or null when neither
     * this fetch nor an earlier one left a document in the field.
     */
    @Override
    public org.jsoup.nodes.Document doInBackground(String... objArr) {
        String[] strArr = (String[]) objArr;
        Intrinsics.checkNotNullParameter(strArr, "strings");
        // Only the first argument is read; an empty array throws ArrayIndexOutOfBoundsException.
        String str = strArr[0];
        Intrinsics.checkNotNull(str);
        String url = StringsKt.replace(StringsKt.replace(str, "\n", "", false), " ", "", false);
        try {
            // Jsoup.connect(url).get() sends a GET request and parses the response; the result
            // goes into the shared field that is read back just below.
            this.document = ((HttpConnection) Jsoup.connect(url)).get();
        } catch (IOException e) {
            // An IOException is only printed; the method continues with whatever the document
            // field already held, which may be a page from an earlier call.
            e.printStackTrace();
        }
        Document htmlDocument = this.document;
        // A null here means no fetch has ever succeeded; returning null makes onPostExecute report
        // an error.
        if (htmlDocument == null) {
            return null;
        }
        Intrinsics.checkNotNull(htmlDocument);
        return htmlDocument;
    }
}
