/*
 * Creates instances by calling the stored class's no-argument constructor through
 * Class.newInstance, so each call returns a new object.
 */
package app.media.loader;

public class ReflectiveFactory<T> implements Factory<T> {
    public Class<? extends T> clazz;

    public ReflectiveFactory(Class<? extends T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T create() throws IllegalAccessException, InstantiationException {
        return clazz.newInstance();
    }
}
