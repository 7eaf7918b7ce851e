/*
 * Fetches a web page on a background thread, takes the src of the last <source> element in it as
 * the media URL, and hands that URL to FileDownloader to save as an .mp4 under the raask folder.
 * doInBackground returns the parsed Document, or null when the fetch throws IOException.
 * onPostExecute then runs on the UI thread: an empty URL or any exception ends in
 * showDownloadError, and only a started download reaches the callback. The progress dialog opened
 * by the base constructor is hidden on both paths.
 */
package app.download.task;

import es.dmoral.toasty.Toasty;

import android.app.Activity;

import app.browse.source.FileDownloader;
import app.callback.DownloadCallback;
import ads.nativeview.ImageStorage;
import com.tktk.tokvdo.R;
import kotlin.jvm.internal.Intrinsics;
import org.jsoup.nodes.Document;

import java.io.File;
import java.io.IOException;

public final class SourceDownloadTask extends BaseDownloadTask {

    /**
     * Holds the same Activity as the inherited hostActivity; it is used for FileDownloader and the
     * storage directory paths.
     */
    public final Activity activity;
    /**
     * Receives doInBackground's result on the UI thread. The whole body sits in one try, so a null
     * document, a page with no <source> element, or a throwing download call each end in
     * showDownloadError instead of escaping.
     */
    @Override
    public void onPostExecute(Document htmlDocument) {
      String str="";
      try {
              // When the page has no <source>, last() yields null and attr throws into the catch.
              // When the last <source> has no src, for example <source type="video/mp4">, attr
              // returns an empty string, which the check below routes to showDownloadError.
              str =    htmlDocument.select("source").last().attr("src");
              setMediaUrl(str);

              long result;
              // An empty URL skips the download and falls through to the showDownloadError call
              // after these blocks.
              if (!mediaUrl .equals("")) {


                      if (mediaUrl != null) {

                          // Prefix for the saved file name, read from string resources on each
                          // call.
                          String raaskSuffix= hostActivity.getResources().getString(R.string.Raask_Suffix);
                          // The current time in milliseconds is what separates file names between
                          // downloads. With a time of 12345 the name becomes the prefix followed
                          // by 12345.mp4.
                          long mediatime = System.currentTimeMillis();

                          String fbfolder = '/'+"VideoDownloader"+"/Facebook/";
                          String instfolder = '/'+"VideoDownloader"+"/Insta/";
                          String likeefolder = '/'+"VideoDownloader"+"/Likee/";
                          String roposofolder = '/'+"VideoDownloader"+"/Roposo/";
                          String shareChatfolder = '/'+"VideoDownloader"+"/ShareChat/";
                            final String tiktokfolder = '/'+"VideoDownloader"+"/TikTok/";
                          final String twitterfolder = '/'+"VideoDownloader"+"/Twitter/";

                          final String gDrivefolder = '/'+"VideoDownloader"+"/GDrive/";
                          final String dailymotionfolder = '/'+"VideoDownloader"+"/dailymotion/";
                          final String vimeofolder = '/'+"VideoDownloader"+"/vimeo/";
                          final String chingarifolder = '/'+"VideoDownloader"+"/chingari/";
                          final String rizzlefolder = '/'+"VideoDownloader"+"/Rizzle/";
                          final String joshfolder = '/'+"VideoDownloader"+"/Josh/";
                          final String zilifolder = '/'+"VideoDownloader"+"/Zili/";
                          final String mitronfolder = '/'+"VideoDownloader"+"/Mitron/";
                          final String trellfolder = '/'+"VideoDownloader"+"/Trell/";
                          final String dubsmashfolder = '/'+"VideoDownloader"+"/Dubsmash/";
                          final String trillerfolder = '/'+"VideoDownloader"+"/Triller/";
                          final String boloIndyafolder= '/'+"VideoDownloader"+"/BoloIndya/";
                          final String hindfolder = '/'+"VideoDownloader"+"/Hind/";
                          final String ifunnyfolder = '/'+"VideoDownloader"+"/IFUNNY/";
                          final String mediafirefolder = '/'+"VideoDownloader"+"/Mediafire/";
                          final String okrufolder = '/'+"VideoDownloader"+"/OKRU/";
                          final String vkfolder = '/'+"VideoDownloader"+"/VK/";
                          final String solidfilesfolder = '/'+"VideoDownloader"+"/SolidFiles/";
                          final String vidozafolder = '/'+"VideoDownloader"+"/Vidoza/";
                          final String sendvidfolder = '/'+"VideoDownloader"+"/SendVid/";
                          final String bittubefolder = '/'+"VideoDownloader"+"/Bittube/";
                          final String snackvideofolder = '/'+"VideoDownloader"+"/SnackVideo/";
                          final String Funimatefolder = '/'+"VideoDownloader"+"/Funimate/";
                          final String Bytefolder = '/'+"VideoDownloader"+"/Byte/";
                          final String MXTKfolder = '/'+"VideoDownloader"+"/MXTakatak/";
                          final String fairtokfolder = '/'+"VideoDownloader"+"/FAIRTOK/";
                          // The leading char '/' joined to String operands gives a String, so this
                          // value is "/VideoDownloader/raask/". It is the folder argument handed
                          // to startDownload below.
                          final String raaskFolder = '/'+"VideoDownloader"+"/raask/";
                          final String OJOOFolder = '/'+"VideoDownloader"+"/OJOO/";
                          final String IMGURFolder = '/'+"VideoDownloader"+"/IMGUR/";
                          final String TUMBLRFolder = '/'+"VideoDownloader"+"/TUMBLR/";
                          final String IMDBFolder = '/'+"VideoDownloader"+"/IMDB/";
                          final String PinterestFolder = '/'+"VideoDownloader"+"/Pinterest/";
                          final String FlickrFolder = '/'+"VideoDownloader"+"/Flickr/";
                          final String MOJFolder = '/'+"VideoDownloader"+"/MOJ/";



                          // Intrinsics.stringPlus joins its two arguments, and the result is
                          // appended to the directory path with no separator added here.
                          // Constructing a File only builds a path; nothing is created on disk by
                          // these lines.
                          File fbfile = new File(ImageStorage.getDirectoryPath(activity) + Intrinsics.stringPlus("VideoDownloader", "/Facebook"));
                          File instfile = new File(ImageStorage.getDirectoryPath(activity) + Intrinsics.stringPlus("VideoDownloader", "/Insta"));
                          File tiktokfile = new File(ImageStorage.getDirectoryPath(activity) + Intrinsics.stringPlus("VideoDownloader", "/TikTok"));
                          File twitterfile = new File(ImageStorage.getDirectoryPath(activity) + Intrinsics.stringPlus("VideoDownloader", "/Twitter"));

                          File watsappfile = new File(ImageStorage.getDirectoryPath(activity) + Intrinsics.stringPlus("VideoDownloader", "/Whatsapp"));
                          File Likeefile = new File(ImageStorage.getDirectoryPath(activity) + Intrinsics.stringPlus("VideoDownloader", "/Likee"));
                          File ShareChatfile = new File(ImageStorage.getDirectoryPath(activity) + Intrinsics.stringPlus("VideoDownloader", "/ShareChat"));
                          File Roposofile = new File(ImageStorage.getDirectoryPath(activity) + Intrinsics.stringPlus("VideoDownloader", "/Roposo"));
                          File GdriveFile = new File(ImageStorage.getDirectoryPath(activity) + Intrinsics.stringPlus("VideoDownloader", "/GDrive"));

                          File dailymotionFile = new File(ImageStorage.getDirectoryPath(activity) + Intrinsics.stringPlus("VideoDownloader", "/dailymotion"));
                          File vimeoFile = new File(ImageStorage.getDirectoryPath(activity) + Intrinsics.stringPlus("VideoDownloader", "/vimeo"));
                          File chingariFile = new File(ImageStorage.getDirectoryPath(activity) + Intrinsics.stringPlus("VideoDownloader", "/chingari"));
                          File rizzleFile = new File(ImageStorage.getDirectoryPath(activity) + Intrinsics.stringPlus("VideoDownloader", "/rizzle"));

                          File joshFile = new File(ImageStorage.getDirectoryPath(activity) + Intrinsics.stringPlus("VideoDownloader", "/Josh"));
                          File ziliFile = new File(ImageStorage.getDirectoryPath(activity) + Intrinsics.stringPlus("VideoDownloader", "/Zili"));
                          File mitronFile = new File(ImageStorage.getDirectoryPath(activity) + Intrinsics.stringPlus("VideoDownloader", "/Mitron"));
                          File trellFile = new File(ImageStorage.getDirectoryPath(activity) + Intrinsics.stringPlus("VideoDownloader", "/Trell"));
                          File dubsmashFile = new File(ImageStorage.getDirectoryPath(activity) + Intrinsics.stringPlus("VideoDownloader", "/Dubsmash"));
                          File trillerFile = new File(ImageStorage.getDirectoryPath(activity) + Intrinsics.stringPlus("VideoDownloader", "/Triller"));
                          File boloIndyaFile= new File(ImageStorage.getDirectoryPath(activity) + Intrinsics.stringPlus("VideoDownloader", "/BoloIndya"));
                          File hindfFile = new File(ImageStorage.getDirectoryPath(activity) + Intrinsics.stringPlus("VideoDownloader", "/Hind"));
                          File iFunnyFile = new File(ImageStorage.getDirectoryPath(activity) + Intrinsics.stringPlus("VideoDownloader", "/IFUNNY"));
                          File mediafireFile = new File(ImageStorage.getDirectoryPath(activity) + Intrinsics.stringPlus("VideoDownloader", "/Mediafire"));

                          File okruFile = new File(ImageStorage.getDirectoryPath(activity) + Intrinsics.stringPlus("VideoDownloader", "/OKRU"));
                          File VKFile = new File(ImageStorage.getDirectoryPath(activity) + Intrinsics.stringPlus("VideoDownloader", "/VK"));
                          File solidfileFile = new File(ImageStorage.getDirectoryPath(activity) + Intrinsics.stringPlus("VideoDownloader", "/SolidFiles"));
                          File vidozaFile = new File(ImageStorage.getDirectoryPath(activity) + Intrinsics.stringPlus("VideoDownloader", "/Vidoza"));
                          File sendvidfile = new File(ImageStorage.getDirectoryPath(activity) + Intrinsics.stringPlus("VideoDownloader", "/SendVid"));
                          File bittubeFile = new File(ImageStorage.getDirectoryPath(activity) + Intrinsics.stringPlus("VideoDownloader", "/Bittube"));
                          File snakvideoFile = new File(ImageStorage.getDirectoryPath(activity) + Intrinsics.stringPlus("VideoDownloader", "/SnackVideo"));
                          File funimateFile = new File(ImageStorage.getDirectoryPath(activity) + Intrinsics.stringPlus("VideoDownloader", "/Funimate"));
                          File bytevideoFile= new File(ImageStorage.getDirectoryPath(activity) + Intrinsics.stringPlus("VideoDownloader", "/Byte"));
                          File MXTKFile = new File(ImageStorage.getDirectoryPath(activity) + Intrinsics.stringPlus("VideoDownloader", "/MXTakatak"));
                          File fairtokFile = new File(ImageStorage.getDirectoryPath(activity) + Intrinsics.stringPlus("VideoDownloader", "/FAIRTOK"));
                          File RaaskFile = new File(ImageStorage.getDirectoryPath(activity) + Intrinsics.stringPlus("VideoDownloader", "/raask"));
                          File OJOOFile = new File(ImageStorage.getDirectoryPath(activity) + Intrinsics.stringPlus("VideoDownloader", "/OJOO"));
                          File IMGURFile = new File(ImageStorage.getDirectoryPath(activity) + Intrinsics.stringPlus("VideoDownloader", "/IMGUR"));
                          File TUMBLRFile = new File(ImageStorage.getDirectoryPath(activity) + Intrinsics.stringPlus("VideoDownloader", "/TUMBLR"));
                          File IMDBFile = new File(ImageStorage.getDirectoryPath(activity) + Intrinsics.stringPlus("VideoDownloader", "/IMDB"));
                          File PinterestFile = new File(ImageStorage.getDirectoryPath(activity) + Intrinsics.stringPlus("VideoDownloader", "/Pinterest"));
                          File FlickrFile = new File(ImageStorage.getDirectoryPath(activity) + Intrinsics.stringPlus("VideoDownloader", "/Flickr"));
                          File MOJFile = new File(ImageStorage.getDirectoryPath(activity) + Intrinsics.stringPlus("VideoDownloader", "/MOJ"));


                          // Only the raask folder is used; the file is named <suffix><time>.mp4
                          long referenceId = new FileDownloader(activity)
                                  .startDownload(mediaUrl, raaskFolder, hostActivity, raaskSuffix+mediatime+".mp4");
                          // The value startDownload returns is passed unchanged to the callback
                          // below.
                          result=referenceId;

                          // This line is reached only after startDownload returns. If that call
                          // throws, the catch's showDownloadError hides the dialog instead.
                          this.progressDialog.hide();
                          // A duration of 0 is Toast.LENGTH_SHORT, and true tells Toasty to show
                          // its icon.
                          Toasty.success(this.hostActivity, this.hostActivity.getResources().getString(R.string.downloadstarted), 0, true).show();
                          // This is the only place the callback is invoked, so listeners hear
                          // nothing on any failure path.
                          this.callback.onDownloaded(result);
                          // The return keeps the success path from reaching the showDownloadError
                          // call that follows the if blocks.
                          return;
                      }
                  }
              // This line is reached when the extracted URL is empty.
              showDownloadError();
      }catch(Exception e){
          // Catches every Exception thrown by parsing, the resource lookups and startDownload,
          // including the NullPointerException raised when the document is null.
          showDownloadError();
      }






    }

    /**
     * Runs on AsyncTask's worker thread. strings[0] is the page URL passed to execute(), and any
     * further arguments are ignored.
     */
    @Override
  public Document doInBackground(String... strings) {
    try {
      // Jsoup's get() performs an HTTP GET and parses the response body as HTML. The result is
      // kept in the inherited document field as well as returned.
      document = ((org.jsoup.helper.HttpConnection) org.jsoup.Jsoup.connect(strings[0])).get();
    } catch (IOException e) {
      // On IOException the field keeps its current value, null unless something else assigned it.
      // onPostExecute then receives that value and reports the error.
      e.printStackTrace();
    }

    // The return value becomes onPostExecute's argument.
    return document;
  }

  /**
   * The base constructor already shows the progress dialog, so creating this task puts the dialog
   * on screen before any download work starts.
   */
  public SourceDownloadTask(Activity c, DownloadCallback callback) {
      super(c,callback);
    // Assigned after super() returns, so the base constructor's own calls rely only on the
    // parameter, not on this field.
    this.activity = c;
  }
}
