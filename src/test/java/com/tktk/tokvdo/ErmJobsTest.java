package com.tktk.tokvdo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ads.nativead.GoogleSmallAdAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanrenia.hsmtjcbm.erm.allowcontact.AllowContactScreen;
import com.lanrenia.hsmtjcbm.erm.contentwatching.ErmImageGIFActivity;
import com.lanrenia.hsmtjcbm.erm.dailyerng.ErmDailyErng;
import com.lanrenia.hsmtjcbm.erm.ermdb.AppDatabase;
import com.lanrenia.hsmtjcbm.erm.ermdb.CommonDbCalls;
import com.lanrenia.hsmtjcbm.erm.ermdb.InstaApsDatabase;
import com.lanrenia.hsmtjcbm.erm.history.DimndHistoryActivity;
import com.lanrenia.hsmtjcbm.erm.history.SelfViewActivity;
import com.lanrenia.hsmtjcbm.erm.home.ErmHomeScreen;
import com.lanrenia.hsmtjcbm.erm.home.ErnDmndViewActivity;
import com.lanrenia.hsmtjcbm.erm.introview.ErnIntroActivity;
import com.lanrenia.hsmtjcbm.erm.loginm.SendOtpScreen;
import com.lanrenia.hsmtjcbm.erm.loginm.VerifyOtpScreen;
import com.lanrenia.hsmtjcbm.erm.ofers.WeeklyOfersActivity;
import com.lanrenia.hsmtjcbm.erm.myteam.ErmAddRfrlActivity;
import com.lanrenia.hsmtjcbm.erm.myteam.ErmLevelActivity;
import com.lanrenia.hsmtjcbm.erm.myteam.ErmMemberActivity;
import com.lanrenia.hsmtjcbm.erm.myteam.ErmReralPlanActivity;
import com.lanrenia.hsmtjcbm.erm.rdm.ErmRdmHistoryScreen;
import com.lanrenia.hsmtjcbm.erm.rdm.ErmRdmScreen;
import com.lanrenia.hsmtjcbm.erm.vip.ErmAprovedByAdm;
import com.lanrenia.hsmtjcbm.erm.vip.ErmCLKCheckActivity;
import com.lanrenia.hsmtjcbm.reciever.IAppsRecv;
import com.lanrenia.hsmtjcbm.sdownloader.MainActivitys;
import com.lanrenia.hsmtjcbm.sdownloader.StartActivity;
import com.lanrenia.hsmtjcbm.sdownloader.VideoLogin;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import standin.server.StandInServer;

/** The earning section, each from the launcher through the main drawer's
 *  earning button, on data put into the stand-in server's store. */
@RunWith(RobolectricTestRunner.class)
public class ErmJobsTest {
    private static final int USER = 7;
    private static final String PHONE = "9876543210";

    private StandInServer server;
    private Application app;
    private SharedPreferences prefs;
    private Activity main;

    @Before
    public void setUp() {
        server = AppTestSupport.prepare();
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences(AppTestSupport.PREFS, 0);
    }

    /** A user signed in to the app (as VideoLogin leaves it), with or without a verified phone. */
    private void signedIn(boolean verified) throws Exception {
        prefs.edit().putInt("regIDVdo", USER).commit();
        if (verified) {
            prefs.edit().putBoolean("isPhoneNumber", true).putString("phoneNumber", PHONE).commit();
            server.store().insert("erm_phones", new JSONObject().put("userId", USER).put("phoneNumber", PHONE).put("verifiedNumber", PHONE));
        }
    }

    /** From the launcher to the main screen, then its drawer's earning button. */
    private Activity openEarning() throws Exception {
        main = AppFlow.returningStart(60_000, a -> a instanceof MainActivitys || a instanceof StartActivity);
        if (main instanceof StartActivity) {   // a verified earner passes the start screen
            main = click(main, R.id.startButton, a -> a instanceof MainActivitys);
        }
        return earningButton();
    }

    /** The drawer's earning button on the main screen reached before, the drawer opened with the app
     *  bar's menu button (unless still open); returns the earning screen it leads to: the intro, the
     *  phone sign-up or the earning home. */
    private Activity earningButton() throws Exception {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        AppFlow.drawFrames(main);   // a slide still running ends
        if (!drawer.isDrawerOpen(GravityCompat.START)) {
            AppFlow.tap(main.findViewById(R.id.optionMenu));
            AppFlow.drawFrames(main);
        }
        return click(main, R.id.freEningButton, a -> a instanceof ErnIntroActivity || a instanceof SendOtpScreen || a instanceof ErmHomeScreen);
    }

