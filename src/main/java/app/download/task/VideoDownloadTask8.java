/*
 * Turns a fetched web page into a started video download. doInBackground fetches and parses the
 * HTML at its first argument with Jsoup, and onPostExecute takes the content of the last
 * twitter:player:stream meta tag as the media URL. When that URL is non-empty, it builds a
 * timestamped .mp4 file name and the relative folder /VideoDownloader/Funimate/, and passes the
 * URL, folder, host activity and name to FileDownloader.startDownload. On success it hides the
 * progress dialog, shows a short success toast and hands the returned download id to the callback.
 * Every other outcome ends in showDownloadError, whether or not an exception was thrown.
 */
package app.download.task;

import android.app.Activity;

import com.tktk.tokvdo.R;

import java.io.File;
import java.io.IOException;

import ads.nativeview.ImageStorage;
import app.browse.source.FileDownloader;
import app.callback.DownloadCallback;
import org.jsoup.Jsoup;
import kotlin.jvm.internal.Intrinsics;
import es.dmoral.toasty.Toasty;
import org.jsoup.helper.HttpConnection;
import org.jsoup.nodes.Document;

/**
 * Depends on members it does not declare: hostActivity, mediaUrl, progressDialog, callback,
 * document, setMediaUrl and showDownloadError. doInBackground writes document, and onPostExecute
 * uses hostActivity, callback and progressDialog.
 */
public final class VideoDownloadTask8 extends BaseDownloadTask {

    /**
     * Assigned once in the constructor and never null afterwards, because the constructor rejects
     * null. It is the context for ImageStorage paths and for FileDownloader, separate from
     * hostActivity, which supplies string resources and the toast context.
     */
    public final Activity activity;

    public VideoDownloadTask8(Activity activity, DownloadCallback callback) {
        super(activity, callback);
        // Intrinsics.checkNotNull throws NullPointerException for a null activity. It does so only
        // after super has already received that activity, so a null argument still reaches the
        // base constructor first.
        Intrinsics.checkNotNull(activity);
        this.activity = activity;
    }

