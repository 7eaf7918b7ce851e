package app.pool;

import android.util.Log;

/**
 * Creates pools that build missing instances with a {@link Factory}, reset released instances
 * with a {@link Resetter} and mark {@link Poolable} instances as released or in use.
 */
public final class FactoryPools {

  private static final String TAG = "FactoryPools";

  /**
   * Returns a pool with the given pool size and factory that does not reset released instances.
   *
   * <p> The pool will create a new instance using the factory if there are no instances currently
   * available.
   *
   * @param size the maximum number of elements to allow to be cached at a time
   * @param factory the {@link Factory} to use to create new instances
   */
  @SuppressWarnings("unchecked")
  public static <T extends Poolable> androidx.core.util.Pools.Pool<T> create(int size,
      Factory<T> factory) {
    // The double cast lets the one shared NO_OP_RESETTER, typed for Object, serve any T. It
    // ignores its argument, so no wrong-typed call can reach an instance.
    return new ResetPool<T>(new androidx.core.util.Pools.SynchronizedPool<T>(size), factory,
        (Resetter<T>) (Resetter<?>) NO_OP_RESETTER);
  }

  /**
   * A pool that uses the factory if the wrapped pool returns null, calls
   * {@link Resetter#reset(Object)} before adding any items to the wrapped pool,
   * and marks {@link Poolable} objects as released or in use.
   *
   * @param <T> The type of item in the wrapped pool.
   */
  public static final class ResetPool<T> implements androidx.core.util.Pools.Pool<T> {
    public final androidx.core.util.Pools.Pool<T> pool;
    public final Factory<T> factory;
    public final Resetter<T> resetter;

    public ResetPool(androidx.core.util.Pools.Pool<T> pool, Factory<T> factory,
        Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public T acquire() {
      // The wrapped pool is asked first. The factory runs only when it returns null, and only that
      // path logs.
      T result = pool.acquire();
      if (result == null) {
        result = factory.create();
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
          Log.v(TAG, "Created new " + result.getClass());
        }
      }
      // Clearing the flag on every hand-out, new or reused, lets throwIfRecycled pass again for
      // the caller now holding the instance.
      if (result instanceof Poolable) {
        ((StateVerifier.DefaultStateVerifier) ((Poolable) result).getVerifier()).isReleased = false;
      }
      return result;
    }

    @Override
    public boolean release(T instance) {
      // The instance is marked released before it is reset and offered to the wrapped pool, so a
      // stale reference calling throwIfRecycled throws from here on.
      if (instance instanceof Poolable) {
        ((StateVerifier.DefaultStateVerifier) ((Poolable) instance).getVerifier()).isReleased = true;
      }
      // Reset runs before the instance reaches the wrapped pool, so pooled items never keep state
      // from their last use.
      resetter.reset(instance);
      return pool.release(instance);
    }
  }

  /**
   * An object that can provide a {@link StateVerifier} and be pooled.
   */
  public interface Poolable {

    /**
     * Returns an appropriate {@link StateVerifier}.
     */
    StateVerifier getVerifier();
  }

  /**
   * A factory interface for creating new instances of objects that should be added to a pool.
   *
   * @param <T> The type of object that should be created.
   */
  public interface Factory<T> {
    T create();
  }

  /**
   * A resetter interface that resets objects of a given type before they are released to a pool.
   *
   * @param <T> The type of object that should be reset.
   */
  public interface Resetter<T> {
    void reset(T object);
  }

  /**
   * This resetter leaves released instances unchanged. create uses it for items that need no
   * clearing.
   */
  public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
    @Override
    public void reset(Object object) {
      // Do nothing.
    }
  };

}
