/*
 * Provider returning a new EmptyNavigationImpl on each get(); InstanceHolder keeps one shared
 * provider instance.
 */
package app.navigation.impl;

import javax.inject.Provider;

public final class MapperFactoryProvider implements Provider<Object> {
  @Override
  public final Object get() {
    return new EmptyNavigationImpl();
  }

  public static final class InstanceHolder {
    public static final MapperFactoryProvider instance = new MapperFactoryProvider();
  }
}
