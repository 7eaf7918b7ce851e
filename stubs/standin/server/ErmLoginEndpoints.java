/*
 * Part of the stand-in backend server (see StandInServer): the phone sign-in of the earning
 * section (SendOtpScreen, VerifyOtpScreen), all bodies encrypted:
 *  - v1/em_user/signup {"userId", "phoneNumber", "city", "country"}: stores the number for the
 *    user (table "erm_phones") and answers {"status", "isVerify", "message"}; isVerify is true
 *    when this user already verified this number.
 *  - v1/em_user/sendotp {"userId", "mobileNumber"}: opens a session (table "otp_sessions") with a
 *    new 6-digit code and answers {"status", "sessionId", "message"}. The code is not sent
 *    anywhere: it stays in the store, where a test or the operator reads it.
 *  - v1/em_user/verifyotp {"userId", "mobileNumber", "sessionId", "otp"}: answers status true and
 *    marks the number verified when the session belongs to that user and number and the code
 *    matches; a session is used once.
 */
package standin.server;

import java.security.SecureRandom;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

final class ErmLoginEndpoints {

    private static final SecureRandom RANDOM = new SecureRandom();

    private ErmLoginEndpoints() {
    }

    static void register(StandInServer server) {
        server.encrypted("v1/em_user/signup", ErmLoginEndpoints::signUp);
        server.encrypted("v1/em_user/sendotp", ErmLoginEndpoints::sendOtp);
        server.encrypted("v1/em_user/verifyotp", ErmLoginEndpoints::verifyOtp);
    }

    static String signUp(Exchange x) throws JSONException {
        JSONObject request = x.json();
        int userId = request.optInt("userId", 0);
        String phone = request.optString("phoneNumber", "").trim();
        if (userId == 0 || phone.isEmpty()) {
            return answer(false, "Please enter a valid phone number").put("isVerify", false).toString();
        }
        JSONObject row = x.store().upsert("erm_phones", r -> r.optInt("userId") == userId,
                new JSONObject().put("userId", userId).put("phoneNumber", phone)
                        .put("city", request.optString("city", ""))
                        .put("country", request.optString("country", "")));
        boolean verified = phone.equals(row.optString("verifiedNumber", ""));
        return answer(true, "").put("isVerify", verified).toString();
    }

    static String sendOtp(Exchange x) throws JSONException {
        JSONObject request = x.json();
        int userId = request.optInt("userId", 0);
        String phone = request.optString("mobileNumber", "").trim();
        if (userId == 0 || phone.isEmpty()) {
            return answer(false, "Please enter a valid phone number").toString();
        }
        String sessionId = UUID.randomUUID().toString();
        String otp = String.format("%06d", RANDOM.nextInt(1_000_000));
        x.store().insert("otp_sessions", new JSONObject().put("userId", userId)
                .put("mobileNumber", phone).put("sessionId", sessionId).put("otp", otp)
                .put("used", false));
        return answer(true, "").put("sessionId", sessionId).toString();
    }

    static String verifyOtp(Exchange x) throws JSONException {
        JSONObject request = x.json();
        int userId = request.optInt("userId", 0);
        String phone = request.optString("mobileNumber", "").trim();
        String sessionId = request.optString("sessionId", "");
        String otp = request.optString("otp", "").trim();
        JSONObject session = x.store().first("otp_sessions",
                r -> r.optString("sessionId").equals(sessionId) && !r.optBoolean("used"));
        if (session == null || session.optInt("userId") != userId
                || !session.optString("mobileNumber").equals(phone)) {
            return answer(false, "Session expired, please request a new code").toString();
        }
        if (!session.optString("otp").equals(otp)) {
            return answer(false, "Wrong code").toString();
        }
        session.put("used", true);
        x.store().upsert("erm_phones", r -> r.optInt("userId") == userId,
                new JSONObject().put("userId", userId).put("phoneNumber", phone)
                        .put("verifiedNumber", phone));
        return answer(true, "").toString();
    }

    private static JSONObject answer(boolean status, String message) throws JSONException {
        return new JSONObject().put("status", status).put("message", message);
    }
}
