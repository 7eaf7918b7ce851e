/*
 * Part of the stand-in backend server (see StandInServer): the feed, likes and search (all
 * encrypted). A post is a row of table "posts" in the shape the feed answers it (id, groupId,
 * actionType 1 text / 2 image / 3 video / 4 GIF, languageId, uploadedBy, caption, data, thumb,
 * blurImage, dataWatermark, height, width, share, like, comment, tags "id,name;id,name;",
 * categoryId); posts stored with "approved": false (uploads waiting for approval) are not shown.
 * A post's category is the row of table "tagCategories" with its categoryId; the answers give its
 * "categoryName" and "categoryImage" (empty for a post without a stored category).
 * - v4/generalInfo/find (ApiInterface.filterInfo: the trending feed, OtherCategoryActivity,
 *   TagCategoryActivity, FullVideoActivity, UserPostActivity): {"tagId", "categoryId", "actionType",
 *   "uploadedBy" (0 = any), "isFollowing" (only users regId follows), "languageId", "sortingType"
 *   (1 newest first, 2 most liked first, otherwise as stored), "regId", "pageStart" (from 1),
 *   "pageSize"}: answers {"status", "message", "generalInformations": [post with "userName",
 *   "userImage", "userStatus" from table "users", "like" and "comment" counted from tables "likes"
 *   and "comments" on top of the post's own, "isLike", "isComment", "isFollow" for regId]}.
 * - v1/generalInfo/likeByUser (ApiInterface.likeByUser): {"generalInfoId", "regId"}: regId likes
 *   the post, or takes the like back when it already does (table "likes": postId, regId); answers
 *   {"status": liked now, "message", "totalLike"}.
 * - v1/tag/search (ApiInterface.search, SearchTagFragment): {"searchValue"}: the tags whose name
 *   holds it, from table "tagCategories" and the posts' tags; answers {"status", "message",
 *   "tagSearches": [{"tagId", "categoryId", "tagName"}]}.
 * - v1/dpStatus/search?SearchValue= (ApiInterface.searchUser, SearchUserFragment): the users whose
 *   name holds it; answers {"status", "message", "accountSearches": [{"userId", "userName",
 *   "userImage"}]}.
 * - v1/generalInfo/dataloadingerroradd (DataLoadingErrorReporter): {"genInfoId", "comment"}:
 *   stored in table "loadingErrors"; answers {"status", "message"}.
 */
