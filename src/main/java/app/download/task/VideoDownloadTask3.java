/*
 * Fetches a web page with Jsoup, reads a video address from its Open Graph secure-video meta tag,
 * and passes that address to FileDownloader. doInBackground takes the page URL as its first
 * argument, stores the parsed page in the inherited document field and returns it. onPostExecute
 * takes a parsed Document, such as the one doInBackground returns. It stores the address through
 * the inherited setMediaUrl, reads it back from the mediaUrl field, starts the download and passes
 * the returned download id to the callback given to the constructor. An IOException during the
 * fetch, a missing tag, an empty or null address, or an exception while starting the download all
 * end in showDownloadError.
 */
package app.download.task;

import es.dmoral.toasty.Toasty;

import android.app.Activity;

import com.tktk.tokvdo.R;

import ads.nativeview.ImageStorage;
import app.browse.source.FileDownloader;
import app.callback.DownloadCallback;

import kotlin.jvm.internal.Intrinsics;

import org.jsoup.nodes.Document;

import java.io.File;
import java.io.IOException;

public final class VideoDownloadTask3 extends BaseDownloadTask {

    /**
     * Used for the FileDownloader constructor and the ImageStorage lookups, while resources, the
     * toast and the downloadFile call use the inherited hostActivity instead.
     */
    public final Activity activity;

    /**
     * The null check on activity runs only after super has already received the same argument, so
     * the base class sees a null activity before this constructor rejects it.
     */
    public VideoDownloadTask3(Activity activity, DownloadCallback downloadCallback) {
        super(activity, downloadCallback);
        // Throws when activity is null, so the activity field is never null once construction
        // succeeds.
        Intrinsics.checkNotNullParameter(activity, "c");
        this.activity = activity;
    }

    @Override
    public org.jsoup.nodes.Document doInBackground(String... objArr) {
        // Only the first element is read as the page URL; an empty argument array makes strArr[0]
        // throw, and that exception is not caught here because the catch handles IOException only.
        String[] strArr = (String[]) objArr;
        Intrinsics.checkNotNullParameter(strArr, "strings");
        try {
            // Fetch and parse the page
            this.document = ((org.jsoup.helper.HttpConnection) org.jsoup.Jsoup.connect(strArr[0])).get();
        } catch (IOException iOException) {
            // The trace is printed, and the null return stands in for the parsed page.
            iOException.printStackTrace();
            return null;
        }
        // When the fetch threw an IOException, null is returned above, so onPostExecute reports
        // the error. After a successful fetch the field holds the parsed document, which
        // checkNotNull confirms here.
        Document document = this.document;
        Intrinsics.checkNotNull(document);
        return document;
    }

