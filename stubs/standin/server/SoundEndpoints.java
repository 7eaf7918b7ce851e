/*
 * Part of the stand-in backend server (see StandInServer): the recorder's sounds (VideoSound_A,
 * LocalMusicListFragment), all bodies encrypted. A sound is a row of table "sounds": {"id",
 * "section", "sound_name", "description", "thum", "acc_path", "date_created"}, put there by the
 * operator or a test; a user's favourites are the rows of "sound_favourites" {"userId", "soundId"}.
 * Sounds are answered as Sounds_GetSet, with "fav" "1" when the asking user keeps it.
 * - v1/em_user/em_sectionsoundlist {"userId"}: every sound by section, sections in the order their
 *   first sound was stored, as {"status", "message", "data": [{"catagory", "sound_list": [...]}]}.
 * - v1/em_user/em_sectionsoundlistsearch {"userId", "keyword"}: the sounds whose name, description
 *   or section holds the keyword (any case), as {"status", "message", "data": [...]}; an empty
 *   keyword is refused.
 * - v1/em_user/em_myfavouritesoundlist {"userId"}: the user's favourites, as {"status", "message",
 *   "data": [...]}.
 * - v1/em_user/em_soundaddtofavourite {"userId", "soundId"}: adds the sound to the user's
 *   favourites, or takes it out when it is there; answers {"status", "message", "fav"}.
 * The favourite calls need a user of table "users".
 * - files/{name} (plain GET): the text of the row of table "files" whose "path" is "files/{name}",
 *   so that a sound's "acc_path" can point at this server.
 */
package standin.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

final class SoundEndpoints {

    private SoundEndpoints() {
    }

    static void register(StandInServer server) {
        server.encrypted("v1/em_user/em_sectionsoundlist", SoundEndpoints::sections);
        server.encrypted("v1/em_user/em_sectionsoundlistsearch", SoundEndpoints::search);
        server.encrypted("v1/em_user/em_myfavouritesoundlist", SoundEndpoints::favourites);
        server.encrypted("v1/em_user/em_soundaddtofavourite", SoundEndpoints::addToFavourite);
        server.plain("files/*", SoundEndpoints::file);
    }

    private static boolean favourite(Exchange x, int userId, int soundId) {
        return x.store().first("sound_favourites",
                row -> row.optInt("userId") == userId && row.optInt("soundId") == soundId) != null;
    }

    /** The sound as the app reads it (Sounds_GetSet), every field a string. */
    private static JSONObject sound(Exchange x, int userId, JSONObject row) throws JSONException {
        return new JSONObject().put("id", String.valueOf(row.optInt("id")))
                .put("section", row.optString("section")).put("sound_name", row.optString("sound_name"))
                .put("description", row.optString("description")).put("thum", row.optString("thum"))
                .put("acc_path", row.optString("acc_path")).put("date_created", row.optString("date_created"))
                .put("fav", favourite(x, userId, row.optInt("id")) ? "1" : "0");
    }

    private static String answer(boolean status, String message, Object data) throws JSONException {
        return new JSONObject().put("status", status).put("message", message).put("data", data).toString();
    }

    static String sections(Exchange x) throws JSONException {
        int userId = x.json().optInt("userId");
        Map<String, JSONArray> sections = new LinkedHashMap<>();
        for (JSONObject row : x.store().all("sounds")) {
            sections.computeIfAbsent(row.optString("section"), k -> new JSONArray()).put(sound(x, userId, row));
        }
        JSONArray data = new JSONArray();
        for (Map.Entry<String, JSONArray> section : sections.entrySet()) {
            data.put(new JSONObject().put("catagory", section.getKey()).put("sound_list", section.getValue()));
        }
        return answer(true, "", data);
    }

    static String search(Exchange x) throws JSONException {
        JSONObject request = x.json();
        int userId = request.optInt("userId");
        String keyword = request.optString("keyword", "").trim().toLowerCase(Locale.ROOT);
        if (keyword.isEmpty()) {
            return answer(false, "Type the name of a sound to search.", new JSONArray());
        }
        JSONArray data = new JSONArray();
        for (JSONObject row : x.store().all("sounds")) {
            String text = (row.optString("sound_name") + " " + row.optString("description") + " "
                    + row.optString("section")).toLowerCase(Locale.ROOT);
            if (text.contains(keyword)) {
                data.put(sound(x, userId, row));
            }
        }
        return answer(true, data.length() == 0 ? "No sound found." : "", data);
    }

    private static boolean signedIn(Exchange x, int userId) {
        return userId != 0 && x.store().first("users", row -> row.optInt("id") == userId) != null;
    }

    static String favourites(Exchange x) throws JSONException {
        int userId = x.json().optInt("userId");
        if (!signedIn(x, userId)) {
            return answer(false, "Please sign in first.", new JSONArray());
        }
        JSONArray data = new JSONArray();
        for (JSONObject row : x.store().all("sounds")) {
            if (favourite(x, userId, row.optInt("id"))) {
                data.put(sound(x, userId, row));
            }
        }
        return answer(true, "", data);
    }

    static String addToFavourite(Exchange x) throws JSONException {
        JSONObject request = x.json();
        int userId = request.optInt("userId");
        int soundId = request.optInt("soundId");
        if (!signedIn(x, userId)) {
            return new JSONObject().put("status", false).put("message", "Please sign in first.").toString();
        }
        if (x.store().first("sounds", row -> row.optInt("id") == soundId) == null) {
            return new JSONObject().put("status", false).put("message", "No such sound.").toString();
        }
        boolean added = x.store().delete("sound_favourites",
                row -> row.optInt("userId") == userId && row.optInt("soundId") == soundId) == 0;
        if (added) {
            x.store().insert("sound_favourites", new JSONObject().put("userId", userId).put("soundId", soundId));
        }
        return new JSONObject().put("status", true)
                .put("message", added ? "Added to your favourites." : "Taken out of your favourites.")
                .put("fav", added ? "1" : "0").toString();
    }

    static String file(Exchange x) {
        String path = x.path();
        JSONObject row = x.store().first("files", r -> path.equals(r.optString("path")));
        if (row == null) {
            throw new HttpError(404, "no file " + path);
        }
        return row.optString("data");
    }
}
