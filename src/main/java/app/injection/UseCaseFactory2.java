package app.injection;

import app.logging.ErrorReporter;
import com.vellazo.dating.chat.to.meet.common.AppPreferences;
import com.vellazo.dating.chat.to.meet.domain.usecase.TrackFirstLoginSuccessUseCase;
import com.vellazo.dating.chat.to.meet.domain.usecase.UpdateFrontendDataUseCase;

/**
 * Builds a new use case on every get() call from its three providers; kind selects the binding.
 */
public final class UseCaseFactory2 implements javax.inject.Provider {
	public final javax.inject.Provider first;

	public final javax.inject.Provider second;

	public final javax.inject.Provider third;

	public final int kind;

	public UseCaseFactory2(final javax.inject.Provider first, final javax.inject.Provider second, final javax.inject.Provider third, final int kind) {
		this.first = first;
		this.second = second;
		this.third = third;
		this.kind = kind;
	}

	public final Object get() {
		switch (this.kind) {
			case 2:
				return new TrackFirstLoginSuccessUseCase(
						(ErrorReporter) this.first.get(),
						(AppPreferences) this.second.get(),
						(UpdateFrontendDataUseCase) this.third.get());
			default:
				throw new IllegalArgumentException("kind " + this.kind);
		}
	}
}
