/*
 * Provider returning a new ProfileNavigationImpl on each get(); InstanceHolder keeps one shared
 * provider.
 */
package app.navigation.impl;

import javax.inject.Provider;

public final class UseCaseProvider implements Provider<Object> {
  @Override
  public final Object get() {
    return new ProfileNavigationImpl();
  }

  public static final class InstanceHolder {
    public static final UseCaseProvider instance = new UseCaseProvider();
  }
}