package standin.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class FeedEndpoints {

    private FeedEndpoints() {
    }

    static void register(StandInServer server) {
        server.encrypted("v4/generalInfo/find", FeedEndpoints::find);
        server.encrypted("v1/generalInfo/likeByUser", FeedEndpoints::likeByUser);
        server.encrypted("v1/tag/search", FeedEndpoints::searchTags);
        server.encrypted("v1/dpStatus/search", FeedEndpoints::searchUsers);
        server.encrypted("v1/generalInfo/dataloadingerroradd", FeedEndpoints::loadingError);
    }

    /** The "id,name" pairs of a post's or article's tags, by id. */
    static Map<Integer, String> tags(JSONObject post) {
        Map<Integer, String> out = new LinkedHashMap<>();
        for (String pair : post.optString("tags", "").split(";")) {
            String[] parts = pair.split(",", 2);
            if (parts.length == 2) {
                try {
                    out.put(Integer.parseInt(parts[0].trim()), parts[1]);
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return out;
    }

    /** The stored category of a post's categoryId (table "tagCategories"); none gives an empty row. */
    static JSONObject category(Store store, JSONObject post) {
        int id = post.optInt("categoryId");
        JSONObject category = id == 0 ? null : store.first("tagCategories", row -> row.optInt("categoryId") == id);
        return category == null ? new JSONObject() : category;
    }

    private static int likes(Store store, int postId) {
        return store.find("likes", row -> row.optInt("postId") == postId).size();
    }

    static String find(Exchange x) throws JSONException {
        JSONObject request = x.json();
        Store store = x.store();
        int tagId = request.optInt("tagId");
        int categoryId = request.optInt("categoryId");
        int actionType = request.optInt("actionType");
        int uploadedBy = request.optInt("uploadedBy");
        int languageId = request.optInt("languageId", 1);
        int regId = request.optInt("regId");
        boolean following = request.optBoolean("isFollowing");
        List<JSONObject> posts = store.find("posts", post -> post.optBoolean("approved", true)
                && (tagId == 0 || tags(post).containsKey(tagId))
                && (categoryId == 0 || post.optInt("categoryId") == categoryId)
                && (actionType == 0 || post.optInt("actionType") == actionType)
                && (uploadedBy == 0 || post.optInt("uploadedBy") == uploadedBy)
                && post.optInt("languageId", languageId) == languageId
                && (!following || store.first("follows", row -> row.optInt("userId") == regId
                        && row.optInt("followingId") == post.optInt("uploadedBy")) != null));
        int sorting = request.optInt("sortingType", 3);
        if (sorting == 1) {
            posts.sort(Comparator.comparingInt((JSONObject post) -> post.optInt("id")).reversed());
        } else if (sorting == 2) {
            posts.sort(Comparator.comparingInt((JSONObject post) -> post.optInt("like") + likes(store, post.optInt("id"))).reversed());
        }
        int pageStart = Math.max(1, request.optInt("pageStart", 1));
        int pageSize = Math.max(1, request.optInt("pageSize", 40));
        JSONArray page = new JSONArray();
        for (int i = (pageStart - 1) * pageSize; i < posts.size() && page.length() < pageSize; i++) {
            JSONObject post = posts.get(i);
            int id = post.getInt("id");
            int by = post.optInt("uploadedBy");
            JSONObject user = store.first("users", row -> row.optInt("id") == by);
            List<JSONObject> comments = store.find("comments", row -> row.optInt("postId") == id);
            JSONObject category = category(store, post);
            page.put(new JSONObject().put("id", id).put("groupId", post.optInt("groupId"))
                    .put("actionType", post.optInt("actionType", 2)).put("languageId", post.optInt("languageId", languageId))
                    .put("categoryId", post.optInt("categoryId")).put("uploadedBy", by)
                    .put("categoryName", category.optString("categoryName")).put("categoryImage", category.optString("categoryImage"))
                    .put("userName", user == null ? post.optString("userName") : user.optString("userName"))
                    .put("userImage", user == null ? post.optString("userImage") : user.optString("userImage"))
                    .put("userStatus", user == null ? post.optString("userStatus") : user.optString("userStatus"))
                    .put("caption", post.optString("caption")).put("data", post.optString("data"))
                    .put("thumb", post.optString("thumb")).put("blurImage", post.optString("blurImage"))
                    .put("dataWatermark", post.optString("dataWatermark")).put("height", post.optInt("height"))
                    .put("width", post.optInt("width")).put("share", post.optInt("share"))
                    .put("like", post.optInt("like") + likes(store, id))
                    .put("comment", post.optInt("comment") + comments.size()).put("status", true)
                    .put("isLike", store.first("likes", row -> row.optInt("postId") == id && row.optInt("regId") == regId) != null)
                    .put("isComment", comments.stream().anyMatch(row -> row.optInt("regId") == regId))
                    .put("isFollow", store.first("follows", row -> row.optInt("userId") == regId
                            && row.optInt("followingId") == by) != null)
                    .put("tags", post.optString("tags")));
        }
        return new JSONObject().put("status", true).put("message", page.length() > 0 ? "" : "No posts yet.")
                .put("generalInformations", page).toString();
    }

    static String likeByUser(Exchange x) throws JSONException {
        JSONObject request = x.json();
        int postId = request.optInt("generalInfoId");
        int regId = request.optInt("regId");
        Store store = x.store();
        if (regId == 0 || store.first("users", row -> row.optInt("id") == regId) == null) {
            return new JSONObject().put("status", false).put("message", "Please sign in first.").toString();
        }
        JSONObject post = store.first("posts", row -> row.optInt("id") == postId);
        if (post == null) {
            throw new HttpError(404, "no post " + postId);
        }
        boolean liked = store.delete("likes", row -> row.optInt("postId") == postId && row.optInt("regId") == regId) == 0;
        if (liked) {
            store.insert("likes", new JSONObject().put("postId", postId).put("regId", regId));
        }
        return new JSONObject().put("status", liked).put("message", liked ? "Liked." : "Like taken back.")
                .put("totalLike", post.optInt("like") + likes(store, postId)).toString();
    }

    static String searchTags(Exchange x) throws JSONException {
        String value = x.json().optString("searchValue").trim().toLowerCase(Locale.ROOT);
        Map<Integer, JSONObject> found = new LinkedHashMap<>();
        for (JSONObject category : x.store().all("tagCategories")) {
            JSONArray tags = category.optJSONArray("tags");
            for (int i = 0; tags != null && i < tags.length(); i++) {
                JSONObject tag = tags.getJSONObject(i);
                found.putIfAbsent(tag.getInt("tagId"), new JSONObject().put("tagId", tag.getInt("tagId"))
                        .put("categoryId", category.optInt("categoryId")).put("tagName", tag.optString("tagName")));
            }
        }
        for (JSONObject post : x.store().find("posts", post -> post.optBoolean("approved", true))) {
            for (Map.Entry<Integer, String> tag : tags(post).entrySet()) {
                found.putIfAbsent(tag.getKey(), new JSONObject().put("tagId", tag.getKey())
                        .put("categoryId", post.optInt("categoryId")).put("tagName", tag.getValue()));
            }
        }
        JSONArray matches = new JSONArray();
        for (JSONObject tag : found.values()) {
            if (!value.isEmpty() && tag.getString("tagName").toLowerCase(Locale.ROOT).contains(value)) {
                matches.put(tag);
            }
        }
        return new JSONObject().put("status", true).put("message", matches.length() > 0 ? "" : "No tags found.")
                .put("tagSearches", matches).toString();
    }

    static String searchUsers(Exchange x) throws JSONException {
        String query = x.query("SearchValue");
        String value = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        JSONArray matches = new JSONArray();
        for (JSONObject user : x.store().all("users")) {
            if (!value.isEmpty() && user.optString("userName").toLowerCase(Locale.ROOT).contains(value)) {
                matches.put(new JSONObject().put("userId", user.getInt("id"))
                        .put("userName", user.optString("userName")).put("userImage", user.optString("userImage")));
            }
        }
        return new JSONObject().put("status", true).put("message", matches.length() > 0 ? "" : "No users found.")
                .put("accountSearches", matches).toString();
    }

    static String loadingError(Exchange x) throws JSONException {
        JSONObject request = x.json();
        x.store().insert("loadingErrors", new JSONObject().put("postId", request.optInt("genInfoId"))
                .put("comment", request.optString("comment")));
        return new JSONObject().put("status", true).put("message", "Thank you, the error was reported.").toString();
    }
}
