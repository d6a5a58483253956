/*
 * Exposes a TabController and an AppNavigator by delegating each getter to a public provider
 * field, which must be assigned before either getter is called or the call throws
 * NullPointerException.
 */
package app.component;

import app.navigation6.AppNavigator;
import app.navigation6.TabController;
import app.di13.AppComponent;

public final class WalletComponentImpl implements AppComponent {
  public javax.inject.Provider<TabController> cacheProvider;

  public javax.inject.Provider<AppNavigator> storeProvider;

  @Override
  public final TabController getSettings() {
    return cacheProvider.get();
  }

  @Override
  public final AppNavigator getNavigator() {
    return storeProvider.get();
  }
}
