package app.navigation7;

import javax.inject.Provider;

public final class ChildInstanceProvider implements Provider {
    public final static class SingletonHolder {
        public final static ChildInstanceProvider instance = new ChildInstanceProvider();
    }
    /**
     * Every call returns a fresh TabManager, so two callers never share one.
     */
    public final @Override Object get() {
        return new TabManager();
    }
}
