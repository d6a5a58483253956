package app.navigation.impl;

import sr.b_2;

/**
 * Each get() call creates a separate NotificationsNavigationImpl.
 */
public final class DataSourceProvider implements b_2<Object> {
  @Override
  public final Object get() {
    return new NotificationsNavigationImpl();
  }

  public static final class InstanceHolder {
    public static final DataSourceProvider instance = new DataSourceProvider();
  }
}