    /**
     * Works on the Document returned by doInBackground. Only the success path hides the progress
     * dialog, shows the toast and notifies the callback. An empty or null media URL and every
     * thrown Exception both lead to showDownloadError.
     */
    @Override
    public void onPostExecute(Document document) {
        Long downloadId;
        String folderPath;
        try {
            // A null document, which doInBackground can return when the fetch fails, throws
            // NullPointerException here and is handled by the catch at the end of the method.
            Intrinsics.checkNotNull(document);
            // The jsoup selector matches meta elements whose property attribute equals
            // twitter:player:stream, and last() picks the final match when there are several. With
            // no match, last() returns null, so attr throws NullPointerException, which the catch
            // handles. A matching tag without a content attribute gives "", which takes the error
            // path below.
            String streamUrl = document.select("meta[property=\"twitter:player:stream\"]").last().attr("content");
            Intrinsics.checkNotNullExpressionValue(streamUrl, "document!!.select(\"meta[property=\\\"twitter:player:stream\\\"]\").last().attr(\"content\")");
            // The value set here is read back from mediaUrl on the next line, so the empty check
            // applies to whatever setMediaUrl stored.
            setMediaUrl(streamUrl);
            // Intrinsics.areEqual is a null-safe equals. A null mediaUrl passes this test, and the
            // null check below catches it.
            if (!Intrinsics.areEqual(this.mediaUrl, "")) {
                String videoUrl = this.mediaUrl;
                // A null media URL skips the download and falls through to showDownloadError, the
                // same outcome as an empty one.
                if (videoUrl != null) {
                    // publicDirectory and fileNameBuilder are the same StringBuilder, because
                    // append returns its receiver. Despite its name, it ends up holding only the
                    // file name, and publicDirectory.toString() is what startDownload receives as
                    // that name.
                    StringBuilder publicDirectory = new StringBuilder("");
                    Activity host = this.hostActivity;
                    Intrinsics.checkNotNull(host);
                    // getString throws Resources.NotFoundException if the resource is missing, and
                    // the catch below turns that into showDownloadError. The suffix comes first,
                    // then the clock and the extension.
                    StringBuilder fileNameBuilder = publicDirectory.append(host.getResources().getString(R.string.Funimate_Suffix));
                    // Example: with suffix S and a clock reading of 1234 ms, the name becomes
                    // S1234.mp4. Two downloads started in the same millisecond would get the same
                    // name.
                    fileNameBuilder.append(System.currentTimeMillis());
                    fileNameBuilder.append(".mp4");
                    Activity mActivity = this.activity;
                    // folderPath stays null only when this.activity is null, which the constructor
                    // already rules out.
                    if (mActivity == null) {
                        folderPath = null;
                    } else {
                        Intrinsics.checkNotNullParameter(mActivity, "activity");
                        // Builds the folder name of every supported platform; only the Funimate one is used here.
                        StringBuilder facebookFolder = new StringBuilder();
                        facebookFolder.append('/');
                        facebookFolder.append("VideoDownloader");
                        facebookFolder.append("/Facebook/");
                        facebookFolder.toString();
                        StringBuilder instaFolder = new StringBuilder();
                        instaFolder.append('/');
                        instaFolder.append("VideoDownloader");
                        instaFolder.append("/Insta/");
                        instaFolder.toString();
                        StringBuilder likeeFolder = new StringBuilder();
                        likeeFolder.append('/');
                        likeeFolder.append("VideoDownloader");
                        likeeFolder.append("/Likee/");
                        likeeFolder.toString();
                        StringBuilder roposoFolder = new StringBuilder();
                        roposoFolder.append('/');
                        roposoFolder.append("VideoDownloader");
                        roposoFolder.append("/Roposo/");
                        roposoFolder.toString();
                        StringBuilder shareChatFolder = new StringBuilder();
                        shareChatFolder.append('/');
                        shareChatFolder.append("VideoDownloader");
                        shareChatFolder.append("/ShareChat/");
                        shareChatFolder.toString();
                        StringBuilder tikTokFolder = new StringBuilder();
                        tikTokFolder.append('/');
                        tikTokFolder.append("VideoDownloader");
                        tikTokFolder.append("/TikTok/");
                        tikTokFolder.toString();
                        StringBuilder twitterFolder = new StringBuilder();
                        twitterFolder.append('/');
                        twitterFolder.append("VideoDownloader");
                        twitterFolder.append("/Twitter/");
                        twitterFolder.toString();
                        StringBuilder gDriveFolder = new StringBuilder();
                        gDriveFolder.append('/');
                        gDriveFolder.append("VideoDownloader");
                        gDriveFolder.append("/GDrive/");
                        gDriveFolder.toString();
                        StringBuilder dailymotionFolder = new StringBuilder();
                        dailymotionFolder.append('/');
                        dailymotionFolder.append("VideoDownloader");
                        dailymotionFolder.append("/dailymotion/");
                        dailymotionFolder.toString();
                        StringBuilder vimeoFolder = new StringBuilder();
                        vimeoFolder.append('/');
                        vimeoFolder.append("VideoDownloader");
                        vimeoFolder.append("/vimeo/");
                        vimeoFolder.toString();
                        StringBuilder chingariFolder = new StringBuilder();
                        chingariFolder.append('/');
                        chingariFolder.append("VideoDownloader");
                        chingariFolder.append("/chingari/");
                        chingariFolder.toString();
                        StringBuilder rizzleFolder = new StringBuilder();
                        rizzleFolder.append('/');
                        rizzleFolder.append("VideoDownloader");
                        rizzleFolder.append("/Rizzle/");
                        rizzleFolder.toString();
                        StringBuilder joshFolder = new StringBuilder();
                        joshFolder.append('/');
                        joshFolder.append("VideoDownloader");
                        joshFolder.append("/Josh/");
                        joshFolder.toString();
                        StringBuilder ziliFolder = new StringBuilder();
                        ziliFolder.append('/');
                        ziliFolder.append("VideoDownloader");
                        ziliFolder.append("/Zili/");
                        ziliFolder.toString();
                        StringBuilder mitronFolder = new StringBuilder();
                        mitronFolder.append('/');
                        mitronFolder.append("VideoDownloader");
                        mitronFolder.append("/Mitron/");
                        mitronFolder.toString();
                        StringBuilder trellFolder = new StringBuilder();
                        trellFolder.append('/');
                        trellFolder.append("VideoDownloader");
                        trellFolder.append("/Trell/");
                        trellFolder.toString();
                        StringBuilder dubsmashFolder = new StringBuilder();
                        dubsmashFolder.append('/');
                        dubsmashFolder.append("VideoDownloader");
                        dubsmashFolder.append("/Dubsmash/");
                        dubsmashFolder.toString();
                        StringBuilder trillerFolder = new StringBuilder();
                        trillerFolder.append('/');
                        trillerFolder.append("VideoDownloader");
                        trillerFolder.append("/Triller/");
                        trillerFolder.toString();
                        StringBuilder boloIndyaFolder = new StringBuilder();
                        boloIndyaFolder.append('/');
                        boloIndyaFolder.append("VideoDownloader");
                        boloIndyaFolder.append("/BoloIndya/");
                        boloIndyaFolder.toString();
                        StringBuilder hindFolder = new StringBuilder();
                        hindFolder.append('/');
                        hindFolder.append("VideoDownloader");
                        hindFolder.append("/Hind/");
                        hindFolder.toString();
                        StringBuilder ifunnyFolder = new StringBuilder();
                        ifunnyFolder.append('/');
                        ifunnyFolder.append("VideoDownloader");
                        ifunnyFolder.append("/IFUNNY/");
                        ifunnyFolder.toString();
                        StringBuilder mediafireFolder = new StringBuilder();
                        mediafireFolder.append('/');
                        mediafireFolder.append("VideoDownloader");
                        mediafireFolder.append("/Mediafire/");
                        mediafireFolder.toString();
                        StringBuilder okruFolder = new StringBuilder();
                        okruFolder.append('/');
                        okruFolder.append("VideoDownloader");
                        okruFolder.append("/OKRU/");
                        okruFolder.toString();
                        StringBuilder vkFolder = new StringBuilder();
                        vkFolder.append('/');
                        vkFolder.append("VideoDownloader");
                        vkFolder.append("/VK/");
                        vkFolder.toString();
                        StringBuilder solidFilesFolder = new StringBuilder();
                        solidFilesFolder.append('/');
                        solidFilesFolder.append("VideoDownloader");
                        solidFilesFolder.append("/SolidFiles/");
                        solidFilesFolder.toString();
                        StringBuilder vidozaFolder = new StringBuilder();
                        vidozaFolder.append('/');
                        vidozaFolder.append("VideoDownloader");
                        vidozaFolder.append("/Vidoza/");
                        vidozaFolder.toString();
                        StringBuilder sendVidFolder = new StringBuilder();
                        sendVidFolder.append('/');
                        sendVidFolder.append("VideoDownloader");
                        sendVidFolder.append("/SendVid/");
                        sendVidFolder.toString();
                        StringBuilder bittubeFolder = new StringBuilder();
                        bittubeFolder.append('/');
                        bittubeFolder.append("VideoDownloader");
                        bittubeFolder.append("/Bittube/");
                        bittubeFolder.toString();
                        StringBuilder snackVideoFolder = new StringBuilder();
                        snackVideoFolder.append('/');
                        snackVideoFolder.append("VideoDownloader");
                        snackVideoFolder.append("/SnackVideo/");
                        snackVideoFolder.toString();
                        // Of the relative folder names, this is the only result assigned anywhere.
                        StringBuilder funimateFolder = new StringBuilder();
                        funimateFolder.append('/');
                        funimateFolder.append("VideoDownloader");
                        // Trace: '/' + "VideoDownloader" + "/Funimate/" gives
                        // /VideoDownloader/Funimate/. It has a slash at both ends and is relative,
                        // not rooted in ImageStorage's directory, and it is the folder passed to
                        // startDownload.
                        folderPath = funimateFolder.append("/Funimate/").toString();
                        StringBuilder byteFolder = new StringBuilder();
                        byteFolder.append('/');
                        byteFolder.append("VideoDownloader");
                        byteFolder.append("/Byte/");
                        byteFolder.toString();
                        StringBuilder mxTakatakFolder = new StringBuilder();
                        mxTakatakFolder.append('/');
                        mxTakatakFolder.append("VideoDownloader");
                        mxTakatakFolder.append("/MXTakatak/");
                        mxTakatakFolder.toString();
                        StringBuilder fairtokFolder = new StringBuilder();
                        fairtokFolder.append('/');
                        fairtokFolder.append("VideoDownloader");
                        fairtokFolder.append("/FAIRTOK/");
                        fairtokFolder.toString();
                        StringBuilder raaskFolder = new StringBuilder();
                        raaskFolder.append('/');
                        raaskFolder.append("VideoDownloader");
                        raaskFolder.append("/raask/");
                        raaskFolder.toString();
                        StringBuilder ojooFolder = new StringBuilder();
                        ojooFolder.append('/');
                        ojooFolder.append("VideoDownloader");
                        ojooFolder.append("/OJOO/");
                        ojooFolder.toString();
                        StringBuilder imgurFolder = new StringBuilder();
                        imgurFolder.append('/');
                        imgurFolder.append("VideoDownloader");
                        imgurFolder.append("/IMGUR/");
                        imgurFolder.toString();
                        StringBuilder tumblrFolder = new StringBuilder();
                        tumblrFolder.append('/');
                        tumblrFolder.append("VideoDownloader");
                        tumblrFolder.append("/TUMBLR/");
                        tumblrFolder.toString();
                        StringBuilder imdbFolder = new StringBuilder();
                        imdbFolder.append('/');
                        imdbFolder.append("VideoDownloader");
                        imdbFolder.append("/IMDB/");
                        imdbFolder.toString();
                        StringBuilder pinterestFolder = new StringBuilder();
                        pinterestFolder.append('/');
                        pinterestFolder.append("VideoDownloader");
                        pinterestFolder.append("/Pinterest/");
                        pinterestFolder.toString();
                        StringBuilder flickrFolder = new StringBuilder();
                        flickrFolder.append('/');
                        flickrFolder.append("VideoDownloader");
                        flickrFolder.append("/Flickr/");
                        flickrFolder.toString();
                        StringBuilder mojFolder = new StringBuilder();
                        mojFolder.append('/');
                        mojFolder.append("VideoDownloader");
                        mojFolder.append("/MOJ/");
                        mojFolder.toString();
                        // These absolute paths start from ImageStorage.getDirectoryPath(mActivity)
                        // and add no separator before VideoDownloader and none after the platform
                        // name, unlike the relative names above. Constructing a File only forms a
                        // path object and creates nothing on disk.
                        StringBuilder facebookPath = new StringBuilder();
                        // Example: if getDirectoryPath returns /base/, this gives
                        // /base/VideoDownloader/Facebook. If it returned /base without a trailing
                        // slash, the result would be /baseVideoDownloader/Facebook, because
                        // nothing inserts a separator.
                        facebookPath.append(ImageStorage.getDirectoryPath(mActivity));
                        facebookPath.append("VideoDownloader");
                        facebookPath.append("/Facebook");
                        File facebookDir = new File(facebookPath.toString());
                        StringBuilder instaPath = new StringBuilder();
                        instaPath.append(ImageStorage.getDirectoryPath(mActivity));
                        instaPath.append("VideoDownloader");
                        instaPath.append("/Insta");
                        File instaDir = new File(instaPath.toString());
                        StringBuilder tikTokPath = new StringBuilder();
                        tikTokPath.append(ImageStorage.getDirectoryPath(mActivity));
                        tikTokPath.append("VideoDownloader");
                        tikTokPath.append("/TikTok");
                        File tikTokDir = new File(tikTokPath.toString());
                        StringBuilder twitterPath = new StringBuilder();
                        twitterPath.append(ImageStorage.getDirectoryPath(mActivity));
                        twitterPath.append("VideoDownloader");
                        twitterPath.append("/Twitter");
                        File twitterDir = new File(twitterPath.toString());
                        StringBuilder whatsappPath = new StringBuilder();
                        whatsappPath.append(ImageStorage.getDirectoryPath(mActivity));
                        whatsappPath.append("VideoDownloader");
                        // Whatsapp has an absolute path here but no matching relative folder name
                        // in the block above.
                        whatsappPath.append("/Whatsapp");
                        File whatsappDir = new File(whatsappPath.toString());
                        StringBuilder likeePath = new StringBuilder();
                        likeePath.append(ImageStorage.getDirectoryPath(mActivity));
                        likeePath.append("VideoDownloader");
                        likeePath.append("/Likee");
                        File likeeDir = new File(likeePath.toString());
                        StringBuilder shareChatPath = new StringBuilder();
                        shareChatPath.append(ImageStorage.getDirectoryPath(mActivity));
                        shareChatPath.append("VideoDownloader");
                        shareChatPath.append("/ShareChat");
                        File shareChatDir = new File(shareChatPath.toString());
                        StringBuilder roposoPath = new StringBuilder();
                        roposoPath.append(ImageStorage.getDirectoryPath(mActivity));
                        roposoPath.append("VideoDownloader");
                        roposoPath.append("/Roposo");
                        // platformDir is reassigned for each later platform, so after the last
                        // assignment it refers to the MOJ path, not the Roposo one named here.
                        File platformDir = new File(roposoPath.toString());
                        StringBuilder gDrivePath = new StringBuilder();
                        gDrivePath.append(ImageStorage.getDirectoryPath(mActivity));
                        gDrivePath.append("VideoDownloader");
                        gDrivePath.append("/GDrive");
                        platformDir = new File(gDrivePath.toString());
                        StringBuilder dailymotionPath = new StringBuilder();
                        dailymotionPath.append(ImageStorage.getDirectoryPath(mActivity));
                        dailymotionPath.append("VideoDownloader");
                        dailymotionPath.append("/dailymotion");
                        platformDir = new File(dailymotionPath.toString());
                        StringBuilder vimeoPath = new StringBuilder();
                        vimeoPath.append(ImageStorage.getDirectoryPath(mActivity));
                        vimeoPath.append("VideoDownloader");
                        vimeoPath.append("/vimeo");
                        platformDir = new File(vimeoPath.toString());
                        StringBuilder chingariPath = new StringBuilder();
                        chingariPath.append(ImageStorage.getDirectoryPath(mActivity));
                        chingariPath.append("VideoDownloader");
                        chingariPath.append("/chingari");
                        platformDir = new File(chingariPath.toString());
                        StringBuilder rizzlePath = new StringBuilder();
                        rizzlePath.append(ImageStorage.getDirectoryPath(mActivity));
                        rizzlePath.append("VideoDownloader");
                        rizzlePath.append("/rizzle");
                        platformDir = new File(rizzlePath.toString());
                        StringBuilder joshPath = new StringBuilder();
                        joshPath.append(ImageStorage.getDirectoryPath(mActivity));
                        joshPath.append("VideoDownloader");
                        joshPath.append("/Josh");
                        platformDir = new File(joshPath.toString());
                        StringBuilder ziliPath = new StringBuilder();
                        ziliPath.append(ImageStorage.getDirectoryPath(mActivity));
                        ziliPath.append("VideoDownloader");
                        ziliPath.append("/Zili");
                        platformDir = new File(ziliPath.toString());
                        StringBuilder mitronPath = new StringBuilder();
                        mitronPath.append(ImageStorage.getDirectoryPath(mActivity));
                        mitronPath.append("VideoDownloader");
                        mitronPath.append("/Mitron");
                        platformDir = new File(mitronPath.toString());
                        StringBuilder trellPath = new StringBuilder();
                        trellPath.append(ImageStorage.getDirectoryPath(mActivity));
                        trellPath.append("VideoDownloader");
                        trellPath.append("/Trell");
                        platformDir = new File(trellPath.toString());
                        StringBuilder dubsmashPath = new StringBuilder();
                        dubsmashPath.append(ImageStorage.getDirectoryPath(mActivity));
                        dubsmashPath.append("VideoDownloader");
                        dubsmashPath.append("/Dubsmash");
                        platformDir = new File(dubsmashPath.toString());
                        StringBuilder trillerPath = new StringBuilder();
                        trillerPath.append(ImageStorage.getDirectoryPath(mActivity));
                        trillerPath.append("VideoDownloader");
                        trillerPath.append("/Triller");
                        platformDir = new File(trillerPath.toString());
                        StringBuilder boloIndyaPath = new StringBuilder();
                        boloIndyaPath.append(ImageStorage.getDirectoryPath(mActivity));
                        boloIndyaPath.append("VideoDownloader");
                        boloIndyaPath.append("/BoloIndya");
                        platformDir = new File(boloIndyaPath.toString());
                        StringBuilder hindPath = new StringBuilder();
                        hindPath.append(ImageStorage.getDirectoryPath(mActivity));
                        hindPath.append("VideoDownloader");
                        hindPath.append("/Hind");
                        platformDir = new File(hindPath.toString());
                        StringBuilder ifunnyPath = new StringBuilder();
                        ifunnyPath.append(ImageStorage.getDirectoryPath(mActivity));
                        ifunnyPath.append("VideoDownloader");
                        ifunnyPath.append("/IFUNNY");
                        platformDir = new File(ifunnyPath.toString());
                        StringBuilder mediafirePath = new StringBuilder();
                        mediafirePath.append(ImageStorage.getDirectoryPath(mActivity));
                        mediafirePath.append("VideoDownloader");
                        mediafirePath.append("/Mediafire");
                        platformDir = new File(mediafirePath.toString());
                        StringBuilder okruPath = new StringBuilder();
                        okruPath.append(ImageStorage.getDirectoryPath(mActivity));
                        okruPath.append("VideoDownloader");
                        okruPath.append("/OKRU");
                        platformDir = new File(okruPath.toString());
                        StringBuilder vkPath = new StringBuilder();
                        vkPath.append(ImageStorage.getDirectoryPath(mActivity));
                        vkPath.append("VideoDownloader");
                        vkPath.append("/VK");
                        platformDir = new File(vkPath.toString());
                        StringBuilder solidFilesPath = new StringBuilder();
                        solidFilesPath.append(ImageStorage.getDirectoryPath(mActivity));
                        solidFilesPath.append("VideoDownloader");
                        solidFilesPath.append("/SolidFiles");
                        platformDir = new File(solidFilesPath.toString());
                        StringBuilder vidozaPath = new StringBuilder();
                        vidozaPath.append(ImageStorage.getDirectoryPath(mActivity));
                        vidozaPath.append("VideoDownloader");
                        vidozaPath.append("/Vidoza");
                        platformDir = new File(vidozaPath.toString());
                        StringBuilder sendVidPath = new StringBuilder();
                        sendVidPath.append(ImageStorage.getDirectoryPath(mActivity));
                        sendVidPath.append("VideoDownloader");
                        sendVidPath.append("/SendVid");
                        platformDir = new File(sendVidPath.toString());
                        StringBuilder bittubePath = new StringBuilder();
                        bittubePath.append(ImageStorage.getDirectoryPath(mActivity));
                        bittubePath.append("VideoDownloader");
                        bittubePath.append("/Bittube");
                        platformDir = new File(bittubePath.toString());
                        StringBuilder snackVideoPath = new StringBuilder();
                        snackVideoPath.append(ImageStorage.getDirectoryPath(mActivity));
                        snackVideoPath.append("VideoDownloader");
                        snackVideoPath.append("/SnackVideo");
                        platformDir = new File(snackVideoPath.toString());
                        StringBuilder funimatePath = new StringBuilder();
                        funimatePath.append(ImageStorage.getDirectoryPath(mActivity));
                        funimatePath.append("VideoDownloader");
                        funimatePath.append("/Funimate");
                        // The name matches folderPath's last segment, but folderPath is relative
                        // with a trailing slash, while this path is rooted at getDirectoryPath and
                        // has none.
                        platformDir = new File(funimatePath.toString());
                        StringBuilder bytePath = new StringBuilder();
                        bytePath.append(ImageStorage.getDirectoryPath(mActivity));
                        bytePath.append("VideoDownloader");
                        bytePath.append("/Byte");
                        platformDir = new File(bytePath.toString());
                        StringBuilder mxTakatakPath = new StringBuilder();
                        mxTakatakPath.append(ImageStorage.getDirectoryPath(mActivity));
                        mxTakatakPath.append("VideoDownloader");
                        mxTakatakPath.append("/MXTakatak");
                        platformDir = new File(mxTakatakPath.toString());
                        StringBuilder fairtokPath = new StringBuilder();
                        fairtokPath.append(ImageStorage.getDirectoryPath(mActivity));
                        fairtokPath.append("VideoDownloader");
                        fairtokPath.append("/FAIRTOK");
                        platformDir = new File(fairtokPath.toString());
                        StringBuilder raaskPath = new StringBuilder();
                        raaskPath.append(ImageStorage.getDirectoryPath(mActivity));
                        raaskPath.append("VideoDownloader");
                        raaskPath.append("/raask");
                        platformDir = new File(raaskPath.toString());
                        StringBuilder ojooPath = new StringBuilder();
                        ojooPath.append(ImageStorage.getDirectoryPath(mActivity));
                        ojooPath.append("VideoDownloader");
                        ojooPath.append("/OJOO");
                        platformDir = new File(ojooPath.toString());
                        StringBuilder imgurPath = new StringBuilder();
                        imgurPath.append(ImageStorage.getDirectoryPath(mActivity));
                        imgurPath.append("VideoDownloader");
                        imgurPath.append("/IMGUR");
                        platformDir = new File(imgurPath.toString());
                        StringBuilder tumblrPath = new StringBuilder();
                        tumblrPath.append(ImageStorage.getDirectoryPath(mActivity));
                        tumblrPath.append("VideoDownloader");
                        tumblrPath.append("/TUMBLR");
                        platformDir = new File(tumblrPath.toString());
                        StringBuilder imdbPath = new StringBuilder();
                        imdbPath.append(ImageStorage.getDirectoryPath(mActivity));
                        imdbPath.append("VideoDownloader");
                        imdbPath.append("/IMDB");
                        platformDir = new File(imdbPath.toString());
                        StringBuilder pinterestPath = new StringBuilder();
                        pinterestPath.append(ImageStorage.getDirectoryPath(mActivity));
                        pinterestPath.append("VideoDownloader");
                        pinterestPath.append("/Pinterest");
                        platformDir = new File(pinterestPath.toString());
                        StringBuilder flickrPath = new StringBuilder();
                        flickrPath.append(ImageStorage.getDirectoryPath(mActivity));
                        flickrPath.append("VideoDownloader");
                        flickrPath.append("/Flickr");
                        platformDir = new File(flickrPath.toString());
                        StringBuilder mojPath = new StringBuilder();
                        mojPath.append(ImageStorage.getDirectoryPath(mActivity));
                        mojPath.append("VideoDownloader");
                        mojPath.append("/MOJ");
                        // This is the last reassignment, so platformDir ends as the MOJ directory
                        // path. Nothing after the block reads platformDir or the earlier File
                        // values.
                        platformDir = new File(mojPath.toString());
                    }
                    // this.activity was checked in the constructor, so in practice the download
                    // branch runs and downloadId takes startDownload's return value.
                    Activity downloadActivity = this.activity;
                    if (downloadActivity != null) {
                        // startDownload receives the media URL, the relative folder
                        // /VideoDownloader/Funimate/, hostActivity and the built file name, such
                        // as S1234.mp4. Anything it throws skips the dialog, toast and callback
                        // and goes to the catch.
                        downloadId = new FileDownloader(downloadActivity).startDownload(videoUrl, folderPath, this.hostActivity, publicDirectory.toString());
                    } else {
                        // downloadId is null only on this branch, and then the callback below is
                        // skipped, although the toast is still shown.
                        downloadId = null;
                    }
                    // progressDialog is hidden only on this path. None of the error paths in this
                    // method touch it directly.
                    this.progressDialog.hide();
                    Activity toastHost = this.hostActivity;
                    Intrinsics.checkNotNull(toastHost);
                    Activity textHost = this.hostActivity;
                    Intrinsics.checkNotNull(textHost);
                    // Duration 0 equals Toast.LENGTH_SHORT, and true asks Toasty to show its icon.
                    // The toast appears before the callback runs, so a failure in the callback
                    // step still reaches showDownloadError after the success message is already
                    // visible.
                    Toasty.success(toastHost, textHost.getResources().getString(R.string.downloadstarted), 0, true).show();
                    // The callback only ever receives a non-null id, and it runs once per
                    // successful onPostExecute.
                    if (downloadId != null) {
                        DownloadCallback downloadCallback = this.callback;
                        // A null callback throws NullPointerException here, after the download has
                        // started and the toast has shown. The catch then calls showDownloadError.
                        Intrinsics.checkNotNull(downloadCallback);
                        downloadCallback.onDownloaded(downloadId);
                        return;
                    }
                    // The method returns without notifying anyone, because downloadId is null.
                    return;
                }
            }
            // Reached without an exception when the meta content is empty or mediaUrl is null.
            showDownloadError();
        } catch (Exception e) {
            showDownloadError();
        }
    }

