package app.pool;

import java.util.List;

/**
 * A resetter for {@link List}.
 */
public class ListResetter implements FactoryPools.Resetter<List<Object>> {
  @Override
  public void reset(List<Object> object) {
    // Clearing keeps a reused list from carrying elements into its next use.
    object.clear();
  }
}
