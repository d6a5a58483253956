package app.navigation.impl;

import sr.b_2;

/**
 * Each get() call creates a separate ChatNavigatorImpl.
 */
public final class ApiServiceProvider implements b_2<Object> {
  @Override
  public final Object get() {
    return new ChatNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final ApiServiceProvider instance = new ApiServiceProvider();
  }
}
