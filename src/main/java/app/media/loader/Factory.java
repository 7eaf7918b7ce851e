/*
 * Abstracts creating new instances of T, which may fail with reflection exceptions.
 */
package app.media.loader;

public interface Factory<T> {
    T create() throws IllegalAccessException, InstantiationException;
}
