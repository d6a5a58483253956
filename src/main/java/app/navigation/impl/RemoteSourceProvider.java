/*
 * Provider returning a new CoinsNavigationImpl on each get(); InstanceHolder keeps one shared
 * provider instance.
 */
package app.navigation.impl;

import javax.inject.Provider;

public final class RemoteSourceProvider implements Provider<Object> {
  @Override
  public final Object get() {
    return new CoinsNavigationImpl();
  }

  public static final class InstanceHolder {
    public static final RemoteSourceProvider instance = new RemoteSourceProvider();
  }
}
