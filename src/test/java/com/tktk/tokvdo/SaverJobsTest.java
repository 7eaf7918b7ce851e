package com.tktk.tokvdo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrenia.hsmtjcbm.sdownloader.DownloadAllActivity;
import com.lanrenia.hsmtjcbm.sdownloader.MainActivitys;
import com.lanrenia.hsmtjcbm.sdownloader.StatusActivity;
import com.lanrenia.hsmtjcbm.sdownloader.fragment.MoreFragment;
import com.lanrenia.hsmtjcbm.sdownloader.fragment.NewFeaturesFragment;
import com.lanrenia.hsmtjcbm.sdownloader.fragment.StatusWallFragment;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.StatusFullVideoActivity;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.AppConstants;
import com.lanrenia.hsmtjcbm.videodownloader.FullViewActivity;
import com.lanrenia.hsmtjcbm.videodownloader.GalleryActivity;
import com.lanrenia.hsmtjcbm.videodownloader.PastUrlActivity;
import com.luseen.spacenavigation.SpaceNavigationView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.nativeview.ImageStorage;
import app.browse.fragments.HistoryFragment;
import standin.server.StandInServer;

/** From the main screen: the status saver, my downloads and the link downloader, on
 *  files put where the device keeps them and a page served by the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SaverJobsTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.prepare();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @Test
    public void statusesOfEachKindAreListedSavedViewedAndPlayed() throws Exception {
        File statuses = new File(Environment.getExternalStorageDirectory(), AppConstants.WHATSAPP_MESSENGER_STATUS_FOLDER);
        long now = System.currentTimeMillis();
        write(new File(statuses, "a.jpg"), "jpg").setLastModified(now - 90000);
        write(new File(statuses, "b.png"), "png").setLastModified(now - 60000);
        write(new File(statuses, "c.mp4"), "mp4").setLastModified(now - 30000);
        FragmentActivity main = mainScreen();
        tab(main, 1);
        AppFlow.tap(((NewFeaturesFragment) main.getSupportFragmentManager().findFragmentByTag("B")).getBd().s6);
        StatusActivity saver = (StatusActivity) AppFlow.followUntil(main, 60_000,
                a -> a instanceof StatusActivity && !texts(a, R.id.live_status_mine_textview).isEmpty());

        assertEquals(List.of("image/png", "image/jpeg"), texts(saver, R.id.live_status_mine_textview));   // newest first
        AppFlow.tap(row(saver, R.id.live_status_mine_textview, "image/png").findViewById(R.id.image_download));
        assertTrue(saved("b.png").exists());
        AppFlow.tap(row(saver, R.id.live_status_mine_textview, "image/jpeg").findViewById(R.id.status_image));
        Activity viewer = AppFlow.followUntil(saver, 60_000, a -> a != saver);
        AppFlow.tap(viewer.findViewById(R.id.btn_status_save));   // saves the page of the tapped status
        assertTrue(saved("a.jpg").exists());

        tabOf(saver, 2, R.id.saved_status_mine_textview);
        assertEquals(List.of("image/jpeg", "image/png"), texts(saver, R.id.saved_status_mine_textview));   // last saved first
        AppFlow.tap(row(saver, R.id.saved_status_mine_textview, "image/jpeg").findViewById(R.id.image_delete));
        AppFlow.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positive_button));
        assertFalse(saved("a.jpg").exists());
        assertEquals(List.of("image/png"), texts(saver, R.id.saved_status_mine_textview));

        tabOf(saver, 1, R.id.live_status_mine_textview);
        assertEquals(List.of("video/mp4"), texts(saver, R.id.live_status_mine_textview));
        AppFlow.tap(row(saver, R.id.live_status_mine_textview, "video/mp4").findViewById(R.id.status_image));
        assertEquals(StatusFullVideoActivity.class, AppFlow.followUntil(saver, 60_000, a -> a instanceof StatusFullVideoActivity).getClass());
    }

    @Test
    public void aStatusThatArrivesWhileAwayIsListedOnReturn() throws Exception {
        File statuses = new File(Environment.getExternalStorageDirectory(), AppConstants.WHATSAPP_MESSENGER_STATUS_FOLDER);
        long now = System.currentTimeMillis();
        write(new File(statuses, "a.jpg"), "jpg").setLastModified(now - 90000);
        FragmentActivity main = mainScreen();
        tab(main, 1);
        AppFlow.tap(((NewFeaturesFragment) main.getSupportFragmentManager().findFragmentByTag("B")).getBd().s6);
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<StatusActivity> saver = Robolectric.buildActivity(StatusActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();   // kept by its controller, to come back to it
        AppFlow.followUntil(saver.get(), 60_000, a -> !texts(a, R.id.live_status_mine_textview).isEmpty());
        assertEquals(List.of("image/jpeg"), texts(saver.get(), R.id.live_status_mine_textview));

        write(new File(statuses, "b.png"), "png").setLastModified(now - 60000);
        saver.pause().resume();
        assertEquals(List.of("image/png", "image/jpeg"), texts(saver.get(), R.id.live_status_mine_textview));
    }

    @Test
    public void downloadedFilesAreListedOpenedSharedAndDeleted() throws Exception {
        File folder = ImageStorage.getDirectory(RuntimeEnvironment.getApplication());
        File video = write(new File(folder, "FILT_2.mp4"), "mp4");
        video.setLastModified(System.currentTimeMillis() - 60000);
        File image = write(new File(folder, "IMAGE_1.jpg"), "jpg");   // the newer: first after the empty entry
        MainActivitys main = mainScreen();
        AppFlow.tap(((StatusWallFragment) main.getSupportFragmentManager().findFragmentByTag("A")).getBd().appBar.optionMenu);
        laidOut(main);
        AppFlow.tap(main.bd.textMyDownload);   // the drawer's "my downloads" row
        Activity mine = AppFlow.followUntil(main, 60_000, a -> a != main && rows(a) == 3);
        assertEquals(3, rowCount(mine));   // the empty first entry and both files

        tab(main, 3);
        AppFlow.tap(((MoreFragment) main.getSupportFragmentManager().findFragmentByTag("D")).getBd().allVideoButton);
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<DownloadAllActivity> downloads = Robolectric.buildActivity(DownloadAllActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();   // kept by its controller, to come back to it
        assertEquals(3, rowCount(downloads.get()));

        AppFlow.tap(rowOf(downloads.get(), 1).findViewById(R.id.linear_share));
        Intent share = shadowOf(downloads.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.tktk.tokvdo.provider", stream.getAuthority());   // a file the app may hand out
        assertTrue(stream.getPath().endsWith("/IMAGE_1.jpg"));

        AppFlow.tap(rowOf(downloads.get(), 1).findViewById(R.id.Image_Thumbnail));
        Activity opened = AppFlow.followUntil(downloads.get(), 60_000, a -> a != downloads.get());
        assertEquals("IMAGE", ((TextView) opened.findViewById(R.id.txtUserFullName)).getText().toString());
        AppFlow.tap(opened.findViewById(R.id.linearDelete));
        AppFlow.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positive_button));
        assertTrue(opened.isFinishing());
        downloads.pause().resume();
        assertFalse(image.exists());
        assertEquals(2, rowCount(downloads.get()));

        AppFlow.tap(rowOf(downloads.get(), 1).findViewById(R.id.linear_delete));
        AppFlow.tap(ShadowDialog.getLatestDialog().findViewById(R.id.negative_button));   // "no" keeps it
        assertTrue(video.exists());
        AppFlow.tap(rowOf(downloads.get(), 1).findViewById(R.id.linear_delete));
        AppFlow.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positive_button));
        assertFalse(video.exists());
        assertEquals(1, rowCount(downloads.get()));
    }

    @Test
    public void linkServedLocallyEndsAsAFileInTheGallerysTab() throws Exception {
        server.store().insert("site_files", new JSONObject().put("name", "clip.mp4").put("body", "video bytes"));
        String state = new JSONObject().put("resourceResponses", new JSONArray().put(new JSONObject()
                .put("response", new JSONObject().put("data", new JSONObject().put("videos", new JSONObject()
                        .put("video_list", new JSONObject().put("V_720P", new JSONObject()
                                .put("url", server.baseUrl() + "site/clip.mp4")))))))).toString();
        server.store().insert("site_files", new JSONObject().put("name", "pin")
                .put("body", "<html><body><script id=\"initial-state\">" + state + "</script></body></html>"));
        PastUrlActivity paste = openPasteScreen();

        ((EditText) paste.findViewById(R.id.et_past_url)).setText(server.baseUrl() + "site/pin");
        AppFlow.tap(paste.findViewById(R.id.btn_past_url_download));
        GalleryActivity gallery = (GalleryActivity) AppFlow.followUntil(paste, 60_000, a -> a instanceof GalleryActivity
                && new File(ImageStorage.getDirectoryPath(a) + "VideoDownloader/Pinterest").listFiles().length == 1
                && pinterestList((GalleryActivity) a).getAdapter().getItemCount() == 1);

        assertEquals("Pinterest", gallery.getViewPagerTab().getTabAt(gallery.getViewPager().getCurrentItem()).getText());
        File[] files = new File(ImageStorage.getDirectoryPath(gallery) + "VideoDownloader/Pinterest").listFiles();
        assertEquals(1, files.length);
        assertEquals("video bytes", new String(Files.readAllBytes(files[0].toPath())));
        RecyclerView list = pinterestList(gallery);
        assertEquals(1, list.getAdapter().getItemCount());

        laidOut(gallery);
        AppFlow.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_main));
        FullViewActivity full = (FullViewActivity) AppFlow.followUntil(gallery, 60_000, a -> a instanceof FullViewActivity);
        laidOut(full);
        AppFlow.tap(full.viewPager.findViewById(R.id.im_delete));
        assertFalse(files[0].exists());
        assertTrue(full.isFinishing());   // its only file is gone
    }

    @Test
    public void aVideoOfTheGalleryIsSharedAsAFileTheAppHandsOut() throws Exception {
        write(new File(ImageStorage.getDirectoryPath(RuntimeEnvironment.getApplication()) + "VideoDownloader/Pinterest", "clip.mp4"), "mp4");
        PastUrlActivity paste = openPasteScreen();
        AppFlow.tap(paste.findViewById(R.id.im_past_url_gallery));
        GalleryActivity gallery = (GalleryActivity) AppFlow.followUntil(paste, 60_000, a -> a instanceof GalleryActivity
                && pinterestList((GalleryActivity) a).getAdapter().getItemCount() == 1);
        laidOut(gallery);
        AppFlow.tap(pinterestList(gallery).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_main));
        FullViewActivity full = (FullViewActivity) AppFlow.followUntil(gallery, 60_000, a -> a instanceof FullViewActivity);
        laidOut(full);

        AppFlow.tap(full.viewPager.findViewById(R.id.im_share));
        Intent share = shadowOf(full).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.tktk.tokvdo.provider", stream.getAuthority());   // a file the app may hand out
        assertTrue(stream.getPath().endsWith("/clip.mp4"));
    }

    @Test
    public void refusedLinksAndPagesWithoutAVideoShowTheScreensMessage() throws Exception {
        server.store().insert("site_files", new JSONObject().put("name", "empty").put("body", "<html><body>nothing</body></html>"));
        PastUrlActivity paste = openPasteScreen();

        for (String link : new String[] {"", "pinterest.com/pin/1"}) {
            ((EditText) paste.findViewById(R.id.et_past_url)).setText(link);
            AppFlow.tap(paste.findViewById(R.id.btn_past_url_download));
            assertTrue(link, ShadowToast.getTextOfLatestToast().contains(paste.getString(R.string.enterValidUrl)));
        }
        ((EditText) paste.findViewById(R.id.et_past_url)).setText(server.baseUrl() + "site/empty");
        AppFlow.tap(paste.findViewById(R.id.btn_past_url_download));
        assertEquals(paste, AppFlow.followUntil(paste, 60_000,
                a -> ShadowToast.getTextOfLatestToast().contains(paste.getString(R.string.EnabletoDownload))));
        assertTrue(ShadowToast.getTextOfLatestToast().contains(paste.getString(R.string.EnabletoDownload)));
        assertNull(new File(ImageStorage.getDirectoryPath(paste) + "VideoDownloader/Pinterest").listFiles());
    }

    @Test
    public void aLinkWhosePageIsMissingShowsTheDownloadError() throws Exception {
        PastUrlActivity paste = openPasteScreen();
        ((EditText) paste.findViewById(R.id.et_past_url)).setText(server.baseUrl() + "site/gone");
        AppFlow.tap(paste.findViewById(R.id.btn_past_url_download));
        assertEquals(paste, AppFlow.followUntil(paste, 60_000,
                a -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains(paste.getString(R.string.EnabletoDownload))));
    }

    @Test
    public void anImgurLinkWithAQueryStringIsFetchedAsTheVideoOfItsMediaId() throws Exception {
        PastUrlActivity paste = openPasteScreen(R.id.cardImgur);
        ((EditText) paste.findViewById(R.id.et_past_url)).setText("https://imgur.com/Ab12Cd?source=share");
        AppFlow.tap(paste.findViewById(R.id.btn_past_url_download));
        DownloadManagerShadow downloads = Shadow.extract(paste.getSystemService(DownloadManager.class));
        AppFlow.followUntil(paste, 60_000, a -> downloads.getRequestCount() == 1);
        ShadowDownloadManager.ShadowRequest queued = Shadow.extract(downloads.getRequest(0));
        assertEquals("https://i.imgur.com/Ab12Cd.mp4", queued.getUri().toString());
    }

    @Test
    public void aTrillerLinkWithHyphensIsFetchedAsPasted() throws Exception {
        server.store().insert("site_files", new JSONObject().put("name", "video-5e1c-9a2b")
                .put("body", "<html><body><video src=\"" + server.baseUrl() + "site/clip.mp4\"></video></body></html>"));
        PastUrlActivity paste = openPasteScreen(R.id.cardtriller);
        ((EditText) paste.findViewById(R.id.et_past_url)).setText(server.baseUrl() + "site/video-5e1c-9a2b");
        AppFlow.tap(paste.findViewById(R.id.btn_past_url_download));
        DownloadManagerShadow downloads = Shadow.extract(paste.getSystemService(DownloadManager.class));
        AppFlow.followUntil(paste, 60_000, a -> downloads.getRequestCount() == 1
                || String.valueOf(ShadowToast.getTextOfLatestToast()).contains(paste.getString(R.string.EnabletoDownload)));
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest queued = Shadow.extract(downloads.getRequest(0));
        assertEquals(server.baseUrl() + "site/clip.mp4", queued.getUri().toString());
    }

    /** A returning start, followed until the main screen is on. */
    private static MainActivitys mainScreen() throws Exception {
        return (MainActivitys) AppFlow.returningStart(60_000, a -> a instanceof MainActivitys);
    }

    /** The link downloader of the Pinterest card, from the main screen's "Other" tab. */
    private static PastUrlActivity openPasteScreen() throws Exception {
        return openPasteScreen(R.id.cardPinterest);
    }

    /** The link downloader of that service's card. */
    private static PastUrlActivity openPasteScreen(int card) throws Exception {
        FragmentActivity main = mainScreen();
        tab(main, 3);
        AppFlow.tap(((MoreFragment) main.getSupportFragmentManager().findFragmentByTag("D")).getBd().videoDownloaderButton);
        Activity services = AppFlow.followUntil(main, 60_000, a -> a != main);
        AppFlow.tap(services.findViewById(card));
        return (PastUrlActivity) AppFlow.followUntil(services, 60_000, a -> a instanceof PastUrlActivity);
    }

    /** Taps a tab of the main screen and follows until its fragment ("A" to "D") is shown. */
    private static void tab(FragmentActivity main, int index) throws Exception {
        AppFlow.tap(((SpaceNavigationView) main.findViewById(R.id.spaceNavigationView)).getSpaceItem(index));
        AppFlow.followUntil(main, 60_000, a -> main.getSupportFragmentManager().findFragmentByTag("ABCD".substring(index, index + 1)).isVisible());
    }

    /** Taps a tab of the saver and follows until the views with that id are listed on it. */
    private static void tabOf(StatusActivity saver, int index, int id) throws Exception {
        AppFlow.tap(saver.getBd().includeWpStatus.tabLayout.getTabAt(index).view);
        AppFlow.followUntil(saver, 60_000, a -> !texts(saver, id).isEmpty());
    }

    private static RecyclerView pinterestList(GalleryActivity gallery) {
        return gallery.getSupportFragmentManager().getFragments().stream()
                .filter(f -> "Pinterest".equals(String.valueOf(((HistoryFragment) f).mediaItem)))
                .findFirst().get().getView().findViewById(R.id.rv_fileList);
    }

    private static File saved(String name) {
        return new File(Environment.getExternalStorageDirectory(), AppConstants.WA_STATUS_SAVER_APP_FOLDER + "/" + name);
    }

    private static File write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes());
        }
        return file;
    }

    /** Lays the screen out and draws it (frames move a pager's scroll on), tall enough for every
     *  row of its lists to exist. */
    private static View laidOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        int width = root.getResources().getDisplayMetrics().widthPixels;   // views past the screen's width are not shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        for (int i = 0; i < 2; i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, 4000);
            root.draw(new Canvas(Bitmap.createBitmap(width, 4000, Bitmap.Config.ARGB_8888)));
            shadowOf(Looper.getMainLooper()).idle();
        }
        return root;
    }

    /** The texts of the views with that id shown on the screen, in layout order. */
    private static List<String> texts(Activity activity, int id) {
        List<String> out = new ArrayList<>();
        collect(laidOut(activity), id, out, new ArrayList<>());
        return out;
    }

    /** The row holding the shown view with that id and text. */
    private static View row(Activity activity, int id, String text) {
        List<View> views = new ArrayList<>();
        List<String> out = new ArrayList<>();
        collect(laidOut(activity), id, out, views);
        return (View) views.get(out.indexOf(text)).getParent();
    }

    private static void collect(View v, int id, List<String> texts, List<View> views) {
        if (!v.isShown()) return;
        if (v.getId() == id && v.getGlobalVisibleRect(new Rect())) {
            texts.add(((TextView) v).getText().toString());
            views.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, texts, views);
        }
    }

    private static int rows(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    private static int rowCount(Activity activity) {
        laidOut(activity);
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    private static View rowOf(Activity activity, int position) {
        laidOut(activity);
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(position).itemView;
    }
}
