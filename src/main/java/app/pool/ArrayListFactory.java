package app.pool;

import java.util.ArrayList;

/**
 * A factory for {@link ArrayList}.
 */
public class ArrayListFactory implements FactoryPools.Factory<ArrayList<Object>> {
  @Override
  public ArrayList<Object> create() {
    // Every call builds a new, empty list. A pool calls this only when it has none to reuse.
    return new ArrayList<>();
  }
}
