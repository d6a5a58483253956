package app.core2;

import app.function.IntListSupplier;
import com.vellazo.dating.chat.to.meet.common.AppPreferences;
import com.vellazo.dating.chat.to.meet.domain.usecase.GetUserInfoUseCase;
import com.vellazo.dating.chat.to.meet.manager.UserManagerImp;

/**
 * Builds a new object on every get() call from its three providers; kind selects the binding.
 */
public final class ProviderSelector implements javax.inject.Provider {
	public final javax.inject.Provider first;

	public final javax.inject.Provider second;

	public final javax.inject.Provider third;

	public final int kind;

	public ProviderSelector(final javax.inject.Provider first, final javax.inject.Provider second, final javax.inject.Provider third, final int kind) {
		this.first = first;
		this.second = second;
		this.third = third;
		this.kind = kind;
	}

	public final Object get() {
		switch (this.kind) {
			// 0: the app-wide UserEditor (age list, user info, settings).
			case 0:
				return new UserManagerImp(
						(IntListSupplier) this.first.get(),
						(GetUserInfoUseCase) this.second.get(),
						(AppPreferences) this.third.get());
			default:
				throw new IllegalArgumentException("kind " + this.kind);
		}
	}
}
