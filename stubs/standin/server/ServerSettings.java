/*
 * Part of the stand-in backend server (see StandInServer): its settings, read from the data file
 * settings.json beside this class (path from the system property "standin.server.settings",
 * default stubs/standin/server/settings.json relative to the project folder). Sections: "packages"
 * (the app packages the server answers for), "app" (what v1/em_user/em_hellosettingwithpackage
 * answers: versions, maintenance and moved flags, languages, ad ids, links...), "erm" (the earning
 * home's switches of its offers: showSignupBns, showInviteBns, showAffiletBns) and "support"
 * (help subjects and queries). Tests change a value
 * with set(section, name, value), e.g. set("app", "isMaintaince", true); reset() reloads the file.
 * A string value "{baseAPI}..." is answered with the server's own address in place of {baseAPI}.
 */
package standin.server;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class ServerSettings {

    public static final String FILE_PROPERTY = "standin.server.settings";
    public static final String DEFAULT_FILE = "stubs/standin/server/settings.json";

    private JSONObject values;

    ServerSettings() {
        reset();
    }

    public static File file() {
        return new File(System.getProperty(FILE_PROPERTY, DEFAULT_FILE));
    }

    /** Reloads the settings file, dropping every change made with set. */
    public synchronized void reset() {
        try {
            values = new JSONObject(new String(Files.readAllBytes(file().toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("stand-in server: cannot read " + file().getAbsolutePath(), e);
        }
    }

    /** Sets one value of a section (null removes it); the next answers use it. */
    public synchronized ServerSettings set(String section, String name, Object value) {
        try {
            JSONObject s = values.optJSONObject(section);
            if (s == null) {
                s = new JSONObject();
                values.put(section, s);
            }
            if (value == null) {
                s.remove(name);
            } else {
                s.put(name, value);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /** One value of a section, or null. */
    public synchronized Object get(String section, String name) {
        JSONObject s = values.optJSONObject(section);
        return s == null ? null : s.opt(name);
    }

    /** A copy of a section (empty when absent), with {baseAPI} put in string values. */
    public synchronized JSONObject section(String section, String baseApi) {
        try {
            JSONObject s = values.optJSONObject(section);
            JSONObject copy = new JSONObject(s == null ? "{}" : s.toString());
            for (java.util.Iterator<String> keys = copy.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object v = copy.get(key);
                if (v instanceof String) {
                    copy.put(key, ((String) v).replace("{baseAPI}", baseApi));
                }
            }
            return copy;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
