/*
 * Fetches a web page in the background, finds the media address of its last video element and
 * hands that address to a file downloader that saves it under an app folder. doInBackground runs
 * first: it downloads and parses the page with Jsoup, stores the result in the inherited document
 * field and returns it, or returns null on any failure. onPostExecute then takes that document,
 * normalizes the video source address, builds a time-stamped file name and a folder path, and
 * starts the download. It finally hides the progress dialog, shows a toast and passes the download
 * id to the callback. Every failure in the second step ends in showDownloadError.
 */
package app.download.task;

import android.app.Activity;

import com.tktk.tokvdo.R;

import org.jsoup.helper.HttpConnection;
import org.jsoup.nodes.Document;

import java.io.File;

import ads.nativeview.ImageStorage;
import app.browse.source.FileDownloader;
import app.callback.DownloadCallback;
import es.dmoral.toasty.Toasty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jsoup.Jsoup;

public final class VideoDownloadTask6 extends BaseDownloadTask {
    /**
     * Kept apart from the base class's hostActivity; onPostExecute checks this field for null to
     * decide whether a folder path is built and whether a download is started at all.
     */
    public final Activity activity;
    public VideoDownloadTask6(Activity activity, DownloadCallback callback) {
        super(activity, callback);
        this.activity=activity;
    }

    @Override
    public org.jsoup.nodes.Document doInBackground(String... params) {
        // Varargs already arrive as a String array, so the cast changes nothing at run time.
        String[] strings = (String[]) params;
        // Throws when the array itself is null, and this happens before the try, so that case is
        // not turned into a null result.
        Intrinsics.checkNotNullParameter(strings, "strings");
        try {

            // Only the first argument is read; an empty array throws
            // ArrayIndexOutOfBoundsException, which the catch below turns into a null result.
            String url=strings[0];
            // Jsoup.connect builds the request and get() performs an HTTP GET and parses the HTML;
            // the result goes into the inherited field as well as being returned.
            document = ((HttpConnection) Jsoup.connect(url)).get();
        } catch (Exception e) {
            // A failed fetch is printed and null is returned, so onPostExecute shows the download
            // error.
            e.printStackTrace();
            return null;
        }
        // Throws NullPointerException when no document was ever stored. A failed fetch returns
        // above, so this check is not reached on that path.
        Intrinsics.checkNotNull(document);
        return document;
    }

