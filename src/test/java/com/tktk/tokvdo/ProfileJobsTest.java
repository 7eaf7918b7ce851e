package com.tktk.tokvdo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.lanrenia.hsmtjcbm.sdownloader.CropActivityProfile;
import com.lanrenia.hsmtjcbm.sdownloader.FollowersActivity;
import com.lanrenia.hsmtjcbm.sdownloader.FollowingsActivity;
import com.lanrenia.hsmtjcbm.sdownloader.MainActivitys;
import com.lanrenia.hsmtjcbm.sdownloader.MyUploadActivity;
import com.lanrenia.hsmtjcbm.sdownloader.ReportActivity;
import com.lanrenia.hsmtjcbm.sdownloader.UpdateProfileActivity;
import com.lanrenia.hsmtjcbm.sdownloader.UserPostActivity;
import com.lanrenia.hsmtjcbm.sdownloader.VideoLogin;
import com.lanrenia.hsmtjcbm.sdownloader.adapter.FromMyUploadRedirectAdapter;
import com.lanrenia.hsmtjcbm.sdownloader.adapter.FromUserPostRedirectAdapter;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import standin.StandInSettings;
import standin.server.StandInServer;

/** Sign-in from the drawer's profile row, the own profile (posts, edit, profile image,
 *  delete) and following another user from the follow lists. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    private StandInServer server;
    private SharedPreferences prefs;
    private SharedPreferences accounts;

    @Before
    public void setUp() {
        server = AppTestSupport.prepare();
        Context app = org.robolectric.RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences(AppTestSupport.PREFS, Context.MODE_PRIVATE);
        accounts = app.getSharedPreferences(StandInSettings.PREFS, Context.MODE_PRIVATE);
    }

    /** A returning start, followed until the main screen is on. */
    private static MainActivitys mainScreen() throws Exception {
        return (MainActivitys) AppFlow.returningStart(60_000, a -> a instanceof MainActivitys);
    }

    /** The drawer's profile row: VideoLogin when nobody is signed in, else the own profile. */
    private static Activity openProfileRow(MainActivitys main) throws Exception {
        main.bd.drawerLayout.openDrawer(GravityCompat.START, false);   // swiped open
        AppFlow.tap(main.bd.userLayout);   // the interstitial never fills: its close callback goes on
        return AppFlow.followUntil(main, 60_000, a -> a != main);
    }

    /** The own profile from the drawer, followed until its answer has shown the header's edit row. */
    private static MyUploadActivity ownProfile() throws Exception {
        MyUploadActivity profile = (MyUploadActivity) openProfileRow(mainScreen());
        AppFlow.followUntil(profile, 60_000, a -> profile.bd.appBarWithProfileBinding.llContainer.isShown());
        return profile;
    }

    /** Taps a sign-in button of VideoLogin and hands the sign-in screen's result back to it; an
     *  accepted sign-in is followed until the screen closes, a refused one for a time. */
    private static void signIn(Activity login, int button, boolean accepted) throws Exception {
        AppFlow.followUntil(login, 60_000, a -> login.findViewById(button).isShown());   // once the installed apps are checked
        AppFlow.tap(login.findViewById(button));
        AppFlow.returnResult(login, AppFlow.followUntil(login, 60_000, a -> a != login));
        if (accepted) AppFlow.followUntil(login, 60_000, a -> login.isFinishing());   // sign-up call, then CreateDBTask closes the screen
        else AppFlow.follow(login, 1200);
    }

    private JSONObject user(String email) {
        return server.store().first("users", row -> email.equals(row.optString("userEmail")));
    }

    /** A signed-up user in the server's store, signed in on the device when signedIn. */
    private int addUser(String name, boolean signedIn) throws Exception {
        int id = server.store().insert("users", new JSONObject().put("userEmail", name.toLowerCase() + "@example.org")
                .put("userName", name).put("userImage", "").put("appId", 1).put("mobileNumber", "")).getInt("id");
        if (signedIn) {
            prefs.edit().putInt("regIDVdo", id).putString("name", name).putBoolean("gmailDone", true).commit();
        }
        return id;
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void googleSignInFromTheDrawerStoresTheUserAndARefusedOneStoresNothing() throws Exception {
        MainActivitys main = mainScreen();
        Activity login = openProfileRow(main);
        assertEquals(VideoLogin.class, login.getClass());

        signIn(login, R.id.sign_in_button, false);   // no Google account on the device: the sign-in is refused
        assertFalse(login.isFinishing());
        assertTrue(server.store().all("users").isEmpty());
        assertEquals(0, prefs.getInt("regIDVdo", 0));

        accounts.edit().putString("google.email", "asha@example.org").putString("google.displayName", "Asha").commit();
        signIn(login, R.id.sign_in_button, true);
        JSONObject asha = user("asha@example.org");
        assertEquals("Asha", asha.getString("userName"));
        assertEquals(asha.getInt("id"), prefs.getInt("regIDVdo", 0));
        assertEquals(1, prefs.getInt("isFBOrGOOgly", 0));
        assertTrue(login.isFinishing());
        AppFlow.returnResult(main, login);
        assertEquals("Asha", main.bd.userName.getText().toString());
    }

    @Test
    public void facebookSignInStoresTheUser() throws Exception {
        accounts.edit().putString("facebook.email", "ravi@example.org").putString("facebook.displayName", "Ravi").commit();
        Activity login = openProfileRow(mainScreen());
        signIn(login, R.id.login_button, true);
        assertEquals(user("ravi@example.org").getInt("id"), prefs.getInt("regIDVdo", 0));
        assertEquals(2, prefs.getInt("isFBOrGOOgly", 0));
        assertTrue(login.isFinishing());
    }

    @Test
    public void ownProfileListsThePostsStoresAnEditAndDeletesAPost() throws Exception {
        int asha = addUser("Asha", true);
        int ravi = addUser("Ravi", false);
        server.store().insert("posts", new JSONObject().put("uploadedBy", asha).put("actionType", 1).put("data", "First status"));
        server.store().insert("posts", new JSONObject().put("uploadedBy", ravi).put("actionType", 1).put("data", "Ravi's status"));
        server.store().insert("posts", new JSONObject().put("uploadedBy", asha).put("actionType", 1).put("data", "Second status"));

        MyUploadActivity profile = ownProfile();
        AppFlow.followUntil(profile, 60_000, a -> "Asha".equals(profile.bd.appBarWithProfileBinding.tvAdd.getText().toString())
                && "2".equals(profile.bd.appBarWithProfileBinding.txtEdit.getText().toString())
                && profile.bd.recyclerView.findViewHolderForAdapterPosition(0) != null
                && profile.bd.recyclerView.getAdapter().getItemCount() == 2);   // no "load" row of a next page on the end
        assertEquals("Asha", profile.bd.appBarWithProfileBinding.tvAdd.getText().toString());
        assertEquals("2", profile.bd.appBarWithProfileBinding.txtEdit.getText().toString());
        RecyclerView list = profile.bd.recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        FromMyUploadRedirectAdapter.TextTypeViewModel newest = (FromMyUploadRedirectAdapter.TextTypeViewModel) row(list, 0);
        assertEquals("Second status", newest.getBinding().htmlText.getText().toString());

        AppFlow.tap(profile.bd.appBarWithProfileBinding.llContainer);   // edit, after the interstitial
        Activity edit = AppFlow.followUntil(profile, 60_000, a -> a instanceof UpdateProfileActivity);
        assertEquals(UpdateProfileActivity.class, edit.getClass());
        ((EditText) edit.findViewById(R.id.profile_name_edittext)).setText("Asha Rao");
        ((EditText) edit.findViewById(R.id.profile_aboutme_edittext)).setText("Dancer");
        AppFlow.tap(edit.findViewById(R.id.profile_save_update_text));
        AppFlow.followUntil(edit, 60_000, a -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.positive_button) != null);
        AppFlow.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positive_button));
        assertTrue(edit.isFinishing());
        assertEquals("Asha Rao", server.store().first("users", r -> r.optInt("id") == asha).getString("userName"));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(profile);   // back on the profile
        assertEquals("Asha Rao", profile.bd.appBarWithProfileBinding.tvAdd.getText().toString());

        AppFlow.tap(newest.getBinding().bottomBinding.imageRight);   // delete, then confirm
        AppFlow.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positive_button));
        AppFlow.followUntil(profile, 60_000, a -> list.getAdapter().getItemCount() == 1
                && server.store().first("posts", r -> "Second status".equals(r.optString("data"))) == null);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, server.store().find("posts", r -> r.optInt("uploadedBy") == asha).size());
        assertNull(server.store().first("posts", r -> "Second status".equals(r.optString("data"))));
    }

    @Test
    public void aProfileImagePickedAndCroppedIsUploaded() throws Exception {
        int asha = addUser("Asha", true);
        File picture = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        MyUploadActivity profile = ownProfile();
        AppFlow.tap(profile.bd.appBarWithProfileBinding.llContainer);
        Activity edit = AppFlow.followUntil(profile, 60_000, a -> a instanceof UpdateProfileActivity);
        AppFlow.tap(edit.findViewById(R.id.change_profile_icon));
        Activity image = AppFlow.followUntil(edit, 60_000, a -> a != edit);
        AppFlow.tap(image.findViewById(R.id.gallery));
        shadowOf(image).receiveResult(shadowOf(image).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));   // the gallery hands back the picture
        Activity crop = AppFlow.followUntil(image, 60_000, a -> a instanceof CropActivityProfile);
        assertEquals(CropActivityProfile.class, crop.getClass());
        AppFlow.tap(crop.findViewById(R.id.buttonDone));
        AppFlow.returnResult(image, crop);
        AppFlow.tap(image.findViewById(R.id.upload));   // the upload's answer: a dialog (its progress dialog is no AlertDialog of appcompat)
        AppFlow.followUntil(image, 60_000, a -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AppFlow.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        AppFlow.returnResult(edit, image);

        JSONObject upload = server.store().first("profileImages", r -> r.optInt("userId") == asha);
        assertEquals(1, upload.getInt("type"));
        assertTrue(upload.getInt("size") > 0);
        assertTrue(server.store().first("users", r -> r.optInt("id") == asha).getString("userImage").endsWith(upload.getString("filename")));
        assertTrue(MyUploadActivity.Companion.getProfilePicBitmap() != null);
    }

    @Test
    public void followingAUserAddsToBothFollowListsAndUnfollowingRemoves() throws Exception {
        int asha = addUser("Asha", true);
        int ravi = addUser("Ravi", false);
        server.store().insert("follows", new JSONObject().put("userId", ravi).put("followingId", asha).put("notify", true));
        server.store().insert("posts", new JSONObject().put("uploadedBy", ravi).put("actionType", 1).put("data", "Ravi's status"));

        MyUploadActivity own = ownProfile();
        Activity followers = followList(own, true);
        RecyclerView.ViewHolder raviRow = row(followers.findViewById(R.id.recycler_view), 0);
        AppFlow.tap(raviRow.itemView.findViewById(R.id.user_layout));
        UserPostActivity other = (UserPostActivity) AppFlow.followUntil(followers, 60_000, a -> a instanceof UserPostActivity
                && "Ravi".equals(((UserPostActivity) a).bd.appBarWithProfileBinding.tvAdd.getText().toString())
                && ((UserPostActivity) a).bd.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals("Ravi", other.bd.appBarWithProfileBinding.tvAdd.getText().toString());
        assertEquals(1, other.bd.recyclerView.getAdapter().getItemCount());   // his post

        AppFlow.tap(other.bd.appBarWithProfileBinding.chPendingJobs);   // follow
        AppFlow.followUntil(other, 60_000, a -> other.getString(R.string.following).equals(other.bd.appBarWithProfileBinding.chPendingJobs.getText().toString()));
        assertEquals(other.getString(R.string.following), other.bd.appBarWithProfileBinding.chPendingJobs.getText().toString());
        assertTrue(AppFlow.visibleText(followList(other, true)).contains("Asha"));     // Ravi's followers
        assertTrue(AppFlow.visibleText(followList(own, false)).contains("Ravi"));      // Asha's followings

        AppFlow.tap(other.bd.appBarWithProfileBinding.chPendingJobs);   // unfollow, then confirm
        AppFlow.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positive_button));
        AppFlow.followUntil(other, 60_000, a -> other.getString(R.string.Follow).equals(other.bd.appBarWithProfileBinding.chPendingJobs.getText().toString()));
        assertEquals(other.getString(R.string.Follow), other.bd.appBarWithProfileBinding.chPendingJobs.getText().toString());
        assertFalse(AppFlow.visibleText(followList(other, true)).contains("Asha"));
        assertFalse(AppFlow.visibleText(followList(own, false)).contains("Ravi"));
    }

    @Test
    public void aPostReportedFromAnotherUsersProfileOpensTheReportScreen() throws Exception {
        int asha = addUser("Asha", true);
        int ravi = addUser("Ravi", false);
        server.store().insert("follows", new JSONObject().put("userId", ravi).put("followingId", asha));
        int post = server.store().insert("posts", new JSONObject().put("uploadedBy", ravi).put("actionType", 1)
                .put("data", "Ravi's status")).getInt("id");

        Activity followers = followList(ownProfile(), true);
        AppFlow.tap(row(followers.findViewById(R.id.recycler_view), 0).itemView.findViewById(R.id.user_layout));
        UserPostActivity other = (UserPostActivity) AppFlow.followUntil(followers, 60_000, a -> a instanceof UserPostActivity
                && ((UserPostActivity) a).bd.recyclerView.getAdapter().getItemCount() == 1);
        FromUserPostRedirectAdapter.TextTypeViewModel postRow = (FromUserPostRedirectAdapter.TextTypeViewModel) row(other.bd.recyclerView, 0);
        AppFlow.tap(postRow.getBinding().bottomBinding.imageRight);   // the post's menu: Report, Block User, Don't show this post
        AppFlow.tap(((ViewGroup) shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0));
        Activity report = AppFlow.followUntil(other, 60_000, a -> a instanceof ReportActivity);
        assertEquals(post, report.getIntent().getIntExtra("id", 0));
    }

    @Test
    public void aProfileBackFromAnotherProfileFiltersItsOwnPosts() throws Exception {
        addUser("Asha", true);
        int ravi = addUser("Ravi", false);
        int sita = addUser("Sita", false);
        server.store().insert("follows", new JSONObject().put("userId", ravi).put("followingId", user("asha@example.org").getInt("id")));
        server.store().insert("follows", new JSONObject().put("userId", sita).put("followingId", ravi));
        server.store().insert("posts", new JSONObject().put("uploadedBy", ravi).put("actionType", 1).put("data", "Ravi's status"));
        server.store().insert("posts", new JSONObject().put("uploadedBy", ravi).put("actionType", 2).put("data", "ravi.png"));
        server.store().insert("posts", new JSONObject().put("uploadedBy", sita).put("actionType", 1).put("data", "Sita's status"));

        Activity followers = followList(ownProfile(), true);
        AppFlow.tap(row(followers.findViewById(R.id.recycler_view), 0).itemView.findViewById(R.id.user_layout));
        UserPostActivity first = (UserPostActivity) AppFlow.followUntil(followers, 60_000, a -> a instanceof UserPostActivity
                && ((UserPostActivity) a).bd.recyclerView.getAdapter().getItemCount() == 2);
        Activity ravisFollowers = followList(first, true);   // Ravi's followers: Sita, whose profile opens on top
        AppFlow.tap(row(ravisFollowers.findViewById(R.id.recycler_view), 0).itemView.findViewById(R.id.user_layout));
        UserPostActivity second = (UserPostActivity) AppFlow.followUntil(ravisFollowers, 60_000, a -> a instanceof UserPostActivity
                && a != first && ((UserPostActivity) a).bd.recyclerView.getAdapter().getItemCount() == 1);
        second.finish();
        ravisFollowers.finish();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(first);   // back on Ravi's profile

        AppFlow.tap(first.findViewById(R.id.txt));   // his text posts only
        AppFlow.followUntil(first, 60_000, a -> !first.bd.swipeRefreshLayout.isRefreshing()
                && first.bd.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals(1, first.bd.recyclerView.getAdapter().getItemCount());
    }

    /** Opens the followers (or followings) list from a profile's header and follows it until it has
     *  loaded (its list shown with a first row, or its empty state). */
    private static Activity followList(Activity profile, boolean followers) throws Exception {
        app.databinding.UserProfileBinding header = profile instanceof MyUploadActivity
                ? ((MyUploadActivity) profile).bd.appBarWithProfileBinding : ((UserPostActivity) profile).bd.appBarWithProfileBinding;
        AppFlow.tap((followers ? header.llBottom : header.lvStatusRl));
        Activity list = AppFlow.followUntil(profile, 60_000, a -> a != profile && a.findViewById(R.id.mainLinear).isShown()
                && (a.findViewById(R.id.ll_nodata).isShown()
                || ((RecyclerView) a.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0) != null));
        assertEquals(followers ? FollowersActivity.class : FollowingsActivity.class, list.getClass());
        return list;
    }
}
