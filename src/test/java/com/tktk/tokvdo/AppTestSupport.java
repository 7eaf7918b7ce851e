package com.tktk.tokvdo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;

import com.google.firebase.FirebaseApp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import standin.nativelib.NativeLibStandIn;
import standin.server.StandInServer;

/**
 * What the tests and the start do before SplashScreen is launched under Robolectric:
 * <ol>
 * <li>give Robolectric's package manager a signing certificate for the app's package, as an
 *     installed signed package has (utils/Init reads signatures[0] with GET_SIGNATURES; Crypto,
 *     Urls and the databases go through it). The certificate is a self-signed test certificate
 *     (src/test/resources/standin-signing-cert.pem), not the app's;</li>
 * <li>start the stand-in backend server (stubs/standin/server) on 127.0.0.1 at a free port, once
 *     per Robolectric sandbox (the app's Retrofit client is cached per process, so the address
 *     must stay the same), and reset what it stored and its settings;</li>
 * <li>point the app at it: setting "baseAPI" in prefs "EASYMONEY" (read by
 *     Urls.url_api_utilsDynamic) and the native-lib stand-in's BASE_URL;</li>
 * <li>create the content providers of the manifest, as Android does when the app's process starts
 *     (Robolectric leaves them out): FirebaseInitProvider starts Firebase.</li>
 * </ol>
 * Call {@link #prepare()} in each test's @Before (Robolectric clears prefs and the package
 * manager between tests); then change answers with server.settings().set("app", name, value) and
 * check what the app sent in server.store().all("requests").
 */
public final class AppTestSupport {

    public static final String PREFS = "EASYMONEY";
    public static final String BASE_API = "baseAPI";
    public static final String CERTIFICATE = "/standin-signing-cert.pem";

    private AppTestSupport() {
    }

    /** The stand-in server of this sandbox, once started. */
    static StandInServer running;

    public static StandInServer prepare() {
        return prepare(RuntimeEnvironment.getApplication());
    }

    public static StandInServer prepare(Application app) {
        // A phone has its graphics loaded before the app runs. Under native graphics a first bitmap
        // decoded on one of Glide's threads would load them there and kill the JVM (JniConstants:
        // "Class not found: java/nio/FloatBuffer"), so one bitmap is made on the main thread first.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).recycle();
        installSignature(app);
        StandInServer server = startServer(app);
        server.reset();
        pointAppAt(app, server.baseUrl());
        installProviders(app);
        return server;
    }

    /** Creates each content provider that the manifest declares. Each test is a new process with a
     *  new Application and new folders, so Firebase's apps and FileProvider's roots (static caches)
     *  of the one before are dropped first. */
    public static void installProviders(Application app) {
        FirebaseApp.clearInstancesForTest();
        try {
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot clear FileProvider's roots", e);
        }
        try {
            for (ProviderInfo provider : app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException("cannot create the manifest's content providers", e);
        }
    }

    /** Starts the stand-in server (or hands back the running one) and gives native-lib its address. */
    public static StandInServer startServer(Context app) {
        try {
            StandInServer server = StandInServer.start(app);
            running = server;
            System.setProperty(NativeLibStandIn.PROPERTY_PREFIX + "BASE_URL", server.baseUrl());
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stand-in server", e);
        }
    }

    /** Writes the server's address into the setting the app reads it from. */
    public static void pointAppAt(Context app, String baseUrl) {
        app.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(BASE_API, baseUrl).commit();
    }

    /** Gives the app's own package the test signing certificate in Robolectric's package manager. */
    public static void installSignature(Application app) {
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[] {signingCertificate()};
    }

    public static Signature signingCertificate() {
        try (InputStream in = AppTestSupport.class.getResourceAsStream(CERTIFICATE)) {
            if (in == null) {
                throw new IllegalStateException("missing test resource " + CERTIFICATE);
            }
            return new Signature(CertificateFactory.getInstance("X.509").generateCertificate(in).getEncoded());
        } catch (IOException | CertificateException e) {
            throw new IllegalStateException("cannot read " + CERTIFICATE, e);
        }
    }
}
