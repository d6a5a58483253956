package app.navigation.impl;

import sr.b_2;

/**
 * Each get() call creates a separate PhotoNavigationImpl.
 */
public final class LocalSourceProvider implements b_2<Object> {
  @Override
  public final Object get() {
    return new PhotoNavigationImpl();
  }

  public static final class InstanceHolder {
    public static final LocalSourceProvider instance = new LocalSourceProvider();
  }
}
