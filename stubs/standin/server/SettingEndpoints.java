/*
 * Part of the stand-in backend server (see StandInServer): the settings call of the splash screen,
 * v1/em_user/em_hellosettingwithpackage (ApiInterface.settingN, sent by SplashVModel).
 * Request (encrypted): {"userId", "latestWatchedList": [{"id", "watchtime", "isfullwatched",
 * "isemuser"}], "languageCode", "packageName", "appId"}.
 * It stores the reported watch records (table "watched") and the user's language, then answers
 * the settings section "app" (the shape of com.lanrenia.hsmtjcbm.model.Settings plus the keys
 * SplashScreen.redirect reads), with "shownVedios" = the watch records it now holds for the user,
 * which the app then deletes from its own database.
 */
package standin.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class SettingEndpoints {

    private SettingEndpoints() {
    }

    static void register(StandInServer server) {
        server.encrypted("v1/em_user/em_hellosettingwithpackage", SettingEndpoints::helloSetting);
    }

    static String helloSetting(Exchange x) throws JSONException {
        JSONObject request = x.json();
        String packageName = request.optString("packageName", "");
        Object known = x.server().settings().get("packages", packageName);
        if (packageName.isEmpty() || known == null) {
            throw new HttpError(400, "unknown package " + packageName);
        }
        int userId = request.optInt("userId", 0);
        Store store = x.store();
        JSONArray watched = request.optJSONArray("latestWatchedList");
        for (int i = 0; watched != null && i < watched.length(); i++) {
            JSONObject item = watched.getJSONObject(i);
            int videoId = item.getInt("id");
            store.upsert("watched",
                    row -> row.optInt("userId") == userId && row.optInt("videoId") == videoId,
                    new JSONObject().put("userId", userId).put("videoId", videoId)
                            .put("watchtime", item.opt("watchtime"))
                            .put("isfullwatched", item.opt("isfullwatched"))
                            .put("isemuser", item.optInt("isemuser")));
        }
        String languageCode = request.optString("languageCode", null);
        if (userId != 0 && languageCode != null) {
            store.update("users", row -> row.optInt("id") == userId, row -> {
                try {
                    row.put("languageCode", languageCode);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
        JSONObject answer = x.server().settings().section("app", x.server().baseUrl());
        JSONArray shown = new JSONArray();
        for (JSONObject row : store.find("watched", row -> row.optInt("userId") == userId)) {
            shown.put(row.getInt("videoId"));
        }
        answer.put("shownVedios", shown);
        return answer.toString();
    }
}
