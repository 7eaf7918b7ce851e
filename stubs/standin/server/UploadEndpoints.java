/*
 * Part of the stand-in backend server (see StandInServer): creating a post.
 * - v1/tag/Upload/{languageId} (ApiInterface.HashCateLang, KUploadPostActivtiy): GET, encrypted
 *   answer {"status", "message", "uploadTagCategories": [{categoryId, categoryName,
 *   backgroundColor (hex digits without '#', as KTredingCatAdapter reads it), categoryImage, languageId,
 *   tags: [{categoryId, tagId, tagName}]}],
 *   "trendingTags": [{categoryId, tagId, tagName}]}. The categories are the rows of table
 *   "tagCategories" for that language (with none, one category holding the settings' app
 *   "commonVideoTags"); the trending tags are that language's tags most used by the stored posts
 *   (table "posts", column "tags"), most used first.
 * - v2/upload/media (ApiInterface.uploadImageData): plain multipart; the form fields and the
 *   uploaded files (names and sizes) are stored as a row of table "posts" when "regId" is a user of
 *   table "users", with the feed's "uploadedBy" and "languageId", waiting for approval ("approved":
 *   false); answers {"status", "message"} (ServerResponse).
 */
package standin.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class UploadEndpoints {
    private static final int TRENDING = 10;

    private UploadEndpoints() {
    }

    static void register(StandInServer server) {
        server.encrypted("v1/tag/Upload/*", UploadEndpoints::uploadTags);
        server.plain("v2/upload/media", UploadEndpoints::uploadMedia);
    }

    static String uploadTags(Exchange x) throws JSONException {
        String path = x.path();
        int languageId;
        try {
            languageId = Integer.parseInt(path.substring(path.lastIndexOf('/') + 1));
        } catch (NumberFormatException e) {
            throw new HttpError(400, "bad language id in " + path);
        }
        JSONArray categories = new JSONArray();
        Map<Integer, JSONObject> tagsById = new HashMap<>();
        for (JSONObject category : x.store().find("tagCategories", row -> row.optInt("languageId") == languageId)) {
            categories.put(new JSONObject(category.toString()));
            JSONArray tags = category.optJSONArray("tags");
            for (int i = 0; tags != null && i < tags.length(); i++) {
                JSONObject tag = tags.getJSONObject(i);
                tagsById.put(tag.getInt("tagId"), new JSONObject().put("categoryId", category.opt("categoryId"))
                        .put("tagId", tag.getInt("tagId")).put("tagName", tag.optString("tagName")));
            }
        }
        if (categories.length() == 0) {
            // No categories stored for the language: the app's common video tags (settings) form one.
            JSONArray common = x.server().settings().section("app", x.server().baseUrl()).optJSONArray("commonVideoTags");
            if (common != null && common.length() > 0) {
                JSONObject category = new JSONObject().put("categoryId", 0).put("categoryName", "Tags")
                        .put("backgroundColor", "3F51B5").put("categoryImage", "").put("languageId", languageId)
                        .put("tags", new JSONArray(common.toString()));
                categories.put(category);
                for (int i = 0; i < common.length(); i++) {
                    JSONObject tag = common.getJSONObject(i);
                    tagsById.put(tag.getInt("tagId"), new JSONObject().put("categoryId", 0)
                            .put("tagId", tag.getInt("tagId")).put("tagName", tag.optString("tagName")));
                }
            }
        }
        Map<Integer, Integer> uses = new HashMap<>();
        for (JSONObject post : x.store().find("posts", row -> String.valueOf(languageId).equals(row.optString("language")))) {
            for (String id : post.optString("tags", "").split(",")) {
                try {
                    uses.merge(Integer.parseInt(id.trim()), 1, Integer::sum);
                } catch (NumberFormatException ignored) {
                }
            }
        }
        List<Integer> used = new ArrayList<>(uses.keySet());
        used.removeIf(id -> !tagsById.containsKey(id));
        used.sort((a, b) -> uses.get(b) - uses.get(a));
        JSONArray trending = new JSONArray();
        for (int i = 0; i < used.size() && i < TRENDING; i++) {
            trending.put(tagsById.get(used.get(i)));
        }
        return new JSONObject().put("status", true).put("message", "")
                .put("uploadTagCategories", categories).put("trendingTags", trending).toString();
    }

    static String uploadMedia(Exchange x) throws JSONException {
        JSONObject post = parseMultipart(x);
        int regId = post.optInt("regId", 0);
        if (regId == 0 || x.store().first("users", row -> row.optInt("id") == regId) == null) {
            return new JSONObject().put("status", false).put("message", "Please log in first").toString();
        }
        int type = post.optInt("actionType", 0);
        int files = post.getJSONArray("files").length();
        if (type < 1 || type > 5) {
            throw new HttpError(400, "unknown post type " + type);
        }
        if (type != 1 && files == 0) {
            return new JSONObject().put("status", false).put("message", "No media was sent").toString();
        }
        // The feed's owner and language (FeedEndpoints) beside the form fields.
        post.put("uploadedBy", regId).put("languageId", post.optInt("language", 1)).put("approved", false);
        x.store().insert("posts", post);
        return new JSONObject().put("status", true).put("message", "Uploaded, waiting for approval").toString();
    }

    /** The form fields as strings and the files as {"field", "filename", "size"} under "files". */
    static JSONObject parseMultipart(Exchange x) throws JSONException {
        String contentType = x.header("Content-Type");
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            throw new HttpError(400, "not a multipart body");
        }
        String boundary = "--" + contentType.substring(at + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 keeps one char per byte, so file sizes stay exact.
        String body = new String(x.raw(), StandardCharsets.ISO_8859_1);
        JSONObject out = new JSONObject();
        JSONArray files = new JSONArray();
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            String name = attribute(head, "name");
            String filename = attribute(head, "filename");
            if (name == null) {
                continue;
            }
            if (filename != null) {
                files.put(new JSONObject().put("field", name).put("filename", filename).put("size", value.length()));
            } else {
                out.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return out.put("files", files);
    }

    private static String attribute(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
}
