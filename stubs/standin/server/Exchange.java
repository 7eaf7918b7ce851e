/*
 * Part of the stand-in backend server (see StandInServer): one call as an endpoint sees it, with
 * the request body already decrypted on encrypted routes.
 */
package standin.server;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Exchange {

    private final StandInServer server;
    private final HttpExchange http;
    private final byte[] raw;
    private final String text;

    Exchange(StandInServer server, HttpExchange http, byte[] raw, String text) {
        this.server = server;
        this.http = http;
        this.raw = raw;
        this.text = text;
    }

    public StandInServer server() {
        return server;
    }

    public Store store() {
        return server.store();
    }

    public String method() {
        return http.getRequestMethod();
    }

    /** Path as in ApiInterface, without the leading '/'. */
    public String path() {
        return http.getRequestURI().getPath().replaceFirst("^/+", "");
    }

    /** A request header, or null. */
    public String header(String name) {
        return http.getRequestHeaders().getFirst(name);
    }

    /** The body as sent (multipart uploads read this). */
    public byte[] raw() {
        return raw;
    }

    /** The body as text, decrypted on encrypted routes. */
    public String text() {
        return text;
    }

    /** The body as a JSON object; a body that is not one answers 400. */
    public JSONObject json() {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            throw new HttpError(400, "body is not a JSON object");
        }
    }

    /** A query parameter, or null. */
    public String query(String name) {
        return queries().get(name);
    }

    public Map<String, String> queries() {
        Map<String, String> out = new LinkedHashMap<>();
        String q = http.getRequestURI().getRawQuery();
        if (q == null || q.isEmpty()) {
            return out;
        }
        try {
            for (String pair : q.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                out.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }
}
