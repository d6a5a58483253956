/*
 * Provider returning a new ComplaintNavigationImpl on each get(); InstanceHolder keeps one shared
 * provider.
 */
package app.navigation.impl;

import javax.inject.Provider;

public final class MapperProvider implements Provider<Object> {
  @Override
  public final Object get() {
    return new ComplaintNavigationImpl();
  }

  public static final class InstanceHolder {
    public static final MapperProvider instance = new MapperProvider();
  }
}
