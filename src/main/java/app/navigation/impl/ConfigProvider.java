/*
 * Provider returning a new MainNavigationImpl on each get(); InstanceHolder keeps one shared
 * provider.
 */
package app.navigation.impl;

import javax.inject.Provider;

public final class ConfigProvider implements Provider<Object> {
  @Override
  public final Object get() {
    return new MainNavigationImpl();
  }

  public static final class InstanceHolder {
    public static final ConfigProvider instance = new ConfigProvider();
  }
}
