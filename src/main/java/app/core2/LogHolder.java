package app.core2;

/**
 * Provider of the app-wide LogProvider binding; each get() builds a new LogProviderImpl, and AppComponent2
 * memoizes INSTANCE so the graph shares one.
 */
public final class LogHolder implements javax.inject.Provider<LogProvider> {
	public LogProvider get() {
		return new LogProviderImpl();
	}

	public final static class SingletonHolder {
		public final static LogHolder INSTANCE = new LogHolder();
	}
}