    @Override
    public void onPostExecute(Document document) {
        try {
            Intrinsics.checkNotNull(document);
            // Jsoup's Elements.last() returns null when no meta tag matches, so a page without the
            // tag makes attr throw a NullPointerException, which the catch below turns into
            // showDownloadError. When several tags match, the content of the last one wins. A tag
            // without a content attribute yields an empty string rather than null.
            String videoUrl = document.select("meta[property=\"og:video:secure_url\"]").last().attr("content");
            // This check always passes for Jsoup's attr, which does not return null; the long
            // string is only the message of the exception it would throw.
            Intrinsics.checkNotNullExpressionValue(videoUrl, "document!!.select(\"meta[property=\\\"og:video:secure_url\\\"]\").last().attr(\"content\")");
            // The address is stored through the setter and read back from the mediaUrl field
            // below, so whatever setMediaUrl stores decides the checks that follow.
            this.setMediaUrl(videoUrl);
            // An empty address skips the download and falls through to showDownloadError.
            if (!Intrinsics.areEqual(this.mediaUrl, "")) {
                String mediaUrl = this.mediaUrl;
                // Intrinsics.areEqual(null, "") is false, so a null mediaUrl passes the empty test
                // above. This second check sends a null address to showDownloadError as well.
                if (mediaUrl != null) {
                    Activity activity2 = this.hostActivity;
                    Intrinsics.checkNotNull(activity2);
                    // The file name is this resource text followed by the current time in
                    // milliseconds and ".mp4". With text S and a time of 1234567890123, the name
                    // is S1234567890123.mp4, so two downloads in the same millisecond would get
                    // the same name.
                    String string = activity2.getResources().getString(R.string.ShareChat_Suffix);
                    long currentTimeMillis = System.currentTimeMillis();
                    Activity activity = this.activity;
                    // Throws when the activity field is null. The constructor already rejects that
                    // case, so this check passes for any instance built through it.
                    Intrinsics.checkNotNullParameter(activity, "activity");
                    // Only the ShareChat folder path is used below; the other paths and files are built but unused
                    new StringBuilder().append('/').append("VideoDownloader").append("/Facebook/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/Insta/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/Likee/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/Roposo/").toString();
                    // Each of these paths has a leading and a trailing slash. This is the one kept
                    // in a local, and it is passed to downloadFile as the target folder.
                    String shareChatPath = new StringBuilder().append('/').append("VideoDownloader").append("/ShareChat/")
                            .toString();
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
                    new StringBuilder().append('/').append("VideoDownloader").append("/TUMBLR/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/IMDB/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/Pinterest/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/Flickr/").toString();
                    new StringBuilder().append('/').append("VideoDownloader").append("/MOJ/").toString();
                    // Creating a java.io.File does not touch the file system, so none of the File
                    // objects built from here on creates a folder. The download folder comes only
                    // from the path passed to downloadFile.
                    String directoryPath =
                            ImageStorage.getDirectoryPath(activity);
                    String folder = Intrinsics.stringPlus("VideoDownloader", "/Facebook");
                    new File(directoryPath + folder);
                    String directoryPath1 =
                            ImageStorage.getDirectoryPath(activity);
                    String folder1 = Intrinsics.stringPlus("VideoDownloader", "/Insta");
                    new File(directoryPath1 + folder1);

                    String directoryPath2 =
                            ImageStorage.getDirectoryPath(activity);
                    String folder2 = Intrinsics.stringPlus("VideoDownloader", "/TikTok");
                    new File(directoryPath2 + folder2);

                    String directoryPath3 =
                            ImageStorage.getDirectoryPath(activity);
                    String folder3 = Intrinsics.stringPlus("VideoDownloader", "/Twitter");
                    new File(directoryPath3 + folder3);

                    String directoryPath4 =
                            ImageStorage.getDirectoryPath(activity);
                    String folder4 = Intrinsics.stringPlus("VideoDownloader", "/Whatsapp");
                    new File(directoryPath4 + folder4);

                    String directoryPath5 =
                            ImageStorage.getDirectoryPath(activity);
                    String folder5 = Intrinsics.stringPlus("VideoDownloader", "/Likee");
                    new File(directoryPath5 + folder5);

                    String directoryPath6 =
                            ImageStorage.getDirectoryPath(activity);
                    String folder6 = Intrinsics.stringPlus("VideoDownloader", "/ShareChat");
                    new File(directoryPath6 + folder6);

                    String directoryPath7 =
                            ImageStorage.getDirectoryPath(activity);
                    String folder7 = Intrinsics.stringPlus("VideoDownloader", "/Roposo");
                    new File(directoryPath7 + folder7);

                    String directoryPath8 =
                            ImageStorage.getDirectoryPath(activity);
                    String folder8 = Intrinsics.stringPlus("VideoDownloader", "/GDrive");
                    new File(directoryPath8 + folder8);

                    String directoryPath9 =
                            ImageStorage.getDirectoryPath(activity);
                    String folder9 = Intrinsics.stringPlus("VideoDownloader", "/dailymotion");
                    new File(directoryPath9 + folder9);

                    String directoryPath10 =
                            ImageStorage.getDirectoryPath(activity);
                    String folder10 = Intrinsics.stringPlus("VideoDownloader", "/vimeo");
                    new File(directoryPath10 + folder10);

                    String directoryPath11 =
                            ImageStorage.getDirectoryPath(activity);
                    String folder11 = Intrinsics.stringPlus("VideoDownloader", "/chingari");
                    new File(directoryPath11 + folder11);

                    String directoryPath12 =
                            ImageStorage.getDirectoryPath(activity);
                    String folder12 = Intrinsics.stringPlus("VideoDownloader", "/rizzle");
                    new File(directoryPath12 + folder12);

                    String directoryPath13 =
                            ImageStorage.getDirectoryPath(activity);
                    String folder13 = Intrinsics.stringPlus("VideoDownloader", "/Josh");
                    new File(directoryPath13 + folder13);

                    String directoryPath14 =
                            ImageStorage.getDirectoryPath(activity);
                    String folder14 = Intrinsics.stringPlus("VideoDownloader", "/Zili");
                    new File(directoryPath14 + folder14);

                    String directoryPath15 =
                            ImageStorage.getDirectoryPath(activity);
                    String folder15 = Intrinsics.stringPlus("VideoDownloader", "/Mitron");
                    new File(directoryPath15 + folder15);

                    String directoryPath16 =
                            ImageStorage.getDirectoryPath(activity);
                    String folder16 = Intrinsics.stringPlus("VideoDownloader", "/Trell");
                    new File(directoryPath16 + folder16);

                    String directoryPath17 =
                            ImageStorage.getDirectoryPath(activity);
                    String folder17 = Intrinsics.stringPlus("VideoDownloader", "/Dubsmash");
                    new File(directoryPath17 + folder17);

                    String directoryPath18 =
                            ImageStorage.getDirectoryPath(activity);
                    String folder18 = Intrinsics.stringPlus("VideoDownloader", "/Triller");
                    new File(directoryPath18 + folder18);

                    String directoryPath19 =
                            ImageStorage.getDirectoryPath(activity);
                    String folder19 = Intrinsics.stringPlus("VideoDownloader", "/BoloIndya");
                    new File(directoryPath19 + folder19);

                    String directoryPath20 =
                            ImageStorage.getDirectoryPath(activity);
                    String folder20 = Intrinsics.stringPlus("VideoDownloader", "/Hind");
                    new File(directoryPath20 + folder20);

                    String directoryPath21 =
                            ImageStorage.getDirectoryPath(activity);
                    String folder21 = Intrinsics.stringPlus("VideoDownloader", "/IFUNNY");
                    new File(directoryPath21 + folder21);

                    String directoryPath22 =
                            ImageStorage.getDirectoryPath(activity);
                    String folder22 = Intrinsics.stringPlus("VideoDownloader", "/Mediafire");
                    new File(directoryPath22 + folder22);

                    String directoryPath23 =
                            ImageStorage.getDirectoryPath(activity);
                    String folder23 = Intrinsics.stringPlus("VideoDownloader", "/OKRU");
                    new File(directoryPath23 + folder23);

                    String directoryPath24 =
                            ImageStorage.getDirectoryPath(activity);
                    String folder24 = Intrinsics.stringPlus("VideoDownloader", "/VK");
                    new File(directoryPath24 + folder24);

                    String directoryPath25 =
                            ImageStorage.getDirectoryPath(activity);
                    String folder25 = Intrinsics.stringPlus("VideoDownloader", "/SolidFiles");
                    new File(directoryPath25 + folder25);

                    String directoryPath26 =
                            ImageStorage.getDirectoryPath(activity);
                    String folder26 = Intrinsics.stringPlus("VideoDownloader", "/Vidoza");
                    new File(directoryPath26 + folder26);

                    String directoryPath27 =
                            ImageStorage.getDirectoryPath(activity);
                    String folder27 = Intrinsics.stringPlus("VideoDownloader", "/SendVid");
                    new File(directoryPath27 + folder27);

                    String directoryPath28 =
                            ImageStorage.getDirectoryPath(activity);
                    String folder28 = Intrinsics.stringPlus("VideoDownloader", "/Bittube");
                    new File(directoryPath28 + folder28);

                    String directoryPath29 =
                            ImageStorage.getDirectoryPath(activity);
                    String folder29 = Intrinsics.stringPlus("VideoDownloader", "/SnackVideo");
                    new File(directoryPath29 + folder29);

                    String directoryPath30 =
                            ImageStorage.getDirectoryPath(activity);
                    String folder30 = Intrinsics.stringPlus("VideoDownloader", "/Funimate");
                    new File(directoryPath30 + folder30);

                    String directoryPath31 =
                            ImageStorage.getDirectoryPath(activity);
                    String folder31 = Intrinsics.stringPlus("VideoDownloader", "/Byte");
                    new File(directoryPath31 + folder31);

                    String directoryPath32 =
                            ImageStorage.getDirectoryPath(activity);
                    String folder32 = Intrinsics.stringPlus("VideoDownloader", "/MXTakatak");
                    new File(directoryPath32 + folder32);

                    String directoryPath33 =
                            ImageStorage.getDirectoryPath(activity);
                    String folder33 = Intrinsics.stringPlus("VideoDownloader", "/FAIRTOK");
                    new File(directoryPath33 + folder33);

                    String directoryPath34 =
                            ImageStorage.getDirectoryPath(activity);
                    String folder34 = Intrinsics.stringPlus("VideoDownloader", "/raask");
                    new File(directoryPath34 + folder34);

                    String directoryPath35 =
                            ImageStorage.getDirectoryPath(activity);
                    String folder35 = Intrinsics.stringPlus("VideoDownloader", "/OJOO");
                    new File(directoryPath35 + folder35);

                    String directoryPath36 =
                            ImageStorage.getDirectoryPath(activity);
                    String folder36 = Intrinsics.stringPlus("VideoDownloader", "/IMGUR");
                    new File(directoryPath36 + folder36);

                    String directoryPath37 =
                            ImageStorage.getDirectoryPath(activity);
                    String folder37 = Intrinsics.stringPlus("VideoDownloader", "/TUMBLR");
                    new File(directoryPath37 + folder37);

                    String directoryPath38 =
                            ImageStorage.getDirectoryPath(activity);
                    String folder38 = Intrinsics.stringPlus("VideoDownloader", "/IMDB");
                    new File(directoryPath38 + folder38);

                    String directoryPath39 =
                            ImageStorage.getDirectoryPath(activity);
                    String folder39 = Intrinsics.stringPlus("VideoDownloader", "/Pinterest");
                    new File(directoryPath39 + folder39);

                    String directoryPath40 =
                            ImageStorage.getDirectoryPath(activity);
                    String folder40 = Intrinsics.stringPlus("VideoDownloader", "/Flickr");
                    new File(directoryPath40 + folder40);

                    String directoryPath41 =
                            ImageStorage.getDirectoryPath(activity);
                    String folder41 = Intrinsics.stringPlus("VideoDownloader", "/MOJ");
                    new File(directoryPath41 + folder41);

                    // Uses the activity field to build the downloader but passes hostActivity into
                    // the call, along with the address, the slash-wrapped folder path and the
                    // timestamped file name. The returned id is what the callback receives.
                    long downloadId = new FileDownloader(this.activity).downloadFile(mediaUrl, shareChatPath,
                            this.hostActivity, string + currentTimeMillis + ".mp4");
                    // The dialog is hidden only after downloadFile returns. If that call throws,
                    // control jumps to the catch, and this line and the success toast are skipped.
                    this.progressDialog.hide();
                    Activity activity3 = this.hostActivity;
                    Intrinsics.checkNotNull(activity3);
                    Activity activity4 = this.hostActivity;
                    Intrinsics.checkNotNull(activity4);
                    // A duration of 0 matches Toast.LENGTH_SHORT, and true asks Toasty to show its
                    // success icon.
                    Toasty.success(activity3, activity4.getResources().getString(R.string.downloadstarted), 0, true).show();
                    DownloadCallback downloadCallback = this.callback;
                    // Throws when no callback is set. That exception is caught below and reported
                    // through showDownloadError, after the toast has already been shown.
                    Intrinsics.checkNotNull(downloadCallback);
                    downloadCallback.onDownloaded(downloadId);
                    // Returning here is what keeps a successful start from also reaching the error
                    // call after the if blocks.
                    return;
                }
            }
            // Reached only when the address is empty or null.
            showDownloadError();
        } catch (Exception e) {
            // Catches a null document from a failed fetch, a page without the meta tag, and any
            // exception from resources, the downloader, the toast or the callback. All of them are
            // reported the same way, without distinguishing the cause.
            showDownloadError();
        }
    }
}
