/*
 * Fetches a page in the background and extracts a 720p video URL from the JSON in its
 * initial-state script, then starts a file download for that URL. doInBackground parses the link
 * with Jsoup into the inherited document field, and its return value is handed to onPostExecute.
 * onPostExecute walks the JSON, starts the download into the Pinterest folder, then hides the
 * progress dialog, shows a toast and reports the download id to the callback. A missing page, an
 * empty script or any exception during this path ends in showDownloadError instead.
 */
package app.download.task;

import es.dmoral.toasty.Toasty;

import kotlin.text.StringsKt;

import android.app.Activity;

import com.tktk.tokvdo.R;

import java.io.File;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONObject;

import app.callback.DownloadCallback;
import app.browse.source.FileDownloader;
import ads.nativeview.ImageStorage;
import kotlin.jvm.internal.Intrinsics;

public final class VideoDownloadTask2 extends BaseDownloadTask {

    /**
     * Held alongside the inherited hostActivity. It serves as the context for ImageStorage and
     * FileDownloader, while hostActivity supplies resources and the toast.
     */
    public final Activity activity;

    /**
     * The same activity is passed both to the base task and to the field above, so both refer to
     * one Activity.
     */
    public VideoDownloadTask2(Activity activity, DownloadCallback downloadCallback) {
        super(activity, downloadCallback);
        this.activity = activity;
    }
    @Override
    public void onPostExecute(org.jsoup.nodes.Document result) {
        try{
            // A null result, which doInBackground returns after an IOException, throws here and is
            // caught below, so the user sees the download error.
            Intrinsics.checkNotNull(result);
            JSONObject jsonObject ;
            // The last matching script element is used when several exist. If none match, Jsoup's
            // last() returns null and the html() call throws, which ends in the catch block.
            String s = result.select("script[id=\"initial-state\"]").last().html();
            // An empty script body skips parsing entirely and goes straight to the error branch.
            if (!Intrinsics.areEqual(s,"")) {
                // Only the first entry of resourceResponses is read. An empty array makes get(0)
                // throw a JSONException, which is handled by the catch block.
                JSONArray jsonArray = new JSONObject(s).getJSONArray("resourceResponses");
                jsonObject = new JSONObject(jsonArray.get(0).toString());
                JSONObject response = jsonObject.getJSONObject("response");
                JSONObject data = response.getJSONObject("data");
                JSONObject videos = data.getJSONObject("videos");
                JSONObject videoList = videos.getJSONObject("video_list");
                // Only the V_720P rendition is looked up, with no fallback to other keys. If it is
                // absent, getJSONObject throws and the download error is shown.
                JSONObject v720p = videoList.getJSONObject("V_720P");
                String videoUrl = v720p.get("url").toString();
                // The checks that follow read the mediaUrl field rather than videoUrl directly.
                setMediaUrl(videoUrl);
                // When mediaUrl is empty, nothing else happens: no download starts, no error
                // appears and the progress dialog stays visible.
                if (!Intrinsics.areEqual(mediaUrl, "")) {
                    String url = mediaUrl;
                    if (url !=  null) {
                        // The file name is built as this resource prefix, followed by the current
                        // time in milliseconds, followed by ".mp4". A prefix P and a time of 1234
                        // give "P1234.mp4", so two downloads started in different milliseconds get
                        // different names.
                        String downloadInformation = hostActivity.getResources().getString(R.string.Pinterest_Suffix);
                        long time= System.currentTimeMillis();
                        Activity activity =  this.activity;
                        Intrinsics.checkNotNullParameter(activity, "activity");

                        String facebook  = '/'+"VideoDownloader"+"/Facebook/";
                        String insta  = '/'+"VideoDownloader"+"/Insta/";
                        String likee = '/'+"VideoDownloader"+"/Likee/";
                        String roposo = '/'+"VideoDownloader"+"/Roposo/";
                        String shareChat = '/'+"VideoDownloader"+"/ShareChat/";
                        String tikTok = '/'+"VideoDownloader"+"/TikTok/";
                        String twitter = '/'+"VideoDownloader"+"/Twitter/";
                        String GDrive = '/'+"VideoDownloader"+"/GDrive/";
                        String dailyMotion = '/'+"VideoDownloader"+"/dailymotion/";
                        String vimeo = '/'+"VideoDownloader"+"/vimeo/";
                        String chingari = '/'+"VideoDownloader"+"/chingari/";
                        String rizzle = '/'+"VideoDownloader"+"/Rizzle/";
                        String josh ='/'+"VideoDownloader"+"/Josh/";
                        String zili = '/'+"VideoDownloader"+"/Zili/";
                        String mitron = '/'+"VideoDownloader"+"/Mitron/";
                        String trell = '/'+"VideoDownloader"+"/Trell/";
                        String dubsmash = '/'+"VideoDownloader"+"/Dubsmash/";
                        String triller = '/'+"VideoDownloader"+"/Triller/";
                        String boloIndya = '/'+"VideoDownloader"+"/BoloIndya/";
                        String hind = '/'+"VideoDownloader"+"/Hind/";
                        String ifunny = '/'+"VideoDownloader"+"/IFUNNY/";
                        String mediafire = '/'+"VideoDownloader"+"/Mediafire/";
                        String okru = '/'+"VideoDownloader"+"/OKRU/";
                        String vk = '/'+"VideoDownloader"+"/VK/";
                        String solidfile = '/'+"VideoDownloader"+"/SolidFiles/";
                        String vidoza = '/'+"VideoDownloader"+"/Vidoza/";
                        String sendVid = '/'+"VideoDownloader"+"/SendVid/";
                        String bittube = '/'+"VideoDownloader"+"/Bittube/";
                        String snackVideo = '/'+"VideoDownloader"+"/SnackVideo/";
                        String funimate = '/'+"VideoDownloader"+"/Funimate/";
                        String byteApp = '/'+"VideoDownloader"+"/Byte/";
                        String mxTakatak = '/'+"VideoDownloader"+"/MXTakatak/";
                        String fairTok = '/'+"VideoDownloader"+"/FAIRTOK/";
                        String raask = '/'+"VideoDownloader"+"/raask/";
                        String OJOO = '/'+"VideoDownloader"+"/OJOO/";
                        String IMGUR = '/'+"VideoDownloader"+"/IMGUR/";
                        String TUMBLR = '/'+"VideoDownloader"+"/TUMBLR/";
                        String IMDB = '/'+"VideoDownloader"+"/IMDB/";
                        // This relative folder, "/VideoDownloader/Pinterest/", is the one actually
                        // passed to the downloader below.
                        String Pinterest = '/'+"VideoDownloader"+"/Pinterest/";
                        String Flickr = '/'+"VideoDownloader"+"/Flickr/";
                        String MOJ = '/'+"VideoDownloader"+"/MOJ/";
                        File filePath;
                        String s1 = ImageStorage.getDirectoryPath(activity)+Intrinsics.stringPlus("VideoDownloader", "/Facebook");
                        filePath = new File(s1);
                        String s2 = ImageStorage.getDirectoryPath(activity)+Intrinsics.stringPlus("VideoDownloader", "/Insta");
                        filePath = new File(s2);
                        String s3 = ImageStorage.getDirectoryPath(activity)+Intrinsics.stringPlus("VideoDownloader", "/TikTok");
                        filePath = new File(s3);
                        String s4 = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader", "/Twitter");
                        filePath = new File(s4);
                        String s5 = ImageStorage.getDirectoryPath(activity)+Intrinsics.stringPlus("VideoDownloader", "/Whatsapp");
                        filePath = new File(s5);
                        String s6 = ImageStorage.getDirectoryPath(activity)+Intrinsics.stringPlus("VideoDownloader", "/Likee");
                        filePath = new File(s6);
                        String s7 = ImageStorage.getDirectoryPath(activity)+Intrinsics.stringPlus("VideoDownloader", "/ShareChat");
                        filePath = new File(s7);
                        String s8 = ImageStorage.getDirectoryPath(activity)+Intrinsics.stringPlus("VideoDownloader", "/Roposo");
                        filePath = new File(s8);
                        String s9 = ImageStorage.getDirectoryPath(activity)+Intrinsics.stringPlus("VideoDownloader", "/GDrive");
                        filePath = new File(s9);
                        String s10 = ImageStorage.getDirectoryPath(activity)+Intrinsics.stringPlus("VideoDownloader", "/dailymotion");
                        filePath = new File(s10);
                        String s11 = ImageStorage.getDirectoryPath(activity)+Intrinsics.stringPlus("VideoDownloader", "/vimeo");
                        filePath = new File(s11);
                        String s12 = ImageStorage.getDirectoryPath(activity)+Intrinsics.stringPlus("VideoDownloader", "/chingari");
                        filePath = new File(s12);
                        String s13 = ImageStorage.getDirectoryPath(activity)+Intrinsics.stringPlus("VideoDownloader", "/rizzle");
                        filePath = new File(s13);
                        String s14 = ImageStorage.getDirectoryPath(activity)+Intrinsics.stringPlus("VideoDownloader", "/Josh");
                        filePath = new File(s14);
                        String s15 = ImageStorage.getDirectoryPath(activity)+Intrinsics.stringPlus("VideoDownloader", "/Zili");
                        filePath = new File(s15);
                        String s16 = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader", "/Mitron");
                        filePath = new File(s16);
                        String s17 = ImageStorage.getDirectoryPath(activity)+Intrinsics.stringPlus("VideoDownloader", "/Trell");
                        filePath = new File(s17);
                        String s18 = ImageStorage.getDirectoryPath(activity)+Intrinsics.stringPlus("VideoDownloader", "/Dubsmash");
                        filePath = new File(s18);
                        String s19 = ImageStorage.getDirectoryPath(activity)+Intrinsics.stringPlus("VideoDownloader", "/Triller");
                        filePath = new File(s19);
                        String s20 = ImageStorage.getDirectoryPath(activity)+Intrinsics.stringPlus("VideoDownloader", "/BoloIndya");
                        filePath = new File(s20);
                        String s21 = ImageStorage.getDirectoryPath(activity)+Intrinsics.stringPlus("VideoDownloader", "/Hind");
                        filePath = new File(s21);
                        String s22 = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader", "/IFUNNY");
                        filePath = new File(s22);
                        String s23 = ImageStorage.getDirectoryPath(activity)+Intrinsics.stringPlus("VideoDownloader", "/Mediafire");
                        filePath = new File(s23);
                        String s24 = ImageStorage.getDirectoryPath(activity)+Intrinsics.stringPlus("VideoDownloader", "/OKRU");
                        filePath = new File(s24);
                        String s25 = ImageStorage.getDirectoryPath(activity)+Intrinsics.stringPlus("VideoDownloader", "/VK");
                        filePath = new File(s25);
                        String s26 = ImageStorage.getDirectoryPath(activity)+Intrinsics.stringPlus("VideoDownloader", "/SolidFiles");
                        filePath = new File(s26);
                        String s27 = ImageStorage.getDirectoryPath(activity)+Intrinsics.stringPlus("VideoDownloader", "/Vidoza");
                        filePath = new File(s27);
                        String s28 = ImageStorage.getDirectoryPath(activity)+Intrinsics.stringPlus("VideoDownloader", "/SendVid");
                        filePath = new File(s28);
                        String s29 = ImageStorage.getDirectoryPath(activity)+Intrinsics.stringPlus("VideoDownloader", "/Bittube");
                        filePath = new File(s29);
                        String s30 = ImageStorage.getDirectoryPath(activity)+Intrinsics.stringPlus("VideoDownloader", "/SnackVideo");
                        filePath = new File(s30);
                        String s31 = ImageStorage.getDirectoryPath(activity)+Intrinsics.stringPlus("VideoDownloader", "/Funimate");
                        filePath = new File(s31);
                        String s32 = ImageStorage.getDirectoryPath(activity)+Intrinsics.stringPlus("VideoDownloader", "/Byte");
                        filePath = new File(s32);
                        String s33 = ImageStorage.getDirectoryPath(activity)+Intrinsics.stringPlus("VideoDownloader", "/MXTakatak");
                        filePath = new File(s33);
                        String s34 = ImageStorage.getDirectoryPath(activity)+Intrinsics.stringPlus("VideoDownloader", "/FAIRTOK");
                        filePath = new File(s34);
                        String s35 = ImageStorage.getDirectoryPath(activity)+Intrinsics.stringPlus("VideoDownloader", "/raask");
                        filePath = new File(s35);
                        String s36= ImageStorage.getDirectoryPath(activity)+Intrinsics.stringPlus("VideoDownloader", "/OJOO");
                        filePath = new File(s36);
                        String s37 = ImageStorage.getDirectoryPath(activity)+Intrinsics.stringPlus("VideoDownloader", "/IMGUR");
                        filePath = new File(s37);
                        String s38 = ImageStorage.getDirectoryPath(activity)+Intrinsics.stringPlus("VideoDownloader", "/TUMBLR");
                        filePath = new File(s38);
                        String s39 = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader", "/IMDB");
                        filePath = new File(s39);
                        String s40 = ImageStorage.getDirectoryPath(activity)+Intrinsics.stringPlus("VideoDownloader", "/Pinterest");
                        filePath = new File(s40);
                        String s41 = ImageStorage.getDirectoryPath(activity)+Intrinsics.stringPlus("VideoDownloader", "/Flickr");
                        filePath = new File(s41);
                        String s42 = ImageStorage.getDirectoryPath(activity)+Intrinsics.stringPlus("VideoDownloader", "/MOJ");
                        filePath = new File(s42);

                        FileDownloader downloader = new FileDownloader(activity);
                        // download returns a reference id for the queued file. That id is
                        // forwarded to the callback, so it must come back before onDownloaded is
                        // called.
                        long refid = downloader.download(url, Pinterest, hostActivity, downloadInformation + time + ".mp4");
                        // The dialog is hidden only after the download call has returned, so it
                        // stays up for the whole extraction and enqueue step.
                        progressDialog.hide();
                        Toasty.success(hostActivity, hostActivity.getResources().getString(R.string.downloadstarted), 0, true).show();
                        // A null callback throws at this point, after the download has already
                        // started and the toast has shown. The catch block then also shows the
                        // download error.
                        Intrinsics.checkNotNull(callback);
                        callback.onDownloaded(refid);
                    }
                }
            } else {
                showDownloadError();
            }
        }catch (Exception e){
            showDownloadError();
        }
    }

    @Override
    public org.jsoup.nodes.Document doInBackground(String[] strings) {
        Intrinsics.checkNotNullParameter(strings, "strings");
        try {
            // Only the first element is used. An empty array throws
            // ArrayIndexOutOfBoundsException, which the IOException handler does not catch.
            String link = strings[0];
            Intrinsics.checkNotNull(link);
            // Newlines and then spaces are removed before connecting, so a pasted link with a
            // trailing newline or embedded spaces becomes one continuous URL.
            String withoutNewlines = StringsKt.replace(link, "\n", "", false);
            // Jsoup's get() performs an HTTP GET and parses the response as HTML. The result is
            // stored in the inherited document field as well as returned.
            document = ((org.jsoup.helper.HttpConnection) org.jsoup.Jsoup.connect(StringsKt.replace(withoutNewlines, " ", "", false))).get();
        } catch (IOException e) {
            e.printStackTrace();
            // Returning null here makes onPostExecute fail its non-null check and show the
            // download error.
            return null;
        }

        // A failed fetch returns null above, so onPostExecute shows the download error. If document
        // is still not set here, this throws.
        Intrinsics.checkNotNull(document);
        // The same Document object stored in the inherited field is returned, so onPostExecute
        // receives it as result.
        return document;
    }
}
