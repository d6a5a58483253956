package app.navigation.impl;

import sr.b_2;

/**
 * Each get() call creates a separate EmptyNavigationImpl.
 */
public final class MapperFactoryProvider implements b_2<Object> {
  @Override
  public final Object get() {
    return new EmptyNavigationImpl();
  }

  public static final class InstanceHolder {
    public static final MapperFactoryProvider instance = new MapperFactoryProvider();
  }
}
