/*
 * Raw provider that builds a new TabManager on each get; SingletonHolder keeps one shared instance
 * typed as a TabController provider.
 */
package app.navigation7;

import app.navigation6.TabController;
import javax.inject.Provider;

public final class ChildInstanceProvider implements Provider {
    public final static class SingletonHolder {
        public final static Provider<TabController> instance = new ChildInstanceProvider();
    }
    public final @Override Object get() {
        return new TabManager();
    }
}
