package app.injection;

import com.vellazo.dating.chat.to.meet.common.AppPreferences;
import com.vellazo.dating.chat.to.meet.domain.usecase.GetUserInfoUseCase;
import com.vellazo.dating.chat.to.meet.domain.usecase.UpdateBalanceUseCase;
import app.payment.PaymentRepository;
import profile.ProfileRepository;

/**
 * Builds a new object on every get() call from its two providers; kind selects the binding.
 */
public final class MixedFactory implements javax.inject.Provider {
	public final javax.inject.Provider first;

	public final javax.inject.Provider second;

	public final int kind;

	public MixedFactory(final javax.inject.Provider first, final javax.inject.Provider second, final int kind) {
		this.first = first;
		this.second = second;
		this.kind = kind;
	}

	public final Object get() {
		switch (this.kind) {
			// 0: the profile screens' unlock-photo use case, over the money manager and the profile
			// changes repository.
			case 0:
				return new com.vellazo.dating.chat.to.meet.profile.domain.usecase.UnlockPhotoProfileUseCase(
						(app.core2.UserRepository) this.first.get(),
						(reactions.ReactionRepository) this.second.get());
			// 1: the Releasable MainActivity holds while started: it refreshes the event
			// statistics while a session exists.
			case 1:
				return new app.core2.UpdateEventStatManagerImpl(
						(com.vellazo.dating.chat.to.meet.domain.usecase.UpdateEventStatUseCase) this.first.get(),
						(app.core2.SessionCookieStore) this.second.get());
			// 2: Hot's send-message dialog, from the chat repository and the money manager.
			case 2:
				return new com.vellazo.dating.chat.to.meet.hot.domain.usecase.SendTextMessageUseCase(
						(chat.data.ChatDataSource) this.first.get(),
						(app.core.CompositeTraceFilter) this.second.get());
			case 3:
				return new GetUserInfoUseCase(
						(ProfileRepository) this.first.get(),
						(tracker.DataStore) this.second.get());
			case 4:
				return new UpdateBalanceUseCase(
						(PaymentRepository) this.first.get(),
						(AppPreferences) this.second.get());
			// 5: the relationship-status save, from the profile repository and the update-user use case.
			case 5:
				return new com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveRelationshipStatusUseCase(
						(ProfileRepository) this.first.get(),
						(com.vellazo.dating.chat.to.meet.user.domain.usecase.UpdateUserUseCase) this.second.get());
			default:
				throw new IllegalArgumentException("kind " + this.kind);
		}
	}
}
