/*
 * Downloads the video behind a page URL in two steps: doInBackground fetches and parses the page
 * with Jsoup, then onPostExecute reads the result. onPostExecute finds the media template script,
 * rewrites each video poster URL into a video URL, and passes the final mediaUrl to FileDownloader
 * with a folder path and a timestamped file name. It then hides the progress dialog, shows a toast
 * and hands the returned download id to the callback. A null document, no match, an empty URL or
 * any exception instead ends in showDownloadError.
 */
package app.download.task;

import es.dmoral.toasty.Toasty;

import kotlin.text.StringsKt;

import android.app.Activity;

import com.tktk.tokvdo.R;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import ads.nativeview.ImageStorage;
import app.browse.source.FileDownloader;
import app.callback.DownloadCallback;

public final class MediaDownloadTask extends BaseDownloadTask {
    /**
     * Kept apart from the base class's hostActivity. This field feeds FileDownloader and
     * ImageStorage, while hostActivity supplies the resources, the toast context and the download
     * call's activity argument.
     */
    public final Activity activity;

    public MediaDownloadTask(Activity activity, DownloadCallback downloadCallback) {
        super(activity, downloadCallback);
        // Throws before the field is set if the activity is null. The base constructor has already
        // received it by then.
        Intrinsics.checkNotNullParameter(activity, "c");
        this.activity = activity;
    }

