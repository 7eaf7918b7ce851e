package app.pool;

/**
 * Tracks whether a pooled instance has been released so that use after release can be caught.
 */
public abstract class StateVerifier {

  /**
   * The private constructor limits subclasses to those nested in this class.
   */
  private StateVerifier() {
  }

  /**
   * Throws a {@link RuntimeException} if this object has already been marked as
   * recycled.
   */
  public abstract void throwIfRecycled();

  /**
   * An implementation that can track pooling and throw on improper accesses.
   */
  public static class DefaultStateVerifier extends StateVerifier {

    /**
     * The field is volatile, so a release written on one thread is seen by throwIfRecycled on
     * another.
     */
    public volatile boolean isReleased;

    public DefaultStateVerifier() {
    }

    @Override
    public void throwIfRecycled() {
      if (isReleased) {
        throw new IllegalStateException("Already released");
      }
    }

  }
}
