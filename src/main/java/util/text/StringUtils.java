package util.text;

/**
 * Text helpers the link downloader calls (the shape of Kotlin's {@code contains$default}: the last
 * argument is the mask of defaulted parameters, so with bit 2 set ignoreCase falls back to false).
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        if (text == null || other == null) {
            return false;
        }
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        if (ignoreCase) {
            return text.toString().toLowerCase().contains(other.toString().toLowerCase());
        }
        return text.toString().contains(other.toString());
    }
}
