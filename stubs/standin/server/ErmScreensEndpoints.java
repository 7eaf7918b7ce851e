/*
 * Part of the stand-in backend server (see StandInServer): the earning home and the team-contacts
 * screens (ErmHomeScreen, MeghaErnScreen, UpdateViewModel), all bodies encrypted:
 *  - v1/em_user/em_home_withtheme_v2 {"userId", "latestWatchedList": [{"id", "watchtime",
 *    "isfullwatched"}], ...}: records each watched post once per user (table "erm_watched"; a post
 *    watched to the end earns one diamond) and answers the home (HomeModel): the balance, the
 *    number of posts watched, the last watch time, the country (settings' app "country"), the
 *    install tasks (settings' app "Availabletak" a user may do, done = the user's installed rows of
 *    "erm_install_tasks", shown when the app setting "showYourTsk" is on), the VIP tiles when the
 *    user has VIP bonuses ("erm_vip_bonuses"), the row of pending VIP opens (em_vipworkingHomePening:
 *    the user's VIP tasks with a day open to do, as the pending list below), the offers tile's
 *    switches (settings' "erm" showSignupBns, showInviteBns, showAffiletBns), and every tile
 *    switched off that has no data. A
 *    picture (a row of "erm_contents" whose actionType is not 3) counts as watched to the end once
 *    reported: the app reports it only after its watch countdown.
 *  - v1/em_user/updatecontactlist {"userId", "contactList": "n1,n2,..."}: keeps the user's
 *    address-book numbers (table "erm_contacts") and answers {"status", "message"}.
 *  - v1/em_user/em_mycontactbalance {"userId"}: answers {"status", "data"}: one MeghaErnModel per
 *    kept number; a number that belongs to a user of the earning section (table "erm_phones",
 *    verified) carries that user's balance and last watch time.
 *  - v1/em_user/em_paytm {"userId", "paytmNumber", "points", "amount", "hashCode"}: a redeem of
 *    the given diamonds when the balance covers them: it is kept pending (table "erm_redeems",
 *    redeemStatus 1) and taken off the balance; answers {"status", "message", "hashCode"}.
 *  - v1/em_user/em_redeemhistorylist {"userId"}: the user's redeems, newest first, as
 *    {"status", "message", "redeemHistyory": [RdmHistoryModel]}.
 *  - the content lists, answered as EMShareModel {"status", "message", "em_ShareView": [...]} from
 *    table "erm_contents" (one EmShareView per row, put there by the operator or a test; actionType
 *    3 is a video, any other a picture), pageStart counting pages of pageSize from 1:
 *    em_getselfview {"userId", "actionType"}: the contents of that kind the user has not watched to
 *    the end; em_selfvideoviewhistory {"userId"}: the contents the user watched; em_uploadbyuserlist
 *    {"userId", "actionType", "sortBy"}: the user's own contents (uploadedBy), sortBy 1 approved,
 *    2 pending, 3 rejected, else all; em_winnerlist {"actionType"}: the contents of that kind with
 *    the most diamonds (koin) first.
 *  - v1/em_user/em_updaterefferalcode {"userId", "refferalPhoneNumber"}: joins the user to the
 *    team of the earning user with that verified number (table "erm_referrals"); answers
 *    {"status", "message", "refUserId"}.
 *  - /v1/em_user/em_affilatefriendpoint {"userId"}: the users who joined this user's team, each
 *    with the contents they uploaded and their balance, as {"status", "data": [AFPListModel]}.
 *  - v1/em_user/em_myTim {"userId"}: the team by level (level 1 = who joined with this user's
 *    number, level 2 = who joined with theirs, ... to 10), as {"status", "myTeam": {"levelNCount",
 *    "levelNBal"}}; em_members {"userId", "level", "pageIndex"}: that level's members, 20 a page,
 *    as {"status", "members": [Member]} (type "member", lastOpen "yyyy-MM-dd'T'HH:mm:ss");
 *    em_getLidarDetails {"userId"}: who this user joined, as ErmTeamLeader.
 *  - the VIP task lists, each a table the operator or a test fills, filtered by the user:
 *    em_vipbonushistorylist {"userId"} -> {"status", "em_vipbonuslist"} (table "erm_vip_bonuses");
 *    /v1/em_user/em_vippendingappopen_list {"userId"} -> {"status", "VIPPendingAppOpen"} (the
 *    user's VIP bonuses with a row of "erm_vip_opens" open to do: isClkAvailble, not
 *    isTskCompleted); /v1/em_user/em_vipworkingopen_list {"vipId"} -> {"status",
 *    "em_vipOpenList", "em_vipearningPoint"} (tables "erm_vip_opens", "erm_vip_points" by VipId);
 *    em_vipworkingcountupdate {"vipId"}: counts one open of that task (table "erm_vip_opens",
 *    openCount) and answers {"status", "message"}.
 *  - v1/em_user/em_vipworking_v2 (plain multipart "Userid", "Format", "appId", optional "file";
 *    ErmCLKCheckActivity, TemppActivity): checks the user in for an install task and answers
 *    MultipartUpResponse {"status", "message", "Availabletak", "Completedtak", "Invlidtak",
 *    "Nexttaktime", "Blocktype", "maxId"}: maxId is the user's open task (table
 *    "erm_install_tasks": id, userId, format, installed, instaPack, diamonds), a new one while
 *    fewer than "Availabletak" are installed, else 0.
 *  - v1/em_user/em_vipworkingverificationbylist_v2 {"userId", "instaList": [{"Id", "instaPack",
 *    "isInstalled"}]}: keeps the reports (table "erm_vip_reports"); a report of an installed
 *    package for one of the user's open install tasks completes that task and credits its diamonds
 *    (settings' app "installDiamonds") once. Answers {"status", "message"}.
 *  The balance is one diamond for each post watched to the end plus the diamonds of the installed
 *  tasks, less what was redeemed.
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
        server.plain("v1/em_user/em_vipworking_v2", ErmScreensEndpoints::installTask);
        server.encrypted("v1/em_user/em_paytm", ErmScreensEndpoints::redeem);
        server.encrypted("v1/em_user/em_getselfview", ErmScreensEndpoints::unwatchedContents);
        server.encrypted("v1/em_user/em_selfvideoviewhistory", ErmScreensEndpoints::watchedContents);
        server.encrypted("v1/em_user/em_uploadbyuserlist", ErmScreensEndpoints::ownContents);
        server.encrypted("v1/em_user/em_winnerlist", ErmScreensEndpoints::topContents);
        server.encrypted("v1/em_user/em_updaterefferalcode", ErmScreensEndpoints::joinTeam);
        server.encrypted("v1/em_user/em_affilatefriendpoint", ErmScreensEndpoints::teamPoints);
        server.encrypted("v1/em_user/em_myTim", ErmScreensEndpoints::teamLevels);
        server.encrypted("v1/em_user/em_vipbonushistorylist", x -> rowsOf(x, "erm_vip_bonuses", "UserId", "em_vipbonuslist"));
        server.encrypted("v1/em_user/em_vippendingappopen_list", ErmScreensEndpoints::vipPending);
        server.encrypted("v1/em_user/em_vipworkingopen_list", ErmScreensEndpoints::vipOpens);
        server.encrypted("v1/em_user/em_vipworkingcountupdate", ErmScreensEndpoints::vipOpenCount);
        server.encrypted("v1/em_user/em_members", ErmScreensEndpoints::teamMembers);
        server.encrypted("v1/em_user/em_getLidarDetails", ErmScreensEndpoints::teamLeader);
        server.encrypted("v1/em_user/em_redeemhistorylist", ErmScreensEndpoints::redeemHistory);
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
            JSONObject content = x.store().first("erm_contents", r -> r.optLong("id") == id);
            boolean full = item.optInt("isfullwatched") == 1 || item.optBoolean("isfullwatched")
                    || (content != null && content.optInt("actionType") != 3);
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
                .put("isVIPAvailable", x.store().first("erm_vip_bonuses", r -> r.optInt("UserId") == userId) != null)
                .put("showYourTsk", Boolean.TRUE.equals(x.server().settings().get("app", "showYourTsk")))
                .put("country", String.valueOf(x.server().settings().get("app", "country")))
                .put("showSignupBns", Boolean.TRUE.equals(x.server().settings().get("erm", "showSignupBns")))
                .put("showInviteBns", Boolean.TRUE.equals(x.server().settings().get("erm", "showInviteBns")))
                .put("showAffiletBns", Boolean.TRUE.equals(x.server().settings().get("erm", "showAffiletBns")))
                .put("showTrandingHashTag", false)
                .put("commonVideoTagsNew", new JSONArray())
                .put("em_vipworkingHomePening", pendingOpens(x, userId, false))
                .put("em_home_img1", "")
                .put("format", 1)
                .put("Availabletak", setting(x, "Availabletak"))
                .put("Completedtak", installed(x, userId))
                .put("Invlidtak", 0)
                .put("Nexttaktime", "")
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
            JSONObject report = list.getJSONObject(i);
            x.store().insert("erm_vip_reports", new JSONObject(report.toString()).put("userId", userId));
            long taskId = report.optLong("Id");
            String pkg = report.optString("instaPack", "");
            if (report.optBoolean("isInstalled") && !pkg.isEmpty()) {
                x.store().update("erm_install_tasks", r -> r.optLong("id") == taskId && r.optInt("userId") == userId
                        && !r.optBoolean("installed"), r -> {
                    try {
                        r.put("installed", true).put("instaPack", pkg).put("diamonds", setting(x, "installDiamonds"));
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                });
            }
        }
        return answer(true, "").toString();
    }

    static String installTask(Exchange x) throws JSONException {
        JSONObject form = UploadEndpoints.parseMultipart(x);
        int userId = form.optInt("Userid", 0);
        if (userId == 0) {
            return answer(false, "Please sign in again").toString();
        }
        int available = setting(x, "Availabletak");
        int done = installed(x, userId);
        JSONObject open = x.store().first("erm_install_tasks", r -> r.optInt("userId") == userId && !r.optBoolean("installed"));
        if (open == null && done < available) {
            open = x.store().insert("erm_install_tasks", new JSONObject().put("userId", userId)
                    .put("format", form.optInt("Format", 1)).put("installed", false).put("instaPack", ""));
        }
        return answer(true, open == null ? "No task left for today" : "")
                .put("Availabletak", available).put("Completedtak", done).put("Invlidtak", 0)
                .put("Nexttaktime", "").put("Blocktype", setting(x, "Blocktype"))
                .put("maxId", open == null ? 0 : open.optInt("id")).toString();
    }

    private static int installed(Exchange x, int userId) {
        return x.store().find("erm_install_tasks", r -> r.optInt("userId") == userId && r.optBoolean("installed")).size();
    }

    private static int setting(Exchange x, String name) {
        Object value = x.server().settings().get("app", name);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    static String redeem(Exchange x) throws JSONException {
        JSONObject request = x.json();
        int userId = request.optInt("userId", 0);
        long points;
        try {
            points = Long.parseLong(request.optString("points", "0").trim());
        } catch (NumberFormatException e) {
            points = 0;
        }
        if (userId == 0 || points <= 0) {
            return answer(false, "Please enter a valid amount").toString();
        }
        long balance = balance(x, userId);
        if (points > balance) {
            return answer(false, "Not enough diamonds").toString();
        }
        String hashCode = request.optString("hashCode", "");
        List<JSONObject> all = x.store().all("erm_redeems");
        // The redeem history reads its dates as "yyyy-MM-dd'T'HH:mm:ss".
        String now = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
        x.store().insert("erm_redeems", new JSONObject().put("Id", all.size() + 1).put("userId", userId)
                .put("redeemBalance", points).put("redeemAmount", request.optInt("amount", 0))
                .put("redeemDate", now).put("estimatedDate", now).put("currencyType", 1)
                .put("IP", "").put("redeemStatus", 1).put("paytmStatus", 0).put("paytmStatusCode", "")
                .put("paytmStatusMessage", "").put("redeemType", 1).put("orderId", "")
                .put("hashCode", hashCode).put("paytmNumber", request.optString("paytmNumber", "")));
        return answer(true, "Your redeem request is received").put("hashCode", hashCode).toString();
    }

    static String redeemHistory(Exchange x) throws JSONException {
        int userId = x.json().optInt("userId", 0);
        List<JSONObject> rows = x.store().find("erm_redeems", r -> r.optInt("userId") == userId);
        JSONArray list = new JSONArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            list.put(rows.get(i));
        }
        return answer(!rows.isEmpty(), rows.isEmpty() ? "No redeem yet" : "").put("redeemHistyory", list).toString();
    }

    static String unwatchedContents(Exchange x) throws JSONException {
        JSONObject request = x.json();
        int userId = request.optInt("userId", 0);
        boolean video = request.optInt("actionType") == 3;
        List<JSONObject> rows = x.store().find("erm_contents", r -> (r.optInt("actionType") == 3) == video
                && x.store().first("erm_watched", w -> w.optInt("userId") == userId
                        && w.optLong("id") == r.optLong("id") && w.optBoolean("full")) == null);
        return page(rows, request);
    }

    static String watchedContents(Exchange x) throws JSONException {
        JSONObject request = x.json();
        int userId = request.optInt("userId", 0);
        List<JSONObject> rows = x.store().find("erm_contents", r -> x.store().first("erm_watched",
                w -> w.optInt("userId") == userId && w.optLong("id") == r.optLong("id")) != null);
        return page(rows, request);
    }

    static String ownContents(Exchange x) throws JSONException {
        JSONObject request = x.json();
        int userId = request.optInt("userId", 0);
        boolean video = request.optInt("actionType") == 3;
        int sortBy = request.optInt("sortBy", 0);
        List<JSONObject> rows = x.store().find("erm_contents", r -> r.optInt("uploadedBy") == userId
                && (r.optInt("actionType") == 3) == video
                && (sortBy == 1 ? r.optBoolean("contentStatus")
                : sortBy == 2 ? !r.optBoolean("contentStatus") && !r.optBoolean("contentRejected")
                : sortBy != 3 || r.optBoolean("contentRejected")));
        return page(rows, request);
    }

    static String topContents(Exchange x) throws JSONException {
        JSONObject request = x.json();
        boolean video = request.optInt("actionType") == 3;
        List<JSONObject> rows = x.store().find("erm_contents", r -> (r.optInt("actionType") == 3) == video);
        rows.sort((a, b) -> Integer.compare(b.optInt("koin"), a.optInt("koin")));
        return page(rows, request);
    }

    /** One page of rows as an EMShareModel; an empty first page has status false and a message, an
     *  empty later page status true (the lists stop asking for more). */
    private static String page(List<JSONObject> rows, JSONObject request) throws JSONException {
        int size = Math.max(1, request.optInt("pageSize", 40));
        int from = Math.max(0, request.optInt("pageStart", 1) - 1) * size;
        JSONArray list = new JSONArray();
        for (int i = from; i < rows.size() && i < from + size; i++) {
            list.put(rows.get(i));
        }
        return answer(list.length() > 0 || from > 0, list.length() > 0 ? "" : "No data found").put("em_ShareView", list).toString();
    }

    static String joinTeam(Exchange x) throws JSONException {
        JSONObject request = x.json();
        int userId = request.optInt("userId", 0);
        String number = request.optString("refferalPhoneNumber", "").trim();
        JSONObject leader = x.store().first("erm_phones", r -> !number.isEmpty() && number.equals(r.optString("verifiedNumber")));
        if (userId == 0 || leader == null || leader.optInt("userId") == userId) {
            return answer(false, "No user found with this number").toString();
        }
        if (x.store().first("erm_referrals", r -> r.optInt("userId") == userId) != null) {
            return answer(false, "Referral code is already added").toString();
        }
        int refUserId = leader.optInt("userId");
        x.store().insert("erm_referrals", new JSONObject().put("userId", userId).put("refUserId", refUserId));
        return answer(true, "").put("refUserId", refUserId).toString();
    }

    static String teamPoints(Exchange x) throws JSONException {
        int userId = x.json().optInt("userId", 0);
        JSONArray data = new JSONArray();
        for (JSONObject member : x.store().find("erm_referrals", r -> r.optInt("refUserId") == userId)) {
            int memberId = member.optInt("userId");
            JSONObject phone = x.store().first("erm_phones", r -> r.optInt("userId") == memberId);
            String number = phone == null ? "" : phone.optString("verifiedNumber", phone.optString("phoneNumber", ""));
            int uploads = x.store().find("erm_contents", r -> r.optInt("uploadedBy") == memberId).size();
            data.put(new JSONObject().put("userId", String.valueOf(memberId)).put("name", number)
                    .put("contentCounting", String.valueOf(uploads))
                    .put("diamond", String.valueOf(balance(x, memberId))).put("refPhoneNumber", number));
        }
        return answer(data.length() > 0, data.length() > 0 ? "" : "No data found").put("data", data).toString();
    }

    /** The user ids of each team level, levels[0] being the users who joined this user directly. */
    private static List<List<Integer>> levels(Exchange x, int userId) {
        List<List<Integer>> levels = new java.util.ArrayList<>();
        java.util.Set<Integer> seen = new java.util.HashSet<>();
        seen.add(userId);
        List<Integer> current = java.util.Collections.singletonList(userId);
        for (int level = 0; level < 10; level++) {
            List<Integer> next = new java.util.ArrayList<>();
            for (int leader : current) {
                for (JSONObject r : x.store().find("erm_referrals", r -> r.optInt("refUserId") == leader)) {
                    if (seen.add(r.optInt("userId"))) {
                        next.add(r.optInt("userId"));
                    }
                }
            }
            levels.add(next);
            current = next;
        }
        return levels;
    }

    static String teamLevels(Exchange x) throws JSONException {
        int userId = x.json().optInt("userId", 0);
        JSONObject team = new JSONObject();
        List<List<Integer>> levels = levels(x, userId);
        for (int i = 0; i < levels.size(); i++) {
            long bal = 0;
            for (int member : levels.get(i)) {
                bal += balance(x, member);
            }
            team.put("level" + (i + 1) + "Count", levels.get(i).size()).put("level" + (i + 1) + "Bal", bal);
        }
        return answer(true, "").put("myTeam", team).toString();
    }

    static String teamMembers(Exchange x) throws JSONException {
        JSONObject request = x.json();
        int userId = request.optInt("userId", 0);
        int level = request.optInt("level", 1);
        int from = Math.max(0, request.optInt("pageIndex", 1) - 1) * 20;
        List<List<Integer>> levels = levels(x, userId);
        List<Integer> ids = level >= 1 && level <= levels.size() ? levels.get(level - 1) : java.util.Collections.emptyList();
        JSONArray members = new JSONArray();
        for (int i = from; i < ids.size() && i < from + 20; i++) {
            int memberId = ids.get(i);
            JSONObject phone = x.store().first("erm_phones", r -> r.optInt("userId") == memberId);
            String number = phone == null ? "" : phone.optString("verifiedNumber", phone.optString("phoneNumber", ""));
            String last = lastTime(x.store().find("erm_watched", r -> r.optInt("userId") == memberId));
            members.put(new JSONObject().put("name", number).put("phoneNumber", number).put("type", "member")
                    .put("koin", balance(x, memberId)).put("lastOpen", last.isEmpty() ? "" : isoTime(last)));
        }
        return answer(members.length() > 0, members.length() > 0 ? "" : "No data found").put("members", members).toString();
    }

    static String teamLeader(Exchange x) throws JSONException {
        int userId = x.json().optInt("userId", 0);
        JSONObject joined = x.store().first("erm_referrals", r -> r.optInt("userId") == userId);
        if (joined == null) {
            return answer(false, "No team leader yet").toString();
        }
        int leaderId = joined.optInt("refUserId");
        JSONObject phone = x.store().first("erm_phones", r -> r.optInt("userId") == leaderId);
        String number = phone == null ? "" : phone.optString("verifiedNumber", phone.optString("phoneNumber", ""));
        return answer(true, "").put("userId", leaderId).put("phoneNumber", number).put("userName", number)
                .put("userImage", "").toString();
    }

    /** The rows of table whose column userColumn is the caller's userId, under key. */
    private static String rowsOf(Exchange x, String table, String userColumn, String key) throws JSONException {
        int userId = x.json().optInt("userId", 0);
        JSONArray list = new JSONArray();
        for (JSONObject row : x.store().find(table, r -> r.optInt(userColumn) == userId)) {
            list.put(row);
        }
        return answer(list.length() > 0, list.length() > 0 ? "" : "No data found").put(key, list).toString();
    }

    /** The user's VIP tasks (erm_vip_bonuses) that have a day open to do (a row of erm_vip_opens
     *  with isClkAvailble and not isTskCompleted): for the home as {"Id", "packageName"}, for the
     *  pending list (full) as VIPPendingAppOpens {"Id", "PackageName", "AppName", "ImagePath", "AppIcon"}. */
    private static JSONArray pendingOpens(Exchange x, int userId, boolean full) throws JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject task : x.store().find("erm_vip_bonuses", r -> r.optInt("UserId") == userId)) {
            int vipId = task.optInt("Id");
            if (x.store().first("erm_vip_opens", r -> r.optInt("VipId") == vipId && r.optBoolean("isClkAvailble")
                    && !r.optBoolean("isTskCompleted")) == null) {
                continue;
            }
            String pkg = task.optString("packageName");
            list.put(full ? new JSONObject().put("Id", vipId).put("PackageName", pkg).put("AppName", pkg)
                    .put("ImagePath", "").put("AppIcon", task.optString("imageURL"))
                    : new JSONObject().put("Id", vipId).put("packageName", pkg));
        }
        return list;
    }

    static String vipPending(Exchange x) throws JSONException {
        JSONArray list = pendingOpens(x, x.json().optInt("userId", 0), true);
        return answer(list.length() > 0, list.length() > 0 ? "" : "No data found").put("VIPPendingAppOpen", list).toString();
    }

    static String vipOpens(Exchange x) throws JSONException {
        int vipId = x.json().optInt("vipId", 0);
        JSONArray opens = new JSONArray();
        for (JSONObject row : x.store().find("erm_vip_opens", r -> r.optInt("VipId") == vipId)) {
            opens.put(row);
        }
        JSONArray points = new JSONArray();
        for (JSONObject row : x.store().find("erm_vip_points", r -> r.optInt("VipId") == vipId)) {
            points.put(row);
        }
        return answer(opens.length() > 0, opens.length() > 0 ? "" : "No data found")
                .put("em_vipOpenList", opens).put("em_vipearningPoint", points).toString();
    }

    static String vipOpenCount(Exchange x) throws JSONException {
        int vipId = x.json().optInt("vipId", 0);
        int changed = x.store().update("erm_vip_opens", r -> r.optInt("VipId") == vipId && r.optBoolean("isClkAvailble")
                && !r.optBoolean("isTskCompleted"), r -> {
            try {
                r.put("openCount", r.optInt("openCount") + 1).put("isTskCompleted", true);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
        return answer(changed > 0, changed > 0 ? "" : "Nothing to open").toString();
    }

    /** One diamond for each post the user watched to the end and the diamonds of the installed tasks,
     *  less what was redeemed. */
    private static long balance(Exchange x, int userId) {
        long earned = x.store().find("erm_watched", r -> r.optInt("userId") == userId && r.optBoolean("full")).size();
        for (JSONObject task : x.store().find("erm_install_tasks", r -> r.optInt("userId") == userId && r.optBoolean("installed"))) {
            earned += task.optLong("diamonds");
        }
        long redeemed = 0;
        for (JSONObject r : x.store().find("erm_redeems", r -> r.optInt("userId") == userId)) {
            redeemed += r.optLong("redeemBalance");
        }
        return earned - redeemed;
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

    /** A time of lastTime's form as the team's member rows read it, "yyyy-MM-dd'T'HH:mm:ss". */
    private static String isoTime(String time) {
        try {
            Date date = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss a", Locale.ENGLISH).parse(time);
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(date);
        } catch (java.text.ParseException e) {
            return "";
        }
    }

    private static String now() {
        return new SimpleDateFormat("MM/dd/yyyy HH:mm:ss a", Locale.ENGLISH).format(new Date());
    }

    private static JSONObject answer(boolean status, String message) throws JSONException {
        return new JSONObject().put("status", status).put("message", message);
    }
}