    /** Taps the view once it is shown and follows the app until what is read next is there. */
    private static Activity click(Activity screen, int id, Predicate<Activity> until) throws Exception {
        AppFlow.followUntil(screen, 60_000, a -> screen.findViewById(id).isShown());
        AppFlow.tap(screen.findViewById(id));
        return AppFlow.followUntil(screen, 60_000, until);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The words of the dialog on top, or an empty list. */
    private static List<String> dialogText() {
        List<String> out = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** The shown list of the screen, laid out so that its rows exist. */
    private static RecyclerView shownList(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        shadowOf(Looper.getMainLooper()).idle();
        return find(root, RecyclerView.class, true);
    }

    /** Pulls the screen's SwipeRefreshLayout down by a finger's drag, which shows its spinner; the
     *  spinner's animation (not drawn here) ends by calling the layout's refresh listener, called
     *  here as it would be; the screen then runs until the spinner is put away. */
    private static void pull(Activity screen) throws Exception {
        shownList(screen);   // laid out
        SwipeRefreshLayout layout = find(screen.getWindow().getDecorView(), SwipeRefreshLayout.class, true);
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        for (int y = 320; y <= 900; y += 20) layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 900, 0));
        assertTrue(layout.isRefreshing());
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        AppFlow.followUntil(screen, 60_000, a -> !layout.isRefreshing());
    }

    private static <T extends View> T find(View v, Class<T> type, boolean shown) {
        if (type.isInstance(v) && (!shown || v.isShown())) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type, shown);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void typeCode(Activity verify, String code) {
        int[] boxes = {R.id.editTextPYTOtp1, R.id.editTextPYTOtp2, R.id.editTextPYTOtp3, R.id.editTextPYTOtp4, R.id.editTextPYTOtp5, R.id.editTextPYTOtp6};
        for (int i = 0; i < boxes.length; i++) ((EditText) verify.findViewById(boxes[i])).setText(code.substring(i, i + 1));
    }

    @Test
    public void otpSignUpTakesTheCodeTheServerStoredAndRefusesAWrongOne() throws Exception {
        signedIn(false);
        Activity send = openEarning();
        assertEquals(SendOtpScreen.class, send.getClass());
        ((EditText) send.findViewById(R.id.editTextPYTNumber)).setText(PHONE);
        Activity verify = click(send, R.id.nextTextView, a -> a instanceof VerifyOtpScreen);
        String otp = server.store().first("otp_sessions", r -> r.optString("mobileNumber").equals(PHONE)).optString("otp");

        typeCode(verify, otp.substring(0, 5) + (otp.charAt(5) == '0' ? '1' : '0'));
        assertEquals(VerifyOtpScreen.class, click(verify, R.id.submitTextView, a -> dialogText().contains("Wrong code")).getClass());
        assertFalse(prefs.getBoolean("isPhoneNumber", false));

        typeCode(verify, otp);
        click(verify, R.id.submitTextView, a -> a instanceof AllowContactScreen);
        assertTrue(prefs.getBoolean("isPhoneNumber", false));
        assertEquals(PHONE, server.store().first("erm_phones", r -> r.optInt("userId") == USER).optString("verifiedNumber"));
    }

    @Test
    public void aWatchedPictureRaisesTheBalanceTheHomeShows() throws Exception {
        signedIn(true);
        server.store().insert("erm_contents", new JSONObject().put("id", 101).put("actionType", 2).put("videoUrl", server.baseUrl() + "c/101.jpg")
                .put("thumbUrl", "").put("caption", "Sunset").put("tags", "nature,1;").put("koin", 1).put("uploadedBy", 9));
        Activity home = AppFlow.followUntil(openEarning(), 60_000, a -> a instanceof ErmHomeScreen && text(a, R.id.ernBalanceTextview).equals("0"));

        Activity diamonds = click(home, R.id.ernDmBtn, a -> a instanceof ErnDmndViewActivity);
        ((ViewPager) diamonds.findViewById(R.id.viewPager)).setCurrentItem(1);   // the pictures tab
        diamonds = AppFlow.followUntil(diamonds, 60_000, a -> shownList(a).findViewHolderForAdapterPosition(0) != null);
        RecyclerView pictures = shownList(diamonds);
        AppFlow.tap(find(pictures.findViewHolderForAdapterPosition(0).itemView, ShapeableImageView.class, true));
        Activity watch = AppFlow.followUntil(diamonds, 60_000, a -> a instanceof ErmImageGIFActivity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(ErmImageGIFActivity.WATCH_SECONDS + 1));
        Callable<Integer> stored = () -> AppDatabase.getInstance(app).paisaKamaoDao().isImageWatched(101);
        AppFlow.followUntil(watch, 60_000, a -> {   // the watch is stored off the main thread, as Room reads
            try {
                return Executors.newSingleThreadExecutor().submit(stored).get() == 1;
            } catch (Exception notYet) {
                throw new IllegalStateException(notYet);
            }
        });

        pull(home);   // the home pulled down asks again
        assertEquals("1", text(home, R.id.ernBalanceTextview));
        assertEquals("1", text(home, R.id.ernACountText));
    }

