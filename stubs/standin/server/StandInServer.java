/*
 * Stand-in for the app's own backend (the endpoints of com.lanrenia.hsmtjcbm.retrofit.ApiInterface),
 * which cannot be had. A plain JDK HTTP server (com.sun.net.httpserver) on 127.0.0.1 at a free port
 * that does the real work: it keeps users, posts, likes, follows, comments, points and every request
 * in a Store and answers from what it stored, with settings read from settings.json (ServerSettings).
 * It speaks the app's protocol: an encrypted route's request body is decrypted and its answer
 * encrypted by com.lanrenia.hsmtjcbm.aes.Crypto, whose key both sides take from the native-lib
 * stand-in's setting "key" (standin.nativelib.NativeLibStandIn).
 *
 * Adding endpoints: write a class beside this one with a static register(StandInServer) that calls
 * encrypted(path, endpoint) or plain(path, endpoint) (path as written in ApiInterface, without the
 * leading '/'), and call it from registerEndpoints() below. An endpoint reads the request from its
 * Exchange (json(), text(), query()), works on server.store() and answers JSON text; HttpError
 * answers an HTTP error status.
 */
package standin.server;

import android.content.Context;

import com.lanrenia.hsmtjcbm.aes.Crypto;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class StandInServer {

    /** Answers one call with JSON (or plain) text; the server encrypts it on encrypted routes. */
    public interface Endpoint {
        String answer(Exchange exchange) throws Exception;
    }

    private static final class Route {
        final boolean encrypted;
        final Endpoint endpoint;
        final boolean bytes;

        Route(boolean encrypted, Endpoint endpoint) {
            this(encrypted, endpoint, false);
        }

        Route(boolean encrypted, Endpoint endpoint, boolean bytes) {
            this.encrypted = encrypted;
            this.endpoint = endpoint;
            this.bytes = bytes;
        }
    }

    private static StandInServer running;

    private final HttpServer http;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Store store = new Store();
    private final ServerSettings settings = new ServerSettings();
    private volatile Context context;
    private final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastAnswered;

    private StandInServer(Context context) throws IOException {
        this.context = context;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-server");
            t.setDaemon(true);
            return t;
        }));
        registerEndpoints();
        http.start();
    }

    private void registerEndpoints() {
        SettingEndpoints.register(this);
        UploadEndpoints.register(this);
        AccountFollowEndpoints.register(this);
        ProfileEndpoints.register(this);
        CommentSupportEndpoints.register(this);
        ErmLoginEndpoints.register(this);
        ErmScreensEndpoints.register(this);
        FeedEndpoints.register(this);
        SoundEndpoints.register(this);
        ArticleVideoEndpoints.register(this);
        SiteEndpoints.register(this);
        StickerEndpoints.register(this);
        PostEndpoints.register(this);
    }

    /**
     * Starts the server once (one per class loader) or hands back the running one. The context is
     * the one Crypto uses for its key; each call replaces it (a new test has a new Application).
     */
    public static synchronized StandInServer start(Context context) throws IOException {
        if (running == null) {
            running = new StandInServer(context);
        } else {
            running.context = context;
        }
        return running;
    }

    /** "http://127.0.0.1:<port>/", the value of the app's setting "baseAPI". */
    public String baseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    public ServerSettings settings() {
        return settings;
    }

    /** Clears what was stored and reloads the settings file: a fresh server for the next test. */
    public void reset() {
        store.reset();
        settings.reset();
    }

    /** True while a call is being answered or one was answered less than quietMillis ago: the app may
     *  still be reading an answer (the tests' AppFlow waits for this before it looks at a screen). */
    public boolean busy(long quietMillis) {
        return inFlight.get() > 0 || System.currentTimeMillis() - lastAnswered < quietMillis;
    }

    /** A route whose request and answer bodies are encrypted by Crypto. */
    public void encrypted(String path, Endpoint endpoint) {
        routes.put(path, new Route(true, endpoint));
    }

    /** A route whose request and answer bodies are plain text. */
    public void plain(String path, Endpoint endpoint) {
        routes.put(path, new Route(false, endpoint));
    }

    /** A route that answers a file: the endpoint's text holds one byte per char (ISO-8859-1). */
    public void file(String path, Endpoint endpoint) {
        routes.put(path, new Route(false, endpoint, true));
    }

    private void handle(HttpExchange http) throws IOException {
        inFlight.incrementAndGet();
        try {
            answer(http);
        } finally {
            lastAnswered = System.currentTimeMillis();
            inFlight.decrementAndGet();
        }
    }

    private void answer(HttpExchange http) throws IOException {
        String path = http.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] raw = readAll(http.getRequestBody());
        Route route = routes.get(path);
        if (route == null) {
            // A path whose last segment is a parameter ("v1/tag/Upload/{languageId}") is registered as ".../*".
            route = routes.get(path.substring(0, path.lastIndexOf('/') + 1) + "*");
        }
        JSONObject logged = new JSONObject();
        int status;
        String answer;
        try {
            logged.put("method", http.getRequestMethod()).put("path", path)
                    .put("query", http.getRequestURI().getRawQuery());
            String text = new String(raw, StandardCharsets.UTF_8);
            logged.put("body", text);
            if (route == null) {
                throw new HttpError(404, "no endpoint " + path);
            }
            if (route.encrypted && !text.isEmpty()) {
                text = Crypto.decrypt(text, context);
            }
            logged.put("body", text);
            String out = route.endpoint.answer(new Exchange(this, http, raw, text));
            answer = route.encrypted ? Crypto.encrypt(out, context) : out;
            status = 200;
        } catch (HttpError e) {
            status = e.status;
            answer = e.getMessage();
        } catch (Exception e) {
            status = 500;
            answer = String.valueOf(e);
        }
        try {
            logged.put("status", status);
        } catch (Exception ignored) {
        }
        store.insert("requests", logged);
        byte[] bytes = answer == null ? new byte[0]
                : answer.getBytes(status == 200 && route.bytes ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
        http.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        http.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = http.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
