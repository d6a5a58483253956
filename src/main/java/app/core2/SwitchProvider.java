/*
 * Builds one of four objects from two inner providers, picking the object by the kind fixed at
 * construction. Every get() call asks both inner providers for their values and returns a new
 * instance, so nothing is cached here. The caller must pair each kind with the inner provider
 * classes that its case casts to.
 */
package app.core2;

import com.vellazo.dating.chat.to.meet.common.AppPreferences;
import com.vellazo.dating.chat.to.meet.manager.TimeManagerImpl;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveLookingAgeUseCase;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.UpdateUserUseCase;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.UploadImagesUseCase;
import app.complaint.di.ComplaintProviderSwitch;
import app.di10.FragmentComponent;
import app.image.ImageEncoder;
import specialoffer.SpecialOfferManager;
import profile.ProfileRepository;
import app.specialoffer.SpecialOfferStartUpManagerImpl;
import app.specialoffer.di.SpecialOfferComponentImpl;
import app.usecase3.RefreshUserUseCase;

public final class SwitchProvider implements javax.inject.Provider {
	/**
	 * Fixed per instance; 0, 1 and 2 have their own cases and any other value, negatives included,
	 * builds an UploadImagesUseCase.
	 */
	public final int kind;

	public final javax.inject.Provider first;

	public final javax.inject.Provider second;

	/**
	 * The argument order is (first, second, kind), which differs from the field order.
	 */
	public SwitchProvider(final javax.inject.Provider first, final javax.inject.Provider second, final int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	public final Object get() {
		// kind selects which binding this provider builds
		switch (this.kind) {
			// Each case casts first to a specific provider class, and the default case also
			// cast second, so pairing a kind with other provider classes throws ClassCastException
			// inside get().
			case 0:
				// kind 0: first supplies the RefreshUserUseCase and second the AppPreferences.
				return new TimeManagerImpl(
						(RefreshUserUseCase) ((ComplaintProviderSwitch) this.first).get(),
						(AppPreferences) this.second.get()
				);
			case 1:
				// kind 1: first supplies the AppPreferences and second the SpecialOfferManager.
				return new SpecialOfferStartUpManagerImpl(
						(AppPreferences) ((SpecialOfferComponentImpl.EventsProvider) this.first).get(),
						(SpecialOfferManager) this.second.get());
			case 2:
				// kind 2: first supplies the ProfileRepository and second the UpdateUserUseCase.
				return new SaveLookingAgeUseCase(
						(ProfileRepository) ((FragmentComponent.ProfileRepositoryGetter) this.first).get(),
						(UpdateUserUseCase) this.second.get()
				);
			default:
				// Both inner providers are cast to their FragmentComponent getter classes here,
				// not just first.
				return new UploadImagesUseCase(
						(ProfileRepository) ((FragmentComponent.ProfileRepositoryGetter) this.first).get(),
						(ImageEncoder) ((FragmentComponent.ImageEncoderGetter) this.second).get());
		}
	}
}
