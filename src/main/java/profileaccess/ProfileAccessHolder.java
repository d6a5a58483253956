package profileaccess;

import agedomain.AgeDomainFeatureApi;
import agefilter.AgeRangeProvider;
import app.function.IntListSupplier;

/**
 * Holds the one ProfileAccessHolder; getUserProvider() builds a new age-range supplier per call.
 * It is the age-domain feature's API: ageInteractor() is the same supplier.
 */
public final class ProfileAccessHolder implements AgeDomainFeatureApi {
	private static final ProfileAccessHolder INSTANCE = new ProfileAccessHolder();

	public static ProfileAccessHolder getInstance() {
		return INSTANCE;
	}

	public final IntListSupplier getUserProvider() {
		return new AgeRangeProvider();
	}

	@Override
	public final IntListSupplier ageInteractor() {
		return getUserProvider();
	}
}