    @Test
    public void aDayOfAVipTaskOpenedFromItsBonusRowIsCounted() throws Exception {
        signedIn(true);
        server.store().insert("erm_vip_bonuses", new JSONObject().put("Id", 31).put("UserId", USER).put("packageName", "com.example.game").put("dmnd", 500));
        server.store().insert("erm_vip_opens", new JSONObject().put("VipId", 31).put("Point", 50).put("CreatedDate", "2026-12-14T10:00:00")
                .put("isClkAvailble", true).put("isTskCompleted", false).put("tskText", "Open"));
        Activity bonuses = click(openEarning(), R.id.vipPendingAppr, a -> a instanceof ErmAprovedByAdm && shownList(a).findViewHolderForAdapterPosition(0) != null);
        AppFlow.tap(shownList(bonuses).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.dailyErng));
        Activity days = AppFlow.followUntil(bonuses, 60_000, a -> a instanceof ErmDailyErng && shownList(a).findViewHolderForAdapterPosition(0) != null);
        RecyclerView rows = shownList(days);
        assertEquals(1, rows.getAdapter().getItemCount());
        AppFlow.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rowFooter));
        AppFlow.followUntil(days, 60_000, a -> server.store().first("erm_vip_opens", r -> r.optInt("VipId") == 31).optInt("openCount") == 1);
        JSONObject open = server.store().first("erm_vip_opens", r -> r.optInt("VipId") == 31);
        assertTrue(open.optBoolean("isTskCompleted"));
    }

    @Test
    public void anInstallOfTheTaskStartedFromTheTaskTileIsCredited() throws Exception {
        signedIn(true);
        server.settings().set("app", "showYourTsk", true);
        Activity home = openEarning();
        Activity tasks = click(home, R.id.vewtsk, a -> a instanceof ErmCLKCheckActivity && text(a, R.id.remainTskText).equals("5"));
        JSONObject task = server.store().first("erm_install_tasks", r -> r.optInt("userId") == USER);
        assertNotNull(task);

        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        shadowOf(app.getPackageManager()).installPackage(game);
        app.getPackageManager().setInstallerPackageName(game.packageName, "com.android.vending");
        new IAppsRecv().onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + game.packageName)));
        InstaApsDatabase db = InstaApsDatabase.getInstance(app, true, true);   // the receiver stores the install off the main thread
        AppFlow.followUntil(tasks, 60_000, a -> {
            try {
                return Executors.newSingleThreadExecutor().submit(() -> db.instaApsDao().getEligibleId()).get() == 0L;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });

        tasks.finish();
        home.finish();
        home = earningButton();   // the home reports the install
        AppFlow.followUntil(home, 60_000, a -> task.optString("instaPack").equals("com.example.game"));
        home.finish();
        AppFlow.followUntil(earningButton(), 60_000, a -> text(a, R.id.ernBalanceTextview).equals("10"));
    }

    @Test
    public void theWatchedHistoryListsTheStoredWatches() throws Exception {
        signedIn(true);
        server.store().insert("erm_contents", new JSONObject().put("id", 55).put("actionType", 2).put("videoUrl", server.baseUrl() + "c/55.jpg")
                .put("caption", "Hills").put("tags", "nature,1;").put("koin", 25).put("uploadedBy", 9));
        server.store().insert("erm_watched", new JSONObject().put("userId", USER).put("id", 55).put("full", true));
        Activity history = click(openEarning(), R.id.dmHistImg, a -> a instanceof DimndHistoryActivity);
        Activity watched = click(history, R.id.SVLayout, a -> a instanceof SelfViewActivity && shownList(a).getAdapter().getItemCount() == 1
                && shownList(a).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.affiliateFText) != null);
        RecyclerView rows = shownList(watched);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("25", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.affiliateFText)).getText().toString());
    }

    @Test
    public void aReferralNumberJoinsTheTeamAndAnEmptyOneIsRefused() throws Exception {
        signedIn(true);
        server.store().insert("erm_phones", new JSONObject().put("userId", 8).put("phoneNumber", "9000000008").put("verifiedNumber", "9000000008"));
        server.store().insert("erm_phones", new JSONObject().put("userId", 9).put("phoneNumber", "9000000009").put("verifiedNumber", "9000000009"));
        server.store().insert("erm_referrals", new JSONObject().put("userId", 9).put("refUserId", USER));   // joined with this user's number
        Activity plan = click(openEarning(), R.id.referalPlanImage, a -> a instanceof ErmReralPlanActivity);
        Activity add = click(plan, R.id.addReferalCodeImage, a -> a instanceof ErmAddRfrlActivity);

        AppFlow.tap(add.findViewById(R.id.addBtnImage));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please enter the code..", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store().find("erm_referrals", r -> r.optInt("userId") == USER).isEmpty());

        ((EditText) add.findViewById(R.id.editTextRfrl)).setText("9000000008");
        AppFlow.tap(add.findViewById(R.id.addBtnImage));
        AppFlow.followUntil(add, 60_000, a -> add.isFinishing());
        assertEquals(8, server.store().first("erm_referrals", r -> r.optInt("userId") == USER).optInt("refUserId"));
        assertEquals(8L, prefs.getLong("RFRLCODE", 0));
        assertTrue(add.isFinishing());

        Activity levels = click(plan, R.id.myTeamImage, a -> a instanceof ErmLevelActivity
                && ((ErmLevelActivity) a).getBinding().shimmerItemOne.levelCard.isShown());
        AppFlow.tap(((ErmLevelActivity) levels).getBinding().shimmerItemOne.levelCard);
        Activity members = AppFlow.followUntil(levels, 60_000, a -> a instanceof ErmMemberActivity
                && shownList(a).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.number).isShown());
        assertEquals(": 9000000009", text(members, R.id.number));
    }

    @Test
    public void theTeamListOfAStoreInstallWithAnAdIdIsShownWithItsAdRows() throws Exception {
        signedIn(true);
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        server.settings().set("app", "googleNativeMitron", "native-unit").set("app", "googleBannerMitron", null);
        server.store().insert("erm_referrals", new JSONObject().put("userId", 9).put("refUserId", USER));
        Activity members = teamMembers();
        assertTrue(shownList(members).getAdapter() instanceof GoogleSmallAdAdapter);
    }

    @Test
    public void aTeamPageThatCannotLoadTakesItsSpinnerRowAway() throws Exception {
        signedIn(true);
        for (int id = 100; id < 121; id++) {   // 21 members: a second page
            server.store().insert("erm_referrals", new JSONObject().put("userId", id).put("refUserId", USER));
        }
        Activity members = teamMembers();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);   // the phone goes offline
        shownList(members).scrollToPosition(19);   // scrolled to the end of the first page
        assertEquals(20, shownList(members).getAdapter().getItemCount());
    }

    /** From the earning home through the referral plan and My team to the first level's members. */
    private Activity teamMembers() throws Exception {
        Activity plan = click(openEarning(), R.id.referalPlanImage, a -> a instanceof ErmReralPlanActivity);
        Activity levels = click(plan, R.id.myTeamImage, a -> a instanceof ErmLevelActivity
                && ((ErmLevelActivity) a).getBinding().shimmerItemOne.levelCard.isShown());
        AppFlow.tap(((ErmLevelActivity) levels).getBinding().shimmerItemOne.levelCard);
        return AppFlow.followUntil(levels, 60_000, a -> a instanceof ErmMemberActivity
                && shownList(a).findViewHolderForAdapterPosition(0) != null);
    }

    @Test
    public void theOffersTileOpensTheBonusesTheServerSwitchesOn() throws Exception {
        signedIn(true);
        server.settings().set("erm", "showInviteBns", false);
        Activity offers = click(openEarning(), R.id.signuBns, a -> a instanceof WeeklyOfersActivity);
        assertTrue(offers.findViewById(R.id.btnSignBns).isShown());
        assertFalse(offers.findViewById(R.id.btnInvBns).isShown());
        assertTrue(offers.findViewById(R.id.btnAffBns).isShown());
    }

    @Test
    public void thePicturesTabPutsItsSpinnerAwayOnceThePicturesAreIn() throws Exception {
        signedIn(true);
        server.store().insert("erm_contents", new JSONObject().put("id", 102).put("actionType", 2).put("videoUrl", server.baseUrl() + "c/102.jpg")
                .put("caption", "River").put("tags", "nature,1;").put("koin", 1).put("uploadedBy", 9));
        Activity diamonds = click(openEarning(), R.id.ernDmBtn, a -> a instanceof ErnDmndViewActivity);
        ((ViewPager) diamonds.findViewById(R.id.viewPager)).setCurrentItem(1);   // the pictures tab
        diamonds = AppFlow.followUntil(diamonds, 60_000, a -> shownList(a).findViewHolderForAdapterPosition(0) != null);
        assertFalse(((View) shownList(diamonds).getParent()).findViewById(R.id.pb).isShown());
    }

    @Test
    public void aRedeemWithinTheBalanceIsStoredPendingAndOneAboveItIsRefused() throws Exception {
        signedIn(true);
        server.store().insert("erm_install_tasks", new JSONObject().put("userId", USER).put("installed", true).put("diamonds", 15000));
        Activity redeem = click(openEarning(), R.id.rdmBtn, a -> a instanceof ErmRdmScreen);

        ((EditText) redeem.findViewById(R.id.edtAmount)).setText("1");   // 10000 diamonds
        click(redeem, R.id.btnContinue, a -> !dialogText().isEmpty());
        JSONObject stored = server.store().first("erm_redeems", r -> r.optInt("userId") == USER);
        assertEquals(10000, stored.optInt("redeemBalance"));
        assertEquals(1, stored.optInt("redeemStatus"));

        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) redeem.findViewById(R.id.edtAmount)).setText("1");   // 10000 more, 5000 left
        click(redeem, R.id.btnContinue, a -> dialogText().contains("Not enough diamonds"));
        assertEquals(1, server.store().all("erm_redeems").size());

        ShadowDialog.getLatestDialog().dismiss();
        Activity history = click(redeem, R.id.tvHistory, a -> a instanceof ErmRdmHistoryScreen && shownList(a).findViewHolderForAdapterPosition(0) != null);
        RecyclerView rows = shownList(history);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("pending", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvStatus)).getText().toString());
    }

    @Test
    public void theEarningEntryAsksANewUserToSignInAfterTheIntro() throws Exception {
        Activity intro = openEarning();
        assertEquals(ErnIntroActivity.class, intro.getClass());
        AppFlow.tap(intro.findViewById(R.id.textSkip));
        Activity checking = AppFlow.start(shadowOf(intro).getNextStartedActivity());
        assertEquals(VideoLogin.class.getName(), shadowOf(checking).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anInstallIsCreditedOnlyFromThePlayStoreWithinTenMinutesOfTheTask() throws Exception {
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        shadowOf(app.getPackageManager()).installPackage(game);
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + game.packageName));
        InstaApsDatabase db = InstaApsDatabase.getInstance(app, true, true);
        Callable<Long> waiting = () -> db.instaApsDao().getEligibleId();
        new CommonDbCalls().insertFull(db, 1L);
        prefs.edit().putBoolean("karavoPcakge", true).putLong("lastTiming", System.currentTimeMillis()).commit();
        new IAppsRecv().onReceive(app, added);   // not installed by the Play Store
        app.getPackageManager().setInstallerPackageName(game.packageName, "com.android.vending");
        prefs.edit().putLong("lastTiming", System.currentTimeMillis() - 11 * 60 * 1000).commit();
        new IAppsRecv().onReceive(app, added);   // too late
        assertFalse(prefs.getBoolean("karavoPcakge", true));
        new IAppsRecv().onReceive(app, added);   // the flag was used up
        Thread.sleep(300);
        assertEquals(1L, (long) Executors.newSingleThreadExecutor().submit(waiting).get());

        prefs.edit().putBoolean("karavoPcakge", true).putLong("lastTiming", System.currentTimeMillis()).commit();
        new IAppsRecv().onReceive(app, added);
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && Executors.newSingleThreadExecutor().submit(waiting).get() != 0L; ) Thread.sleep(50);
        assertEquals(0L, (long) Executors.newSingleThreadExecutor().submit(waiting).get());
    }
}
