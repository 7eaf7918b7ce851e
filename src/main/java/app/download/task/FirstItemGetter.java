/*
 * A Kotlin no-argument function object that returns the first element of the array it was built
 * with, and throws if that array is empty.
 */
package app.download.task;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FirstItemGetter extends Lambda<String> implements Function0<String> {
    public final String[] items;

    @Override
    public String invoke() {
        return this.items[0];
    }

    public FirstItemGetter(String[] items) {
        super(0);
        this.items = items;
    }
}
