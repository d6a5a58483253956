/*
 * Provider returning a new ChatNavigatorImpl on each get(); InstanceHolder keeps one shared
 * provider.
 */
package app.navigation.impl;

import javax.inject.Provider;

public final class ApiServiceProvider implements Provider<Object> {
  @Override
  public final Object get() {
    return new ChatNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final ApiServiceProvider instance = new ApiServiceProvider();
  }
}
