package com.tktk.tokvdo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrenia.hsmtjcbm.sdownloader.AboutUsActivity;
import com.lanrenia.hsmtjcbm.sdownloader.AllPreviewActivity;
import com.lanrenia.hsmtjcbm.sdownloader.FullVideoActivity;
import com.lanrenia.hsmtjcbm.sdownloader.MainActivitys;
import com.lanrenia.hsmtjcbm.sdownloader.OtherCategoryActivity;
import com.lanrenia.hsmtjcbm.sdownloader.QuitActivity;
import com.lanrenia.hsmtjcbm.sdownloader.SearchActivity;
import com.lanrenia.hsmtjcbm.sdownloader.TagCategoryActivity;
import com.lanrenia.hsmtjcbm.sdownloader.ThemingActivity;
import com.lanrenia.hsmtjcbm.sdownloader.VideoLogin;
import com.lanrenia.hsmtjcbm.sdownloader.adapter.MainAllVideoAdapter;
import com.lanrenia.hsmtjcbm.sdownloader.fragment.ArticleFragment;
import com.lanrenia.hsmtjcbm.sdownloader.fragment.StatusWallFragment;
import com.lanrenia.hsmtjcbm.sdownloader.fragment.TabOtherFragment;
import com.lanrenia.hsmtjcbm.sdownloader.fragment.TabPopularFeedFaragment;
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp;
import com.lanrenia.hsmtjcbm.sdownloader.viewpager.NotificationActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import standin.server.StandInServer;

