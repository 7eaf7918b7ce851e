package com.tktk.tokvdo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.google.firebase.messaging.RemoteMessage;
import com.lanrenia.hsmtjcbm.erm.loginm.HameSamparkKareActivity;
import com.lanrenia.hsmtjcbm.sdownloader.AllPreviewNotificationActivity;
import com.lanrenia.hsmtjcbm.sdownloader.ContactusFeedbackVdoAcvtivity;
import com.lanrenia.hsmtjcbm.sdownloader.HelpActivity;
import com.lanrenia.hsmtjcbm.sdownloader.MainActivitys;
import com.lanrenia.hsmtjcbm.sdownloader.MyUploadActivity;
import com.lanrenia.hsmtjcbm.sdownloader.MyUploadPreviewActivity;
import com.lanrenia.hsmtjcbm.sdownloader.NotificationFullScreen;
import com.lanrenia.hsmtjcbm.sdownloader.ReportActivity;
import com.lanrenia.hsmtjcbm.sdownloader.SelectQueryActivity;
import com.lanrenia.hsmtjcbm.sdownloader.TagCategoryActivity;
import com.lanrenia.hsmtjcbm.sdownloader.VideoDetailLAActicity;
import com.lanrenia.hsmtjcbm.sdownloader.VideoDetailPOActivity;
import com.lanrenia.hsmtjcbm.sdownloader.adapter.FromMyUploadRedirectAdapter;
import com.lanrenia.hsmtjcbm.sdownloader.adapter.MainAllVideoAdapter;
import com.lanrenia.hsmtjcbm.sdownloader.fragment.TabPopularFeedFaragment;
import com.lanrenia.hsmtjcbm.sdownloader.viewpager.NotificationActivity;
import com.lanrenia.hsmtjcbm.service.MyFirebaseMessagingService;

import cn.jzvd.Jzvd;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import ads.nativeview.ImageStorage;
import standin.StandInSettings;
import standin.server.StandInServer;

