/*
 * Part of the stand-in backend server (see StandInServer): the sticker store.
 * - v1/stickers/getstickerlist (ApiInterface.getAllStickers, the explore tab of WaStickerActivity):
 *   GET, encrypted answer {"status", "message", "data": [{"name", "stickerPack": [pack]}]}: the rows
 *   of table "stickerPacks" grouped by their "category" (in the order stored), each pack as stored
 *   without "id" and "category": {"identifier", "name", "publisher", "trayImageUrl", "stickers":
 *   [{"imageFileName", "emojis"}]}.
 * - v1/stickers/file/{name}: the bytes of the row of table "stickerFiles" with that "name" (its
 *   "data" in base64), the images a pack's trayImageUrl and stickers point at.
 */
package standin.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

final class StickerEndpoints {

    private StickerEndpoints() {
    }

    static void register(StandInServer server) {
        server.encrypted("v1/stickers/getstickerlist", StickerEndpoints::stickerList);
        server.file("v1/stickers/file/*", StickerEndpoints::file);
    }

    static String file(Exchange x) {
        String name = x.path().substring(x.path().lastIndexOf('/') + 1);
        JSONObject row = x.store().first("stickerFiles", r -> name.equals(r.optString("name")));
        if (row == null) {
            throw new HttpError(404, "no sticker file " + name);
        }
        return new String(Base64.getDecoder().decode(row.optString("data")), StandardCharsets.ISO_8859_1);
    }

    static String stickerList(Exchange x) throws JSONException {
        Map<String, JSONArray> categories = new LinkedHashMap<>();
        for (JSONObject row : x.store().all("stickerPacks")) {
            JSONObject pack = new JSONObject(row.toString());
            String category = (String) pack.remove("category");
            pack.remove("id");
            categories.computeIfAbsent(category == null ? "" : category, k -> new JSONArray()).put(pack);
        }
        JSONArray data = new JSONArray();
        for (Map.Entry<String, JSONArray> category : categories.entrySet()) {
            data.put(new JSONObject().put("name", category.getKey()).put("stickerPack", category.getValue()));
        }
        return new JSONObject().put("status", true).put("message", data.length() > 0 ? "" : "No sticker packs yet.")
                .put("data", data).toString();
    }
}
