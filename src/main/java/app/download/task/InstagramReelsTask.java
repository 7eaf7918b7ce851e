/*
 * Turns a shared reel link into a local video download by scraping a remote converter page with
 * jsoup. doInBackground posts the link to that page and keeps the parsed reply in the inherited
 * document field; onPostExecute then reads the first anchor that has a download attribute, stores
 * its href through setMediaUrl and passes the mediaUrl field to FileDownloader. The saved file
 * goes under the "/VideoDownloader/vimeo/" folder with a timestamped name. After that the progress
 * dialog is hidden, a toast is shown and the callback gets the downloader's result. Every failure
 * along the way, whether a null page, no link, an empty href or any exception, ends in
 * showDownloadError instead of a crash.
 */
package app.download.task;

import es.dmoral.toasty.Toasty;

import android.app.Activity;

import app.browse.source.FileDownloader;
import app.callback.DownloadCallback;
import ads.nativeview.ImageStorage;
import com.tktk.tokvdo.R;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import org.jsoup.Jsoup;
import kotlin.jvm.internal.Intrinsics;
import org.jsoup.Connection;
import org.jsoup.helper.HttpConnection;
import org.jsoup.nodes.Document;

/**
 * Download task whose two overrides run as a pair: onPostExecute works only on the Document that
 * doInBackground produced, and does not fetch anything itself.
 */
public final class InstagramReelsTask extends BaseDownloadTask {

    /**
     * The Activity given to the constructor, kept here as well as passed to the base class; it is
     * the context for FileDownloader and ImageStorage in onPostExecute.
     */
    public final Activity activity;

    /**
     * Both arguments go to BaseDownloadTask unchanged; only the Activity is also stored locally.
     */
    public InstagramReelsTask( final Activity c, final DownloadCallback callback) {
        super( c, callback);
        activity = c;
    }

