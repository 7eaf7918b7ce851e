/*
 * Part of the stand-in backend server (see StandInServer): comments, spam reports and the help
 * desk (all encrypted).
 * - v1/generalInfo/comment (ApiInterface.commentList, CommentFragment, CommentActivity):
 *   {"generalInfoId", "pageStart" (from 1), "pageSize"}: one page of the post's comments, newest
 *   first (table "comments": postId, regId, comment, commentDate); answers {"status", "message",
 *   "totalComment", "comments": [{"regId", "userName", "userImage", "commentDate",
 *   "commentByUser"}]} with the commenter's name and image from table "users".
 * - v1/generalInfo/commentByUser (ApiInterface.commentByUser): {"generalInfoId", "regId",
 *   "comment"}: stores the comment of a signed-in user; answers {"status", "message",
 *   "totalComment"}.
 * - v1/report/spam (ApiInterface.spam, ReportActivity): {"subjectId", "itemId", "regId",
 *   "comment"}: stored in table "reports"; answers {"status", "message"}.
 * - v1/dpStatus/contactUs/create (ApiInterface.contactUsFeedBack, ContactusFeedbackVdoAcvtivity):
 *   {"subjectId", "regId", "comment"}: stored in table "feedbacks" with the subject's text (settings
 *   section "support", "feedbackSubjects", indexed by subjectId) and an empty answer.
 * - v1/contactUs/history (ApiInterface.history, NotificationActivity): {"regId"}: that user's
 *   feedbacks, newest first; answers {"status", "message", "feedbacks": [{"subject", "message",
 *   "answer"}]}.
 * - v1/em_user/em_getuserqueries (ApiInterface.getCategoryList, SelectQueryActivity, no body):
 *   the help query categories and sub-categories of settings section "support" ("queries",
 *   "subQueries"); answers {"status": "true"/"false", "message", "query": [{"id", "Title"}],
 *   "subQuery": [{"id", "queryId", "Title"}]} (SelectQuery reads "Title").
 * - v1/em_user/em_submituserquery (ApiInterface.submitFeedback): {"userId" (absent when not signed
 *   in), "subqueryid", "comment"}: stored in table "userQueries"; answers {"status", "message"}.
 */
