/*
 * Fetches a web page with Jsoup, finds the script that assigns window.__STATE__, reads
 * feed.feed[0].download_media from that JSON and hands the URL to FileDownloader to save as an
 * .mp4 under a VideoDownloader/Hind folder. The constructor puts a progress dialog on screen at
 * once. doInBackground fetches and parses the page, and onPostExecute takes that Document, starts
 * the download, hides the dialog, shows a success toast and reports the download id through the
 * DownloadCallback. Fields held by the base class (hostActivity, progressDialog, callback,
 * document, mediaUrl) carry data between these steps, and any exception thrown in onPostExecute
 * ends in showDownloadError.
 */
package app.download.task;

import es.dmoral.toasty.Toasty;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.Window;

import com.tktk.tokvdo.R;

import java.io.File;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import ads.nativeview.ImageStorage;
import app.browse.source.FileDownloader;
import app.callback.DownloadCallback;

/**
 * Download task for pages that embed their media link in a window.__STATE__ script; only the two
 * overrides below differ from BaseDownloadTask.
 */
public final class VideoDownloadTask9 extends BaseDownloadTask {

    /**
     * Same Activity as hostActivity; this copy is the context passed to ImageStorage and to the
     * FileDownloader that starts the download, while hostActivity supplies string resources and
     * the toast context.
     */
    public final Activity activity;