/** The main screen, browsing the feed and watching a post, from a returning
 *  start on posts stored in the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainFeedJobsTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.prepare();
        server.store().insert("users", new JSONObject().put("userName", "Asha Rao").put("userImage", ""));
        server.store().insert("users", new JSONObject().put("userName", "Ravi").put("userImage", ""));
        String media = server.baseUrl() + "media/";
        post(2, "Sunset photo", media + "sunset.jpg", "5,dance;").put("like", 3).put("categoryId", 1);
        post(3, "Dance video", media + "dance.mp4", "6,music;");
        post(1, "A thought", "Hello world", "5,dance;");
        post(3, "Street dance", media + "street.mp4", "5,dance;6,music;").put("like", 9);
        server.store().insert("tagCategories", new JSONObject("{categoryId: 1, categoryName: 'Fun', backgroundColor: '3F51B5',"
                + " categoryImage: '', languageId: 1, tags: [{tagId: 5, tagName: 'dance'}, {tagId: 6, tagName: 'music'}]}"));
    }

    private JSONObject post(int type, String caption, String data, String tags) throws Exception {
        return server.store().insert("posts", new JSONObject().put("actionType", type).put("uploadedBy", 1)
                .put("caption", caption).put("data", data).put("tags", tags));
    }

    /** A returning start of the user "Ravi" (id 2), signed in. */
    private MainActivitys signedInStart() throws Exception {
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences(AppTestSupport.PREFS, Context.MODE_PRIVATE)
                .edit().putInt("regIDVdo", 2).commit();
        return start();
    }

    /** A returning start, followed until the feed's first row (and its first tag) is bound. */
    private static MainActivitys start() throws Exception {
        return (MainActivitys) AppFlow.returningStart(60_000, a -> a instanceof MainActivitys
                && firstRow(a).getBinding().noDataInclude.list.findViewHolderForAdapterPosition(0) != null);
    }

    /** The first row of the feed on that screen (not of a screen of an earlier test). */
    private static MainAllVideoAdapter.ImageTypeViewModel firstRow(Activity a) {
        RecyclerView feed = TabPopularFeedFaragment.recycler_view;
        return feed.getRootView() == a.getWindow().getDecorView()
                ? (MainAllVideoAdapter.ImageTypeViewModel) feed.findViewHolderForAdapterPosition(0) : null;
    }

    @Test
    public void tabsCentreButtonAndDrawerRowsOpenTheirScreensAndBackShowsTheQuitScreen() throws Exception {
        server.settings().set("app", "showExitScreen", true);
        MainActivitys main = start();
        AppFlow.tap(main.bd.spaceNavigationView.getSpaceItem(2));
        AppFlow.followUntil(main, 60_000, a -> main.getActive() instanceof ArticleFragment);
        assertTrue(main.getActive() instanceof ArticleFragment);
        AppFlow.tap(main.bd.spaceNavigationView.getSpaceItem(0));
        AppFlow.tap(main.bd.spaceNavigationView.getcentreButtonItem());
        assertEquals(VideoLogin.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        assertEquals(AboutUsActivity.class, AppFlow.fromDrawer(main, main.bd.textAboutUs).getClass());
        assertEquals(ThemingActivity.class, AppFlow.fromDrawer(main, main.bd.textThemeColor).getClass());
        assertEquals(NotificationActivity.class, AppFlow.fromDrawer(main, main.bd.textNotification).getClass());

        main.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).peekNextStartedActivity());
        main.onBackPressed();
        assertEquals(QuitActivity.class, AppFlow.followUntil(main, 60_000, a -> a instanceof QuitActivity).getClass());
    }

    @Test
    public void feedListsTheStoredPostsACategoryAndATagOnlyTheirsAndALikeIsStoredAndCounted() throws Exception {
        MainActivitys main = signedInStart();
        RecyclerView feed = TabPopularFeedFaragment.recycler_view;
        assertEquals(List.of(1, 2, 3, 4), ids(feed));

        MainAllVideoAdapter.ImageTypeViewModel image = (MainAllVideoAdapter.ImageTypeViewModel) feed.findViewHolderForAdapterPosition(0);
        assertEquals("3", image.getBinding().contentInclude.tvResume.getText().toString());
        assertEquals("Fun", image.getBinding().titleText.getText().toString());   // its stored category
        AppFlow.tap(image.getBinding().contentInclude.videoContainerlinear);
        AppFlow.followUntil(main, 60_000, a -> !server.store().all("likes").isEmpty()
                && "4".equals(likeOfFirstRow(feed).tvResume.getText().toString()));
        assertEquals(1, server.store().find("likes", row -> row.optInt("postId") == 1 && row.optInt("regId") == 2).size());
        image = (MainAllVideoAdapter.ImageTypeViewModel) feed.findViewHolderForAdapterPosition(0);
        assertEquals("4", image.getBinding().contentInclude.tvResume.getText().toString());

        // a tag of the row: its posts only
        AppFlow.tap(image.getBinding().noDataInclude.list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.relativeTagName));
        Activity tag = opened(main, TagCategoryActivity.class);
        assertEquals(TagCategoryActivity.class, tag.getClass());
        assertEquals(List.of(1, 3, 4), ids(tag.findViewById(R.id.recycler_view)));
        tag.finish();

        // Explore: a category's tag
        AppFlow.tap(statusWall(main).getBd().appBar.viewPagerTab.getTabAt(1).view);
        AppFlow.followUntil(main, 60_000, a -> explore(main).getBd().recyclerView.findViewHolderForAdapterPosition(0) != null);
        AppFlow.tap(explore(main).getBd().recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardView));   // "Fun"
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView tags = sheet.findViewById(R.id.recycleviewTagList);
        tags.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        tags.layout(0, 0, 600, 600);
        AppFlow.tap(tags.findViewHolderForAdapterPosition(1).itemView);   // "music"
        Activity category = opened(main, OtherCategoryActivity.class);
        assertEquals(OtherCategoryActivity.class, category.getClass());
        assertEquals(List.of(2, 4), ids(category.findViewById(R.id.recycler_view)));
    }

    @Test
    public void scrolledToItsLastRowTheFeedListsTheNextPage() throws Exception {
        for (int i = 0; i < 40; i++) post(1, "Thought " + i, "Text " + i, "");   // 44 posts: pages of 40
        MainActivitys main = start();
        RecyclerView feed = TabPopularFeedFaragment.recycler_view;
        assertEquals(40, ids(feed).size());
        feed.scrollToPosition(39);
        AppFlow.followUntil(main, 60_000, a -> ids(feed).size() == 44);
        assertEquals(44, ids(feed).size());
    }

    @Test
    public void searchFindsAUserByNameShowsTheEmptyStateForNoneAndATagOpensItsPosts() throws Exception {
        MainActivitys main = start();
        AppFlow.tap(statusWall(main).getBd().appBar.searchMenu);
        Activity search = AppFlow.followUntil(main, 60_000, a -> a instanceof SearchActivity);
        assertEquals(SearchActivity.class, search.getClass());
        ((ViewPager) search.findViewById(R.id.viewPager)).setCurrentItem(1);   // "Users"
        searchFor(search, "asha", a -> AppFlow.visibleText(a).contains("Asha Rao"));
        assertTrue(AppFlow.visibleText(search).contains("Asha Rao"));
        searchFor(search, "nobody", a -> AppFlow.visibleText(a).contains("No users found."));
        assertTrue(AppFlow.visibleText(search).contains("No users found."));
        assertTrue(!AppFlow.visibleText(search).contains("Asha Rao"));

        ((ViewPager) search.findViewById(R.id.viewPager)).setCurrentItem(0);   // "Tags"
        RecyclerView tags = (RecyclerView) ((ViewPager) search.findViewById(R.id.viewPager)).getChildAt(0).findViewById(R.id.recycler_view);
        searchFor(search, "danc", a -> tags.findViewHolderForAdapterPosition(0) != null);
        AppFlow.tap(tags.findViewHolderForAdapterPosition(0).itemView);   // "dance"
        Activity tag = opened(search, TagCategoryActivity.class);
        assertEquals(TagCategoryActivity.class, tag.getClass());
        assertEquals(List.of(1, 3, 4), ids(tag.findViewById(R.id.recycler_view)));
    }

    @Test
    public void aVideoRowOpensTheFullScreenPagerOnThatPostAndAnImageRowThePreviewWithItsUrl() throws Exception {
        MainActivitys main = start();
        AppFlow.tap(((MainAllVideoAdapter.VideoTypeViewModel) feedRow(main, 3)).getBinding().contentLayout);
        Activity full = AppFlow.followUntil(main, 60_000, a -> a instanceof FullVideoActivity && AppFlow.visibleText(a).contains("Street dance"));
        assertEquals(FullVideoActivity.class, full.getClass());
        assertEquals(1, ((ViewPager2) full.findViewById(R.id.view_pager)).getCurrentItem());   // videos: 2, then 4
        assertTrue(AppFlow.visibleText(full).contains("Street dance"));
        full.finish();

        AppFlow.tap(((MainAllVideoAdapter.ImageTypeViewModel) feedRow(main, 0)).getBinding().layoutThree);
        AllPreviewActivity preview = (AllPreviewActivity) AppFlow.followUntil(main, 60_000,
                a -> a instanceof AllPreviewActivity && AppFlow.visibleText(a).contains("Sunset photo"));
        assertEquals(server.baseUrl() + "media/sunset.jpg", preview.getVideoUrl());
        assertTrue(AppFlow.visibleText(preview).contains("Sunset photo"));
    }

    @Test
    public void aVideoRowShowsItsShortCaptionWhole() throws Exception {
        MainActivitys main = start();
        MainAllVideoAdapter.VideoTypeViewModel row = (MainAllVideoAdapter.VideoTypeViewModel) feedRow(main, 1);
        AppFlow.drawFrames(main);
        assertEquals("Dance video", row.getBinding().header.guestCount.getText().toString());   // one line, not cut to "Dan"
    }

    @Test
    public void aFailedDownloadOfTheShownVideoGivesItsButtonBackAndSaysSo() throws Exception {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivitys main = start();
        AppFlow.tap(((MainAllVideoAdapter.VideoTypeViewModel) feedRow(main, 3)).getBinding().contentLayout);
        Activity full = AppFlow.followUntil(main, 60_000, a -> a instanceof FullVideoActivity && AppFlow.visibleText(a).contains("Street dance"));
        View page = ((RecyclerView) ((ViewPager2) full.findViewById(R.id.view_pager)).getChildAt(0)).findViewHolderForAdapterPosition(1).itemView;
        AppFlow.tap(page.findViewById(R.id.linearDownload));   // the stand-in server has no media/street.mp4
        AppFlow.followUntil(full, 60_000, a -> "Download failed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, page.findViewById(R.id.imgViewDownload).getVisibility());
    }

    @Test
    public void aGuestLikeAsksForSignInASecondLikeTakesItBackAndABlankSearchIsRefused() throws Exception {
        MainActivitys main = start();
        RecyclerView feed = TabPopularFeedFaragment.recycler_view;
        AppFlow.tap(likeOfFirstRow(feed).videoContainerlinear);
        assertEquals(VideoLogin.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.getSharedPreferences(AppTestSupport.PREFS, Context.MODE_PRIVATE).edit().putInt("regIDVdo", 2).commit();   // signed in
        AppFlow.tap(likeOfFirstRow(feed).videoContainerlinear);
        AppFlow.followUntil(main, 60_000, a -> !server.store().all("likes").isEmpty() && "4".equals(likeOfFirstRow(feed).tvResume.getText().toString()));
        AppFlow.tap(likeOfFirstRow(feed).videoContainerlinear);
        AppFlow.followUntil(main, 60_000, a -> server.store().all("likes").isEmpty() && "3".equals(likeOfFirstRow(feed).tvResume.getText().toString()));
        assertEquals(2, requests("v1/generalInfo/likeByUser"));
        assertTrue(server.store().all("likes").isEmpty());
        assertEquals("3", likeOfFirstRow(feed).tvResume.getText().toString());

        AppFlow.tap(statusWall(main).getBd().appBar.searchMenu);
        Activity search = AppFlow.followUntil(main, 60_000, a -> a instanceof SearchActivity);
        searchFor(search, "   ", null);
        assertEquals(search.getString(R.string.enter_search_data), ShadowToast.getTextOfLatestToast());
        assertEquals(0, requests("v1/dpStatus/search") + requests("v1/tag/search"));
    }

    @Test
    public void withoutTheExitScreenBackShowsTheRateDialogAndFromAnotherTabGoesBackToTheWall() throws Exception {
        MainActivitys main = start();
        AppFlow.tap(main.bd.spaceNavigationView.getSpaceItem(3));
        main.onBackPressed();
        AppFlow.followUntil(main, 60_000, a -> main.getActive() instanceof StatusWallFragment);
        assertTrue(main.getActive() instanceof StatusWallFragment);
        assertTrue(!main.getDialog().isShowing());
        main.onBackPressed();
        assertTrue(main.getDialog().isShowing());
        assertNull(shadowOf(main).peekNextStartedActivity());
    }

    @Test
    public void onAPhoneWithoutAStoreAppRateNowOpensTheStoresWebPage() throws Exception {
        MainActivitys main = start();
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + main.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.android.browser";
        browser.activityInfo.name = "com.android.browser.BrowserActivity";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);   // a browser, and no store
        shadowOf(main.getApplication()).checkActivities(true);   // a start that no app takes fails, as on a phone
        main.onBackPressed();
        AppFlow.tap(main.getDialog().findViewById(R.id.txt_neg));   // "Rate now"
        assertEquals(web.getData(), shadowOf(main).getNextStartedActivity().getData());
        assertTrue(main.isFinishing());
    }

    @Test
    public void shareInAboutUsOpensTheChooserOnTheFirstTap() throws Exception {
        MainActivitys main = start();
        Activity about = AppFlow.fromDrawer(main, main.bd.textAboutUs);
        AppFlow.tap(about.findViewById(R.id.shareAppLayout));
        Intent chooser = shadowOf(about).getNextStartedActivity();
        assertTrue("no chooser", chooser != null && Intent.ACTION_CHOOSER.equals(chooser.getAction()));
    }

    @Test
    public void afterThePhoneIsTurnedOnlyTheChosenTabIsShown() throws Exception {
        MainActivitys first = start();
        ActivityController<MainActivitys> turned = Robolectric.buildActivity(MainActivitys.class, first.getIntent()).setup();
        RuntimeEnvironment.setQualifiers("+land");
        turned.configurationChange().visible();   // the screen is made again, its tabs restored by the fragment manager
        MainActivitys main = turned.get();
        AppFlow.tap(main.bd.spaceNavigationView.getSpaceItem(3));
        AppFlow.followUntil(main, 60_000, a -> main.getActive().isVisible());
        assertEquals(List.of(main.getActive()), main.getSupportFragmentManager().getFragments().stream()
                .filter(Fragment::isVisible).collect(Collectors.toList()));
    }

    @Test
    public void theChipsOfATagListSortItByLikesAndKeepOneTypeOfPost() throws Exception {
        MainActivitys main = start();
        AppFlow.tap(firstRow(main).getBinding().noDataInclude.list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.relativeTagName));
        Activity tag = opened(main, TagCategoryActivity.class);
        assertEquals(List.of(1, 3, 4), ids(tag.findViewById(R.id.recycler_view)));
        AppFlow.tap(tag.findViewById(R.id.popular_chip));
        assertEquals(List.of(4, 1, 3), reloaded(tag, List.of(1, 3, 4)));
        AppFlow.tap(tag.findViewById(R.id.vdo));
        assertEquals(List.of(4), reloaded(tag, List.of(4, 1, 3)));
    }

    @Test
    public void aTagListBackFromAnotherTagsListSortsItsOwnPosts() throws Exception {
        MainActivitys main = start();
        AppFlow.tap(firstRow(main).getBinding().noDataInclude.list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.relativeTagName));   // "dance"
        Activity dance = opened(main, TagCategoryActivity.class);
        assertEquals(List.of(1, 3, 4), ids(dance.findViewById(R.id.recycler_view)));
        RecyclerView list = dance.findViewById(R.id.recycler_view);
        int street = ids(list).indexOf(4);   // "Street dance", a row of its own (the list holds posts only)
        list.scrollToPosition(street);   // the last row: the list also asks for its next page, and rebinds its rows on the answer
        AppFlow.followUntil(dance, 60_000, a -> secondTag(list, street) != null);
        AppFlow.tap(secondTag(list, street));   // "Street dance"'s "music"
        Activity music = AppFlow.followUntil(dance, 60_000, a -> a instanceof TagCategoryActivity && a != dance
                && !ids(a.findViewById(R.id.recycler_view)).isEmpty());
        assertEquals(List.of(2, 4), ids(music.findViewById(R.id.recycler_view)));
        music.finish();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(dance);   // back on "dance"

        AppFlow.tap(dance.findViewById(R.id.popular_chip));
        assertEquals(List.of(4, 1, 3), reloaded(dance, List.of(1, 3, 4)));
    }

    /** The second tag of the row at that position, scrolled into view; null while the row or the tag is not bound. */
    private static View secondTag(RecyclerView list, int position) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        if (row == null) return null;
        RecyclerView tags = ((MainAllVideoAdapter.VideoTypeViewModel) row).getBinding().tagsInclude.list;
        tags.scrollToPosition(1);
        RecyclerView.ViewHolder tag = tags.findViewHolderForAdapterPosition(1);
        return tag == null ? null : tag.itemView.findViewById(R.id.relativeTagName);
    }

    /** Follows to the screen of that class that from asks for, until its first page has arrived. */
    private static Activity opened(Activity from, Class<? extends Activity> screen) throws Exception {
        return AppFlow.followUntil(from, 60_000, a -> screen.isInstance(a) && !ids(a.findViewById(R.id.recycler_view)).isEmpty());
    }

    /** Follows the screen until its list holds another page than before (a chip's answer); returns its ids. */
    private static List<Integer> reloaded(Activity screen, List<Integer> before) throws Exception {
        AppFlow.followUntil(screen, 60_000, a -> !ids(screen.findViewById(R.id.recycler_view)).isEmpty()
                && !ids(screen.findViewById(R.id.recycler_view)).equals(before));
        return ids(screen.findViewById(R.id.recycler_view));
    }

    private static TabOtherFragment explore(MainActivitys main) {
        for (Object f : statusWall(main).getChildFragmentManager().getFragments()) {
            if (f instanceof TabOtherFragment) return (TabOtherFragment) f;
        }
        return null;
    }

    private int requests(String path) {
        return server.store().find("requests", row -> path.equals(row.optString("path"))).size();
    }

    /** The feed's row at that position, scrolled into view and bound. */
    private static RecyclerView.ViewHolder feedRow(Activity main, int position) throws Exception {
        RecyclerView feed = TabPopularFeedFaragment.recycler_view;
        feed.scrollToPosition(position);
        AppFlow.followUntil(main, 60_000, a -> feed.findViewHolderForAdapterPosition(position) != null);
        return feed.findViewHolderForAdapterPosition(position);
    }

    private static app.databinding.DownloadItemBinding likeOfFirstRow(RecyclerView feed) {
        return ((MainAllVideoAdapter.ImageTypeViewModel) feed.findViewHolderForAdapterPosition(0)).getBinding().contentInclude;
    }

    /** The ids of the posts a feed list holds. */
    private static List<Integer> ids(RecyclerView list) {
        List<Integer> out = new ArrayList<>();
        for (Object item : ((MainAllVideoAdapter) list.getAdapter()).getArrayList()) {
            if (item instanceof ActionHelp && ((ActionHelp) item).getId() > 0) out.add(((ActionHelp) item).getId());
        }
        return out;
    }

    private static StatusWallFragment statusWall(MainActivitys main) {
        return (StatusWallFragment) main.getSupportFragmentManager().findFragmentByTag("A");
    }

    /** Searches for text and follows until done holds (for a time when nothing is to come). */
    private static void searchFor(Activity search, String text, java.util.function.Predicate<Activity> done) throws Exception {
        ((EditText) search.findViewById(R.id.search_edittext)).setText(text);
        AppFlow.tap(search.findViewById(R.id.text_search));
        if (done != null) AppFlow.followUntil(search, 60_000, done);
        else AppFlow.follow(search, 400);
    }
}
