package app.core2;

/**
 * Provider of the app-wide MainViewModelHolder binding; each get() builds a new MainViewModelHolderImpl, and AppComponent2
 * memoizes INSTANCE so the graph shares one.
 */
public final class ViewModelHolder implements javax.inject.Provider<MainViewModelHolder> {
	public MainViewModelHolder get() {
		return new MainViewModelHolderImpl();
	}

	public final static class SingletonHolder {
		public final static ViewModelHolder INSTANCE = new ViewModelHolder();
	}
}
