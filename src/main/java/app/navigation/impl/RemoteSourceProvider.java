package app.navigation.impl;

import sr.b_2;

/**
 * Each get() call creates a separate CoinsNavigationImpl.
 */
public final class RemoteSourceProvider implements b_2<Object> {
  @Override
  public final Object get() {
    return new CoinsNavigationImpl();
  }

  public static final class InstanceHolder {
    public static final RemoteSourceProvider instance = new RemoteSourceProvider();
  }
}
