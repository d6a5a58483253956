/*
 * Serves two unrelated bindings from one provider class. Each constructor fills its own four
 * provider fields and sets the other four to null, and get() chooses what to build by testing
 * chatRepository alone. The raw providers return Object, so every argument is cast on the way in.
 * A provider of the wrong type therefore fails with ClassCastException only when get() runs, not
 * at construction.
 */
package content;

import app.agreement3.AgreementStore;
import app.common.action.SuspendAction;
import app.core2.UserRepository;
import app.di6.AppComponent2;
import app.di9.AppComponentProvider;
import app.events2.EventChannel;
import chat.data.ChatDataSource;
import com.vellazo.dating.chat.to.meet.domain.usecase.UpdateEventStatUseCase;
import com.vellazo.dating.chat.to.meet.common.AppPreferences;
import com.vellazo.dating.chat.to.meet.domain.usecase.ShouldShowDailyRewardUseCase;
import com.vellazo.dating.chat.to.meet.manager.startup.StartupManagerImpl;
import specialoffer.OfferScreenController;

/**
 * Builds a new object on every get() call; the constructor used picks the binding: the
 * StartupManagerImpl (the app's MainFlowHandler) or the UpdateEventStatUseCase.
 */
public final class ContentProvider implements javax.inject.Provider {
	/**
	 * Filled by the first constructor; all four are null after the second one.
	 */
	public final javax.inject.Provider settingStore;
	public final AppComponent2.OfferScreenControllerProvider specialOfferStartUpManager;
	public final javax.inject.Provider shouldShowDailyRewardUseCase;
	public final AppComponent2.AgreementStoreProvider agreementRepository;
	/**
	 * Filled by the second constructor; all four are null after the first one.
	 */
	public final AppComponent2.ChatDataSourceProvider chatRepository;
	public final AppComponent2.SuspendActionProvider eventRepository;
	public final javax.inject.Provider moneyManager;
	public final AppComponent2.EventChannelProvider notificationEventMediator;

	public ContentProvider(final javax.inject.Provider settingStore, final AppComponent2.OfferScreenControllerProvider specialOfferStartUpManager,
			final javax.inject.Provider shouldShowDailyRewardUseCase, final AppComponent2.AgreementStoreProvider agreementRepository) {
		this.settingStore = settingStore;
		this.specialOfferStartUpManager = specialOfferStartUpManager;
		this.shouldShowDailyRewardUseCase = shouldShowDailyRewardUseCase;
		this.agreementRepository = agreementRepository;
		this.chatRepository = null;
		this.eventRepository = null;
		this.moneyManager = null;
		this.notificationEventMediator = null;
	}

	/**
	 * chatRepository must be non-null here, because get() tells the two bindings apart only by
	 * that field; a null one would send get() to the StartupManagerImpl branch, whose providers
	 * this constructor leaves null.
	 */
	public ContentProvider(final AppComponent2.ChatDataSourceProvider chatRepository, final AppComponent2.SuspendActionProvider eventRepository,
			final javax.inject.Provider moneyManager, final AppComponent2.EventChannelProvider notificationEventMediator) {
		this.settingStore = null;
		this.specialOfferStartUpManager = null;
		this.shouldShowDailyRewardUseCase = null;
		this.agreementRepository = null;
		this.chatRepository = chatRepository;
		this.eventRepository = eventRepository;
		this.moneyManager = moneyManager;
		this.notificationEventMediator = notificationEventMediator;
	}

	public final Object get() {
		// Besides the four injected providers, the last argument is looked up from
		// AppComponentProvider at call time rather than held in a field, so it reflects whatever
		// component is current then.
		if (this.chatRepository != null) {
			// The notification sender is the app-wide NotificationRepository, read as
			// ChatFeatureComponent reads it.
			return new UpdateEventStatUseCase(
					(ChatDataSource) this.chatRepository.get(),
					(SuspendAction) this.eventRepository.get(),
					(UserRepository) this.moneyManager.get(),
					(EventChannel) this.notificationEventMediator.get(),
					AppComponentProvider.INSTANCE.getComponent().getDataStore());
		}
		// Reached when chatRepository is null, as after the first constructor; each of that
		// constructor's four providers is read here.
		return new StartupManagerImpl(
				(AppPreferences) this.settingStore.get(),
				(OfferScreenController) this.specialOfferStartUpManager.get(),
				(ShouldShowDailyRewardUseCase) this.shouldShowDailyRewardUseCase.get(),
				(AgreementStore) this.agreementRepository.get());
	}
}