    /**
     * Runs on the result of doInBackground. The whole body sits in one try block, so a null
     * document, a page without a download link or any runtime error all end in showDownloadError,
     * and no exception reaches the caller.
     */
    @Override
    public void onPostExecute( Document document) {
        try {
            // A null document, from a failed POST in doInBackground, throws here and is caught
            // below, so it leads to the error path.
            Objects.requireNonNull(document);
            // Takes only the first matching anchor, even if the page has several. If nothing
            // matches, first() gives null and the attr call throws, which is caught below. If the
            // anchor has no href, attr returns "", which the next check rejects.
            String u =   document.select("a[download]").first().attr("href");
            // From here on the code reads the mediaUrl field, not the local u, so the value it
            // uses is whatever setMediaUrl left in that field.
            setMediaUrl(u);
            // Intrinsics.areEqual compares with equals and accepts null. An empty href goes to the
            // else branch, while a null field passes this test and is caught by the null check
            // just below.
            if (!Intrinsics.areEqual(mediaUrl, "")) {
                String url = mediaUrl;
                // This is reached only when mediaUrl is not the empty string, so it handles the
                // null case separately and leaves the method before any folder or file work
                // starts.
                if (url == null) {
                    showDownloadError();
                    return;
                }

                // A localized prefix for the saved file's name, read from the resources of the
                // base class's hostActivity.
                String string = hostActivity.getResources()
                        .getString(R.string.Vimeo_Suffix);
                // Milliseconds since the epoch, used to make each file name unique. For example, a
                // prefix P and a value of 5000 give "P5000.mp4".
                long currentTimeMillis = System.currentTimeMillis();

                // A local copy that hides the field with the same name; the ImageStorage and
                // FileDownloader calls below use it.
                Activity activity = this.activity;
                // Folder names for every supported source; only the vimeo one is used for the download.
                StringBuilder k = new StringBuilder();
                k.append('/');
                k.append("VideoDownloader");
                k.append("/Facebook/");
                String fbFolder = k.toString();

                StringBuilder k2 = new StringBuilder();
                k2.append('/');
                k2.append("VideoDownloader");
                k2.append("/Insta/");
                String instaFolder = k2.toString();

                StringBuilder k3 = new StringBuilder();
                k3.append('/');
                k3.append("VideoDownloader");
                k3.append("/Likee/");
                String likeeFolder = k3.toString();

                StringBuilder k4 = new StringBuilder();
                k4.append('/');
                k4.append("VideoDownloader");
                k4.append("/Roposo/");
                String roposoFolder = k4.toString();

                StringBuilder k5 = new StringBuilder();
                k5.append('/');
                k5.append("VideoDownloader");
                k5.append("/ShareChat/");
                String shareChatFolder = k5.toString();

                StringBuilder k6 = new StringBuilder();
                k6.append('/');
                k6.append("VideoDownloader");
                k6.append("/TikTok/");
                String tikTokFolder = k6.toString();

                StringBuilder k7 = new StringBuilder();
                k7.append('/');
                k7.append("VideoDownloader");
                k7.append("/Twitter/");
                String twitterFolder = k7.toString();

                StringBuilder k8 = new StringBuilder();
                k8.append('/');
                k8.append("VideoDownloader");
                k8.append("/GDrive/");
                String gDriveFolder = k8.toString();

                StringBuilder k9 = new StringBuilder();
                k9.append('/');
                k9.append("VideoDownloader");
                k9.append("/dailymotion/");
                String dailyMotionFolder = k9.toString();

                StringBuilder k10 = new StringBuilder();
                k10.append('/');
                k10.append("VideoDownloader");
                k10.append("/vimeo/");
                // Evaluates to "/VideoDownloader/vimeo/", with a leading and a trailing slash. It
                // is the folder argument given to downloadFile.
                String vimeoFolder = k10.toString();

                StringBuilder k11 = new StringBuilder();
                k11.append('/');
                k11.append("VideoDownloader");
                k11.append("/chingari/");
                String chingariFolder = k11.toString();

                StringBuilder k12 = new StringBuilder();
                k12.append('/');
                k12.append("VideoDownloader");
                k12.append("/Rizzle/");
                String rizzleFolder = k12.toString();

                StringBuilder k13 = new StringBuilder();
                k13.append('/');
                k13.append("VideoDownloader");
                k13.append("/Josh/");
                String joshFolder = k13.toString();

                StringBuilder k14 = new StringBuilder();
                k14.append('/');
                k14.append("VideoDownloader");
                k14.append("/Zili/");
                String ziliFolder = k14.toString();

                StringBuilder k15 = new StringBuilder();
                k15.append('/');
                k15.append("VideoDownloader");
                k15.append("/Mitron/");
                String mitronFolder = k15.toString();

                StringBuilder k16 = new StringBuilder();
                k16.append('/');
                k16.append("VideoDownloader");
                k16.append("/Trell/");
                String trellFolder = k16.toString();

                StringBuilder k17 = new StringBuilder();
                k17.append('/');
                k17.append("VideoDownloader");
                k17.append("/Dubsmash/");
                String dubsmashFolder = k17.toString();

                StringBuilder k18 = new StringBuilder();
                k18.append('/');
                k18.append("VideoDownloader");
                k18.append("/Triller/");
                String trillerFolder = k18.toString();

                StringBuilder k19 = new StringBuilder();
                k19.append('/');
                k19.append("VideoDownloader");
                k19.append("/BoloIndya/");
                String boloIndyaFolder = k19.toString();

                StringBuilder k20 = new StringBuilder();
                k20.append('/');
                k20.append("VideoDownloader");
                k20.append("/Hind/");
                String hindFolder = k20.toString();

                StringBuilder k21 = new StringBuilder();
                k21.append('/');
                k21.append("VideoDownloader");
                k21.append("/IFUNNY/");
                String IFUNNY_Folder = k21.toString();

                StringBuilder k22 = new StringBuilder();
                k22.append('/');
                k22.append("VideoDownloader");
                k22.append("/Mediafire/");
                String MEDIAFIRE_Folder = k22.toString();

                StringBuilder k23 = new StringBuilder();
                k23.append('/');
                k23.append("VideoDownloader");
                k23.append("/OKRU/");
                String OKRU_Folder = k23.toString();

                StringBuilder k24 = new StringBuilder();
                k24.append('/');
                k24.append("VideoDownloader");
                k24.append("/VK/");
                String VK_Folder = k24.toString();

                StringBuilder k25 = new StringBuilder();
                k25.append('/');
                k25.append("VideoDownloader");
                k25.append("/SolidFiles/");
                String SOLIDFILES_Folder = k25.toString();

                StringBuilder k26 = new StringBuilder();
                k26.append('/');
                k26.append("VideoDownloader");
                k26.append("/Vidoza/");
                String VIDOZA_Folder = k26.toString();

                StringBuilder k27 = new StringBuilder();
                k27.append('/');
                k27.append("VideoDownloader");
                k27.append("/SendVid/");
                String SENDVID_Folder = k27.toString();

                StringBuilder k28 = new StringBuilder();
                k28.append('/');
                k28.append("VideoDownloader");
                k28.append("/Bittube/");
                String BITTUBE_Folder = k28.toString();

                StringBuilder k29 = new StringBuilder();
                k29.append('/');
                k29.append("VideoDownloader");
                k29.append("/SnackVideo/");
                String SNACKVideo_Folder = k29.toString();

                StringBuilder k30 = new StringBuilder();
                k30.append('/');
                k30.append("VideoDownloader");
                k30.append("/Funimate/");
                String FUNIMATE_Folder = k30.toString();

                StringBuilder k31 = new StringBuilder();
                k31.append('/');
                k31.append("VideoDownloader");
                k31.append("/Byte/");
                String BYTE_Folder = k31.toString();

                StringBuilder k32 = new StringBuilder();
                k32.append('/');
                k32.append("VideoDownloader");
                k32.append("/MXTakatak/");
                String MXTAKATAK_Folder = k32.toString();

                StringBuilder k33 = new StringBuilder();
                k33.append('/');
                k33.append("VideoDownloader");
                k33.append("/FAIRTOK/");
                String FAIRTOK_Folder = k33.toString();

                StringBuilder k34 = new StringBuilder();
                k34.append('/');
                k34.append("VideoDownloader");
                k34.append("/raask/");
                String RAASK_Folder = k34.toString();

                StringBuilder k35 = new StringBuilder();
                k35.append('/');
                k35.append("VideoDownloader");
                k35.append("/OJOO/");
                String OJOO_Folder = k35.toString();

                StringBuilder k36 = new StringBuilder();
                k36.append('/');
                k36.append("VideoDownloader");
                k36.append("/IMGUR/");
                String IMGUR_Folder = k36.toString();

                StringBuilder k37 = new StringBuilder();
                k37.append('/');
                k37.append("VideoDownloader");
                k37.append("/TUMBLR/");
                String TUMBLR_Folder = k37.toString();

                StringBuilder k38 = new StringBuilder();
                k38.append('/');
                k38.append("VideoDownloader");
                k38.append("/IMDB/");
                String IMDB_Folder = k38.toString();

                StringBuilder k39 = new StringBuilder();
                k39.append('/');
                k39.append("VideoDownloader");
                k39.append("/Pinterest/");
                String PINTEREST_Folder = k39.toString();

                StringBuilder k40 = new StringBuilder();
                k40.append('/');
                k40.append("VideoDownloader");
                k40.append("/Flickr/");
                String FLICKR_Folder = k40.toString();

                StringBuilder k41 = new StringBuilder();
                k41.append('/');
                k41.append("VideoDownloader");
                k41.append("/MOJ/");
                String MOJ_Folder = k41.toString();

                // Each path is the directory from ImageStorage followed directly by
                // "VideoDownloader/<name>", with no separator added in between. The result is a
                // proper path only if getDirectoryPath already ends with one.
                final String Facebook = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader","/Facebook");
                final String Instagram = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader","/Insta");
                final String TikTok = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader","/TikTok");

                final String Twitter = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader","/Twitter");
                final String Whatsapp = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader","/Whatsapp");

                final String Likee = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader","/Likee");
                final String Sharechat = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader","/ShareChat");
                final String Roposo = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader","/Roposo");
                final String gDrive = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader","/GDrive");
                final String dailymotion = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader","/dailymotion");
                final String vimeo = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader","/vimeo");
                final String chingari = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader","/chingari");
                final String rizzle = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader","/rizzle");
                final String josh = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader","/Josh");
                final String zili = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader","/Zili");
                final String mitron = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader","/Mitron");
                final String trellapp = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader","/Trell");
                final String dubsmash = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader","/Dubsmash");
                final String triller = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader","/Triller");
                final String boloindya = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader","/BoloIndya");
                final String hind = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader","/Hind");
                final String ifunnylol = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader","/IFUNNY");
                final String mediafire = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader","/Mediafire");
                final String ok = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader","/OKRU");
                final String vk = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader","/VK");
                final String solidfiles = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader","/SolidFiles");
                final String vidoza = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader","/Vidoza");
                final String sendvid = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader","/SendVid");
                final String bittube = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader","/Bittube");
                final String snack = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader","/SnackVideo");
                final String funimate = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader","/Funimate");
                final String bytePath = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader","/Byte");
                final String mx = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader","/MXTakatak");
                final String ft = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader","/FAIRTOK");
                final String raask = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader","/raask");
                final String ojoo = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader","/OJOO");
                final String imgur = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader","/IMGUR");
                final String tumble = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader","/TUMBLR");
                final String imdb = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader","/IMDB");
                final String pin = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader","/Pinterest");
                final String flick = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader","/Flickr");
                final String moj = ImageStorage.getDirectoryPath(activity)+ Intrinsics.stringPlus("VideoDownloader","/MOJ");

                // Building a File only makes an abstract path object; nothing is created on disk
                // or checked for existence at this point.
                File path = new File(Facebook);
                File path2 = new File(Instagram);
                File path3 = new File(TikTok);
                File path4 = new File(Twitter);
                File path5 = new File(Whatsapp);
                File path6 = new File(Likee);
                File path7 = new File(Sharechat);
                File path8 = new File(Roposo);
                File path9 = new File(gDrive);
                File path10 = new File(dailymotion);
                File path11 = new File(vimeo);
                File path12 = new File(chingari);
                File path13 = new File(rizzle);
                File path14 = new File(josh);
                File path15 = new File(zili);
                File path16 = new File(mitron);
                File path17 = new File(trellapp);
                File path18 = new File(dubsmash);
                File path19 = new File(triller);
                File path20 = new File(boloindya);
                File path21 = new File(hind);
                File pathfunnylol = new File(ifunnylol);
                File pathfire = new File(mediafire);
                File pathok = new File(ok);
                File pathvk = new File(vk);
                File pathsolidfiles = new File(solidfiles);
                File pathvidoza = new File(vidoza);
                File pathsendvid = new File(sendvid);
                File pathbittube = new File(bittube);
                File pathsnack = new File(snack);
                File pathfunimate = new File(funimate);
                File pathbyte = new File(bytePath);
                File pathmx = new File(mx);
                File pathft = new File(ft);
                File pathraask = new File(raask);
                File pathojoo = new File(ojoo);
                File pathimgur = new File(imgur);
                File pathtumble = new File(tumble);
                File pathimdb = new File(imdb);
                File pathpin = new File(pin);
                File pathflick = new File(flick);
                File pathmoj = new File(moj);

                // Arguments are the scraped URL, the relative vimeo folder, the host activity and
                // the file name built from the prefix and timestamp, ending in ".mp4". The long it
                // returns goes unchanged to the callback.
                long j = new FileDownloader(activity).downloadFile(
                        mediaUrl,
                        vimeoFolder,
                        hostActivity,
                        string + currentTimeMillis + ".mp4"
                );

                // The dialog is hidden only on this success path; the error paths leave it to
                // showDownloadError.
                this.progressDialog.hide();

                // The duration 0 matches Android's Toast.LENGTH_SHORT. The toast reports that the
                // download has started, not that it has finished.
                Toasty.success(
                        hostActivity,
                        hostActivity.getResources().getString(R.string.downloadstarted),
                        0,
                        true
                ).show();


                // Last step of the success path, so the callback runs only after the download
                // request has been made and the UI has been updated.
                this.callback.onDownloaded(j);
            }
            else {
                // The href was the empty string, meaning the matched anchor had no usable link.
                showDownloadError();
            }

        } catch (Exception e) {
            // Catches every Exception from the steps above, including NullPointerException from a
            // missing anchor or a null document, and reports them all the same way.
            showDownloadError();
        }
    }

