/*
 * Raw provider that builds a new NavigationManagerImpl on each get; SingletonHolder keeps one
 * shared instance typed as an AppNavigator provider.
 */
package app.navigation7;

import app.navigation6.AppNavigator;
import javax.inject.Provider;

public final class InstanceProvider implements Provider {
    public final static class SingletonHolder {
        public final static Provider<AppNavigator> instance = new InstanceProvider();
    }
    public final @Override Object get() {
        return new NavigationManagerImpl();
    }
}