/** A post (like, comment, download, share, report), push messages, help and feedback. */
@RunWith(RobolectricTestRunner.class)
public class PostJobsTest {
    private static final int ME = 7;
    private StandInServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.prepare();
        app = RuntimeEnvironment.getApplication();
        server.store().insert("users", new JSONObject().put("id", ME).put("userName", "Asha").put("userEmail", "asha@example.org")
                .put("userImage", "").put("appId", 1).put("mobileNumber", ""));
        server.store().insert("users", new JSONObject().put("id", 3).put("userName", "Ravi").put("userEmail", "ravi@example.org").put("userImage", ""));
        // A picture of Asha's (the feed names its uploader "uploadedBy", her profile "regId") with one
        // comment of Ravi's; the picture is a file on the stand-in server.
        server.store().insert("posts", new JSONObject().put("id", 5).put("actionType", 2).put("uploadedBy", ME).put("regId", ME)
                .put("caption", "Sunset").put("data", server.baseUrl() + "files/p5.jpg").put("thumb", "").put("like", 2)
                .put("comment", 0).put("tags", "5,dance;"));
        server.store().insert("files", new JSONObject().put("path", "files/p5.jpg").put("data", "picture"));
        server.store().insert("comments", new JSONObject().put("postId", 5).put("regId", 3).put("comment", "First!").put("commentDate", "2021-10-01T10:00:00"));
        app.getSharedPreferences(AppTestSupport.PREFS, Context.MODE_PRIVATE).edit().putInt("regIDVdo", ME).commit();
    }

    /** The first row of the trending feed on that screen (not on a screen of an earlier test). */
    private static MainAllVideoAdapter.ImageTypeViewModel feedRow(Activity main) {
        RecyclerView feed = TabPopularFeedFaragment.recycler_view;
        return feed.getRootView() == main.getWindow().getDecorView()
                ? (MainAllVideoAdapter.ImageTypeViewModel) feed.findViewHolderForAdapterPosition(0) : null;
    }

    /** A returning start, followed until the feed's first row is bound. */
    private static Activity feedStart() throws Exception {
        return AppFlow.returningStart(60_000, a -> a instanceof MainActivitys && feedRow(a) != null);
    }

    @Test
    public void aFeedRowsPostIsCommentedDownloadedSharedAndReported() throws Exception {
        Activity main = feedStart();
        MainAllVideoAdapter.ImageTypeViewModel row = feedRow(main);
        AppFlow.tap(row.getBinding().contentInclude.mediaTitlelinear);
        AppFlow.followUntil(main, 60_000, a -> texts(sheet()).contains("First!"));
        ((EditText) sheet().findViewById(R.id.edtComment)).setText("Lovely colours");
        AppFlow.tap(sheet().findViewById(R.id.tvPost));
        AppFlow.followUntil(main, 60_000, a -> texts(sheet()).contains("Lovely colours"));
        List<String> listed = texts(sheet());   // newest first
        assertTrue(listed.toString(), listed.indexOf("Lovely colours") < listed.indexOf("First!"));
        assertEquals(ME, server.store().first("comments", c -> c.optString("comment").equals("Lovely colours")).getInt("regId"));
        ShadowDialog.getLatestDialog().dismiss();

        // The row's picture opens its preview, which downloads it into the downloads folder and shares it.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppFlow.tap(row.getBinding().layoutThree);
        Activity preview = AppFlow.followUntil(main, 60_000, a -> a != main);
        AppFlow.tap(preview.findViewById(R.id.linearDownload));
        File saved = new File(ImageStorage.getDirectory(preview), "IMAGE5.jpg");
        AppFlow.followUntil(preview, 60_000, a -> saved.length() > 0);
        assertEquals("picture", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
        AppFlow.tap(preview.findViewById(R.id.linearAllShare));
        shadowOf(Looper.getMainLooper()).idle();
        Intent share = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("IMAGE5.jpg"));

        Activity report = reportFromMenu(main, row);
        assertEquals(ReportActivity.class, report.getClass());
        ((Spinner) report.findViewById(R.id.SpamSpinner)).setSelection(2);
        ((EditText) report.findViewById(R.id.edtSpamFeedback)).setText("Copied from another app");
        AppFlow.tap(report.findViewById(R.id.textsubmit));
        AppFlow.followUntil(report, 60_000, a -> !server.store().all("reports").isEmpty());
        JSONObject stored = server.store().first("reports", r -> r.optInt("itemId") == 5);
        assertEquals(ME, stored.getInt("regId"));
        assertEquals(2, stored.getInt("subjectId"));
        assertEquals("Copied from another app", stored.getString("comment"));
    }

    @Test
    public void aProfileRowsPostIsLikedCommentedDownloadedAndShared() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivitys main = (MainActivitys) AppFlow.returningStart(60_000, a -> a instanceof MainActivitys);
        MyUploadActivity profile = (MyUploadActivity) AppFlow.followUntil(AppFlow.fromDrawer(main, main.bd.userLayout), 60_000, a -> a instanceof MyUploadActivity
                && ((MyUploadActivity) a).bd.recyclerView.findViewHolderForAdapterPosition(0) != null);
        AppFlow.tap(((FromMyUploadRedirectAdapter.ImageTypeViewModel) profile.bd.recyclerView.findViewHolderForAdapterPosition(0))
                .getBinding().layoutFour);
        Activity post = AppFlow.followUntil(profile, 60_000, a -> a instanceof MyUploadPreviewActivity);
        assertEquals(MyUploadPreviewActivity.class, post.getClass());
        TextView likes = post.findViewById(R.id.txtLike), comments = post.findViewById(R.id.txtComment);
        AppFlow.followUntil(post, 60_000, a -> likes.getText().toString().equals("2"));

        AppFlow.tap(post.findViewById(R.id.linearLike));
        AppFlow.followUntil(post, 60_000, a -> likes.getText().toString().equals("3")
                && server.store().find("likes", l -> l.optInt("postId") == 5 && l.optInt("regId") == ME).size() == 1);
        assertEquals("3", likes.getText().toString());
        assertEquals(1, server.store().find("likes", l -> l.optInt("postId") == 5 && l.optInt("regId") == ME).size());

        ((EditText) post.findViewById(R.id.edtComment)).setText("My best one");
        AppFlow.tap(post.findViewById(R.id.imgCommentSend));
        AppFlow.followUntil(post, 60_000, a -> comments.getText().toString().equals("2"));
        assertEquals("2", comments.getText().toString());
        assertEquals(2, server.store().find("comments", c -> c.optInt("postId") == 5).size());

        // A picture is saved as the screen shows it, in the folder that "my downloads" lists.
        AppFlow.tap(post.findViewById(R.id.linearDownload));
        File saved = new File(ImageStorage.getDirectory(post), "IMAGE5.jpg");
        AppFlow.followUntil(post, 60_000, a -> saved.length() > 0);
        assertTrue(saved.length() > 0);
        assertEquals(View.VISIBLE, post.findViewById(R.id.img_done).getVisibility());

        AppFlow.tap(post.findViewById(R.id.linearAllShare));
        shadowOf(Looper.getMainLooper()).idle();
        Intent share = shadowOf(post).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("IMAGE5.jpg"));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Sunset"));
    }

    @Test
    public void twoPicturesDownloadedFromTheProfileListAreSavedEachUnderItsOwnName() throws Exception {
        server.store().insert("posts", new JSONObject().put("id", 6).put("actionType", 2).put("uploadedBy", ME).put("regId", ME)
                .put("caption", "Dawn").put("data", server.baseUrl() + "files/p5.jpg").put("thumb", "").put("like", 0)
                .put("comment", 0).put("tags", "5,dance;"));
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivitys main = (MainActivitys) AppFlow.returningStart(60_000, a -> a instanceof MainActivitys);
        MyUploadActivity profile = (MyUploadActivity) AppFlow.followUntil(AppFlow.fromDrawer(main, main.bd.userLayout), 60_000, a -> a instanceof MyUploadActivity
                && ((MyUploadActivity) a).bd.recyclerView.getAdapter().getItemCount() == 2);
        RecyclerView list = profile.bd.recyclerView;
        for (int i = 0; i < 2; i++) {   // both rows' download buttons, one after the other
            list.scrollToPosition(i);
            AppFlow.drawFrames(profile);
            AppFlow.tap(((FromMyUploadRedirectAdapter.ImageTypeViewModel) list.findViewHolderForAdapterPosition(i)).getBinding().contentInclude.mediaTotallinear);
            AppFlow.follow(profile, 400);
        }
        File[] saved = ImageStorage.getDirectory(profile).listFiles();
        assertEquals(2, saved.length);   // not one picture under a name both rows took
        assertTrue(new File(ImageStorage.getDirectory(profile), "IMAGE6.jpg").length() > 0);
    }

    @Test
    public void aVideoFromMyDownloadsIsPlayedAndShared() throws Exception {
        // Named as the video screens' own download names them, in the folder it writes to.
        File folder = ImageStorage.getDirectory(app);
        File portrait = new File(folder, "Video_PO5.mp4");
        Files.write(portrait.toPath(), "mp4".getBytes());
        portrait.setLastModified(System.currentTimeMillis() - 60000);
        Files.write(new File(folder, "Video_LA6.mp4").toPath(), "mp4".getBytes());   // newer: listed first
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = AppFlow.returningStart(60_000, a -> a instanceof MainActivitys);
        Activity downloads = AppFlow.fromDrawer(main, main.findViewById(R.id.textMyDownload));
        AppFlow.drawFrames(downloads);
        RecyclerView list = downloads.findViewById(R.id.recyclerView);
        AppFlow.followUntil(downloads, 60_000, a -> list.findViewHolderForAdapterPosition(2) != null);
        AppFlow.tap(list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.Image_Thumbnail));
        Activity video = AppFlow.followUntil(downloads, 60_000, a -> a instanceof VideoDetailPOActivity);
        assertEquals(VideoDetailPOActivity.class, video.getClass());
        assertEquals(View.GONE, video.findViewById(R.id.rl_down).getVisibility());   // already on the device
        Jzvd player = video.findViewById(R.id.jz_video);
        assertEquals(portrait.getPath(), player.jzDataSource.getCurrentUrl());
        AppFlow.tap(player.findViewById(cn.jzvd.R.id.start));
        assertEquals(Jzvd.STATE_PREPARING, player.state);

        AppFlow.tap(video.findViewById(R.id.rl_share));
        Intent share = shadowOf(video).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/Video_PO5.mp4"));
        AppFlow.tap(video.findViewById(R.id.rl_whats));   // no WhatsApp on the device
        assertTrue(texts(sheet()).contains(video.getString(R.string.whats_doesnt_install)));
        ShadowDialog.getLatestDialog().dismiss();
        AppFlow.tap(video.findViewById(R.id.toolbar_back));
        assertTrue(video.isFinishing());

        AppFlow.tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.Image_Thumbnail));
        assertEquals(VideoDetailLAActicity.class, AppFlow.followUntil(downloads, 60_000, a -> a instanceof VideoDetailLAActicity).getClass());
    }

    @Test
    public void anEmptyCommentOrAReportWithoutSubjectIsRefused() throws Exception {
        Activity main = feedStart();
        MainAllVideoAdapter.ImageTypeViewModel row = feedRow(main);
        AppFlow.tap(row.getBinding().contentInclude.mediaTitlelinear);
        AppFlow.followUntil(main, 60_000, a -> ShadowDialog.getLatestDialog() != null);
        AppFlow.tap(sheet().findViewById(R.id.tvPost));
        assertEquals(main.getString(R.string.pleasewritecomment), ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().dismiss();

        Activity report = reportFromMenu(main, row);
        ((EditText) report.findViewById(R.id.edtSpamFeedback)).setText("No subject chosen");
        AppFlow.tap(report.findViewById(R.id.textsubmit));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(report.getString(R.string.coomon_enter_feedback)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, server.store().find("comments", c -> c.optInt("postId") == 5).size());
        assertTrue(server.store().all("reports").isEmpty());
    }

    @Test
    public void aCommentPageAskedForOfflineAddsNoSpinnerRow() throws Exception {
        for (int i = 1; i <= 40; i++) {   // 41 comments: a second page
            server.store().insert("comments", new JSONObject().put("postId", 5).put("regId", 3).put("comment", "Nice " + i).put("commentDate", "2021-10-02T10:00:00"));
        }
        Activity main = feedStart();
        AppFlow.tap(feedRow(main).getBinding().contentInclude.mediaTitlelinear);
        AppFlow.followUntil(main, 60_000, a -> texts(sheet()).contains("Nice 40"));
        RecyclerView list = sheet().findViewById(R.id.recyclerView);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);   // the phone goes offline
        list.scrollToPosition(39);   // the end of the first page
        AppFlow.followUntil(main, 60_000, a -> list.findViewHolderForAdapterPosition(39) != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(40, list.getAdapter().getItemCount());
    }

    @Test
    public void aPostHiddenOfflineFromTheRowMenuIsStoredAsHidden() throws Exception {
        confirmOfflineFromRowMenu(3);   // "Don't show this post"
        assertEquals("5", app.getSharedPreferences(AppTestSupport.PREFS, Context.MODE_PRIVATE).getString("setHidedPost", ""));
    }

    @Test
    public void aUserBlockedOfflineFromTheRowMenuIsStoredAsBlocked() throws Exception {
        confirmOfflineFromRowMenu(2);   // "Block User"
        assertEquals(String.valueOf(ME), app.getSharedPreferences(AppTestSupport.PREFS, Context.MODE_PRIVATE).getString("myBlockesUserList", ""));
    }

    /** Goes offline on the feed, picks the entry of the first row's menu and confirms its dialog. */
    private void confirmOfflineFromRowMenu(int item) throws Exception {
        Activity main = feedStart();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);   // the phone goes offline
        AppFlow.tap(feedRow(main).getBinding().footerInclude.imageRight);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        AppFlow.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positive_button));
    }

    private static View sheet() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Taps the row's more button and the "Report" entry of its menu; returns the screen it opens. */
    private static Activity reportFromMenu(Activity main, MainAllVideoAdapter.ImageTypeViewModel row) throws Exception {
        AppFlow.tap(row.getBinding().footerInclude.imageRight);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(1));
        return AppFlow.followUntil(main, 60_000, a -> a instanceof ReportActivity);
    }

    @Test
    public void eachPushTypePostsItsNotificationAndItsTapOpensItsScreen() throws Exception {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        String[][] messages = {{"1", "Hello <b>all</b>", "", "0", ""}, {"2", "New post", "", "5", ""}, {"3", "Trending", "", "9", "Funny"}};
        String[] opened = new String[3];
        for (int i = 0; i < messages.length; i++) {
            String[] m = messages[i];
            service.onMessageReceived(new RemoteMessage.Builder("easymoney@fcm.googleapis.com").addData("title", m[1])
                    .addData("message", "Message " + m[0]).addData("isType", m[0]).addData("imageUrl", m[2])
                    .addData("id", m[3]).addData("categoryName", m[4]).build());
            for (int wait = 0; wait < 1200 && shadowOf(manager).size() <= i; wait++) {   // within a minute
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("type " + m[0], i + 1, shadowOf(manager).size());
        }
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            notification.contentIntent.send();
            shadowOf(Looper.getMainLooper()).idle();
            Activity screen = AppFlow.start(shadowOf(app).getNextStartedActivity());
            if (screen instanceof NotificationFullScreen) {
                opened[0] = AppFlow.visibleText(screen).containsAll(List.of("Hello all", "Message 1")) ? "ok" : "" + AppFlow.visibleText(screen);
            } else if (screen instanceof AllPreviewNotificationActivity) {
                // The post opened from the push is liked there as on the other post screens.
                TextView likes = screen.findViewById(R.id.txtLike);
                AppFlow.followUntil(screen, 60_000, a -> likes.getText().toString().equals("2"));
                AppFlow.tap(screen.findViewById(R.id.linearLike));
                AppFlow.followUntil(screen, 60_000, a -> likes.getText().toString().equals("3"));
                opened[1] = AppFlow.visibleText(screen).contains("Asha") && likes.getText().toString().equals("3") ? "ok" : AppFlow.visibleText(screen).toString();
            } else if (screen instanceof TagCategoryActivity) {
                opened[2] = AppFlow.visibleText(screen).contains("Funny") && screen.getIntent().getIntExtra("tagId", 0) == 9 ? "ok" : "" + AppFlow.visibleText(screen);
            }
        }
        assertEquals("ok", opened[0]);
        assertEquals("ok", opened[1]);
        assertEquals("ok", opened[2]);
    }

    @Test
    public void aTextPushWithoutImageIdOrCategoryPostsItsNotification() throws Exception {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        service.onMessageReceived(new RemoteMessage.Builder("easymoney@fcm.googleapis.com").addData("title", "Hello")
                .addData("message", "Message 1").addData("isType", "1").build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(manager).size());
    }

    @Test
    public void helpFromTheDrawerSendsAQueryAndFeedbackShowsInTheHistory() throws Exception {
        Activity main = AppFlow.returningStart(60_000, a -> a instanceof MainActivitys);
        Activity help = AppFlow.fromDrawer(main, main.findViewById(R.id.textHelpSuport));
        assertEquals(HelpActivity.class, help.getClass());
        AppFlow.tap(help.findViewById(R.id.rlSelectQuery));
        Activity query = AppFlow.followUntil(help, 60_000, a -> a instanceof SelectQueryActivity
                && ((Spinner) a.findViewById(R.id.spCategory)).getAdapter() != null);
        Spinner topics = query.findViewById(R.id.spCategory), problems = query.findViewById(R.id.spSubCategory);
        assertEquals(3, topics.getAdapter().getCount());
        topics.setSelection(1, false);
        AppFlow.followUntil(query, 60_000, a -> "My post is not approved".equals(problems.getSelectedItem()) && problems.getSelectedView() != null);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) query.findViewById(R.id.edtDescription)).setText("My upload waits for approval");
        AppFlow.tap(query.findViewById(R.id.textsubmit));
        AppFlow.followUntil(query, 60_000, a -> !server.store().all("userQueries").isEmpty());
        JSONObject sent = server.store().first("userQueries", row -> true);
        assertEquals("21", sent.getString("subqueryid"));
        assertEquals(ME, sent.getInt("userId"));

        // The feedback form, which a refused sign-in offers (VideoLogin's "Contact us").
        Activity feedback = AppFlow.start(new Intent(app, ContactusFeedbackVdoAcvtivity.class));
        ((Spinner) feedback.findViewById(R.id.SpamSpinner)).setSelection(3);
        ((EditText) feedback.findViewById(R.id.edtSpamFeedback)).setText("The status did not save");
        AppFlow.tap(feedback.findViewById(R.id.textsubmit));
        AppFlow.followUntil(feedback, 60_000, a -> !server.store().all("feedbacks").isEmpty());
        assertEquals(1, server.store().all("feedbacks").size());

        Activity history = AppFlow.fromDrawer(main, main.findViewById(R.id.textNotification));
        assertEquals(NotificationActivity.class, history.getClass());
        AppFlow.followUntil(history, 60_000, a -> AppFlow.visibleText(history).contains("Status not downloaded"));
        List<String> listed = AppFlow.visibleText(history);
        assertTrue(listed.toString(), listed.contains("Status not downloaded") && listed.contains("The status did not save"));
    }

    @Test
    public void aLinkInASupportAnswerStaysTappableInTheHistory() throws Exception {
        server.store().insert("feedbacks", new JSONObject().put("regId", ME).put("subject", "Other problem").put("message", "Where is the FAQ?")
                .put("answer", "Read <a href=\"https://example.org/faq\">the FAQ</a> or write to help@example.org"));
        Activity main = AppFlow.returningStart(60_000, a -> a instanceof MainActivitys);
        Activity history = AppFlow.fromDrawer(main, main.findViewById(R.id.textNotification));
        AppFlow.followUntil(history, 60_000, a -> history.findViewById(R.id.answerNotificaion) != null && history.findViewById(R.id.answerNotificaion).isShown());
        Spanned text = (Spanned) ((TextView) history.findViewById(R.id.answerNotificaion)).getText();
        assertEquals("Read the FAQ or write to help@example.org", text.toString());
        List<String> links = new ArrayList<>();
        for (URLSpan link : text.getSpans(0, text.length(), URLSpan.class)) links.add(link.getURL());
        assertTrue(links.toString(), links.contains("https://example.org/faq") && links.contains("mailto:help@example.org"));
    }

    @Test
    public void withoutFreeEarningTheDrawerOffersContactUsWhoseMessageIsStored() throws Exception {
        server.settings().set("app", "freeEarning", false);
        Activity main = AppFlow.returningStart(60_000, a -> a instanceof MainActivitys);
        Activity contact = AppFlow.fromDrawer(main, main.findViewById(R.id.textHameSmparkKare));
        assertFalse(main.findViewById(R.id.textHelpSuport).isShown() || main.findViewById(R.id.freEningButton).isShown());
        assertEquals(HameSamparkKareActivity.class, contact.getClass());
        ((EditText) contact.findViewById(R.id.edtK)).setText("Where is my reward?");
        assertTrue(contact.findViewById(R.id.buttonProgressSubmit).isShown());
        AppFlow.tap(contact.findViewById(R.id.buttonProgressSubmit));
        AppFlow.followUntil(contact, 60_000, a -> contact.isFinishing());
        assertEquals("Where is my reward?", server.store().first("feedbacks", row -> row.optInt("regId") == ME).optString("message"));
    }

    @Test
    public void aRefusedSignUpLeadsToFeedbackWhichNeedsASubject() throws Exception {
        // A refused sign-up offers the feedback form: a Facebook account without e-mail, and a typed
        // text that is no address.
        app.getSharedPreferences(AppTestSupport.PREFS, Context.MODE_PRIVATE).edit().remove("regIDVdo").commit();
        app.getSharedPreferences(StandInSettings.PREFS, Context.MODE_PRIVATE).edit().putString("facebook.email", "").putString("facebook.id", "42").commit();
        MainActivitys main = (MainActivitys) AppFlow.returningStart(60_000, a -> a instanceof MainActivitys);
        Activity login = AppFlow.fromDrawer(main, main.bd.userLayout);
        AppFlow.followUntil(login, 60_000, a -> a.findViewById(R.id.login_button).isShown());   // once the installed apps are checked
        AppFlow.tap(login.findViewById(R.id.login_button));
        AppFlow.returnResult(login, AppFlow.followUntil(login, 60_000, a -> a != login));
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) sheet().findViewById(R.id.edEmail)).setText("asha");
        AppFlow.tap(sheet().findViewById(R.id.btnSubmit));
        AppFlow.followUntil(login, 60_000, a -> texts(sheet()).contains("An e-mail address is needed to sign up."));
        AppFlow.tap(sheet().findViewById(R.id.txt_cancle));   // "Contact us"
        Activity feedback = AppFlow.followUntil(login, 60_000, a -> a instanceof ContactusFeedbackVdoAcvtivity);

        ((EditText) feedback.findViewById(R.id.edtSpamFeedback)).setText("Something broke");
        AppFlow.tap(feedback.findViewById(R.id.textsubmit));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(sheet()).contains(feedback.getString(R.string.coomon_enter_feedback)));
        assertTrue(server.store().all("feedbacks").isEmpty());
    }

    private static List<String> texts(View v) {
        List<String> out = new java.util.ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
