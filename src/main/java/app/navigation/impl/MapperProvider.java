package app.navigation.impl;

import sr.b_2;

/**
 * Each get() call creates a separate ComplaintNavigationImpl.
 */
public final class MapperProvider implements b_2<Object> {
  @Override
  public final Object get() {
    return new ComplaintNavigationImpl();
  }

  public static final class InstanceHolder {
    public static final MapperProvider instance = new MapperProvider();
  }
}
