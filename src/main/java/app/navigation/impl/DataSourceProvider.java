/*
 * Provider returning a new NotificationsNavigationImpl on each get(); InstanceHolder keeps one
 * shared provider.
 */
package app.navigation.impl;

import javax.inject.Provider;

public final class DataSourceProvider implements Provider<Object> {
  @Override
  public final Object get() {
    return new NotificationsNavigationImpl();
  }

  public static final class InstanceHolder {
    public static final DataSourceProvider instance = new DataSourceProvider();
  }
}
