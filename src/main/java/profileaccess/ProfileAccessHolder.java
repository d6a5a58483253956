package profileaccess;

import agefilter.AgeRangeProvider;
import app.function.IntListSupplier;

/**
 * Holds the one ProfileAccessHolder; getUserProvider() builds a new age-range supplier per call.
 */
public final class ProfileAccessHolder {
	private static final ProfileAccessHolder INSTANCE = new ProfileAccessHolder();

	public static ProfileAccessHolder getInstance() {
		return INSTANCE;
	}

	public final IntListSupplier getUserProvider() {
		return new AgeRangeProvider();
	}
}
