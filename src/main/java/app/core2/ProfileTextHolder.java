package app.core2;

/**
 * Provider of the app-wide app.profile4.ProfileTextProvider binding; each get() builds a new PhotoUrlResolver, and AppComponent2
 * memoizes INSTANCE so the graph shares one.
 */
public final class ProfileTextHolder implements javax.inject.Provider<app.profile4.ProfileTextProvider> {
	public app.profile4.ProfileTextProvider get() {
		return new PhotoUrlResolver();
	}

	public final static class SingletonHolder {
		public final static ProfileTextHolder INSTANCE = new ProfileTextHolder();
	}
}
