/*
 * Forwards connection callbacks into a b2 manager's shared state, each under the manager's lock r.
 * Success or failure is stored in p before b2.i runs, and a suspension alternates on flag q.
 */
package j.q.a.e.e.k.h;

import android.os.Bundle;
import com.google.android.gms.common.ConnectionResult;

public final class f2 implements d1 {

    public final b2 a;

    /**
     * The request argument is ignored; only the manager is kept.
     */
    public f2(b2 manager, e2 request) {
        this.a = manager;
    }

    @Override
    public final void a(ConnectionResult connectionResult) {
        b2 manager = this.a;
        manager.r.lock();
        try {
            manager.p = connectionResult;
            b2.i(manager);
        } finally {
            manager.r.unlock();
        }
    }

    @Override
    public final void b(Bundle bundle) {
        b2 manager = this.a;
        manager.r.lock();
        try {
            manager.p = ConnectionResult.RESULT_SUCCESS;
            b2.i(manager);
        } finally {
            manager.r.unlock();
        }
    }

    @Override
    public final void c(int cause, boolean retry) {
        b2 manager = this.a;
        manager.r.lock();
        try {
            // With q set, it is cleared, b gets the suspension, and p and o are reset; otherwise q
            // is set and i is notified.
            if (manager.q) {
                manager.q = false;
                manager.b.c(cause, retry);
                manager.p = null;
                manager.o = null;
            } else {
                manager.q = true;
                manager.i.onConnectionSuspended(cause);
            }

        } finally {
            manager.r.unlock();
        }
    }
}
