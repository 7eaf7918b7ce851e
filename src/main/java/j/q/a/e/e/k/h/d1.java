package j.q.a.e.e.k.h;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/** Receives one client's connection outcome: a failure, a connection or a suspension. */
public interface d1 {
    void a(ConnectionResult connectionResult);

    void b(Bundle bundle);

    void c(int cause, boolean retry);
}
