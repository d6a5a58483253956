package app.core2;

/**
 * Provider of the app-wide app.profile4.MediaUrlResolver binding; each get() builds a new VideoUrlResolver, and AppComponent2
 * memoizes INSTANCE so the graph shares one.
 */
public final class MediaUrlHolder implements javax.inject.Provider<app.profile4.MediaUrlResolver> {
	public app.profile4.MediaUrlResolver get() {
		return new VideoUrlResolver();
	}

	public final static class SingletonHolder {
		public final static MediaUrlHolder INSTANCE = new MediaUrlHolder();
	}
}