package standin.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class CommentSupportEndpoints {

    private CommentSupportEndpoints() {
    }

    static void register(StandInServer server) {
        server.encrypted("v1/generalInfo/comment", CommentSupportEndpoints::comments);
        server.encrypted("v1/generalInfo/commentByUser", CommentSupportEndpoints::addComment);
        server.encrypted("v1/report/spam", CommentSupportEndpoints::spam);
        server.encrypted("v1/dpStatus/contactUs/create", CommentSupportEndpoints::feedback);
        server.encrypted("v1/contactUs/history", CommentSupportEndpoints::history);
        server.encrypted("v1/em_user/em_getuserqueries", CommentSupportEndpoints::queries);
        server.encrypted("v1/em_user/em_submituserquery", CommentSupportEndpoints::submitQuery);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
    }

    private static JSONObject answer(boolean status, String message) throws JSONException {
        return new JSONObject().put("status", status).put("message", message);
    }

    private static boolean signedIn(Exchange x, int regId) {
        return regId != 0 && x.store().first("users", row -> row.optInt("id") == regId) != null;
    }

    static String comments(Exchange x) throws JSONException {
        JSONObject request = x.json();
        int postId = request.optInt("generalInfoId");
        int pageStart = Math.max(1, request.optInt("pageStart", 1));
        int pageSize = Math.max(1, request.optInt("pageSize", 40));
        List<JSONObject> all = x.store().find("comments", row -> row.optInt("postId") == postId);
        Collections.reverse(all);
        JSONArray page = new JSONArray();
        for (int i = (pageStart - 1) * pageSize; i < all.size() && page.length() < pageSize; i++) {
            JSONObject comment = all.get(i);
            int regId = comment.optInt("regId");
            JSONObject user = x.store().first("users", row -> row.optInt("id") == regId);
            page.put(new JSONObject().put("regId", regId)
                    .put("userName", user == null ? "" : user.optString("userName"))
                    .put("userImage", user == null ? "" : user.optString("userImage"))
                    .put("commentDate", comment.optString("commentDate"))
                    .put("commentByUser", comment.optString("comment")));
        }
        return answer(true, all.isEmpty() ? "No comments yet." : "").put("totalComment", all.size())
                .put("comments", page).toString();
    }

    static String addComment(Exchange x) throws JSONException {
        JSONObject request = x.json();
        int postId = request.optInt("generalInfoId");
        int regId = request.optInt("regId");
        String text = request.optString("comment", "").trim();
        if (!signedIn(x, regId)) {
            return answer(false, "Please sign in to comment.").toString();
        }
        if (text.isEmpty()) {
            return answer(false, "Please write a comment.").toString();
        }
        x.store().insert("comments", new JSONObject().put("postId", postId).put("regId", regId)
                .put("comment", text).put("commentDate", now()));
        int total = x.store().find("comments", row -> row.optInt("postId") == postId).size();
        return answer(true, "Comment posted.").put("totalComment", total).toString();
    }

    static String spam(Exchange x) throws JSONException {
        JSONObject request = x.json();
        int regId = request.optInt("regId");
        if (!signedIn(x, regId)) {
            return answer(false, "Please sign in to report.").toString();
        }
        x.store().insert("reports", new JSONObject().put("regId", regId).put("itemId", request.optInt("itemId"))
                .put("subjectId", request.optInt("subjectId")).put("comment", request.optString("comment", ""))
                .put("date", now()));
        return answer(true, "Thank you, your report was sent.").toString();
    }

    private static JSONObject support(Exchange x) {
        JSONObject support = x.server().settings().section("support", x.server().baseUrl());
        return support == null ? new JSONObject() : support;
    }

    static String feedback(Exchange x) throws JSONException {
        JSONObject request = x.json();
        int regId = request.optInt("regId");
        String comment = request.optString("comment", "").trim();
        if (comment.isEmpty()) {
            return answer(false, "Please describe the problem.").toString();
        }
        JSONArray subjects = support(x).optJSONArray("feedbackSubjects");
        int subjectId = request.optInt("subjectId");
        String subject = subjects != null && subjectId >= 0 && subjectId < subjects.length()
                ? subjects.getString(subjectId) : "Other problem";
        x.store().insert("feedbacks", new JSONObject().put("regId", regId).put("subjectId", subjectId)
                .put("subject", subject).put("message", comment).put("answer", "").put("date", now()));
        return answer(true, "Thank you for your feedback.").toString();
    }

    static String history(Exchange x) throws JSONException {
        int regId = x.json().optInt("regId");
        List<JSONObject> rows = x.store().find("feedbacks", row -> row.optInt("regId") == regId);
        Collections.reverse(rows);
        JSONArray feedbacks = new JSONArray();
        for (JSONObject row : rows) {
            feedbacks.put(new JSONObject().put("subject", row.optString("subject"))
                    .put("message", row.optString("message")).put("answer", row.optString("answer")));
        }
        return answer(true, rows.isEmpty() ? "You have not sent any feedback yet." : "")
                .put("feedbacks", feedbacks).toString();
    }

    static String queries(Exchange x) throws JSONException {
        JSONObject support = support(x);
        JSONArray query = support.optJSONArray("queries");
        JSONArray subQuery = support.optJSONArray("subQueries");
        boolean any = query != null && query.length() > 0;
        return new JSONObject().put("status", any ? "true" : "false")
                .put("message", any ? "" : "No help topics are available.")
                .put("query", any ? query : new JSONArray())
                .put("subQuery", subQuery == null ? new JSONArray() : subQuery).toString();
    }

    static String submitQuery(Exchange x) throws JSONException {
        JSONObject request = x.json();
        String comment = request.optString("comment", "").trim();
        if (!request.has("subqueryid")) {
            return answer(false, "Please choose a topic.").toString();
        }
        if (comment.isEmpty()) {
            return answer(false, "Please describe your query.").toString();
        }
        x.store().insert("userQueries", new JSONObject().put("userId", request.optInt("userId"))
                .put("subqueryid", request.opt("subqueryid")).put("comment", comment).put("date", now()));
        return answer(true, "Your query was sent.").toString();
    }
}
