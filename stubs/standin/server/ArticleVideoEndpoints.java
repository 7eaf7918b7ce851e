/*
 * Part of the stand-in backend server (see StandInServer): the video-only feed, articles and news
 * (all encrypted, but the news feeds).
 * - v4/generalInfo/video (VideoOnly tabs, FullVideoActivityVideoOnly) and v4/generalInfo/pitaraTagVideo
 *   (TabVideoOnlyActivity): {"tagId", "languageId", "regId", "pageStart" (from 1), "pageSize"}: one
 *   page of the video posts (table "posts", actionType 3, in the feed's shape: data, thumb,
 *   dataWatermark, tags "id,name;id,name;", ...) of that tag and language, as stored; posts with
 *   "approved": false are not shown. Answers {"status", "message", "videos": [{"id", "videoUrl",
 *   "thumbUrl", "videoUrlWaterMark", "blurImage", "height", "width", "caption", "likes",
 *   "comments", "isLike", "isComment", "uploadedBy", "userName", "userImage"}]}, likes and
 *   comments counted from tables "likes" and "comments" on top of the post's own.
 * - v1/generalInfo/videokapitaraexplorer?languageId= (TabVideoExplorFragment): the video tag
 *   categories of table "tagCategories" ({categoryId, categoryName, backgroundColor,
 *   categoryImage, languageId, tags: [{tagId, tagName}]}) of that language (0: all); answers
 *   {"status", "message", "uploadTagCategories"}.
 * - An article is a row of table "articles": id, categoryId (one of the settings' app
 *   "articleCategory"), title, data (text with [[[image url]]] and [[[Ads]]] markers), coverData,
 *   coverThumb, isCoverImage, dataShareUrl, tags "id,name;id,name;".
 *   v1/artical/ArticleExplore (TabArticleExplorFragment): per article category, the tags its
 *   articles carry; answers {"status", "message", "trendingTags": [], "uploadTagCategories":
 *   [{categoryId, categoryName, backgroundColor, categoryImage, tags: [{categoryId, tagId,
 *   tagName}]}]} (hex without "#"; a category without "backgroundColor" in the settings gets 3F51B5).
 *   v1/artical/byCategory (TabArticleFaragment) and v1/artical/byTag (ArticleByTag):
 *   {"categoryId" or "tagId", "pageStart" (from 1), "pageSize"}: one page of those articles,
 *   newest first; answers {"status", "message", "articals": [{articalId, title, coverData,
 *   coverThumb, isCoverImage}]}.
 *   v1/artical/byId (ArticleDetailsActivity): {"articalId"}: answers {"status", "message",
 *   "artical": {articalId, title, data, coverData, coverThumb, isCoverImage, dataShareUrl},
 *   "articalTags": [{tagId, tagName}], "relatedArticals": the other articles of its category}.
 * - v1/news/list/{languageId} (NewsActivity): the news categories of table "news" ({Type,
 *   Category, NewsApiUrl, languageId}) of that language; "{baseAPI}" in NewsApiUrl stands for this
 *   server. Answers {"status", "message", "news": [{Type, Category, NewsApiUrl}]}.
 * - news/rss/{feed} (plain GET): stand-in for the outside news feeds that NewsApiUrl names: the
 *   rows of table "newsItems" whose "feed" is {feed} ({title, link, description, pubDate, image}),
 *   newest first, as an RSS 2.0 document.
 */
