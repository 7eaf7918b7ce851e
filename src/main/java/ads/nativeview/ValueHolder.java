package ads.nativeview;

/**
 * Holds the request code of the last login started from a list row or a screen (301 comment,
 * 302 like, 85/86/69 from the main screens...). VideoLogin hands it back as its result code, so the
 * screen that gets the login result knows what to resume.
 */
public final class ValueHolder {
    public static final ValueHolder INSTANCE = new ValueHolder();

    public int value;

    private ValueHolder() {
    }

    public static void setValue(int value) {
        INSTANCE.value = value;
    }
}
