package app.navigation.impl;

import sr.b_2;

/**
 * Each get() call creates a separate PremiumNavigationImpl.
 */
public final class CacheProvider implements b_2<Object> {
  @Override
  public final Object get() {
    return new PremiumNavigationImpl();
  }

  public static final class InstanceHolder {
    public static final CacheProvider instance = new CacheProvider();
  }
}
