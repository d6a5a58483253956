package app.navigation.impl;

import sr.b_2;

/**
 * Each get() call creates a separate MainNavigationImpl.
 */
public final class ConfigProvider implements b_2<Object> {
  @Override
  public final Object get() {
    return new MainNavigationImpl();
  }

  public static final class InstanceHolder {
    public static final ConfigProvider instance = new ConfigProvider();
  }
}
