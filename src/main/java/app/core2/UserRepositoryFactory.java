/*
 * Serves as one provider class for two bindings, told apart by the kind flag that each public
 * constructor sets. With kind 0, get() feeds six use-case and preference providers into
 * MoneyManagerImp. With kind 1, it feeds SessionCookieStore, PushNotificationHandler,
 * SuspendSupplier, StateHolder, ChatDataSource and MoneyIndicatorPrefs providers into
 * LogoutUseCase. Each get() calls p1 to p6 once, in that order, and casts each result to the
 * matching constructor parameter type, so the providers must be passed in exactly that order.
 */
package app.core2;

import app.account.SuspendSupplier;
import app.chat.provider.ModuleProvider;
import app.di6.AppComponent2;
import app.push.PushNotificationHandler;
import app.state3.StateHolder;
import app.usecase3.DataStoreFactory;
import app.usecase3.LoadUserUseCase;
import chat.data.ChatDataSource;
import com.vellazo.dating.chat.to.meet.common.AppPreferences;
import com.vellazo.dating.chat.to.meet.domain.usecase.DecreaseBonusUseCase;
import com.vellazo.dating.chat.to.meet.domain.usecase.IncreaseBonusUseCase;
import com.vellazo.dating.chat.to.meet.domain.usecase.LogoutUseCase;
import com.vellazo.dating.chat.to.meet.domain.usecase.UpdateBalanceUseCase;
import com.vellazo.dating.chat.to.meet.domain.usecase.UpdateFrontendDataUseCase;
import com.vellazo.dating.chat.to.meet.manager.MoneyManagerImp;
import money.MoneyIndicatorPrefs;

/**
 * Builds a new object on every get() call from its six providers. The constructor used picks the
 * binding: the money manager (UserRepository) or the LogoutUseCase.
 */
public final class UserRepositoryFactory implements javax.inject.Provider {
	/**
	 * p1 to p6 keep the constructor's providers in argument order, and their meaning depends on
	 * kind: for example, p1 must yield an IncreaseBonusUseCase when kind is 0 and a
	 * SessionCookieStore when kind is 1.
	 */
	public final javax.inject.Provider p1;
	public final javax.inject.Provider p2;
	public final javax.inject.Provider p3;
	public final javax.inject.Provider p4;
	public final javax.inject.Provider p5;
	public final javax.inject.Provider p6;
	/**
	 * Set to 0 or 1 by the two public constructors; get() tests only for 0, so any other value
	 * takes the LogoutUseCase branch.
	 */
	public final int kind;

	/**
	 * Selects kind 0. The ModuleProvider and DataStoreFactory arguments compile against the
	 * private constructor only because both are javax.inject.Provider types.
	 */
	public UserRepositoryFactory(final ModuleProvider increaseBonusUseCase, final DataStoreFactory updateFrontendDataUseCase,
			final javax.inject.Provider decreaseBonusUseCase, final javax.inject.Provider updateBalanceUseCase,
			final javax.inject.Provider loadUserUseCase, final javax.inject.Provider settingStore) {
		this(increaseBonusUseCase, updateFrontendDataUseCase, decreaseBonusUseCase, updateBalanceUseCase, loadUserUseCase, settingStore, 0);
	}

	/**
	 * Selects kind 1; the four AppComponent2 provider types take the p2 to p6 slots in the order
	 * LogoutUseCase expects.
	 */
	public UserRepositoryFactory(final javax.inject.Provider sessionCookieStore, final AppComponent2.PushNotificationHandlerProvider pushManager,
			final AppComponent2.SuspendSupplierProvider adConfig, final AppComponent2.StateHolderProvider trackingStore,
			final AppComponent2.ChatDataSourceProvider chatDataSource, final AppComponent2.MoneyIndicatorPrefsProvider contentSource) {
		this(sessionCookieStore, pushManager, adConfig, trackingStore, chatDataSource, contentSource, 1);
	}

	/**
	 * Private so that kind can only be 0 or 1, through the public constructors.
	 */
	private UserRepositoryFactory(final javax.inject.Provider p1, final javax.inject.Provider p2, final javax.inject.Provider p3,
			final javax.inject.Provider p4, final javax.inject.Provider p5, final javax.inject.Provider p6, final int kind) {
		this.p1 = p1;
		this.p2 = p2;
		this.p3 = p3;
		this.p4 = p4;
		this.p5 = p5;
		this.p6 = p6;
		this.kind = kind;
	}

	public final Object get() {
		// If a provider yields an object of the wrong type, the matching cast throws
		// ClassCastException before any object is built.
		if (this.kind == 0) {
			return new MoneyManagerImp(
					(IncreaseBonusUseCase) this.p1.get(),
					(UpdateFrontendDataUseCase) this.p2.get(),
					(DecreaseBonusUseCase) this.p3.get(),
					(UpdateBalanceUseCase) this.p4.get(),
					(LoadUserUseCase) this.p5.get(),
					(AppPreferences) this.p6.get());
		}
		// Same inputs, in the same order, as AppComponent2.createDomainUseCase().
		return new LogoutUseCase(
				(SessionCookieStore) this.p1.get(),
				(PushNotificationHandler) this.p2.get(),
				(SuspendSupplier) this.p3.get(),
				(StateHolder) this.p4.get(),
				(ChatDataSource) this.p5.get(),
				(MoneyIndicatorPrefs) this.p6.get());
	}
}
