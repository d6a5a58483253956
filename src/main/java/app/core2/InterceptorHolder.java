package app.core2;

/**
 * Provider of the app-wide InterceptorProvider binding; each get() builds a new InterceptorProviderImpl, and AppComponent2
 * memoizes INSTANCE so the graph shares one.
 */
public final class InterceptorHolder implements javax.inject.Provider<InterceptorProvider> {
	public InterceptorProvider get() {
		return new InterceptorProviderImpl();
	}

	public final static class SingletonHolder {
		public final static InterceptorHolder INSTANCE = new InterceptorHolder();
	}
}
