/*
 * Provider returning a new PremiumNavigationImpl on each get(); InstanceHolder keeps one shared
 * provider.
 */
package app.navigation.impl;

import javax.inject.Provider;

public final class CacheProvider implements Provider<Object> {
  @Override
  public final Object get() {
    return new PremiumNavigationImpl();
  }

  public static final class InstanceHolder {
    public static final CacheProvider instance = new CacheProvider();
  }
}
