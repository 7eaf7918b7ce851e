/*
 * Part of the stand-in backend server (see StandInServer): profiles and a user's own posts.
 * - v1/dpStatus/account/profile (ApiInterface.profile; MyUploadActivity, UserPostActivity):
 *   {"userId" (who looks), "followerId" (whose profile)}: answers {"status", "message",
 *   "profileDetail": {"userId", "userName", "userEmail", "userImage", "coverImage", "coverText",
 *   "userStatus", "youtubeProfile", "instaProfile", "facebookProfile", "accountType",
 *   "topicToSubscribe", "isFollow", "isNotificationOn", "post", "followers", "followings",
 *   "likes"}} from table "users", the user's rows of "posts", "follows" and "likes".
 * Posts have the feed's shape (see FeedEndpoints); the owner is "uploadedBy", or "regId" for an
 * upload as v2/upload/media stores it, and the own list shows posts still waiting for approval.
 * - v2/generalInfo/find/myUpload (ApiInterface.myUpload, MyUploadActivity): {"uploadedBy",
 *   "regId" (who looks), "actionType" (0 all), "sortingType" (2 most liked first, else newest
 *   first), "pageStart" (from 1), "pageSize"}: answers {"status": "000" or "001" when the user has
 *   no such post, "videoListInfoResultsObjs": {"videoListInfoResultsObj": [post], "pageNo",
 *   "isLoadMoreAvailable"}}, each post with the fields of the app's ActionHelp (its category's
 *   name and image as FeedEndpoints gives them).
 * - v1/dpStatus/account/edit (ApiInterface.updateProfile, UpdateProfileActivity): {"userId",
 *   "userName", "userStatus", "coverText", "youtubeProfile", "instaProfile", "facebookProfile"}:
 *   stores them on the user; answers {"status", "message", "messageHindi", "userDetail"}.
 * - v1/generalInfo/myUpload/delete (ApiInterface.deletePost, the own posts' adapter):
 *   {"generalInfoId", "regId"}: deletes that post of that user; answers {"status", "message"}.
 * - v1/upload/dilhindustani/media (ApiInterface.uploadProfileImageData, ImageViewActivity): plain
 *   multipart {"userId", "type" (1 profile image, 2 cover image), file "file"}: the file's name and
 *   size go to table "profileImages" and the user's userImage or coverImage becomes its address;
 *   answers {"status", "message"} (ServerResponse).
 */
