package com.tktk.tokvdo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import app.databinding.RecyclerBinding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.lanrenia.hsmtjcbm.sdownloader.MainActivitys;
import com.lanrenia.hsmtjcbm.sdownloader.adapter.MainAllVideoAdapter;
import com.lanrenia.hsmtjcbm.sdownloader.fragment.TabPopularFeedFaragment;
import com.lanrenia.hsmtjcbm.wastickers.stickersActivities.CreateOwnStickerActivity;
import com.lanrenia.hsmtjcbm.wastickers.stickersActivities.StickerPackDetailsActivity;
import com.lanrenia.hsmtjcbm.wastickers.stickersActivities.StickerPackListActivity;
import com.lanrenia.hsmtjcbm.wastickers.stickersActivities.WaStickerActivity;

import lib.stickers.app.ui.fragment.SecondTabFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import standin.server.StandInServer;

/** Sticker packs: the server's packs in the explore tab, a pack kept on the device with a sticker
 *  of the user's own, and the provider WhatsApp reads it from. */
@RunWith(RobolectricTestRunner.class)
public class StickerJobsTest {
    private static final String PROVIDER = "content://com.tktk.tokvdo.stickercontentprovider/";
    private StandInServer server;
    private ShadowApplication host;

    @Before
    public void setUp() {
        server = AppTestSupport.prepare();
        host = shadowOf(RuntimeEnvironment.getApplication());
    }

