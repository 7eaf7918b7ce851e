package j.q.a.e.e.k.h;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Joins the outcomes of two clients into one: p is the first client's result, o the second's.
 * Once both are known, b hears one success or the first failure. Everything runs under r.
 */
public final class b2 {

    public final Lock r = new ReentrantLock();
    public ConnectionResult p;
    public ConnectionResult o;
    /** Set while one client is suspended. */
    public boolean q;
    /** Gets the joined outcome. */
    public d1 b;
    /** Told when a single client is suspended. */
    public GoogleApiClient.ConnectionCallbacks i;

    public b2(d1 b, GoogleApiClient.ConnectionCallbacks i) {
        this.b = b;
        this.i = i;
    }

    /** Called with r held after either result changes. */
    public static void i(b2 manager) {
        ConnectionResult first = manager.p;
        ConnectionResult second = manager.o;
        if (first == null || second == null) {
            return;
        }
        if (first.isSuccess() && second.isSuccess()) {
            manager.b.b(null);
        } else {
            manager.b.a(first.isSuccess() ? second : first);
        }
    }
}