    /**
     * Building the task has visible side effects: a dialog is shown before any work starts, so
     * construction must happen on the UI thread, and the dialog stays up until onPostExecute hides
     * it on the success path.
     */
    public VideoDownloadTask9(Activity activity, DownloadCallback callback) {
        super(activity, callback);
        // This null check runs only after super has already received the activity, so a null
        // activity reaches the base constructor first.
        Intrinsics.checkNotNullParameter(activity, "c");
        this.activity = activity;
        this.callback = callback;
        // This FileDownloader is prepared and then dropped; onPostExecute creates its own instance
        // for the actual download.
        FileDownloader FileDownloader = new FileDownloader(activity);
        FileDownloader.prepare();
        this.hostActivity = activity;
        this.progressDialog = new ProgressDialog(this.hostActivity);
        // show() comes before setContentView because the dialog's window and content view are only
        // set up once it is shown, and getWindow below relies on that.
        progressDialog.show();
        progressDialog.setContentView(R.layout.progress_dialog);
        Window window = progressDialog.getWindow();
        Intrinsics.checkNotNull(window);
        // A transparent window background lets the custom progress_dialog layout draw without the
        // default dialog frame around it.
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void onPostExecute(Document result) {
        // Every step below sits inside one try, so a missing key, bad JSON or a null result all
        // end in the same showDownloadError call at the bottom.
        try {
            // A null result (doInBackground returns null after a failed fetch) throws here and
            // goes straight to the catch.
            Intrinsics.checkNotNull(result);
            // Scans every script element; each one whose data contains the marker starts its own
            // download, so a page with two matching scripts starts two downloads and fires the
            // callback twice.
            Elements element = result.select("script");
            Iterator it = element.iterator();
            while (it.hasNext()) {
                Element link = (Element) it.next();
                String s2 = link.data();
                Intrinsics.checkNotNullExpressionValue(s2, "element.data()");
                // The match is case-sensitive (ignoreCase false). If no script matches, the loop
                // ends with no toast, no error and the progress dialog still showing.
                if (StringsKt.contains(s2, "window.__STATE__", false)) {
                    // html() returns the script's inner text, which is then reduced to the bare
                    // JSON object.
                    String dsdd = link.html();
                    Intrinsics.checkNotNullExpressionValue(dsdd, "dsdd");

                    // Strip the script assignment so that only the JSON state remains
                    String excluded = StringsKt.replace(dsdd, "window.__STATE__", "", false);
                    // Every ';' and '=' is removed wherever it appears, not just at the
                    // assignment, so the same characters inside JSON string values are lost too;
                    // for example a value ending in v.mp4?id=5 becomes v.mp4?id5.
                    excluded = StringsKt.replace(excluded, ";", "", false);
                    excluded = StringsKt.replace(excluded, "=", "", false);
                    // Wrapping the remaining text in brackets makes it a one-element array, so
                    // leading whitespace left after "window.__STATE__ = " is tolerated. For
                    // example "window.__STATE__ = {\"feed\":{...}};" becomes "[ {\"feed\":{...}}]"
                    // and element 0 is the state object.
                    JSONArray jsonarr = new JSONArray("["+excluded+"]");

                    // Element 0 is turned back into text and parsed again as a JSONObject; if the
                    // state is not an object this throws and goes to the catch.
                    JSONObject json = new JSONObject(jsonarr.get(0).toString());

                    // Walks state.feed.feed[0]: the outer "feed" is an object and the inner "feed"
                    // is an array whose first entry holds the media link. A missing key or an
                    // empty array throws JSONException.
                    JSONObject json1 = json.getJSONObject("feed");
                    json1 = new JSONObject(json1.getJSONArray("feed").get(0).toString());
                    // get() throws if download_media is absent; a present value is stored through
                    // setMediaUrl and read back as mediaUrl just below.
                    setMediaUrl(json1.get("download_media").toString());

                    // An empty link skips the download quietly: the dialog is not hidden and no
                    // error is shown.
                    if (!Intrinsics.areEqual(mediaUrl, "")) {
                        String url = mediaUrl;
                        if (url != null) {
                            Activity host = this.hostActivity;
                            Intrinsics.checkNotNull(host);
                            // The file name is this resource string followed by the current time
                            // in milliseconds and ".mp4"; at 12345 ms the name would be
                            // <suffix>12345.mp4, so repeated downloads get distinct names as long
                            // as the clock moves.
                            String suffix = host.getResources().getString(R.string.Hind_Suffix);
                            long currentTimeMillis = System.currentTimeMillis();
                            // Each folder string has the form /VideoDownloader/<name>/;
                            // DIRECTORY_Hind, built as /VideoDownloader/Hind/, is the one handed
                            // to FileDownloader.download below.
                            String DIRECTORY_Facebook = ("/" + "VideoDownloader" + "/Facebook" + "/");
                            String DIRECTORY_Insta = ("/" + "VideoDownloader" + "/Insta" + "/");
                            String DIRECTORY_Likee = ("/" + "VideoDownloader" + "/Likee" + "/");
                            String DIRECTORY_Roposo = ("/" + "VideoDownloader" + "/Roposo" + "/");
                            String DIRECTORY_ShareChat = ("/" + "VideoDownloader" + "/ShareChat" + "/");
                            String DIRECTORY_TikTok = ("/" + "VideoDownloader" + "/TikTok" + "/");
                            String DIRECTORY_Twitter = ("/" + "VideoDownloader" + "/Twitter" + "/");
                            String DIRECTORY_GDrive = ("/" + "VideoDownloader" + "/GDrive" + "/");
                            String DIRECTORY_dailymotion = ("/" + "VideoDownloader" + "/dailymotion" + "/");
                            String DIRECTORY_vimeo = ("/" + "VideoDownloader" + "/vimeo" + "/");
                            String DIRECTORY_chingari = ("/" + "VideoDownloader" + "/chingari" + "/");
                            String DIRECTORY_Rizzle = ("/" + "VideoDownloader" + "/Rizzle" + "/");
                            String DIRECTORY_Josh = ("/" + "VideoDownloader" + "/Josh" + "/");
                            String DIRECTORY_Zili = ("/" + "VideoDownloader" + "/Zili" + "/");
                            String DIRECTORY_Mitron = ("/" + "VideoDownloader" + "/Mitron" + "/");
                            String DIRECTORY_Trell = ("/" + "VideoDownloader" + "/Trell" + "/");
                            String DIRECTORY_Dubsmash = ("/" + "VideoDownloader" + "/Dubsmash" + "/");
                            String DIRECTORY_Triller = ("/" + "VideoDownloader" + "/Triller" + "/");
                            String DIRECTORY_Bolo = ("/" + "VideoDownloader" + "/BoloIndya" + "/");
                            String DIRECTORY_Hind = ("/" + "VideoDownloader" + "/Hind" + "/");
                            String DIRECTORY_IFUNNY = ("/" + "VideoDownloader" + "/IFUNNY" + "/");
                            String DIRECTORY_Mediafire = ("/" + "VideoDownloader" + "/Mediafire" + "/");
                            String DIRECTORY_OKRU = ("/" + "VideoDownloader" + "/OKRU" + "/");
                            String DIRECTORY_VK = ("/" + "VideoDownloader" + "/VK" + "/");
                            String DIRECTORY_SolidFiles = ("/" + "VideoDownloader" + "/SolidFiles" + "/");
                            String DIRECTORY_Vidoza = ("/" + "VideoDownloader" + "/Vidoza" + "/");
                            String DIRECTORY_SendVid = ("/" + "VideoDownloader" + "/SendVid" + "/");
                            String DIRECTORY_Bittube = ("/" + "VideoDownloader" + "/Bittube" + "/");
                            String DIRECTORY_SnackVideo = ("/" + "VideoDownloader" + "/SnackVideo" + "/");
                            String DIRECTORY_Funimate = ("/" + "VideoDownloader" + "/Funimate" + "/");
                            String DIRECTORY_Byte = ("/" + "VideoDownloader" + "/Byte" + "/");
                            String DIRECTORY_MXTakatak = ("/" + "VideoDownloader" + "/MXTakatak" + "/");
                            String DIRECTORY_FAIRTOK = ("/" + "VideoDownloader" + "/FAIRTOK" + "/");
                            String DIRECTORY_raask = ("/" + "VideoDownloader" + "/raask" + "/");
                            String DIRECTORY_OJOO = ("/" + "VideoDownloader" + "/OJOO" + "/");
                            String DIRECTORY_IMGUR = ("/" + "VideoDownloader" + "/IMGUR" + "/");
                            String DIRECTORY_TUMBLR = ("/" + "VideoDownloader" + "/TUMBLR" + "/");
                            String DIRECTORY_IMDB = ("/" + "VideoDownloader" + "/IMDB" + "/");
                            String DIRECTORY_Pinterest = ("/" + "VideoDownloader" + "/Pinterest" + "/");
                            String DIRECTORY_Flickr = ("/" + "VideoDownloader" + "/Flickr" + "/");
                            String DIRECTORY_MOJ = ("/" + "VideoDownloader" + "/MOJ" + "/");

                            // ImageStorage supplies the base storage path for the activity, and
                            // each pair of lines below appends VideoDownloader plus one site
                            // folder name to it.
                            String directoryPath = ImageStorage.getDirectoryPath(activity);

                            String Folder1 = "VideoDownloader";
                            new File(directoryPath+ Folder1+"/Facebook");
                            String directoryPath2 = ImageStorage.getDirectoryPath(activity);

                            String Folder2 = "VideoDownloader";
                            new File(directoryPath2+ Folder2+"/Insta");
                            String directoryPath3 = ImageStorage.getDirectoryPath(activity);

                            String Folder3 = "VideoDownloader";
                            new File(directoryPath3+ Folder3+"/TikTok");
                            String directoryPath4 = ImageStorage.getDirectoryPath(activity);

                            String Folder4 = "VideoDownloader";
                            new File(directoryPath4+ Folder4+"/Twitter");
                            String directoryPath5 = ImageStorage.getDirectoryPath(activity);

                            String Folder5 = "VideoDownloader";
                            new File(directoryPath5+ Folder5+"/Whatsapp");
                            String directoryPath6 = ImageStorage.getDirectoryPath(activity);

                            String Folder6 = "VideoDownloader";
                            new File(directoryPath6+ Folder6+"/Likee");
                            String directoryPath7 = ImageStorage.getDirectoryPath(activity);

                            String Folder7 = "VideoDownloader";
                            new File(directoryPath7+ Folder7+"/ShareChat");
                            String directoryPath8 = ImageStorage.getDirectoryPath(activity);

                            String Folder8 = "VideoDownloader";
                            new File(directoryPath8+ Folder8+"/Roposo");
                            String directoryPath9 = ImageStorage.getDirectoryPath(activity);

                            String Folder9 = "VideoDownloader";
                            new File(directoryPath9+ Folder9+"/GDrive");
                            String directoryPath10 = ImageStorage.getDirectoryPath(activity);

                            String Folder10 = "VideoDownloader";
                            new File(directoryPath10+ Folder10+"/dailymotion");
                            String directoryPath11 = ImageStorage.getDirectoryPath(activity);

                            String Folder11 = "VideoDownloader";
                            new File(directoryPath11+ Folder11+"/vimeo");
                            String directoryPath12 = ImageStorage.getDirectoryPath(activity);

                            String Folder12 = "VideoDownloader";
                            new File(directoryPath12+ Folder12+"/chingari");
                            String directoryPath13 = ImageStorage.getDirectoryPath(activity);

                            String Folder13 = "VideoDownloader";
                            new File(directoryPath13+ Folder13+"/rizzle");
                            String directoryPath14 = ImageStorage.getDirectoryPath(activity);

                            String Folder14 = "VideoDownloader";
                            new File(directoryPath14+ Folder14+"/Josh");
                            String directoryPath15 = ImageStorage.getDirectoryPath(activity);

                            String Folder15 = "VideoDownloader";
                            new File(directoryPath15+ Folder15+"/Zili");
                            String directoryPath16 = ImageStorage.getDirectoryPath(activity);

                            String Folder16 = "VideoDownloader";
                            new File(directoryPath16+ Folder16+"/Mitron");
                            String directoryPath17 = ImageStorage.getDirectoryPath(activity);

                            String Folder17 = "VideoDownloader";
                            new File(directoryPath17+ Folder17+"/Trell");
                            String directoryPath18 = ImageStorage.getDirectoryPath(activity);

                            String Folder18 = "VideoDownloader";
                            new File(directoryPath18+ Folder18+"/Dubsmash");
                            String directoryPath19 = ImageStorage.getDirectoryPath(activity);

                            String Folder19 = "VideoDownloader";
                            new File(directoryPath19+ Folder19+"/Triller");
                            String directoryPath20 = ImageStorage.getDirectoryPath(activity);

                            String Folder20 = "VideoDownloader";
                            new File(directoryPath20+ Folder20+"/BoloIndya");
                            String directoryPath21 = ImageStorage.getDirectoryPath(activity);

                            String Folder21 = "VideoDownloader";
                            new File(directoryPath21+ Folder21+"/Hind");
                            String directoryPath22 = ImageStorage.getDirectoryPath(activity);

                            String Folder22 = "VideoDownloader";
                            new File(directoryPath22+ Folder22+"/IFUNNY");
                            String directoryPath23 = ImageStorage.getDirectoryPath(activity);

                            String Folder23 = "VideoDownloader";
                            new File(directoryPath23+ Folder23+"/Mediafire");
                            String directoryPath24 = ImageStorage.getDirectoryPath(activity);

                            String Folder24 = "VideoDownloader";
                            new File(directoryPath24+ Folder24+"/OKRU");
                            String directoryPath25 = ImageStorage.getDirectoryPath(activity);

                            String Folder25 = "VideoDownloader";
                            new File(directoryPath25+ Folder25+"/VK");
                            String directoryPath26 = ImageStorage.getDirectoryPath(activity);

                            String Folder26 = "VideoDownloader";
                            new File(directoryPath26+ Folder26+"/SolidFiles");
                            String directoryPath27 = ImageStorage.getDirectoryPath(activity);

                            String Folder27 = "VideoDownloader";
                            new File(directoryPath27+ Folder27+"/Vidoza");
                            String directoryPath28 = ImageStorage.getDirectoryPath(activity);

                            String Folder28 = "VideoDownloader";
                            new File(directoryPath28+ Folder28+"/SendVid");
                            String directoryPath29 = ImageStorage.getDirectoryPath(activity);

                            String Folder29 = "VideoDownloader";
                            new File(directoryPath29+ Folder29+"/Bittube");
                            String directoryPath30 = ImageStorage.getDirectoryPath(activity);

                            String Folder30 = "VideoDownloader";
                            new File(directoryPath30+ Folder30+"/SnackVideo");
                            String directoryPath31 = ImageStorage.getDirectoryPath(activity);

                            String Folder31 = "VideoDownloader";
                            new File(directoryPath31+ Folder31+"/Funimate");
                            String directoryPath32 = ImageStorage.getDirectoryPath(activity);

                            String Folder32 = "VideoDownloader";
                            new File(directoryPath32+ Folder32+"/Byte");
                            String directoryPath33 = ImageStorage.getDirectoryPath(activity);

                            String Folder33 = "VideoDownloader";
                            new File(directoryPath33+ Folder33+"/MXTakatak");
                            String directoryPath34 = ImageStorage.getDirectoryPath(activity);

                            String Folder34 = "VideoDownloader";
                            new File(directoryPath34+ Folder34+"/FAIRTOK");
                            String directoryPath35 = ImageStorage.getDirectoryPath(activity);

                            String Folder35 = "VideoDownloader";
                            new File(directoryPath35+ Folder35+"/raask");
                            String directoryPath36 = ImageStorage.getDirectoryPath(activity);

                            String Folder36 = "VideoDownloader";
                            new File(directoryPath36+ Folder36+"/OJOO");
                            String directoryPath37 = ImageStorage.getDirectoryPath(activity);

                            String Folder37 = "VideoDownloader";
                            new File(directoryPath37+ Folder37+"/IMGUR");
                            String directoryPath38 = ImageStorage.getDirectoryPath(activity);

                            String Folder38 = "VideoDownloader";
                            new File(directoryPath38+ Folder38+"/TUMBLR");
                            String directoryPath39 = ImageStorage.getDirectoryPath(activity);

                            String Folder39 = "VideoDownloader";
                            new File(directoryPath39+ Folder39+"/IMDB");
                            String directoryPath40 = ImageStorage.getDirectoryPath(activity);

                            String Folder40 = "VideoDownloader";
                            new File(directoryPath40+ Folder40+"/Pinterest");
                            String directoryPath41 = ImageStorage.getDirectoryPath(activity);

                            String Folder41 = "VideoDownloader";
                            new File(directoryPath41+ Folder41+"/Flickr");
                            String directoryPath42 = ImageStorage.getDirectoryPath(activity);

                            String Folder42 = "VideoDownloader";
                            new File(directoryPath42+ Folder42+"/MOJ");
                            // A fresh downloader bound to the activity field performs the actual
                            // download.
                            FileDownloader downloader = new FileDownloader(activity);
                            // download returns a long id for the started download; that id is what
                            // the callback receives below, so the caller can track this particular
                            // file.
                            long downloadIdHind = downloader.download(url, DIRECTORY_Hind, this.hostActivity, suffix + currentTimeMillis + ".mp4");
                            // The dialog is hidden only here, after download has returned and
                            // before the user is told the download started.
                            progressDialog.hide();
                            Activity activity11 = this.hostActivity;
                            Intrinsics.checkNotNull(activity11);
                            Activity activity2 = this.hostActivity;
                            Intrinsics.checkNotNull(activity2);
                            String string = activity2.getResources().getString(R.string.downloadstarted);
                            // Duration 0 is Toast.LENGTH_SHORT, and the final true asks Toasty to
                            // show its success icon.
                            Toasty.success(activity11, string, 0, true).show();
                            DownloadCallback downloadCallback = this.callback;
                            Intrinsics.checkNotNull(downloadCallback);
                            // The callback is required at this point; a null callback throws, and
                            // the catch then shows the download error even though the download has
                            // already been started.
                            downloadCallback.onDownloaded(downloadIdHind);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Reached for any exception raised above, whether it comes from parsing, from the
            // download call or from a null check.
            showDownloadError();
        }
    }

    @Override
    public org.jsoup.nodes.Document doInBackground(String... strings) {
        // The cast does nothing; varargs already arrive as a String array. Only strings[0], the
        // page URL, is used.
        String[] strings1 = (String[]) strings;
        Intrinsics.checkNotNullParameter(strings1, "strings");
        try {
            // A failed fetch is printed and null is returned, so onPostExecute shows the download
            // error.
            this.document = ((org.jsoup.helper.HttpConnection) org.jsoup.Jsoup.connect(strings1[0])).get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        Document result = this.document;
        // A failed fetch returns above, so this check is not reached on that path.
        Intrinsics.checkNotNull(result);
        // On this path the returned Document is the same object that was just stored in the
        // document field.
        return result;
    }
}
