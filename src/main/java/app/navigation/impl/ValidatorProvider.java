package app.navigation.impl;

import sr.b_2;

/**
 * Each get() call creates a separate EarnCoinsNavigationImpl.
 */
public final class ValidatorProvider implements b_2<Object> {
  @Override
  public final Object get() {
    return new EarnCoinsNavigationImpl();
  }

  public static final class InstanceHolder {
    public static final ValidatorProvider instance = new ValidatorProvider();
  }
}