    /** From the launcher: the feed's trending row (a post of type 6) shows the settings' trending
     *  tags, among them the stickers entry (tag 99599), which opens the sticker screen. */
    private Activity fromTheTrendingRow() throws Exception {
        server.settings().set("app", "commonSearchTrendingTag", new JSONArray("[{tagId: 99599, tagName: 'Stickers'}]"));
        server.store().insert("users", new JSONObject().put("userName", "Asha").put("userImage", ""));
        server.store().insert("posts", new JSONObject().put("actionType", 6).put("uploadedBy", 1).put("caption", "").put("data", "").put("tags", ""));
        Activity main = AppFlow.returningStart(60_000, a -> a instanceof MainActivitys && trending(a).findViewHolderForAdapterPosition(0) != null);
        AppFlow.tap(trending(main).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardStickers));
        Activity stickers = AppFlow.followUntil(main, 60_000, a -> a instanceof WaStickerActivity);
        assertEquals(WaStickerActivity.class, stickers.getClass());
        return stickers;
    }

    /** The trending row's list of the feed on that screen (not on a screen of an earlier test). */
    private static RecyclerView trending(Activity main) {
        RecyclerView feed = TabPopularFeedFaragment.recycler_view;
        if (feed.getRootView() != main.getWindow().getDecorView()) return null;
        return ((RecyclerBinding) ((MainAllVideoAdapter.trendingListViewModel) feed.findViewHolderForAdapterPosition(0)).getBinding()).recyclerView;
    }

    private static Bitmap square(int color) {
        Bitmap bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    private static String png(int color) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        square(color).compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private static List<String> column(Cursor cursor, String name) {
        List<String> values = new ArrayList<>();
        while (cursor.moveToNext()) values.add(cursor.getString(cursor.getColumnIndexOrThrow(name)));
        cursor.close();
        return values;
    }

    private static long bytes(Activity activity, String path) throws Exception {
        try (AssetFileDescriptor file = activity.getContentResolver().openAssetFileDescriptor(Uri.parse(PROVIDER + path), "r")) {
            return file.getLength();
        }
    }

    /** A pack downloaded earlier, kept as StickerPackStore keeps it: its tray image on the device,
     *  its n stickers on the server. */
    private JSONObject savedPack(String id, int n) throws Exception {
        File tray = new File(RuntimeEnvironment.getApplication().getFilesDir(), "stickers/" + id + ".png");
        tray.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(tray)) {
            square(0xFF2196F3).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        JSONArray stickers = new JSONArray();
        for (int i = 1; i <= n; i++) {
            stickers.put(new JSONObject().put("imageFileName", server.baseUrl() + "v1/stickers/file/" + id + i + ".webp")
                    .put("emojis", new JSONArray()));
        }
        return new JSONObject().put("identifier", id).put("name", "Pack " + id).put("publisher", "Me")
                .put("trayImageFile", tray.getAbsolutePath()).put("stickers", stickers);
    }

    /** Shows the "my packs" tab and opens its pack at position. */
    private static Activity openMyPack(Activity stickers, int position) throws Exception {
        AppFlow.tap(stickers.findViewById(R.id.h5_nav_my_packs));
        shadowOf(Looper.getMainLooper()).idle();
        AppFlow.followUntil(stickers, 60_000, a -> myPacks(stickers).findViewHolderForAdapterPosition(position) != null);
        AppFlow.tap(myPacks(stickers).findViewHolderForAdapterPosition(position).itemView);
        return AppFlow.followUntil(stickers, 60_000, a -> a instanceof StickerPackDetailsActivity);
    }

    private static RecyclerView myPacks(Activity stickers) {
        for (Fragment tab : ((FragmentActivity) stickers).getSupportFragmentManager().getFragments()) {
            if (tab instanceof SecondTabFragment) return (RecyclerView) tab.getView();
        }
        return null;
    }

    /** Back on a screen that others covered: it is paused and stopped, then restarted and resumed
     *  with its fragments, as Android does (AppFlow.start leaves the screen beneath resumed). */
    private static void backTo(Activity activity) {
        Instrumentation in = InstrumentationRegistry.getInstrumentation();
        in.callActivityOnPause(activity);
        in.callActivityOnStop(activity);
        in.callActivityOnRestart(activity);
        in.callActivityOnStart(activity);
        in.callActivityOnResume(activity);
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "onPostResume");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the pack at position of the "my packs" tab and taps its "Add to WhatsApp". */
    private Activity publish(Activity stickers, int position) throws Exception {
        Activity details = openMyPack(stickers, position);
        AppFlow.tap(details.findViewById(R.id.sticker_pack_publish));
        shadowOf(Looper.getMainLooper()).idle();
        return details;
    }

    @Test
    public void theExploreListShowsTheServersPacksAndAPackWithAnOwnStickerIsSavedAndProvided() throws Exception {
        String files = server.baseUrl() + "v1/stickers/file/";
        server.store().insert("stickerFiles", new JSONObject().put("name", "tray.png").put("data", png(0xFFE91E63)));
        server.store().insert("stickerPacks", new JSONObject().put("category", "Love").put("identifier", "love1")
                .put("name", "Hearts").put("publisher", "Ann").put("trayImageUrl", files + "tray.png")
                .put("stickers", new JSONArray().put(new JSONObject().put("imageFileName", files + "s1.webp")
                        .put("emojis", new JSONArray().put("❤")))));
        Activity stickers = fromTheTrendingRow();
        AppFlow.followUntil(stickers, 60_000, a -> AppFlow.visibleText(stickers).containsAll(List.of("Love", "Hearts", "Ann")));
        List<String> text = AppFlow.visibleText(stickers);
        assertTrue(text.toString(), text.contains("Love") && text.contains("Hearts") && text.contains("Ann"));

        RecyclerView explore = (RecyclerView) ((ViewPager) stickers.findViewById(R.id.mViewPager)).getChildAt(0);
        AppFlow.tap(explore.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvMore));
        Activity packs = AppFlow.followUntil(stickers, 60_000, a -> a instanceof StickerPackListActivity
                && ((RecyclerView) a.findViewById(R.id.sticker_pack_list)).findViewHolderForAdapterPosition(0) != null);
        assertEquals(StickerPackListActivity.class, packs.getClass());
        RecyclerView packList = packs.findViewById(R.id.sticker_pack_list);
        AppFlow.tap(packList.findViewHolderForAdapterPosition(0).itemView);
        Activity details = AppFlow.followUntil(packs, 60_000, a -> a instanceof StickerPackDetailsActivity);
        assertEquals(StickerPackDetailsActivity.class, details.getClass());

        // Downloading keeps the pack on the device, as one of the user's own.
        AppFlow.tap(details.findViewById(R.id.sticker_pack_download));   // kept: its add button shows
        AppFlow.followUntil(details, 60_000, a -> details.findViewById(R.id.sticker_pack_add_sticker).isShown());
        AppFlow.tap(details.findViewById(R.id.sticker_pack_add_sticker));
        Activity create = AppFlow.start(host.getNextStartedActivity());
        assertEquals(CreateOwnStickerActivity.class, create.getClass());
        Intent pick = host.getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File image = new File(create.getFilesDir(), "mine.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            square(0xFF33CC66).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        shadowOf(Looper.getMainLooper()).idle();
        AppFlow.tap(create.findViewById(R.id.sticker_save));
        assertTrue(create.isFinishing());

        List<String> ids = column(create.getContentResolver().query(Uri.parse(PROVIDER + "metadata"), null, null, null, null),
                "sticker_pack_identifier");
        assertEquals(List.of("love1"), ids);
        List<String> stickerFiles = column(create.getContentResolver().query(Uri.parse(PROVIDER + "stickers/love1"), null, null, null, null),
                "sticker_file_name");
        assertEquals(2, stickerFiles.size());
        assertEquals("s1.webp", stickerFiles.get(0));
        String own = stickerFiles.get(1);
        assertTrue(own.endsWith(".webp"));
        // WhatsApp reads the file of the own sticker and the downloaded tray image from the provider.
        assertTrue(bytes(create, "stickers_asset/love1/" + own) > 0);
        assertTrue(bytes(create, "stickers_asset/love1/tray.png") > 0);

        // Back on the sticker screen, the downloaded pack is the "my packs" tab's row and opens.
        details.onBackPressed();
        packs.onBackPressed();
        backTo(stickers);
        Activity mine = openMyPack(stickers, 0);
        assertEquals("love1", ((StickerPackDetailsActivity) mine).stickerPack.identifier);
    }

    @Test
    public void addingToWhatsAppNeedsThreeStickersAndNamesThePackAndTheProvider() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("sticker_packs", 0).edit()
                .putString("packs", new JSONArray().put(savedPack("two", 2)).put(savedPack("three", 3)).toString()).commit();
        Activity stickers = fromTheTrendingRow();

        Activity two = publish(stickers, 0);
        assertEquals(two.getString(R.string.labal_required_min_sticker_before_publish),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(null, host.getNextStartedActivity());

        publish(stickers, 1);
        Intent toWhatsApp = host.getNextStartedActivity();
        assertEquals(StickerPackDetailsActivity.ACTION_ENABLE_STICKER_PACK, toWhatsApp.getAction());
        assertEquals("three", toWhatsApp.getStringExtra("sticker_pack_id"));
        assertEquals("com.tktk.tokvdo.stickercontentprovider", toWhatsApp.getStringExtra("sticker_pack_authority"));
        assertEquals(3, column(stickers.getContentResolver().query(Uri.parse(PROVIDER + "stickers/three"), null, null, null, null),
                "sticker_file_name").size());
    }
}
