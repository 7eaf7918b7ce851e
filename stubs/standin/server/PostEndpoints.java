/*
 * Part of the stand-in backend server (see StandInServer): one post.
 * - v2/generalInfo/findById (ApiInterface.findById, MyUploadPreviewActivity,
 *   AllPreviewNotificationActivity): {"generalInfoId", "regId"}: the post of table "posts" with that
 *   id; answers {"status", "message", "generalInformations": {"id", "groupId", "categoryId",
 *   "actionType", "languageId", "uploadedBy", "categoryName", "userName", "userImage", "caption",
 *   "data", "dataWatermark", "thumb", "like", "comment", "share", "status", "isLike"}}: the
 *   uploader's name and image from table "users", the category's name from table "tagCategories"
 *   (see FeedEndpoints), the counts as the feed gives them (the post's own
 *   "like" and "comment" plus the rows of tables "likes": postId, regId and "comments": postId) and
 *   whether regId likes it.
 */
package standin.server;

import org.json.JSONException;
import org.json.JSONObject;

final class PostEndpoints {

    private PostEndpoints() {
    }

    static void register(StandInServer server) {
        server.encrypted("v2/generalInfo/findById", PostEndpoints::findById);
    }

    static String findById(Exchange x) throws JSONException {
        JSONObject request = x.json();
        int postId = request.optInt("generalInfoId");
        int regId = request.optInt("regId");
        JSONObject post = x.store().first("posts", row -> row.optInt("id") == postId);
        if (post == null) {
            return new JSONObject().put("status", false).put("message", "This post is no longer available.").toString();
        }
        // An upload stores its uploader as "regId", the feed's posts as "uploadedBy".
        int uploadedBy = post.has("uploadedBy") ? post.optInt("uploadedBy") : post.optInt("regId");
        JSONObject user = x.store().first("users", row -> row.optInt("id") == uploadedBy);
        String data = post.optString("data", "");
        // Counts as the feed gives them: the post's own plus what was stored since.
        JSONObject info = new JSONObject().put("id", postId).put("groupId", post.optInt("groupId"))
                .put("categoryId", post.optInt("categoryId")).put("actionType", post.optInt("actionType"))
                .put("languageId", post.optInt("languageId")).put("uploadedBy", uploadedBy)
                .put("categoryName", FeedEndpoints.category(x.store(), post).optString("categoryName"))
                .put("userName", user == null ? post.optString("userName") : user.optString("userName"))
                .put("userImage", user == null ? post.optString("userImage") : user.optString("userImage"))
                .put("caption", post.optString("caption", "")).put("data", data)
                .put("dataWatermark", post.optString("dataWatermark", data)).put("thumb", post.optString("thumb", ""))
                .put("like", post.optInt("like") + x.store().find("likes", row -> row.optInt("postId") == postId).size())
                .put("comment", post.optInt("comment") + x.store().find("comments", row -> row.optInt("postId") == postId).size())
                .put("share", post.optInt("share")).put("status", post.optBoolean("status", true))
                .put("isLike", regId != 0 && x.store().first("likes",
                        row -> row.optInt("postId") == postId && row.optInt("regId") == regId) != null);
        return new JSONObject().put("status", true).put("message", "").put("generalInformations", info).toString();
    }
}