    /**
     * Fetches the page at params[0] with a blocking HTTP GET through Jsoup. It stores the parsed
     * page in the inherited document field as well as returning it.
     */
    @Override
    public org.jsoup.nodes.Document doInBackground(String... params) {
        // The cast only renames the varargs array. params must hold at least one element, or the
        // index below throws ArrayIndexOutOfBoundsException, which this method does not catch.
        String[] strings = (String[]) params;
        Intrinsics.checkNotNullParameter(strings, "strings");
        try {
            // Jsoup.connect returns its HttpConnection implementation, which is what the cast
            // depends on. get() throws IOException on network failures, and jsoup's HTTP status
            // and content-type errors are IOException subclasses too. A malformed URL raises
            // IllegalArgumentException, which is not caught here.
            this.document = ((HttpConnection) Jsoup.connect(strings[0])).get();
        } catch (IOException e) {
            e.printStackTrace();
            // On an IOException, returns whatever the document field already held. If that is
            // null, onPostExecute's null check sends the flow to showDownloadError.
            return this.document;
        }
        Document htmlDocument = this.document;
        // get() returns a parsed Document when it succeeds, so on this path the check passes and
        // the fresh page is returned.
        Intrinsics.checkNotNull(htmlDocument);
        return htmlDocument;
    }
}
