package com.tktk.tokvdo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrenia.hsmtjcbm.sdownloader.CreateOrUploadMediaActivity;
import com.lanrenia.hsmtjcbm.sdownloader.TagCategoryActivity;
import com.lanrenia.hsmtjcbm.sdownloader.adapter.MainAllVideoAdapter;
import com.lanrenia.hsmtjcbm.sdownloader.fragment.TabPopularFeedFaragment;
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp;
import com.lanrenia.hsmtjcbm.sdownloader.MainActivitys;
import com.lanrenia.hsmtjcbm.sdownloader.CropActivity;
import com.lanrenia.hsmtjcbm.sdownloader.uploaddata.KUploadPostActivtiy;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import standin.server.StandInServer;

/** Create and upload: the centre button, the terms, the post type, the picked and cropped image,
 *  a tag of a category, the caption and the upload (v2/upload/media) as a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class CreateJobsTest {
    private StandInServer server;
    private ShadowApplication host;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.prepare();
        host = shadowOf(RuntimeEnvironment.getApplication());
        // Signed in as the sign-in stores it: the user on the server, its id in the prefs.
        JSONObject user = server.store().insert("users", new JSONObject().put("userEmail", "ann@example.org").put("userName", "Ann"));
        RuntimeEnvironment.getApplication().getSharedPreferences(AppTestSupport.PREFS, Context.MODE_PRIVATE).edit()
                .putInt("regIDVdo", user.getInt("id")).commit();
        server.store().insert("tagCategories", new JSONObject().put("categoryId", 7).put("categoryName", "Funny")
                .put("backgroundColor", "FF5722").put("categoryImage", "").put("languageId", 1)
                .put("tags", new JSONArray().put(new JSONObject().put("tagId", 31).put("tagName", "jokes"))));
    }

    /** From the launcher to the centre button's screen. */
    private Activity createScreen() throws Exception {
        Activity main = AppFlow.returningStart(60_000, a -> a instanceof MainActivitys);
        AppFlow.tap(main.findViewById(R.id.navigation_centre));
        Activity create = AppFlow.followUntil(main, 60_000, a -> a instanceof CreateOrUploadMediaActivity);
        assertEquals(CreateOrUploadMediaActivity.class, create.getClass());
        return create;
    }

    /** Terms accepted, upload chosen, then the image post type. */
    private Activity imageUploadScreen(Activity create) throws Exception {
        AppFlow.tap(create.findViewById(R.id.trmsCondCheckbox));
        AppFlow.tap(create.findViewById(R.id.mcUploadMedia));
        Activity menu = AppFlow.followUntil(create, 60_000, a -> a != create);
        AppFlow.tap(menu.findViewById(R.id.imageButtonLayout));
        Activity upload = AppFlow.followUntil(menu, 60_000, a -> a instanceof KUploadPostActivtiy);
        assertEquals(KUploadPostActivtiy.class, upload.getClass());
        return upload;
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void anImagePostWithCaptionAndTagIsStoredOnTheServerWithItsFile() throws Exception {
        Activity upload = imageUploadScreen(createScreen());
        host.grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppFlow.tap(upload.findViewById(R.id.linearAddGallery));
        Intent pick = host.getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // The gallery answers with an image the test wrote to the device.
        File image = new File(upload.getFilesDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        shadowOf(Looper.getMainLooper()).idle();
        Intent cropRequest = host.getNextStartedActivity();
        Activity crop = AppFlow.start(cropRequest);
        assertEquals(CropActivity.class, crop.getClass());
        AppFlow.tap(crop.findViewById(R.id.buttonDone));
        assertTrue(crop.isFinishing());
        shadowOf(upload).receiveResult(cropRequest, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) upload.findViewById(R.id.edtWriteSomething)).setText("Monday again");
        RecyclerView categories = upload.findViewById(R.id.recycleviewForTredingCategoryy);
        AppFlow.followUntil(upload, 60_000, a -> categories.findViewHolderForAdapterPosition(0) != null);
        AppFlow.tap(categories.findViewHolderForAdapterPosition(0).itemView);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView tags = sheet.findViewById(R.id.recycleviewTagList);
        tags.measure(0, 0);
        tags.layout(0, 0, 720, 200);
        AppFlow.tap(tags.findViewHolderForAdapterPosition(0).itemView);
        AppFlow.tap(sheet.findViewById(R.id.textClose));

        AppFlow.tap(upload.findViewById(R.id.btnSubmit));
        AppFlow.followUntil(upload, 60_000, a -> upload.getString(R.string.status_update_suc_admin).equals(dialogMessage()));
        assertEquals(upload.getString(R.string.status_update_suc_admin), dialogMessage());
        List<JSONObject> posts = server.store().all("posts");
        assertEquals(1, posts.size());
        JSONObject post = posts.get(0);
        assertEquals("2", post.getString("actionType"));
        assertEquals("Monday again", post.getString("caption"));
        assertEquals("31,jokes;", post.getString("tags"));
        assertEquals(String.valueOf(server.store().all("users").get(0).getInt("id")), post.getString("regId"));
        JSONObject file = post.getJSONArray("files").getJSONObject(0);
        assertTrue(file.getString("filename").endsWith(".jpg"));
        assertTrue(file.getInt("size") > 0);

        // Approved (the operator's step), it is in the feed with its tag, and the tag's list holds it.
        server.store().upsert("posts", row -> true, new JSONObject().put("approved", true));
        Activity main = AppFlow.returningStart(60_000, a -> a instanceof MainActivitys && rowTags(a).findViewHolderForAdapterPosition(0) != null);
        RecyclerView rowTags = rowTags(main);
        View tag = rowTags.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("jokes", ((TextView) tag.findViewById(R.id.txtTagName)).getText().toString());
        AppFlow.tap(tag.findViewById(R.id.relativeTagName));
        Activity tagScreen = AppFlow.followUntil(main, 60_000, a -> a instanceof TagCategoryActivity && !listed(a).isEmpty());
        assertEquals(TagCategoryActivity.class, tagScreen.getClass());
        assertEquals(post.getInt("id") + " Monday again;", listed(tagScreen));
    }

    /** The tags of the feed's first row on that screen (not on a screen of before). */
    private static RecyclerView rowTags(Activity main) {
        RecyclerView feed = TabPopularFeedFaragment.recycler_view;
        if (feed.getRootView() != main.getWindow().getDecorView()) return null;
        return ((MainAllVideoAdapter.ImageTypeViewModel) feed.findViewHolderForAdapterPosition(0)).getBinding().noDataInclude.list;
    }

    /** The posts a tag screen lists, as "id caption;" each. */
    private static String listed(Activity tagScreen) {
        String listed = "";
        for (Object item : ((MainAllVideoAdapter) ((RecyclerView) tagScreen.findViewById(R.id.recycler_view)).getAdapter()).getArrayList()) {
            if (item instanceof ActionHelp && ((ActionHelp) item).getId() > 0) listed += ((ActionHelp) item).getId() + " " + ((ActionHelp) item).getCaption() + ";";
        }
        return listed;
    }

    @Test
    public void noTermsOrNoImageIsRefusedWithTheScreensMessage() throws Exception {
        Activity create = createScreen();
        AppFlow.tap(create.findViewById(R.id.mcUploadMedia));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please accept Terms & condition First", ShadowToast.getTextOfLatestToast());
        assertEquals(null, host.getNextStartedActivity());

        Activity upload = imageUploadScreen(create);
        AppFlow.tap(upload.findViewById(R.id.btnSubmit));
        AppFlow.followUntil(upload, 60_000, a -> upload.getString(R.string.pls_select_s, "image").equals(dialogMessage()));
        assertEquals(upload.getString(R.string.pls_select_s, "image"), dialogMessage());
        assertFalse(upload.isFinishing());
        for (JSONObject request : server.store().all("requests")) {
            assertFalse(request.getString("path").startsWith("v2/upload"));
        }
    }
}
