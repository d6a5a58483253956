package app.navigation.impl;

import sr.b_2;

/**
 * Each get() call creates a separate ProfileNavigationImpl.
 */
public final class UseCaseProvider implements b_2<Object> {
  @Override
  public final Object get() {
    return new ProfileNavigationImpl();
  }

  public static final class InstanceHolder {
    public static final UseCaseProvider instance = new UseCaseProvider();
  }
}
