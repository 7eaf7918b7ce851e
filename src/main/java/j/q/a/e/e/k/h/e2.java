package j.q.a.e.e.k.h;

/** The client a connection callback of b2 was made for; f2 keeps no state of it. */
public final class e2 {
}
