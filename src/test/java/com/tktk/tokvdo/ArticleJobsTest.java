package com.tktk.tokvdo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanrenia.hsmtjcbm.sdownloader.GameInTagActivity;
import com.lanrenia.hsmtjcbm.sdownloader.MainActivitys;
import com.lanrenia.hsmtjcbm.sdownloader.article.ArticleByTag;
import com.lanrenia.hsmtjcbm.sdownloader.article.ArticleDetailsActivity;
import com.lanrenia.hsmtjcbm.sdownloader.article.PreviewActivity;
import com.lanrenia.hsmtjcbm.sdownloader.newstemp.NewsActivity;
import com.lanrenia.hsmtjcbm.sdownloader.videoonly.FullVideoActivityVideoOnly;
import com.lanrenia.hsmtjcbm.sdownloader.videoonly.TabVideoOnlyActivity;
import com.lanrenia.hsmtjcbm.sdownloader.videoonly.VideoOnlyActivity;
import com.lanrenia.hsmtjcbm.sdownloader.videoonly.VideoOnlyAdapter;
import com.luseen.spacenavigation.SpaceNavigationView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

/** The video-only feed, articles and news, game links, from a returning
 *  start on what the test stored in the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ArticleJobsTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.prepare();
    }

    /** The shown RecyclerView with that id under v, or null. */
    private static RecyclerView list(View v, int id) {
        if (v instanceof RecyclerView && v.getId() == id && v.isShown()) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static RecyclerView list(Activity a, int id) {
        return list(a.getWindow().getDecorView(), id);
    }

    /** The rows of a video-only list once its page and the next page that its end asked for have answered (its loading row gone). */
    private static int videoRows(Activity a, RecyclerView list) throws Exception {
        AppFlow.followUntil(a, 60_000, x -> list.getAdapter().getItemCount() > 0
                && list.getAdapter().getItemViewType(list.getAdapter().getItemCount() - 1) != VideoOnlyAdapter.Companion.getTYPE_LOAD());
        return list.getAdapter().getItemCount();
    }

    /** A returning start, followed until the main screen is on. */
    private static Activity mainScreen() throws Exception {
        return AppFlow.returningStart(60_000, a -> a instanceof MainActivitys);
    }

    /** Follows from until the screen it is on is of that class and shows all the texts. */
    private static Activity showing(Activity from, Class<? extends Activity> screen, String... texts) throws Exception {
        return AppFlow.followUntil(from, 60_000, a -> screen.isInstance(a) && AppFlow.visibleText(a).containsAll(List.of(texts)));
    }

    private JSONObject video(String caption, String tags) throws Exception {
        return server.store().insert("posts", new JSONObject().put("actionType", 3).put("caption", caption)
                .put("data", server.baseUrl() + "media/" + caption.replace(' ', '_') + ".mp4")
                .put("thumb", server.baseUrl() + "media/thumb.png").put("tags", tags));
    }

    @Test
    public void videoOnlyTabsListTheStoredVideosOfTheirTagAndOneOpensFullScreen() throws Exception {
        video("Funny cat", "1,Funny;");
        video("Funny dog", "1,Funny;");
        video("Song", "2,Music;");
        server.store().insert("tagCategories", new JSONObject("{categoryId: 1, categoryName: 'Fun', backgroundColor: 'E91E63',"
                + " categoryImage: '', languageId: 1, tags: [{tagId: 1, tagName: 'Funny'}]}"));
        Activity main = mainScreen();
        AppFlow.tap(main.findViewById(R.id.videos));
        Activity videoOnly = AppFlow.followUntil(main, 60_000, a -> a instanceof VideoOnlyActivity
                && AppFlow.visibleText(a).containsAll(List.of("Explore", "Funny", "Music")) && list(a, R.id.recycler_view_videoonly) != null);
        assertEquals(VideoOnlyActivity.class, videoOnly.getClass());
        // The tabs are the splash's "CommonVideoTag" (settings: Funny, Music) after Explore; Funny shows first.
        List<String> text = AppFlow.visibleText(videoOnly);
        assertTrue(text.toString(), text.containsAll(List.of("Explore", "Funny", "Music")));
        RecyclerView videos = list(videoOnly, R.id.recycler_view_videoonly);
        assertEquals(2, videoRows(videoOnly, videos));

        AppFlow.tap(videos.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgMainImage));
        Activity full = showing(videoOnly, FullVideoActivityVideoOnly.class, "Funny dog");
        assertEquals(FullVideoActivityVideoOnly.class, full.getClass());
        assertTrue(AppFlow.visibleText(full).contains("Funny dog"));

        // Explore lists the video tag categories; a category of one tag opens that tag's videos.
        AppFlow.tap(((TabLayout) videoOnly.findViewById(R.id.viewpagertab)).getTabAt(0).view);
        AppFlow.followUntil(videoOnly, 60_000, a -> list(videoOnly, R.id.recycler_view).findViewHolderForAdapterPosition(0) != null);
        AppFlow.tap(list(videoOnly, R.id.recycler_view).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardView));
        Activity tag = AppFlow.followUntil(videoOnly, 60_000, a -> a instanceof TabVideoOnlyActivity
                && AppFlow.visibleText(a).contains("Funny") && list(a, R.id.recycler_view_videoonly) != null);
        assertEquals(TabVideoOnlyActivity.class, tag.getClass());
        assertTrue(AppFlow.visibleText(tag).contains("Funny"));
        assertEquals(2, videoRows(tag, list(tag, R.id.recycler_view_videoonly)));
    }

    /** The pages (pageStart) that the app asked the video-only feed for, in order. */
    private List<Integer> videoPagesAsked() throws Exception {
        List<Integer> pages = new ArrayList<>();
        for (JSONObject request : server.store().find("requests", row -> "v4/generalInfo/video".equals(row.optString("path")))) {
            pages.add(new JSONObject(request.getString("body")).getInt("pageStart"));
        }
        return pages;
    }

    @Test
    public void swipingToTheLastFullScreenVideoAsksForTheNextPageOnce() throws Exception {
        for (int i = 1; i <= 41; i++) video("Clip " + i, "1,Funny;");
        Activity main = mainScreen();
        AppFlow.tap(main.findViewById(R.id.videos));
        Activity videoOnly = AppFlow.followUntil(main, 60_000, a -> a instanceof VideoOnlyActivity
                && list(a, R.id.recycler_view_videoonly).findViewHolderForAdapterPosition(1) != null);
        AppFlow.tap(list(videoOnly, R.id.recycler_view_videoonly).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgMainImage));
        Activity full = showing(videoOnly, FullVideoActivityVideoOnly.class, "Clip 2");
        AppFlow.follow(full, 3000);   // its own first page has answered
        ViewPager2 pager = full.findViewById(R.id.view_pager);
        pager.setCurrentItem(pager.getAdapter().getItemCount() - 3, false);
        AppFlow.follow(full, 3000);
        int asked = videoPagesAsked().size();
        // Swiped on to the last video: its scroll asks for page 2 once, not for page after page.
        pager.setCurrentItem(pager.getAdapter().getItemCount() - 1, true);
        AppFlow.follow(full, 3000);
        List<Integer> pages = videoPagesAsked();
        assertEquals(List.of(2), pages.subList(asked, pages.size()));
    }

    private JSONObject article(int categoryId, String title, String data, String tags) throws Exception {
        return server.store().insert("articles", new JSONObject().put("categoryId", categoryId).put("title", title)
                .put("data", data).put("coverThumb", server.baseUrl() + "media/cover.png")
                .put("coverData", server.baseUrl() + "media/cover.mp4").put("isCoverImage", false).put("tags", tags));
    }

    @Test
    public void articleTabListsTheStoredArticlesAndOneOpensWithItsText() throws Exception {
        article(1, "Rain expected this week", "Heavy rain in the north.[[[Ads]]]Carry an umbrella.", "5,Weather;");
        article(1, "Markets rise", "Shares rose today.", "7,Money;5,Weather;");
        article(2, "Other category", "Not on this tab.", "");
        Activity main = mainScreen();
        AppFlow.tap(((SpaceNavigationView) main.findViewById(R.id.spaceNavigationView)).getSpaceItem(2));
        showing(main, main.getClass(), "Markets rise", "Rain expected this week");
        // The settings' article category "News" shows first, newest article on top.
        RecyclerView articles = list(main, R.id.recycler_view_articles);
        AppFlow.followUntil(main, 60_000, a -> articles.getAdapter().getItemCount() == 2);   // the "load" row that its end asked for is gone again
        assertTrue(AppFlow.visibleText(main).containsAll(List.of("Markets rise", "Rain expected this week")));

        AppFlow.tap(articles.findViewHolderForAdapterPosition(1).itemView);
        Activity details = showing(main, ArticleDetailsActivity.class, "Rain expected this week", "Weather",
                "Heavy rain in the north.", "Carry an umbrella.", "Markets rise");
        assertEquals(ArticleDetailsActivity.class, details.getClass());
        List<String> text = AppFlow.visibleText(details);
        assertTrue(text.toString(), text.containsAll(List.of("Rain expected this week", "Weather",
                "Heavy rain in the north.", "Carry an umbrella.", "Markets rise")));

        AppFlow.tap(details.findViewById(R.id.articleImageTop));
        Intent preview = shadowOf(details).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(server.baseUrl() + "media/cover.mp4", preview.getStringExtra("videoUrl"));

        AppFlow.tap(list(details, R.id.recycleviewTags).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tagLayout));
        Activity byTag = showing(details, ArticleByTag.class, "Weather", "Markets rise", "Rain expected this week");
        assertEquals(ArticleByTag.class, byTag.getClass());
        assertTrue(AppFlow.visibleText(byTag).containsAll(List.of("Weather", "Markets rise", "Rain expected this week")));
    }

    /** The trending feed's tag row: the settings' trending tags, in a stored post of type 6. */
    private RecyclerView trendingTags(JSONArray tags) throws Exception {
        server.settings().set("app", "commonSearchTrendingTag", tags);
        server.store().insert("posts", new JSONObject().put("actionType", 6));
        Activity main = AppFlow.returningStart(60_000, a -> a instanceof MainActivitys
                && list(a, R.id.recycleviewTrending).findViewHolderForAdapterPosition(0) != null);
        RecyclerView row = list(main, R.id.recycleviewTrending);
        assertNotNull(row);
        return row;
    }

    @Test
    public void newsListsTheStoredNewsOfEachCategory() throws Exception {
        server.store().insert("news", new JSONObject().put("Type", 1).put("Category", "Sports").put("NewsApiUrl", "{baseAPI}news/rss/sports"));
        server.store().insert("newsItems", new JSONObject().put("feed", "sports").put("title", "Team wins the cup")
                .put("link", server.baseUrl() + "pages/cup").put("pubDate", "Mon, 1 Nov 2021 10:00:00 +0000"));
        server.store().insert("newsItems", new JSONObject().put("feed", "weather").put("title", "Not in sports"));
        RecyclerView row = trendingTags(new JSONArray("[{tagId: 99598, tagName: 'News'}]"));
        AppFlow.tap(row.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.relativeCategory));
        Activity news = showing((Activity) row.getContext(), NewsActivity.class, "Sports", "Team wins the cup", "01 November 2021");
        assertEquals(NewsActivity.class, news.getClass());
        List<String> text = AppFlow.visibleText(news);
        assertTrue(text.toString(), text.containsAll(List.of("Sports", "Team wins the cup", "01 November 2021")));
        assertTrue(!text.contains("Not in sports"));
    }

    @Test
    public void gameButtonOpensTheStoredPage() throws Exception {
        server.settings().set("app", "festivalWebPageUrl", "{baseAPI}pages/games");
        RecyclerView row = trendingTags(new JSONArray("[{tagId: 99597, tagName: 'Games'}]"));
        AppFlow.tap(row.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardGame));
        Activity game = AppFlow.followUntil((Activity) row.getContext(), 60_000, a -> a instanceof GameInTagActivity);
        assertEquals(GameInTagActivity.class, game.getClass());
        AppFlow.tap(game.findViewById(R.id.game_button));
        Intent page = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(server.baseUrl() + "pages/games", page.getDataString());
    }
}
