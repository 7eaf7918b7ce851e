/*
 * Part of the stand-in backend server (see StandInServer): creating a post.
 * - v1/tag/Upload/{languageId} (ApiInterface.HashCateLang, KUploadPostActivtiy): GET, encrypted
 *   answer {"status", "message", "uploadTagCategories": [{categoryId, categoryName,
 *   backgroundColor (hex digits without '#', as KTredingCatAdapter reads it), categoryImage, languageId,
 *   tags: [{categoryId, tagId, tagName}]}],
 *   "trendingTags": [{categoryId, tagId, tagName}]}. The categories are the rows of table
 *   "tagCategories" for that language (with none, one category holding the settings' app
 *   "commonVideoTags"); the trending tags are that language's tags most used by the stored posts
 *   (table "posts", column "tags" in the feed's "id,name;" pairs), most used first.
 * - v2/upload/media (ApiInterface.uploadImageData): plain multipart; the form fields and the
 *   uploaded files (names and sizes) are stored as a row of table "posts" when "regId" is a user of
 *   table "users", with the feed's "uploadedBy" and "languageId", waiting for approval ("approved":
 *   false); the sent tag ids become the feed's "tags" ("id,name;" pairs, named from the language's
 *   categories above) and "categoryId" (the first tag's), the files the feed's "data" and "thumb"
 *   (addresses of v2/upload/file/{name}); answers {"status", "message"} (ServerResponse).
 * - v2/upload/file/{name}: the bytes of an uploaded file (table "uploadFiles").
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
        server.file("v2/upload/file/*", UploadEndpoints::file);
    }

    static String file(Exchange x) {
        String name = x.path().substring(x.path().lastIndexOf('/') + 1);
        JSONObject row = x.store().first("uploadFiles", r -> name.equals(r.optString("name")));
        if (row == null) {
            throw new HttpError(404, "no uploaded file " + name);
        }
        return row.optString("data");
    }

    static String uploadTags(Exchange x) throws JSONException {
        String path = x.path();
        int languageId;
        try {
            languageId = Integer.parseInt(path.substring(path.lastIndexOf('/') + 1));
        } catch (NumberFormatException e) {
            throw new HttpError(400, "bad language id in " + path);
        }
        JSONArray categories = categories(x, languageId);
        Map<Integer, JSONObject> tagsById = tagsById(categories);
        Map<Integer, Integer> uses = new HashMap<>();
        for (JSONObject post : x.store().find("posts", row -> row.optInt("languageId", languageId) == languageId)) {
            for (String pair : post.optString("tags", "").split(";")) {
                try {
                    uses.merge(Integer.parseInt(pair.split(",")[0].trim()), 1, Integer::sum);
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

    /** The language's tag categories: the rows of "tagCategories", or with none one category holding
     *  the settings' app "commonVideoTags". */
    private static JSONArray categories(Exchange x, int languageId) throws JSONException {
        JSONArray categories = new JSONArray();
        for (JSONObject category : x.store().find("tagCategories", row -> row.optInt("languageId") == languageId)) {
            categories.put(new JSONObject(category.toString()));
        }
        JSONArray common = x.server().settings().section("app", x.server().baseUrl()).optJSONArray("commonVideoTags");
        if (categories.length() == 0 && common != null && common.length() > 0) {
            categories.put(new JSONObject().put("categoryId", 0).put("categoryName", "Tags")
                    .put("backgroundColor", "3F51B5").put("categoryImage", "").put("languageId", languageId)
                    .put("tags", new JSONArray(common.toString())));
        }
        return categories;
    }

    /** The categories' tags by id, each as {categoryId, tagId, tagName}. */
    private static Map<Integer, JSONObject> tagsById(JSONArray categories) throws JSONException {
        Map<Integer, JSONObject> tagsById = new HashMap<>();
        for (int c = 0; c < categories.length(); c++) {
            JSONObject category = categories.getJSONObject(c);
            JSONArray tags = category.optJSONArray("tags");
            for (int i = 0; tags != null && i < tags.length(); i++) {
                JSONObject tag = tags.getJSONObject(i);
                tagsById.put(tag.getInt("tagId"), new JSONObject().put("categoryId", category.opt("categoryId"))
                        .put("tagId", tag.getInt("tagId")).put("tagName", tag.optString("tagName")));
            }
        }
        return tagsById;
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
        // The form sends the tag ids ("31,32"); the feed reads "id,name;" pairs and a category's posts by categoryId.
        Map<Integer, JSONObject> known = tagsById(categories(x, post.getInt("languageId")));
        StringBuilder tags = new StringBuilder();
        for (String id : post.optString("tags").split(",")) {
            JSONObject tag = id.trim().matches("\\d+") ? known.get(Integer.parseInt(id.trim())) : null;
            if (tag != null) {
                tags.append(tag.getInt("tagId")).append(',').append(tag.getString("tagName")).append(';');
                post.put("categoryId", post.optInt("categoryId", tag.optInt("categoryId")));
            }
        }
        post.put("tags", tags.toString());
        // The media as the feed reads it: "data" the file's address (a video's first part, its thumbnail
        // the second, "thumb"), or a text post's text; the files' bytes are kept in table "uploadFiles".
        JSONArray parts = post.getJSONArray("files");
        for (int i = 0; i < parts.length(); i++) {
            JSONObject file = parts.getJSONObject(i);
            String name = (x.store().all("uploadFiles").size() + 1) + "-" + file.optString("filename");
            x.store().insert("uploadFiles", new JSONObject().put("name", name).put("data", file.remove("bytes")));
            post.put(i == 0 ? "data" : "thumb", x.server().baseUrl() + "v2/upload/file/" + name);
        }
        if (type == 1) {
            post.put("data", post.optString("text"));
        }
        x.store().insert("posts", post);
        return new JSONObject().put("status", true).put("message", "Uploaded, waiting for approval").toString();
    }

    /** The form fields as strings and the files as {"field", "filename", "size", "bytes" (one char a
     *  byte, ISO-8859-1)} under "files". */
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
                files.put(new JSONObject().put("field", name).put("filename", filename).put("size", value.length())
                        .put("bytes", value));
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
