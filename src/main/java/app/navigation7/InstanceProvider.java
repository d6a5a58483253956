package app.navigation7;

import sr.b_2;

/**
 * Each get call builds a new ScreenRouter, while the holder's provider instance is shared.
 */
public final class InstanceProvider implements b_2 {
    public final static class SingletonHolder {
        public final static InstanceProvider instance = new InstanceProvider();
    }
    public final @Override Object get() {
        return new ScreenRouter();
    }
}
