/*
 * Provider returning a new EarnCoinsNavigationImpl on each get(); InstanceHolder keeps one shared
 * provider instance.
 */
package app.navigation.impl;

import javax.inject.Provider;

public final class ValidatorProvider implements Provider<Object> {
  @Override
  public final Object get() {
    return new EarnCoinsNavigationImpl();
  }

  public static final class InstanceHolder {
    public static final ValidatorProvider instance = new ValidatorProvider();
  }
}
