package app.base.util.helper;

import java.util.Collection;
import java.util.Collections;

/** Collection helpers. */
public final class Outlines {

    /** Appends the values, in order, to the collection. */
    @SafeVarargs
    public static <T> boolean addAll(Collection<? super T> collection, T... values) {
        return Collections.addAll(collection, values);
    }
}
