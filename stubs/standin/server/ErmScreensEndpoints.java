/*
 * Part of the stand-in backend server (see StandInServer): the earning home and the team-contacts
 * screens (ErmHomeScreen, MeghaErnScreen, UpdateViewModel), all bodies encrypted:
 *  - v1/em_user/em_home_withtheme_v2 {"userId", "latestWatchedList": [{"id", "watchtime",
 *    "isfullwatched"}], ...}: records each watched post once per user (table "erm_watched"; a post
 *    watched to the end earns one diamond) and answers the home (HomeModel): the balance, the
 *    number of posts watched, the last watch time, and every tile switched off that has no data.
 *  - v1/em_user/updatecontactlist {"userId", "contactList": "n1,n2,..."}: keeps the user's
 *    address-book numbers (table "erm_contacts") and answers {"status", "message"}.
 *  - v1/em_user/em_mycontactbalance {"userId"}: answers {"status", "data"}: one MeghaErnModel per
 *    kept number; a number that belongs to a user of the earning section (table "erm_phones",
 *    verified) carries that user's balance and last watch time.
 *  - v1/em_user/em_vipworkingverificationbylist_v2 {"userId", "instaList": [{"Id", "instaPack",
 *    "isInstalled"}]}: keeps the reports (table "erm_vip_reports") and answers {"status", "message"}.
 */
package standin.server;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ErmScreensEndpoints {

    private ErmScreensEndpoints() {
    }

    static void register(StandInServer server) {
        server.encrypted("v1/em_user/em_home_withtheme_v2", ErmScreensEndpoints::home);
        server.encrypted("v1/em_user/updatecontactlist", ErmScreensEndpoints::updateContacts);
        server.encrypted("v1/em_user/em_mycontactbalance", ErmScreensEndpoints::contactBalance);
        server.encrypted("v1/em_user/em_vipworkingverificationbylist_v2", ErmScreensEndpoints::vipReports);
    }

    static String home(Exchange x) throws JSONException {
        JSONObject request = x.json();
        int userId = request.optInt("userId", 0);
        if (userId == 0) {
            return answer(false, "Please sign in again").toString();
        }
        JSONArray watched = request.optJSONArray("latestWatchedList");
        String now = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss a", Locale.ENGLISH).format(new Date());
        for (int i = 0; watched != null && i < watched.length(); i++) {
            JSONObject item = watched.getJSONObject(i);
            long id = item.optLong("id");
            boolean full = item.optBoolean("isfullwatched");
            JSONObject row = x.store().first("erm_watched", r -> r.optInt("userId") == userId && r.optLong("id") == id);
            if (row == null) {
                x.store().insert("erm_watched", new JSONObject().put("userId", userId).put("id", id)
                        .put("watchtime", item.optInt("watchtime")).put("full", full).put("time", now));
            } else if (full && !row.optBoolean("full")) {
                row.put("full", true).put("time", now);
            }
        }
        List<JSONObject> rows = x.store().find("erm_watched", r -> r.optInt("userId") == userId);
        return answer(true, "")
                .put("userId", userId)
                .put("selfBalance", balance(x, userId))
                .put("availableVideoCount", rows.size())
                .put("lastVideoViewTime", lastTime(rows))
                .put("isBlock", false)
                .put("blockMessage", "")
                .put("nextAppURL", "")
                .put("isVIPAvailable", false)
                .put("showYourTsk", false)
                .put("showSignupBns", false)
                .put("showInviteBns", false)
                .put("showAffiletBns", false)
                .put("showTrandingHashTag", false)
                .put("commonVideoTagsNew", new JSONArray())
                .put("em_vipworkingHomePening", new JSONArray())
                .put("em_home_img1", "")
                .put("format", 1)
                .toString();
    }

    static String updateContacts(Exchange x) throws JSONException {
        JSONObject request = x.json();
        int userId = request.optInt("userId", 0);
        if (userId == 0) {
            return answer(false, "Please sign in again").toString();
        }
        x.store().delete("erm_contacts", r -> r.optInt("userId") == userId);
        for (String number : request.optString("contactList", "").split(",")) {
            String n = number.trim();
            if (!n.isEmpty()) {
                x.store().insert("erm_contacts", new JSONObject().put("userId", userId).put("number", n));
            }
        }
        return answer(true, "").toString();
    }

    static String contactBalance(Exchange x) throws JSONException {
        int userId = x.json().optInt("userId", 0);
        JSONArray data = new JSONArray();
        for (JSONObject contact : x.store().find("erm_contacts", r -> r.optInt("userId") == userId)) {
            String number = contact.optString("number");
            JSONObject member = x.store().first("erm_phones", r -> number.equals(r.optString("verifiedNumber")));
            JSONObject row = new JSONObject().put("name", number).put("refPhoneNumber", number);
            if (member != null) {
                int memberId = member.optInt("userId");
                List<JSONObject> rows = x.store().find("erm_watched", r -> r.optInt("userId") == memberId);
                row.put("selfBalance", String.valueOf(balance(x, memberId)));
                String last = lastTime(rows);
                row.put("lastLoginDate", last.isEmpty() ? now() : last);
            } else {
                row.put("selfBalance", "0").put("lastLoginDate", "");
            }
            data.put(row);
        }
        return answer(true, "").put("data", data).toString();
    }

    static String vipReports(Exchange x) throws JSONException {
        JSONObject request = x.json();
        int userId = request.optInt("userId", 0);
        JSONArray list = request.optJSONArray("instaList");
        for (int i = 0; list != null && i < list.length(); i++) {
            x.store().insert("erm_vip_reports", new JSONObject(list.getJSONObject(i).toString()).put("userId", userId));
        }
        return answer(true, "").toString();
    }

    /** One diamond for each post the user watched to the end. */
    private static long balance(Exchange x, int userId) {
        return x.store().find("erm_watched", r -> r.optInt("userId") == userId && r.optBoolean("full")).size();
    }

    private static String lastTime(List<JSONObject> rows) {
        String last = "";
        long best = Long.MIN_VALUE;
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss a", Locale.ENGLISH);
        for (JSONObject row : rows) {
            try {
                long t = format.parse(row.optString("time")).getTime();
                if (t > best) {
                    best = t;
                    last = row.optString("time");
                }
            } catch (Exception ignored) {
                // a row without a readable time does not count
            }
        }
        return last;
    }

    private static String now() {
        return new SimpleDateFormat("MM/dd/yyyy HH:mm:ss a", Locale.ENGLISH).format(new Date());
    }

    private static JSONObject answer(boolean status, String message) throws JSONException {
        return new JSONObject().put("status", status).put("message", message);
    }
}