    @Override
    public void onPostExecute(Document document) {

        // One try covers the whole body, so a null document, a page without video tags or any
        // failure while starting the download all end in showDownloadError.
        try {

            // select returns every video element in document order and last() takes the final one,
            // so on a page with two video tags the second one's src is used. last() gives null
            // when there is none, and the next call then throws into the catch. attr returns an
            // empty string when src is missing.
            String media = document.select("video").last().attr("src");
            // attr never yields null, so this Kotlin null-contract check passes; it only documents
            // the expectation.
            Intrinsics.checkNotNullExpressionValue(media, "document!!.select(\"video\").last().attr(\"src\")");
            // Stored through the setter; every later step reads the inherited mediaUrl field, so
            // they depend on the setter writing to it.
            setMediaUrl(media);


            if (StringsKt.startsWith(mediaUrl, "//", false)) {
                setMediaUrl(Intrinsics.stringPlus("https:", mediaUrl));

            }

            // areEqual is null-safe, so this catches the empty string that attr returns for a
            // video tag without a src attribute.
            if ((Intrinsics.areEqual(mediaUrl, ""))) {
                showDownloadError();
            } else {
                String url = mediaUrl;
                // Reads the field once more into a local; a null here also ends in the error path
                // rather than reaching the downloader.
                if (url == null) {
                    showDownloadError();
                } else {
                    StringBuilder stringBuilder = new StringBuilder();
                    // The file name is the suffix string resource, the current time in
                    // milliseconds and ".mp4". With a suffix "X_" and a time of 12345 it would be
                    // "X_12345.mp4", so names are unique only as long as two downloads never start
                    // in the same millisecond.
                    StringBuilder append = stringBuilder.append(hostActivity.getResources().getString(R.string.Triller_Suffix)).append(System.currentTimeMillis()).append(".mp4");
                    Activity activity = this.activity;
                    // Fallback id for the case without an activity; it is a boxed null, not a
                    // number.
                    Long noDownloadId = null;
                    String path;

                    // With no activity there is no folder path, and the download call below is
                    // skipped as well.
                    if (activity == null) {
                        path = null;
                    } else {
                        // Only reached when activity is non-null, so this check cannot throw here.
                        Intrinsics.checkNotNullParameter(activity, "activity");
                        // Folder paths for every supported site; only the Triller one is used here.
                        String s = (new StringBuilder()).append('/').append("VideoDownloader").append("/Facebook/").toString();
                        s = (new StringBuilder()).append('/').append("VideoDownloader").append("/Insta/").toString();
                        s = (new StringBuilder()).append('/').append("VideoDownloader").append("/Likee/").toString();
                        s = (new StringBuilder()).append('/').append("VideoDownloader").append("/Roposo/").toString();
                        s = (new StringBuilder()).append('/').append("VideoDownloader").append("/ShareChat/").toString();
                        s = (new StringBuilder()).append('/').append("VideoDownloader").append("/TikTok/").toString();
                        s = (new StringBuilder()).append('/').append("VideoDownloader").append("/Twitter/").toString();
                        s = (new StringBuilder()).append('/').append("VideoDownloader").append("/GDrive/").toString();
                        s = (new StringBuilder()).append('/').append("VideoDownloader").append("/dailymotion/").toString();
                        s = (new StringBuilder()).append('/').append("VideoDownloader").append("/vimeo/").toString();
                        s = (new StringBuilder()).append('/').append("VideoDownloader").append("/chingari/").toString();
                        s = (new StringBuilder()).append('/').append("VideoDownloader").append("/Rizzle/").toString();
                        s = (new StringBuilder()).append('/').append("VideoDownloader").append("/Josh/").toString();
                        s = (new StringBuilder()).append('/').append("VideoDownloader").append("/Zili/").toString();
                        s = (new StringBuilder()).append('/').append("VideoDownloader").append("/Mitron/").toString();
                        s = (new StringBuilder()).append('/').append("VideoDownloader").append("/Trell/").toString();
                        s = (new StringBuilder()).append('/').append("VideoDownloader").append("/Dubsmash/").toString();
                        // This is the only string of the chain kept in path: a leading slash, the
                        // app folder name and the folder name, ending in a slash. This value is
                        // what startDownload receives.
                        path = (new StringBuilder()).append('/').append("VideoDownloader").append("/Triller/").toString();
                        s = (new StringBuilder()).append('/').append("VideoDownloader").append("/BoloIndya/").toString();
                        s = (new StringBuilder()).append('/').append("VideoDownloader").append("/Hind/").toString();
                        s = (new StringBuilder()).append('/').append("VideoDownloader").append("/IFUNNY/").toString();
                        s = (new StringBuilder()).append('/').append("VideoDownloader").append("/Mediafire/").toString();
                        s = (new StringBuilder()).append('/').append("VideoDownloader").append("/OKRU/").toString();
                        s = (new StringBuilder()).append('/').append("VideoDownloader").append("/VK/").toString();
                        s = (new StringBuilder()).append('/').append("VideoDownloader").append("/SolidFiles/").toString();
                        s = (new StringBuilder()).append('/').append("VideoDownloader").append("/Vidoza/").toString();
                        s = (new StringBuilder()).append('/').append("VideoDownloader").append("/SendVid/").toString();
                        s = (new StringBuilder()).append('/').append("VideoDownloader").append("/Bittube/").toString();
                        s = (new StringBuilder()).append('/').append("VideoDownloader").append("/SnackVideo/").toString();
                        s = (new StringBuilder()).append('/').append("VideoDownloader").append("/Funimate/").toString();
                        s = (new StringBuilder()).append('/').append("VideoDownloader").append("/Byte/").toString();
                        s = (new StringBuilder()).append('/').append("VideoDownloader").append("/MXTakatak/").toString();
                        s = (new StringBuilder()).append('/').append("VideoDownloader").append("/FAIRTOK/").toString();
                        s = (new StringBuilder()).append('/').append("VideoDownloader").append("/raask/").toString();
                        s = (new StringBuilder()).append('/').append("VideoDownloader").append("/OJOO/").toString();
                        s = (new StringBuilder()).append('/').append("VideoDownloader").append("/IMGUR/").toString();
                        s = (new StringBuilder()).append('/').append("VideoDownloader").append("/TUMBLR/").toString();
                        s = (new StringBuilder()).append('/').append("VideoDownloader").append("/IMDB/").toString();
                        s = (new StringBuilder()).append('/').append("VideoDownloader").append("/Pinterest/").toString();
                        s = (new StringBuilder()).append('/').append("VideoDownloader").append("/Flickr/").toString();
                        s = (new StringBuilder()).append('/').append("VideoDownloader").append("/MOJ/").toString();

                        // Each following block joins the storage directory with a folder name.
                        // Creating a File only forms a path object; nothing here creates or checks
                        // a directory on disk.
                        String directoryPath1 = ImageStorage.getDirectoryPath(activity);

                        // stringPlus concatenates, giving the app folder and subfolder separated
                        // by one slash with none in front, so the full path relies on whatever
                        // separator getDirectoryPath already ends with.
                        String subPath = Intrinsics.stringPlus("VideoDownloader", "/Facebook");
                        File fFB = new File(directoryPath1 + subPath);
                        String basePath = ImageStorage.getDirectoryPath(activity);

                        subPath = Intrinsics.stringPlus("VideoDownloader", "/Insta");
                        File fIn = new File(basePath + subPath);

                        // The storage directory is fetched again for every folder rather than
                        // reused, so each block depends only on the activity.
                        basePath = ImageStorage.getDirectoryPath(activity);
                        subPath = Intrinsics.stringPlus("VideoDownloader", "/TikTok");
                        File fTT = new File(basePath + subPath);

                        basePath = ImageStorage.getDirectoryPath(activity);
                        subPath = Intrinsics.stringPlus("VideoDownloader", "/Twitter");
                        File fTW = new File(basePath + subPath);

                        basePath = ImageStorage.getDirectoryPath(activity);
                        subPath = Intrinsics.stringPlus("VideoDownloader", "/Whatsapp");
                        File fWs = new File(basePath + subPath);

                        basePath = ImageStorage.getDirectoryPath(activity);
                        subPath = Intrinsics.stringPlus("VideoDownloader", "/Likee");
                        File fLikee = new File(basePath + subPath);

                        basePath = ImageStorage.getDirectoryPath(activity);
                        subPath = Intrinsics.stringPlus("VideoDownloader", "/ShareChat");
                        File fShareChat = new File(basePath + subPath);

                        basePath = ImageStorage.getDirectoryPath(activity);
                        subPath = Intrinsics.stringPlus("VideoDownloader", "/Roposo");
                        File fRoposo = new File(basePath + subPath);

                        basePath = ImageStorage.getDirectoryPath(activity);
                        subPath = Intrinsics.stringPlus("VideoDownloader", "/GDrive");
                        File GDrive = new File(basePath + subPath);


                        basePath = ImageStorage.getDirectoryPath(activity);
                        subPath = Intrinsics.stringPlus("VideoDownloader", "/dailymotion");
                        File dailymotion = new File(basePath + subPath);

                        basePath = ImageStorage.getDirectoryPath(activity);
                        subPath = Intrinsics.stringPlus("VideoDownloader", "/vimeo");
                        File vimeo = new File(basePath + subPath);

                        basePath = ImageStorage.getDirectoryPath(activity);
                        subPath = Intrinsics.stringPlus("VideoDownloader", "/chingari");
                        File chingari = new File(basePath + subPath);

                        basePath = ImageStorage.getDirectoryPath(activity);
                        subPath = Intrinsics.stringPlus("VideoDownloader", "/rizzle");
                        File rizzle = new File(basePath + subPath);

                        basePath = ImageStorage.getDirectoryPath(activity);
                        subPath = Intrinsics.stringPlus("VideoDownloader", "/Josh");
                        File josh = new File(basePath + subPath);

                        basePath = ImageStorage.getDirectoryPath(activity);
                        subPath = Intrinsics.stringPlus("VideoDownloader", "/Zili");
                        File zili = new File(basePath + subPath);

                        basePath = ImageStorage.getDirectoryPath(activity);
                        subPath = Intrinsics.stringPlus("VideoDownloader", "/Mitron");
                        File mitron = new File(basePath + subPath);

                        basePath = ImageStorage.getDirectoryPath(activity);
                        subPath = Intrinsics.stringPlus("VideoDownloader", "/Trell");
                        File trell = new File(basePath + subPath);

                        basePath = ImageStorage.getDirectoryPath(activity);
                        subPath = Intrinsics.stringPlus("VideoDownloader", "/Dubsmash");
                        File dubsmash = new File(basePath + subPath);

                        basePath = ImageStorage.getDirectoryPath(activity);
                        subPath = Intrinsics.stringPlus("VideoDownloader", "/Triller");
                        // The File for the same folder name that path holds; path itself stays the
                        // relative string, not this absolute one.
                        File triller = new File(basePath + subPath);

                        basePath = ImageStorage.getDirectoryPath(activity);
                        subPath = Intrinsics.stringPlus("VideoDownloader", "/BoloIndya");
                        File boloindya = new File(basePath + subPath);

                        basePath = ImageStorage.getDirectoryPath(activity);
                        subPath = Intrinsics.stringPlus("VideoDownloader", "/Hind");
                        File hind = new File(basePath + subPath);

                        basePath = ImageStorage.getDirectoryPath(activity);
                        subPath = Intrinsics.stringPlus("VideoDownloader", "/IFUNNY");
                        File ifunny = new File(basePath + subPath);

                        basePath = ImageStorage.getDirectoryPath(activity);
                        subPath = Intrinsics.stringPlus("VideoDownloader", "/Mediafire");
                        File mediafire = new File(basePath + subPath);

                        basePath = ImageStorage.getDirectoryPath(activity);
                        subPath = Intrinsics.stringPlus("VideoDownloader", "/OKRU");
                        File okru = new File(basePath + subPath);

                        basePath = ImageStorage.getDirectoryPath(activity);
                        subPath = Intrinsics.stringPlus("VideoDownloader", "/VK");
                        File vk = new File(basePath + subPath);

                        basePath = ImageStorage.getDirectoryPath(activity);
                        subPath = Intrinsics.stringPlus("VideoDownloader", "/SolidFiles");
                        File solidfiles = new File(basePath + subPath);

                        basePath = ImageStorage.getDirectoryPath(activity);
                        subPath = Intrinsics.stringPlus("VideoDownloader", "/Vidoza");
                        File vidoza = new File(basePath + subPath);

                        basePath = ImageStorage.getDirectoryPath(activity);
                        subPath = Intrinsics.stringPlus("VideoDownloader", "/SendVid");
                        File sendvid = new File(basePath + subPath);

                        basePath = ImageStorage.getDirectoryPath(activity);
                        subPath = Intrinsics.stringPlus("VideoDownloader", "/Bittube");
                        File bittube = new File(basePath + subPath);

                        basePath = ImageStorage.getDirectoryPath(activity);
                        subPath = Intrinsics.stringPlus("VideoDownloader", "/SnackVideo");
                        File snackvideo = new File(basePath + subPath);

                        basePath = ImageStorage.getDirectoryPath(activity);
                        subPath = Intrinsics.stringPlus("VideoDownloader", "/Funimate");
                        File funimate = new File(basePath + subPath);

                        basePath = ImageStorage.getDirectoryPath(activity);
                        subPath = Intrinsics.stringPlus("VideoDownloader", "/Byte");
                        File byte_ = new File(basePath + subPath);

                        basePath = ImageStorage.getDirectoryPath(activity);
                        subPath = Intrinsics.stringPlus("VideoDownloader", "/MXTakatak");
                        File takatak = new File(basePath + subPath);

                        basePath = ImageStorage.getDirectoryPath(activity);
                        subPath = Intrinsics.stringPlus("VideoDownloader", "/FAIRTOK");
                        File fairtok = new File(basePath + subPath);

                        basePath = ImageStorage.getDirectoryPath(activity);
                        subPath = Intrinsics.stringPlus("VideoDownloader", "/raask");
                        File raask = new File(basePath + subPath);

                        basePath = ImageStorage.getDirectoryPath(activity);
                        subPath = Intrinsics.stringPlus("VideoDownloader", "/OJOO");
                        File ojoo = new File(basePath + subPath);

                        basePath = ImageStorage.getDirectoryPath(activity);
                        subPath = Intrinsics.stringPlus("VideoDownloader", "/IMGUR");
                        File imgur = new File(basePath + subPath);

                        basePath = ImageStorage.getDirectoryPath(activity);
                        subPath = Intrinsics.stringPlus("VideoDownloader", "/TUMBLR");
                        File tumblr = new File(basePath + subPath);

                        basePath = ImageStorage.getDirectoryPath(activity);
                        subPath = Intrinsics.stringPlus("VideoDownloader", "/IMDB");
                        File imdb = new File(basePath + subPath);

                        basePath = ImageStorage.getDirectoryPath(activity);
                        subPath = Intrinsics.stringPlus("VideoDownloader", "/Pinterest");
                        File pinterest = new File(basePath + subPath);

                        basePath = ImageStorage.getDirectoryPath(activity);
                        subPath = Intrinsics.stringPlus("VideoDownloader", "/Flickr");
                        File flickr = new File(basePath + subPath);

                        basePath = ImageStorage.getDirectoryPath(activity);
                        subPath = Intrinsics.stringPlus("VideoDownloader", "/MOJ");
                        // Last folder of the set; once this block ends, only path is carried on to
                        // the download call.
                        File moj = new File(basePath + subPath);
                    }

                    // startDownload gets the media address, the relative folder path, the host
                    // activity and the generated file name, and returns a long id. When activity
                    // is null the conditional picks the null Long, and unboxing it to long throws
                    // NullPointerException, which ends in showDownloadError.
                    long downloadId = activity != null ? new FileDownloader(activity).startDownload(url, path, hostActivity, append.toString()) : noDownloadId;
                    // The progress dialog is hidden only after the download has been handed off;
                    // every failure above goes to the catch before reaching this line.
                    progressDialog.hide();
                    // Toasty shows a success toast; duration 0 is Toast.LENGTH_SHORT, and true
                    // asks for the icon to be shown.
                    Toasty.success(hostActivity, hostActivity.getResources().getString(R.string.downloadstarted), 0, true).show();
                    // The callback fires only after the download has started and the toast is
                    // shown, and it receives the same id that startDownload returned.
                    callback.onDownloaded(downloadId);
                }
            }
        } catch (Exception e) {
            // Unlike the fetch step, the exception is not printed here; the user only sees the
            // download error.
            this.showDownloadError();
        }
    }
}