package standin.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ArticleVideoEndpoints {

    private ArticleVideoEndpoints() {
    }

    static void register(StandInServer server) {
        server.encrypted("v4/generalInfo/video", ArticleVideoEndpoints::videos);
        server.encrypted("v4/generalInfo/pitaraTagVideo", ArticleVideoEndpoints::videos);
        server.encrypted("v1/generalInfo/videokapitaraexplorer", ArticleVideoEndpoints::videoExplorer);
        server.encrypted("v1/artical/ArticleExplore", ArticleVideoEndpoints::articleExplore);
        server.encrypted("v1/artical/byCategory", x -> articles(x, "categoryId"));
        server.encrypted("v1/artical/byTag", x -> articles(x, "tagId"));
        server.encrypted("v1/artical/byId", ArticleVideoEndpoints::articleById);
        server.encrypted("v1/news/list/*", ArticleVideoEndpoints::news);
        server.plain("news/rss/*", ArticleVideoEndpoints::rss);
    }

    private static String lastSegment(Exchange x) {
        String path = x.path();
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The rows of one page; pageStart counts from 1. */
    private static <T> List<T> page(JSONObject request, List<T> rows) {
        int pageStart = Math.max(1, request.optInt("pageStart", 1));
        int pageSize = Math.max(1, request.optInt("pageSize", 40));
        int from = Math.min(rows.size(), (pageStart - 1) * pageSize);
        return rows.subList(from, Math.min(rows.size(), from + pageSize));
    }

    static String videos(Exchange x) throws JSONException {
        JSONObject request = x.json();
        Store store = x.store();
        int tagId = request.optInt("tagId");
        int languageId = request.optInt("languageId", 1);
        int regId = request.optInt("regId");
        List<JSONObject> posts = store.find("posts", post -> post.optBoolean("approved", true)
                && post.optInt("actionType") == 3
                && (tagId == 0 || FeedEndpoints.tags(post).containsKey(tagId))
                && post.optInt("languageId", languageId) == languageId);
        JSONArray videos = new JSONArray();
        for (JSONObject post : page(request, posts)) {
            int id = post.getInt("id");
            int by = post.optInt("uploadedBy");
            JSONObject user = store.first("users", row -> row.optInt("id") == by);
            List<JSONObject> comments = store.find("comments", row -> row.optInt("postId") == id);
            String data = post.optString("data");
            videos.put(new JSONObject().put("id", id).put("videoUrl", data)
                    .put("thumbUrl", post.optString("thumb"))
                    .put("videoUrlWaterMark", post.optString("dataWatermark", data))
                    .put("blurImage", post.optString("blurImage")).put("height", post.optInt("height"))
                    .put("width", post.optInt("width")).put("caption", post.optString("caption"))
                    .put("likes", post.optInt("like") + store.find("likes", row -> row.optInt("postId") == id).size())
                    .put("comments", post.optInt("comment") + comments.size())
                    .put("isLike", store.first("likes", row -> row.optInt("postId") == id && row.optInt("regId") == regId) != null)
                    .put("isComment", comments.stream().anyMatch(row -> row.optInt("regId") == regId))
                    .put("uploadedBy", by)
                    .put("userName", user == null ? post.optString("userName") : user.optString("userName"))
                    .put("userImage", user == null ? post.optString("userImage") : user.optString("userImage")));
        }
        return new JSONObject().put("status", true).put("message", videos.length() > 0 ? "" : "No videos yet.")
                .put("videos", videos).toString();
    }

    static String videoExplorer(Exchange x) throws JSONException {
        int languageId;
        try {
            languageId = Integer.parseInt(String.valueOf(x.query("languageId")));
        } catch (NumberFormatException e) {
            throw new HttpError(400, "bad languageId");
        }
        JSONArray categories = new JSONArray();
        for (JSONObject category : x.store().find("tagCategories",
                row -> languageId == 0 || row.optInt("languageId") == languageId)) {
            categories.put(new JSONObject(category.toString()));
        }
        return new JSONObject().put("status", true).put("message", "")
                .put("uploadTagCategories", categories).toString();
    }

    static String articleExplore(Exchange x) throws JSONException {
        JSONArray settingsCategories = x.server().settings().section("app", x.server().baseUrl())
                .optJSONArray("articleCategory");
        JSONArray categories = new JSONArray();
        for (int i = 0; settingsCategories != null && i < settingsCategories.length(); i++) {
            JSONObject category = settingsCategories.getJSONObject(i);
            int categoryId = category.getInt("categoryId");
            Map<Integer, String> tags = new LinkedHashMap<>();
            for (JSONObject article : x.store().find("articles", row -> row.optInt("categoryId") == categoryId)) {
                tags.putAll(FeedEndpoints.tags(article));
            }
            JSONArray tagList = new JSONArray();
            for (Map.Entry<Integer, String> tag : tags.entrySet()) {
                tagList.put(new JSONObject().put("categoryId", categoryId).put("tagId", tag.getKey())
                        .put("tagName", tag.getValue()));
            }
            categories.put(new JSONObject().put("categoryId", categoryId)
                    .put("categoryName", category.optString("categoryName"))
                    .put("backgroundColor", category.optString("backgroundColor", "3F51B5"))
                    .put("categoryImage", category.optString("categoryImage")).put("tags", tagList));
        }
        return new JSONObject().put("status", true).put("message", "").put("trendingTags", new JSONArray())
                .put("uploadTagCategories", categories).toString();
    }

    private static JSONObject articleItem(JSONObject article) throws JSONException {
        return new JSONObject().put("articalId", article.getInt("id")).put("title", article.optString("title"))
                .put("coverData", article.optString("coverData")).put("coverThumb", article.optString("coverThumb"))
                .put("isCoverImage", article.optBoolean("isCoverImage"));
    }

    static String articles(Exchange x, String by) throws JSONException {
        JSONObject request = x.json();
        int id = request.optInt(by);
        List<JSONObject> found = x.store().find("articles", row -> "tagId".equals(by)
                ? FeedEndpoints.tags(row).containsKey(id) : row.optInt("categoryId") == id);
        Collections.reverse(found);
        JSONArray articals = new JSONArray();
        for (JSONObject article : page(request, found)) {
            articals.put(articleItem(article));
        }
        return new JSONObject().put("status", true).put("message", articals.length() > 0 ? "" : "No articles yet.")
                .put("articals", articals).toString();
    }

    static String articleById(Exchange x) throws JSONException {
        int id = x.json().optInt("articalId");
        JSONObject article = x.store().first("articles", row -> row.optInt("id") == id);
        if (article == null) {
            return new JSONObject().put("status", false).put("message", "This article is no longer available.").toString();
        }
        JSONArray tags = new JSONArray();
        for (Map.Entry<Integer, String> tag : FeedEndpoints.tags(article).entrySet()) {
            tags.put(new JSONObject().put("tagId", tag.getKey()).put("tagName", tag.getValue()));
        }
        JSONArray related = new JSONArray();
        for (JSONObject other : x.store().find("articles", row -> row.optInt("id") != id
                && row.optInt("categoryId") == article.optInt("categoryId"))) {
            related.put(articleItem(other).put("data", other.optString("data")));
        }
        return new JSONObject().put("status", true).put("message", "")
                .put("artical", articleItem(article).put("data", article.optString("data"))
                        .put("dataShareUrl", article.optString("dataShareUrl")))
                .put("articalTags", tags).put("relatedArticals", related).toString();
    }

    static String news(Exchange x) throws JSONException {
        int languageId;
        try {
            languageId = Integer.parseInt(lastSegment(x));
        } catch (NumberFormatException e) {
            throw new HttpError(400, "bad language id in " + x.path());
        }
        JSONArray news = new JSONArray();
        for (JSONObject row : x.store().find("news", row -> row.optInt("languageId", languageId) == languageId)) {
            news.put(new JSONObject().put("Type", row.optInt("Type")).put("Category", row.optString("Category"))
                    .put("NewsApiUrl", row.optString("NewsApiUrl").replace("{baseAPI}", x.server().baseUrl())));
        }
        return new JSONObject().put("status", true).put("message", "").put("news", news).toString();
    }

    private static String xml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String rss(Exchange x) {
        String feed = lastSegment(x);
        List<JSONObject> items = x.store().find("newsItems", row -> feed.equals(row.optString("feed")));
        Collections.reverse(items);
        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss version=\"2.0\"><channel>")
                .append("<title>").append(xml(feed)).append("</title>");
        for (JSONObject item : items) {
            out.append("<item><title>").append(xml(item.optString("title"))).append("</title>")
                    .append("<link>").append(xml(item.optString("link"))).append("</link>")
                    .append("<description>").append(xml(item.optString("description"))).append("</description>")
                    .append("<pubDate>").append(xml(item.optString("pubDate"))).append("</pubDate>");
            if (!item.optString("image").isEmpty()) {
                out.append("<enclosure url=\"").append(xml(item.optString("image"))).append("\" type=\"image/png\"/>");
            }
            out.append("</item>");
        }
        return out.append("</channel></rss>").toString();
    }
}