    @Override
    public void onPostExecute(org.jsoup.nodes.Document htmlDocument) {
        String replace;
        String replace2;
        try {
            // A failed fetch leaves the document null. This check then throws, and the catch at
            // the bottom turns that into the error message.
            Intrinsics.checkNotNull(htmlDocument);
            // Elements.first() returns null when no script carries that class. Calling html() on
            // it then throws, which also lands in the catch.
            String html = htmlDocument.select("script[class=\"js-media-template\"]").first().html();
            // Group 1 captures the poster attribute value between its quotes and stops at the
            // first quote of either kind. Only tags written as <video ...> that contain a poster
            // attribute match, and the match is case sensitive.
            Matcher matcher = Pattern.compile("<video[^>]+poster\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>").matcher(html);
            // The video URL is derived from each poster image URL
            while (matcher.find()) {
                String group = matcher.group(1);
                Intrinsics.checkNotNullExpressionValue(group, "imgSrc");
                // Each replace changes every occurrence, case sensitive, not only the extension.
                // For example, .../images/abc_3.jpg becomes .../images/abc_3.mp4, then
                // .../videos/abc_3.mp4, then .../videos/abc_1.mp4.
                replace = StringsKt.replace(group, "jpg", "mp4", false);
                replace2 = StringsKt.replace(replace, "images", "videos", false);
                // setMediaUrl is called once per match, so with several posters the value left in
                // mediaUrl after the loop is what gets downloaded.
                setMediaUrl(StringsKt.replace(replace2, "_3", "_1", false));
            }
            // No poster match leaves mediaUrl as it was before the loop, so an empty or null value
            // skips the download and reaches showDownloadError below.
            if (!Intrinsics.areEqual(this.mediaUrl, "") && this.mediaUrl != null) {
                String str2 = this.mediaUrl;
                Activity activity = this.hostActivity;
                Intrinsics.checkNotNull(activity);
                // The resource string becomes the start of the saved file name.
                String string = activity.getResources().getString(R.string.Ifunny_Suffix);
                // The millisecond time makes names from separate runs differ. A prefix P and time
                // 1234 give the name P1234.mp4.
                long currentTimeMillis = System.currentTimeMillis();
                Activity activity2 = this.activity;
                // Throws if the field was never set. The constructor's own check makes that
                // unreachable through it.
                Intrinsics.checkNotNullParameter(activity2, "activity");
                // Per-source folder paths; only the IFUNNY one is used for the download
                StringBuilder sb = new StringBuilder();
                sb.append('/');
                sb.append("VideoDownloader");
                sb.append("/Facebook");
                sb.append('/');
                StringBuilder sb2 = new StringBuilder();
                sb2.append('/');
                sb2.append("VideoDownloader");
                sb2.append("/Insta");
                sb2.append('/');
                StringBuilder sb3 = new StringBuilder();
                sb3.append('/');
                sb3.append("VideoDownloader");
                sb3.append("/Likee");
                sb3.append('/');
                StringBuilder sb4 = new StringBuilder();
                sb4.append('/');
                sb4.append("VideoDownloader");
                sb4.append("/Roposo");
                sb4.append('/');
                StringBuilder sb5 = new StringBuilder();
                sb5.append('/');
                sb5.append("VideoDownloader");
                sb5.append("/ShareChat");
                sb5.append('/');
                StringBuilder sb6 = new StringBuilder();
                sb6.append('/');
                sb6.append("VideoDownloader");
                sb6.append("/TikTok");
                sb6.append('/');
                StringBuilder sb7 = new StringBuilder();
                sb7.append('/');
                sb7.append("VideoDownloader");
                sb7.append("/Twitter");
                sb7.append('/');
                StringBuilder sb8 = new StringBuilder();
                sb8.append('/');
                sb8.append("VideoDownloader");
                sb8.append("/GDrive");
                sb8.append('/');
                StringBuilder sb9 = new StringBuilder();
                sb9.append('/');
                sb9.append("VideoDownloader");
                sb9.append("/dailymotion");
                sb9.append('/');
                StringBuilder sb10 = new StringBuilder();
                sb10.append('/');
                sb10.append("VideoDownloader");
                sb10.append("/vimeo");
                sb10.append('/');
                StringBuilder sb11 = new StringBuilder();
                sb11.append('/');
                sb11.append("VideoDownloader");
                sb11.append("/chingari");
                sb11.append('/');
                StringBuilder sb12 = new StringBuilder();
                sb12.append('/');
                sb12.append("VideoDownloader");
                sb12.append("/Rizzle");
                sb12.append('/');
                StringBuilder sb13 = new StringBuilder();
                sb13.append('/');
                sb13.append("VideoDownloader");
                sb13.append("/Josh");
                sb13.append('/');
                StringBuilder sb14 = new StringBuilder();
                sb14.append('/');
                sb14.append("VideoDownloader");
                sb14.append("/Zili");
                sb14.append('/');
                StringBuilder sb15 = new StringBuilder();
                sb15.append('/');
                sb15.append("VideoDownloader");
                sb15.append("/Mitron");
                sb15.append('/');
                StringBuilder sb16 = new StringBuilder();
                sb16.append('/');
                sb16.append("VideoDownloader");
                sb16.append("/Trell");
                sb16.append('/');
                StringBuilder sb17 = new StringBuilder();
                sb17.append('/');
                sb17.append("VideoDownloader");
                sb17.append("/Dubsmash");
                sb17.append('/');
                StringBuilder sb18 = new StringBuilder();
                sb18.append('/');
                sb18.append("VideoDownloader");
                sb18.append("/Triller");
                sb18.append('/');
                StringBuilder sb19 = new StringBuilder();
                sb19.append('/');
                sb19.append("VideoDownloader");
                sb19.append("/BoloIndya");
                sb19.append('/');
                StringBuilder sb20 = new StringBuilder();
                sb20.append('/');
                sb20.append("VideoDownloader");
                sb20.append("/Hind");
                sb20.append('/');
                StringBuilder sb21 = new StringBuilder();
                sb21.append('/');
                sb21.append("VideoDownloader");
                sb21.append("/IFUNNY");
                // sb22 holds "/VideoDownloader/IFUNNY/", with a slash at both ends. It is the only
                // one of these builders whose text is read, and download receives it as the folder
                // argument.
                String sb22 = sb21.append('/').toString();
                StringBuilder sb23 = new StringBuilder();
                sb23.append('/');
                sb23.append("VideoDownloader");
                sb23.append("/Mediafire");
                sb23.append('/');
                StringBuilder sb24 = new StringBuilder();
                sb24.append('/');
                sb24.append("VideoDownloader");
                sb24.append("/OKRU");
                sb24.append('/');
                StringBuilder sb25 = new StringBuilder();
                sb25.append('/');
                sb25.append("VideoDownloader");
                sb25.append("/VK");
                sb25.append('/');
                StringBuilder sb26 = new StringBuilder();
                sb26.append('/');
                sb26.append("VideoDownloader");
                sb26.append("/SolidFiles");
                sb26.append('/');
                StringBuilder sb27 = new StringBuilder();
                sb27.append('/');
                sb27.append("VideoDownloader");
                sb27.append("/Vidoza");
                sb27.append('/');
                StringBuilder sb28 = new StringBuilder();
                sb28.append('/');
                sb28.append("VideoDownloader");
                sb28.append("/SendVid");
                sb28.append('/');
                StringBuilder sb29 = new StringBuilder();
                sb29.append('/');
                sb29.append("VideoDownloader");
                sb29.append("/Bittube");
                sb29.append('/');
                StringBuilder sb30 = new StringBuilder();
                sb30.append('/');
                sb30.append("VideoDownloader");
                sb30.append("/SnackVideo");
                sb30.append('/');
                StringBuilder sb31 = new StringBuilder();
                sb31.append('/');
                sb31.append("VideoDownloader");
                sb31.append("/Funimate");
                sb31.append('/');
                StringBuilder sb32 = new StringBuilder();
                sb32.append('/');
                sb32.append("VideoDownloader");
                sb32.append("/Byte");
                sb32.append('/');
                StringBuilder sb33 = new StringBuilder();
                sb33.append('/');
                sb33.append("VideoDownloader");
                sb33.append("/MXTakatak");
                sb33.append('/');
                StringBuilder sb34 = new StringBuilder();
                sb34.append('/');
                sb34.append("VideoDownloader");
                sb34.append("/FAIRTOK");
                sb34.append('/');
                StringBuilder sb35 = new StringBuilder();
                sb35.append('/');
                sb35.append("VideoDownloader");
                sb35.append("/raask");
                sb35.append('/');
                StringBuilder sb36 = new StringBuilder();
                sb36.append('/');
                sb36.append("VideoDownloader");
                sb36.append("/OJOO");
                sb36.append('/');
                StringBuilder sb37 = new StringBuilder();
                sb37.append('/');
                sb37.append("VideoDownloader");
                sb37.append("/IMGUR");
                sb37.append('/');
                StringBuilder sb38 = new StringBuilder();
                sb38.append('/');
                sb38.append("VideoDownloader");
                sb38.append("/TUMBLR");
                sb38.append('/');
                StringBuilder sb39 = new StringBuilder();
                sb39.append('/');
                sb39.append("VideoDownloader");
                sb39.append("/IMDB");
                sb39.append('/');
                StringBuilder sb40 = new StringBuilder();
                sb40.append('/');
                sb40.append("VideoDownloader");
                sb40.append("/Pinterest");
                sb40.append('/');
                StringBuilder sb41 = new StringBuilder();
                sb41.append('/');
                sb41.append("VideoDownloader");
                sb41.append("/Flickr");
                sb41.append('/');
                StringBuilder sb42 = new StringBuilder();
                sb42.append('/');
                sb42.append("VideoDownloader");
                sb42.append("/MOJ");
                sb42.append('/');
                File file = new File(ImageStorage.getDirectoryPath(activity2) + Intrinsics.stringPlus("VideoDownloader", "/Facebook"));
                File file2 = new File(ImageStorage.getDirectoryPath(activity2) + Intrinsics.stringPlus("VideoDownloader", "/Insta"));
                File file3 = new File(ImageStorage.getDirectoryPath(activity2) + Intrinsics.stringPlus("VideoDownloader", "/TikTok"));
                File file4 = new File(ImageStorage.getDirectoryPath(activity2) + Intrinsics.stringPlus("VideoDownloader", "/Twitter"));
                File file5 = new File(ImageStorage.getDirectoryPath(activity2) + Intrinsics.stringPlus("VideoDownloader", "/Whatsapp"));
                File file6 = new File(ImageStorage.getDirectoryPath(activity2) + Intrinsics.stringPlus("VideoDownloader", "/Likee"));
                File file7 = new File(ImageStorage.getDirectoryPath(activity2) + Intrinsics.stringPlus("VideoDownloader", "/ShareChat"));
                File file8 = new File(ImageStorage.getDirectoryPath(activity2) + Intrinsics.stringPlus("VideoDownloader", "/Roposo"));
                File file9 = new File(ImageStorage.getDirectoryPath(activity2) + Intrinsics.stringPlus("VideoDownloader", "/GDrive"));
                File file10 = new File(ImageStorage.getDirectoryPath(activity2) + Intrinsics.stringPlus("VideoDownloader", "/dailymotion"));
                File file11 = new File(ImageStorage.getDirectoryPath(activity2) + Intrinsics.stringPlus("VideoDownloader", "/vimeo"));
                File file12 = new File(ImageStorage.getDirectoryPath(activity2) + Intrinsics.stringPlus("VideoDownloader", "/chingari"));
                File file13 = new File(ImageStorage.getDirectoryPath(activity2) + Intrinsics.stringPlus("VideoDownloader", "/rizzle"));
                File file14 = new File(ImageStorage.getDirectoryPath(activity2) + Intrinsics.stringPlus("VideoDownloader", "/Josh"));
                File file15 = new File(ImageStorage.getDirectoryPath(activity2) + Intrinsics.stringPlus("VideoDownloader", "/Zili"));
                File file16 = new File(ImageStorage.getDirectoryPath(activity2) + Intrinsics.stringPlus("VideoDownloader", "/Mitron"));
                File file17 = new File(ImageStorage.getDirectoryPath(activity2) + Intrinsics.stringPlus("VideoDownloader", "/Trell"));
                File file18 = new File(ImageStorage.getDirectoryPath(activity2) + Intrinsics.stringPlus("VideoDownloader", "/Dubsmash"));
                File file19 = new File(ImageStorage.getDirectoryPath(activity2) + Intrinsics.stringPlus("VideoDownloader", "/Triller"));
                File file20 = new File(ImageStorage.getDirectoryPath(activity2) + Intrinsics.stringPlus("VideoDownloader", "/BoloIndya"));
                File file21 = new File(ImageStorage.getDirectoryPath(activity2) + Intrinsics.stringPlus("VideoDownloader", "/Hind"));
                File file22 = new File(ImageStorage.getDirectoryPath(activity2) + Intrinsics.stringPlus("VideoDownloader", "/IFUNNY"));
                File file23 = new File(ImageStorage.getDirectoryPath(activity2) + Intrinsics.stringPlus("VideoDownloader", "/Mediafire"));
                File file24 = new File(ImageStorage.getDirectoryPath(activity2) + Intrinsics.stringPlus("VideoDownloader", "/OKRU"));
                File file25 = new File(ImageStorage.getDirectoryPath(activity2) + Intrinsics.stringPlus("VideoDownloader", "/VK"));
                File file26 = new File(ImageStorage.getDirectoryPath(activity2) + Intrinsics.stringPlus("VideoDownloader", "/SolidFiles"));
                File file27 = new File(ImageStorage.getDirectoryPath(activity2) + Intrinsics.stringPlus("VideoDownloader", "/Vidoza"));
                File file28 = new File(ImageStorage.getDirectoryPath(activity2) + Intrinsics.stringPlus("VideoDownloader", "/SendVid"));
                File file29 = new File(ImageStorage.getDirectoryPath(activity2) + Intrinsics.stringPlus("VideoDownloader", "/Bittube"));
                File file30 = new File(ImageStorage.getDirectoryPath(activity2) + Intrinsics.stringPlus("VideoDownloader", "/SnackVideo"));
                File file31 = new File(ImageStorage.getDirectoryPath(activity2) + Intrinsics.stringPlus("VideoDownloader", "/Funimate"));
                File file32 = new File(ImageStorage.getDirectoryPath(activity2) + Intrinsics.stringPlus("VideoDownloader", "/Byte"));
                File file33 = new File(ImageStorage.getDirectoryPath(activity2) + Intrinsics.stringPlus("VideoDownloader", "/MXTakatak"));
                File file34 = new File(ImageStorage.getDirectoryPath(activity2) + Intrinsics.stringPlus("VideoDownloader", "/FAIRTOK"));
                File file35 = new File(ImageStorage.getDirectoryPath(activity2) + Intrinsics.stringPlus("VideoDownloader", "/raask"));
                File file36 = new File(ImageStorage.getDirectoryPath(activity2) + Intrinsics.stringPlus("VideoDownloader", "/OJOO"));
                File file37 = new File(ImageStorage.getDirectoryPath(activity2) + Intrinsics.stringPlus("VideoDownloader", "/IMGUR"));
                File file38 = new File(ImageStorage.getDirectoryPath(activity2) + Intrinsics.stringPlus("VideoDownloader", "/TUMBLR"));
                File file39 = new File(ImageStorage.getDirectoryPath(activity2) + Intrinsics.stringPlus("VideoDownloader", "/IMDB"));
                File file40 = new File(ImageStorage.getDirectoryPath(activity2) + Intrinsics.stringPlus("VideoDownloader", "/Pinterest"));
                File file41 = new File(ImageStorage.getDirectoryPath(activity2) + Intrinsics.stringPlus("VideoDownloader", "/Flickr"));
                File file42 = new File(ImageStorage.getDirectoryPath(activity2) + Intrinsics.stringPlus("VideoDownloader", "/MOJ"));

                // download receives the media URL, the folder path, the host activity and the file
                // name, in that order. Its long return value is the id later handed to the
                // callback.
                long downloadFile = new FileDownloader(this.activity).download(str2, sb22, this.hostActivity, string + currentTimeMillis + ".mp4");
                // The dialog comes from the base class. It is hidden only on this success path;
                // the error paths leave it to showDownloadError.
                this.progressDialog.hide();
                Activity activity3 = this.hostActivity;
                Intrinsics.checkNotNull(activity3);
                Activity activity4 = this.hostActivity;
                Intrinsics.checkNotNull(activity4);
                // Duration 0 is Toast.LENGTH_SHORT, and the trailing true asks Toasty to show its
                // success icon.
                Toasty.success(activity3, activity4.getResources().getString(R.string.downloadstarted), 0, true).show();
                DownloadCallback downloadCallback = this.callback;
                // A null callback throws here, after the download has already been handed off and
                // the toast shown. The catch then also shows the error.
                Intrinsics.checkNotNull(downloadCallback);
                // The callback gets the id from download, not the URL or file path.
                downloadCallback.onDownloaded(downloadFile);
                // Returning here keeps the success path from reaching showDownloadError below.
                return;
            }
            // Reached when no usable media URL was found on a document that parsed.
            showDownloadError();
        } catch (Exception unused) {
            // Covers the null document, a missing script, a failed download call and a null
            // callback alike, without telling them apart.
            showDownloadError();
        }
    }

    @Override
    public org.jsoup.nodes.Document doInBackground(String... objArr) {
        String[] strArr = (String[]) objArr;
        Intrinsics.checkNotNullParameter(strArr, "strings");
        try {
            // Jsoup.connect only builds the request. get() sends an HTTP GET and parses the
            // response, so any network, HTTP status or parse failure surfaces here as an
            // exception.
            this.document = ((org.jsoup.helper.HttpConnection) org.jsoup.Jsoup.connect(strArr[0])).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null document is handled in onPostExecute by showing the download error
        return this.document;
    }
}