    /**
     * Sends the first argument to the converter page as a form POST and returns the parsed reply.
     * It returns null only when the request throws an IOException.
     */
    @Override
    public org.jsoup.nodes.Document doInBackground(String... objects) {
        // The varargs array is already a String[], so this cast does not change it; it only gives
        // it a second name.
        String[] strings = (String[]) objects;
        try {
            // The reel link is not fetched directly. It goes to this converter page, whose reply
            // holds the downloadable link that onPostExecute looks for.
            String str = "https://www.expertsphp.com/instagram-reels-downloader.php";
            Connection connection = Jsoup.connect(str);
            // At least one argument is required. An empty array throws
            // ArrayIndexOutOfBoundsException here, which the IOException handler below does not
            // catch.
            String url = strings[0];

            // The cast works because jsoup's connect returns its HttpConnection implementation.
            HttpConnection htmlConnection = (HttpConnection) connection;
            // The link is sent as a form field named "url", which is the parameter the converter
            // page reads.
            htmlConnection.data("url", url);
            // Sets a browser-style User-Agent header on the request in place of jsoup's default.
            String userAgent = "Mozilla";
            htmlConnection.userAgent(userAgent);
            // post() sends the form, parses the HTML response and stores it in the inherited
            // document field, which is also what this method returns.
            this.document = htmlConnection.post();
        } catch (IOException e) {
            // Network or HTTP errors are only printed. The null returned here is what
            // onPostExecute treats as failure.
            e.printStackTrace();
            return null;
        }

        // A failed fetch returns null above, which onPostExecute turns into showDownloadError().
        // Reaching this point means the field holds the document just fetched.
        Objects.requireNonNull(this.document);
        return this.document;
    }

}
