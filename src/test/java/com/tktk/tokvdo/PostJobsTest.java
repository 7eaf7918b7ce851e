package com.tktk.tokvdo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.lanrenia.hsmtjcbm.sdownloader.AllPreviewNotificationActivity;
import com.lanrenia.hsmtjcbm.sdownloader.ContactusFeedbackVdoAcvtivity;
import com.lanrenia.hsmtjcbm.sdownloader.HelpActivity;
import com.lanrenia.hsmtjcbm.sdownloader.MyUploadPreviewActivity;
import com.lanrenia.hsmtjcbm.sdownloader.NotificationFullScreen;
import com.lanrenia.hsmtjcbm.sdownloader.ReportActivity;
import com.lanrenia.hsmtjcbm.sdownloader.SelectQueryActivity;
import com.lanrenia.hsmtjcbm.sdownloader.TagCategoryActivity;
import com.lanrenia.hsmtjcbm.sdownloader.viewpager.NotificationActivity;
import com.lanrenia.hsmtjcbm.service.MyFirebaseMessagingService;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import ads.nativeview.ImageStorage;
import standin.server.StandInServer;

/** Jobs 8-10: a post (like, comment, download, share, report), push messages, help and feedback. */
@RunWith(RobolectricTestRunner.class)
public class PostJobsTest {
    private static final int ME = 7;
    private StandInServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.prepare();
        app = RuntimeEnvironment.getApplication();
        server.store().insert("users", new JSONObject().put("id", ME).put("userName", "Asha").put("userEmail", "asha@example.org").put("userImage", ""));
        server.store().insert("users", new JSONObject().put("id", 3).put("userName", "Ravi").put("userEmail", "ravi@example.org").put("userImage", ""));
        // A video post of Ravi's with one comment; its media is a file on the stand-in server.
        server.store().insert("posts", new JSONObject().put("id", 5).put("actionType", 3).put("uploadedBy", 3)
                .put("caption", "Sunset").put("data", server.baseUrl() + "files/v5.mp4").put("thumb", "").put("like", 2).put("comment", 0));
        server.store().insert("comments", new JSONObject().put("postId", 5).put("regId", 3).put("comment", "First!").put("commentDate", "2021-10-01T10:00:00"));
    }

    private void signIn() {
        app.getSharedPreferences(AppTestSupport.PREFS, Context.MODE_PRIVATE).edit().putInt("regIDVdo", ME).commit();
    }

    /** The extras a profile row puts when it opens its post (FromMyUploadRedirectAdapter.privew). */
    private Intent postOfProfileRow() {
        return new Intent(app, MyUploadPreviewActivity.class).putExtra("id", 5).putExtra("actionType", 3)
                .putExtra("categoryName", "").putExtra("userName", "Ravi").putExtra("UserStatus", "")
                .putExtra("userImage", "").putExtra("data", server.baseUrl() + "files/v5.mp4").putExtra("thumb", "")
                .putExtra("caption", "Sunset").putExtra("like", 2).putExtra("comment", 1);
    }

    @Test
    public void aPostIsLikedCommentedDownloadedSharedAndReported() throws Exception {
        signIn();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        server.store().insert("files", new JSONObject().put("name", "v5.mp4").put("content", "video bytes"));
        Activity post = AppFlow.follow(AppFlow.start(postOfProfileRow()), 1000);
        TextView likes = post.findViewById(R.id.txtLike), comments = post.findViewById(R.id.txtComment);
        assertEquals("2", likes.getText().toString());

        post.findViewById(R.id.linearLike).performClick();
        AppFlow.follow(post, 600);
        assertEquals("3", likes.getText().toString());
        assertEquals(1, server.store().find("likes", row -> row.optInt("postId") == 5 && row.optInt("regId") == ME).size());

        ((EditText) post.findViewById(R.id.edtComment)).setText("Lovely colours");
        post.findViewById(R.id.imgCommentSend).performClick();
        AppFlow.follow(post, 600);
        assertEquals("2", comments.getText().toString());
        post.findViewById(R.id.linearComment).performClick();
        AppFlow.follow(post, 800);
        List<String> sheet = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(sheet.toString(), sheet.contains("Lovely colours") && sheet.contains("First!"));
        ShadowDialog.getLatestDialog().dismiss();

        post.findViewById(R.id.linearDownload).performClick();
        AppFlow.follow(post, 1000);
        File saved = new File(ImageStorage.getDirectory(post), "Video_FILT5.mp4");
        assertEquals("video bytes", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
        assertEquals(View.VISIBLE, post.findViewById(R.id.img_done).getVisibility());

        post.findViewById(R.id.linearAllShare).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent share = shadowOf(post).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));

        Activity report = AppFlow.start(new Intent(app, ReportActivity.class).putExtra("id", 5));
        ((Spinner) report.findViewById(R.id.SpamSpinner)).setSelection(2);
        ((EditText) report.findViewById(R.id.edtSpamFeedback)).setText("Copied from another app");
        report.findViewById(R.id.textsubmit).performClick();
        AppFlow.follow(report, 600);
        JSONObject stored = server.store().first("reports", row -> row.optInt("itemId") == 5);
        assertEquals(ME, stored.getInt("regId"));
        assertEquals(2, stored.getInt("subjectId"));
    }

    @Test
    public void aCommentOrReportThatTheScreenChecksIsRefused() throws Exception {
        signIn();
        Activity post = AppFlow.follow(AppFlow.start(postOfProfileRow()), 800);
        post.findViewById(R.id.linearComment).performClick();
        AppFlow.follow(post, 800);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        sheet.findViewById(R.id.tvPost).performClick();
        AppFlow.follow(post, 400);
        assertEquals(post.getString(R.string.pleasewritecomment), ShadowToast.getTextOfLatestToast());

        Activity report = AppFlow.start(new Intent(app, ReportActivity.class).putExtra("id", 5));
        ((EditText) report.findViewById(R.id.edtSpamFeedback)).setText("No subject chosen");
        report.findViewById(R.id.textsubmit).performClick();
        AppFlow.follow(report, 400);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(report.getString(R.string.coomon_enter_feedback)));
        assertEquals(1, server.store().find("comments", row -> row.optInt("postId") == 5).size());
        assertTrue(server.store().all("reports").isEmpty());
    }

    @Test
    public void eachPushTypePostsItsNotificationAndItsTapOpensItsScreen() throws Exception {
        signIn();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        String[][] messages = {{"1", "Hello <b>all</b>", "", "0", ""}, {"2", "New post", "", "5", ""}, {"3", "Trending", "", "9", "Funny"}};
        String[] opened = new String[3];
        for (int i = 0; i < messages.length; i++) {
            String[] m = messages[i];
            service.onMessageReceived(new RemoteMessage.Builder("easymoney@fcm.googleapis.com").addData("title", m[1])
                    .addData("message", "Message " + m[0]).addData("isType", m[0]).addData("imageUrl", m[2])
                    .addData("id", m[3]).addData("categoryName", m[4]).build());
            for (int wait = 0; wait < 20 && shadowOf(manager).size() <= i; wait++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("type " + m[0], i + 1, shadowOf(manager).size());
        }
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        for (Notification notification : posted) {
            notification.contentIntent.send();
            shadowOf(Looper.getMainLooper()).idle();
            Activity screen = AppFlow.follow(AppFlow.start(shadowOf(app).getNextStartedActivity()), 600);
            List<String> text = AppFlow.visibleText(screen);
            if (screen instanceof NotificationFullScreen) {
                opened[0] = text.contains("Hello all") && text.contains("Message 1") ? "ok" : text.toString();
            } else if (screen instanceof AllPreviewNotificationActivity) {
                opened[1] = text.contains("Ravi") && text.contains("2") ? "ok" : text.toString();
            } else if (screen instanceof TagCategoryActivity) {
                opened[2] = text.contains("Funny") && screen.getIntent().getIntExtra("tagId", 0) == 9 ? "ok" : text.toString();
            }
        }
        assertEquals("ok", opened[0]);
        assertEquals("ok", opened[1]);
        assertEquals("ok", opened[2]);
    }

    @Test
    public void helpFromTheDrawerSendsAQueryAndFeedbackShowsInTheHistory() throws Exception {
        signIn();
        Activity main = AppFlow.returningStart(4000);
        Activity help = openFromDrawer(main, R.id.textHelpSuport);
        assertEquals(HelpActivity.class, help.getClass());
        help.findViewById(R.id.rlSelectQuery).performClick();
        Activity query = AppFlow.follow(help, 800);
        assertEquals(SelectQueryActivity.class, query.getClass());
        Spinner topics = query.findViewById(R.id.spCategory);
        assertEquals(3, topics.getAdapter().getCount());
        topics.setSelection(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) query.findViewById(R.id.edtDescription)).setText("My upload waits for approval");
        query.findViewById(R.id.textsubmit).performClick();
        AppFlow.follow(query, 600);
        JSONObject sent = server.store().first("userQueries", row -> true);
        assertEquals("21", sent.getString("subqueryid"));
        assertEquals(ME, sent.getInt("userId"));

        Activity feedback = AppFlow.start(new Intent(app, ContactusFeedbackVdoAcvtivity.class));
        ((Spinner) feedback.findViewById(R.id.SpamSpinner)).setSelection(3);
        ((EditText) feedback.findViewById(R.id.edtSpamFeedback)).setText("The status did not save");
        feedback.findViewById(R.id.textsubmit).performClick();
        AppFlow.follow(feedback, 600);
        assertEquals(1, server.store().all("feedbacks").size());

        Activity history = openFromDrawer(main, R.id.textNotification);
        assertEquals(NotificationActivity.class, history.getClass());
        List<String> listed = AppFlow.visibleText(history);
        assertTrue(listed.toString(), listed.contains("Status not downloaded") && listed.contains("The status did not save"));
    }

    @Test
    public void feedbackWithoutASubjectIsRefused() throws Exception {
        signIn();
        Activity feedback = AppFlow.start(new Intent(app, ContactusFeedbackVdoAcvtivity.class));
        ((EditText) feedback.findViewById(R.id.edtSpamFeedback)).setText("Something broke");
        feedback.findViewById(R.id.textsubmit).performClick();
        AppFlow.follow(feedback, 400);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(feedback.getString(R.string.coomon_enter_feedback)));
        assertTrue(server.store().all("feedbacks").isEmpty());
    }

    /** Opens the drawer with the app bar's menu button and taps the row; returns the screen it opens. */
    private static Activity openFromDrawer(Activity main, int row) throws Exception {
        main.findViewById(R.id.optionMenu).performClick();
        drawFrames(main);
        main.findViewById(row).performClick();
        drawFrames(main);
        return AppFlow.follow(main, 1000);
    }

    /** Draws the window frame by frame, as the screen does while the drawer slides. */
    private static void drawFrames(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            root.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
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