package standin.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class ProfileEndpoints {

    private ProfileEndpoints() {
    }

    static void register(StandInServer server) {
        server.encrypted("v1/dpStatus/account/profile", ProfileEndpoints::profile);
        server.encrypted("v2/generalInfo/find/myUpload", ProfileEndpoints::myUpload);
        server.encrypted("v1/dpStatus/account/edit", ProfileEndpoints::edit);
        server.encrypted("v1/generalInfo/myUpload/delete", ProfileEndpoints::delete);
        server.plain("v1/upload/dilhindustani/media", ProfileEndpoints::uploadImage);
    }

    private static JSONObject user(Store store, int id) {
        return id == 0 ? null : store.first("users", row -> row.optInt("id") == id);
    }

    private static String refused(String message) throws JSONException {
        return new JSONObject().put("status", false).put("message", message).put("messageHindi", message).toString();
    }

    private static int owner(JSONObject post) {
        return post.optInt("uploadedBy", post.optInt("regId"));
    }

    private static int likes(Store store, JSONObject post) {
        int id = post.optInt("id");
        return post.optInt("like") + store.find("likes", row -> row.optInt("postId") == id).size();
    }

    static String profile(Exchange x) throws JSONException {
        JSONObject request = x.json();
        int viewerId = request.optInt("userId");
        int ownerId = request.optInt("followerId");
        Store store = x.store();
        JSONObject owner = user(store, ownerId);
        if (owner == null) {
            return refused("No such user.");
        }
        JSONObject follow = store.first("follows",
                row -> row.optInt("userId") == viewerId && row.optInt("followingId") == ownerId);
        int likes = 0;
        List<JSONObject> posts = store.find("posts", row -> owner(row) == ownerId);
        for (JSONObject post : posts) {
            likes += likes(store, post);
        }
        JSONObject detail = new JSONObject().put("userId", ownerId)
                .put("accountType", owner.optInt("accountType"))
                .put("topicToSubscribe", AccountFollowEndpoints.topic(ownerId))
                .put("isFollow", follow != null).put("isNotificationOn", follow != null && follow.optBoolean("notify"))
                .put("post", posts.size())
                .put("followers", store.find("follows", row -> row.optInt("followingId") == ownerId).size())
                .put("followings", store.find("follows", row -> row.optInt("userId") == ownerId).size())
                .put("likes", likes);
        for (String key : new String[] {"userName", "userEmail", "userImage", "coverImage", "coverText", "userStatus",
                "youtubeProfile", "instaProfile", "facebookProfile"}) {
            detail.put(key, owner.optString(key, ""));
        }
        return new JSONObject().put("status", true).put("message", "").put("messageHindi", "")
                .put("profileDetail", detail).toString();
    }

    static String myUpload(Exchange x) throws JSONException {
        JSONObject request = x.json();
        int ownerId = request.optInt("uploadedBy");
        int viewerId = request.optInt("regId");
        int actionType = request.optInt("actionType");
        int pageStart = Math.max(1, request.optInt("pageStart", 1));
        int pageSize = Math.max(1, request.optInt("pageSize", 40));
        Store store = x.store();
        List<JSONObject> posts = store.find("posts", row -> owner(row) == ownerId
                && (actionType == 0 || row.optInt("actionType") == actionType));
        Comparator<JSONObject> newest = Comparator.comparingInt(row -> -row.optInt("id"));
        posts.sort(request.optInt("sortingType") == 2
                ? Comparator.<JSONObject>comparingInt(row -> -likes(store, row)).thenComparing(newest) : newest);
        if (posts.isEmpty()) {
            return new JSONObject().put("status", "001").put("message", "No posts yet.").toString();
        }
        JSONObject owner = user(store, ownerId);
        boolean following = store.first("follows",
                row -> row.optInt("userId") == viewerId && row.optInt("followingId") == ownerId) != null;
        JSONArray page = new JSONArray();
        int from = (pageStart - 1) * pageSize;
        for (int i = from; i < posts.size() && i < from + pageSize; i++) {
            JSONObject post = posts.get(i);
            int id = post.optInt("id");
            String data = post.optString("data", post.optString("text", ""));
            JSONObject category = FeedEndpoints.category(store, post);
            JSONArray tags = new JSONArray();
            for (Map.Entry<Integer, String> tag : FeedEndpoints.tags(post).entrySet()) {
                tags.put(new JSONObject().put("tagId", tag.getKey()).put("tagName", tag.getValue()));
            }
            page.put(new JSONObject().put("id", id).put("type", "status").put("status", true).put("action", post.optInt("actionType"))
                    .put("caption", post.optString("caption", "")).put("Data", data)
                    .put("DataWatermark", post.optString("dataWatermark", data)).put("VideoThumb", post.optString("thumb", ""))
                    .put("blurImage", post.optString("blurImage", "")).put("height", post.optInt("height"))
                    .put("width", post.optInt("width")).put("share", post.optInt("share"))
                    .put("categoryId", post.optInt("categoryId")).put("groupId", post.optInt("groupId"))
                    .put("categoryName", category.optString("categoryName")).put("categoryImage", category.optString("categoryImage"))
                    .put("languageId", post.optInt("languageId", post.optInt("language"))).put("uploadedBy", ownerId)
                    .put("userName", owner == null ? "" : owner.optString("userName"))
                    .put("userImage", owner == null ? "" : owner.optString("userImage"))
                    .put("userStatus", owner == null ? "" : owner.optString("userStatus", ""))
                    .put("like", likes(store, post))
                    .put("comment", post.optInt("comment") + store.find("comments", row -> row.optInt("postId") == id).size())
                    .put("isLike", store.first("likes", row -> row.optInt("postId") == id && row.optInt("regId") == viewerId) != null)
                    .put("isFollow", following).put("tagList", tags));
        }
        JSONObject list = new JSONObject().put("videoListInfoResultsObj", page).put("pageNo", pageStart)
                .put("isLoadMoreAvailable", from + pageSize < posts.size());
        return new JSONObject().put("status", "000").put("message", "").put("videoListInfoResultsObjs", list).toString();
    }

    static String edit(Exchange x) throws JSONException {
        JSONObject request = x.json();
        Store store = x.store();
        JSONObject user = user(store, request.optInt("userId"));
        if (user == null) {
            return refused("Please sign in first.");
        }
        JSONObject values = new JSONObject();
        for (String key : new String[] {"userName", "userStatus", "coverText", "youtubeProfile", "instaProfile", "facebookProfile"}) {
            values.put(key, request.optString(key, ""));
        }
        store.upsert("users", row -> row == user, values);
        JSONObject detail = new JSONObject().put("userId", user.optInt("id")).put("accountType", user.optInt("accountType"))
                .put("topicToSubscribe", AccountFollowEndpoints.topic(user.optInt("id")));
        for (String key : new String[] {"userName", "userEmail", "userImage", "coverImage", "coverText", "userStatus"}) {
            detail.put(key, user.optString(key, ""));
        }
        return new JSONObject().put("status", true).put("message", "Profile updated.").put("messageHindi", "Profile updated.")
                .put("userDetail", detail).toString();
    }

    static String delete(Exchange x) throws JSONException {
        JSONObject request = x.json();
        int postId = request.optInt("generalInfoId");
        int userId = request.optInt("regId");
        int deleted = x.store().delete("posts", row -> row.optInt("id") == postId && owner(row) == userId);
        if (deleted == 0) {
            return refused("This post is not yours or is already deleted.");
        }
        return new JSONObject().put("status", true).put("message", "Post deleted.").toString();
    }

    static String uploadImage(Exchange x) throws JSONException {
        JSONObject form = UploadEndpoints.parseMultipart(x);
        Store store = x.store();
        JSONObject user = user(store, form.optInt("userId"));
        int type = form.optInt("type");
        JSONArray files = form.getJSONArray("files");
        if (user == null) {
            return new JSONObject().put("status", false).put("message", "Please log in first").toString();
        }
        if ((type != 1 && type != 2) || files.length() == 0) {
            return new JSONObject().put("status", false).put("message", "No image was sent").toString();
        }
        JSONObject image = store.insert("profileImages", new JSONObject().put("userId", user.optInt("id")).put("type", type)
                .put("filename", files.getJSONObject(0).optString("filename")).put("size", files.getJSONObject(0).optInt("size")));
        String address = x.server().baseUrl() + "profileImages/" + image.optInt("id") + "/" + image.optString("filename");
        store.upsert("users", row -> row == user, new JSONObject().put(type == 1 ? "userImage" : "coverImage", address));
        return new JSONObject().put("status", true).put("message", "Image changed").toString();
    }
}
