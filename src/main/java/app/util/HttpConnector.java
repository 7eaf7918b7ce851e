package app.util;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import java.io.Closeable;
import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Page fetching and parsing (jsoup) with the small closing and sorting helpers used beside it. */
public final class HttpConnector {

    private HttpConnector() {
    }

    /** A jsoup connection to the URL (nothing is fetched until get/execute). */
    public static Connection connect(String url) {
        return Jsoup.connect(url);
    }

    public static Connection s(String url) {
        return Jsoup.connect(url);
    }

    public static Document parse(String html) {
        return Jsoup.parse(html);
    }

    /**
     * Closes the resource after a use block; a failure while closing is added to the block's own
     * failure when there was one, and is ignored otherwise.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException | RuntimeException e) {
            if (cause != null) {
                cause.addSuppressed(e);
            }
        }
    }

    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        if (list != null && list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }
}
