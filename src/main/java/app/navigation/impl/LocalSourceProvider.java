/*
 * Provider returning a new PhotoNavigationImpl on each get(); InstanceHolder keeps one shared
 * provider instance.
 */
package app.navigation.impl;

import javax.inject.Provider;

public final class LocalSourceProvider implements Provider<Object> {
  @Override
  public final Object get() {
    return new PhotoNavigationImpl();
  }

  public static final class InstanceHolder {
    public static final LocalSourceProvider instance = new LocalSourceProvider();
  }
}
