package j.b.b.a;

/** The outline helper under its kept name; the methods are those of {@link a}. */
public final class GeneratedOutlineSupport extends a {
    private GeneratedOutlineSupport() {
    }
}
