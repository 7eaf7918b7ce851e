/*
 * Part of the stand-in backend server (see StandInServer): sign-up and follows (all encrypted).
 * - v1/dpStatus/account/createwithdevice (ApiInterface.videoSignUp, VideoLogin): request
 *   {"userEmail", "userName", "userImage", "appId", "fcmToken", "oneSignalId", "deviceInfo",
 *   "androidId"}. The user with that e-mail is stored in table "users" (inserted, or its device
 *   values updated); answers {"status", "message", "actionId": 1 new account / 3 known account,
 *   "userDetail": {"userId", "userName", "userImage", "appId", "mobileNumber"}}. The stored appId
 *   is the one the account was made with, so another app's account keeps its own. A text that is
 *   no e-mail address (none, or without '@') is refused with status false and a message.
 * - v1/follow/Add (ApiInterface.AddFollow, UserPostActivity): {"userId", "followerId", "appId",
 *   "fcmToken"}: userId follows followerId, or stops following when it already does (table
 *   "follows": userId, followingId, notify); answers {"status", "message", "isFollow",
 *   "isNotificationOn", "topicToSubscribe"}.
 * - v1/follow/notification (ApiInterface.followPushNotification): {"userId", "followerId"}:
 *   switches the push notifications of that follow; answers {"status", "message",
 *   "isNotificationOn", "topicToSubscribe"}.
 * - v1/follow/followerslist and v1/follow/followinglist (FollowersActivity, FollowingsActivity):
 *   {"regId", "pageStart" (from 1), "pageSize"}: the users following regId, or followed by it,
 *   one page; answers {"status", "message", "dPFollowers": [{"followerId", "followerName",
 *   "followerImage"}]} or {"dPFollowings": [{"followingId", "followingName", "followingImage"}]}.
 */
package standin.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

final class AccountFollowEndpoints {

    private AccountFollowEndpoints() {
    }

    static void register(StandInServer server) {
        server.encrypted("v1/dpStatus/account/createwithdevice", AccountFollowEndpoints::createWithDevice);
        server.encrypted("v1/follow/Add", AccountFollowEndpoints::addFollow);
        server.encrypted("v1/follow/notification", AccountFollowEndpoints::notification);
        server.encrypted("v1/follow/followerslist", x -> list(x, true));
        server.encrypted("v1/follow/followinglist", x -> list(x, false));
    }

    static String createWithDevice(Exchange x) throws JSONException {
        JSONObject request = x.json();
        String email = request.optString("userEmail", "");
        if (!email.contains("@")) {
            return new JSONObject().put("status", false).put("message", "An e-mail address is needed to sign up.").toString();
        }
        Store store = x.store();
        JSONObject user = store.first("users", row -> email.equalsIgnoreCase(row.optString("userEmail")));
        int actionId = user == null ? 1 : 3;
        JSONObject values = new JSONObject()
                .put("fcmToken", request.opt("fcmToken")).put("oneSignalId", request.opt("oneSignalId"))
                .put("deviceInfo", request.opt("deviceInfo")).put("androidId", request.opt("androidId"));
        if (user == null) {
            values.put("userEmail", email).put("userName", request.optString("userName", ""))
                    .put("userImage", request.optString("userImage", ""))
                    .put("appId", request.optInt("appId")).put("mobileNumber", "");
        }
        user = store.upsert("users", row -> email.equalsIgnoreCase(row.optString("userEmail")), values);
        JSONObject detail = new JSONObject().put("userId", user.getInt("id"))
                .put("userName", user.optString("userName")).put("userImage", user.optString("userImage"))
                .put("appId", user.optInt("appId")).put("mobileNumber", user.optString("mobileNumber"));
        return new JSONObject().put("status", true).put("message", actionId == 1 ? "Account created." : "Welcome back.")
                .put("actionId", actionId).put("userDetail", detail).toString();
    }

    static String topic(int followingId) {
        return "user_" + followingId;
    }

    static String addFollow(Exchange x) throws JSONException {
        JSONObject request = x.json();
        int userId = request.optInt("userId");
        int followingId = request.optInt("followerId");
        Store store = x.store();
        if (userId == 0 || store.first("users", row -> row.optInt("id") == userId) == null) {
            return new JSONObject().put("status", false).put("message", "Please sign in first.").toString();
        }
        if (userId == followingId) {
            return new JSONObject().put("status", false).put("message", "You cannot follow yourself.").toString();
        }
        boolean following = store.delete("follows",
                row -> row.optInt("userId") == userId && row.optInt("followingId") == followingId) == 0;
        if (following) {
            store.insert("follows", new JSONObject().put("userId", userId).put("followingId", followingId).put("notify", true));
        }
        return new JSONObject().put("status", true).put("message", following ? "Followed." : "Unfollowed.")
                .put("isFollow", following).put("isNotificationOn", following)
                .put("topicToSubscribe", topic(followingId)).toString();
    }

    static String notification(Exchange x) throws JSONException {
        JSONObject request = x.json();
        int userId = request.optInt("userId");
        int followingId = request.optInt("followerId");
        JSONObject follow = x.store().first("follows",
                row -> row.optInt("userId") == userId && row.optInt("followingId") == followingId);
        if (follow == null) {
            return new JSONObject().put("status", false).put("message", "Follow this user to get notifications.").toString();
        }
        boolean[] on = new boolean[1];
        x.store().update("follows", row -> row == follow, row -> {
            try {
                on[0] = !row.optBoolean("notify");
                row.put("notify", on[0]);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
        return new JSONObject().put("status", true).put("message", on[0] ? "Notifications on." : "Notifications off.")
                .put("isNotificationOn", on[0]).put("topicToSubscribe", topic(followingId)).toString();
    }

    static String list(Exchange x, boolean followers) throws JSONException {
        JSONObject request = x.json();
        int regId = request.optInt("regId");
        int pageStart = Math.max(1, request.optInt("pageStart", 1));
        int pageSize = Math.max(1, request.optInt("pageSize", 40));
        List<JSONObject> follows = x.store().find("follows",
                row -> row.optInt(followers ? "followingId" : "userId") == regId);
        String prefix = followers ? "follower" : "following";
        JSONArray page = new JSONArray();
        for (int i = (pageStart - 1) * pageSize; i < follows.size() && page.length() < pageSize; i++) {
            int otherId = follows.get(i).optInt(followers ? "userId" : "followingId");
            JSONObject other = x.store().first("users", row -> row.optInt("id") == otherId);
            page.put(new JSONObject().put(prefix + "Id", otherId)
                    .put(prefix + "Name", other == null ? "" : other.optString("userName"))
                    .put(prefix + "Image", other == null ? "" : other.optString("userImage")));
        }
        String message = page.length() > 0 ? "" : (followers ? "No followers yet." : "Not following anyone yet.");
        return new JSONObject().put("status", true).put("message", message)
                .put(followers ? "dPFollowers" : "dPFollowings", page).toString();
    }
}
