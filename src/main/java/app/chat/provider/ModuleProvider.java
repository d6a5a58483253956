package app.chat.provider;

import account.AccountRepository;
import app.chat.di.ChatComponent;
import app.common.di.CommonComponent;
import app.core.CompositeTraceFilter;
import app.eventmanager.di.VisitUseCaseFactory;
import app.di10.FragmentComponent;
import app.injection.MixedFactory;
import app.main.di.MainComponent;
import app.payment.PaymentRepository;
import app.user.di.UpdateUserUseCaseFactory;
import chat.data.ChatDataSource;
import com.vellazo.dating.chat.to.meet.chat.domain.UnlockPhotoProfileUseCase;
import com.vellazo.dating.chat.to.meet.chat.domain.usecase.RetryMessageUseCase;
import com.vellazo.dating.chat.to.meet.common.AppPreferences;
import com.vellazo.dating.chat.to.meet.domain.usecase.IncreaseBonusUseCase;
import com.vellazo.dating.chat.to.meet.domain.usecase.UpdateBalanceUseCase;
import com.vellazo.dating.chat.to.meet.eventmanager.internal.domain.usecase.VisitUseCase;
import com.vellazo.dating.chat.to.meet.eventmanager.internal.manager.VisitManagerImpl;
import com.vellazo.dating.chat.to.meet.notification.repository.api.NotificationRestApi;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveSexualityUseCase;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.UpdateUserUseCase;
import notification.di.NotificationComponent;
import notification.store.NotificationStore;
import profile.ProfileRepository;
import app.api2.DataApi;
import javax.inject.Provider;

/**
 * One provider class serves several bindings. The kind field picks what get() builds, and each
 * call creates a new instance.
 */
public final class ModuleProvider implements Provider {
  /**
   * Values 0 to 4 select a case below; any other value builds VisitManagerImpl.
   */
  public final int kind;
  public final Provider first;
  public final Provider second;

  public ModuleProvider(
      Provider eventManagerProvider,
      Provider visitUseCase,
      int kind) {
    this.kind = kind;
    this.first = eventManagerProvider;
    this.second = visitUseCase;
  }

  /**
   * Passes sessionProvider as first and repositoryProvider as second, the order that case 1
   * expects.
   */
  public ModuleProvider(ChatComponent.ChatDataSourceProvider repositoryProvider, ChatComponent.PreferencesProvider sessionProvider) {
    this(sessionProvider, repositoryProvider, 1);
  }

  @Override
  public Object get() {
    // first and second are cast per kind only here. A provider of the wrong type surfaces as
    // ClassCastException on get(), not in the constructor.
    switch (kind) {
      case 0:
        return new UnlockPhotoProfileUseCase((CompositeTraceFilter) ((ChatComponent.PreferencesProvider) first).get(), (AccountRepository) ((ChatComponent.AccountProvider) second).get());
      case 1:
        return new RetryMessageUseCase((ChatDataSource) ((ChatComponent.ChatDataSourceProvider) second).get(), (CompositeTraceFilter) ((ChatComponent.PreferencesProvider) first).get());
      case 2:
        return new IncreaseBonusUseCase((PaymentRepository) ((MainComponent.PaymentRepositoryProvider) first).get(), (UpdateBalanceUseCase) ((MixedFactory) second).get());
      case 3:
        // first is used through plain Provider.get(), so any provider fits there as long as its value
        // is a DataApi.
        return new NotificationRestApi((DataApi) first.get(), (NotificationStore) ((NotificationComponent.StoreProvider) second).get());
      case 4:
        return new SaveSexualityUseCase((ProfileRepository) ((FragmentComponent.UserIdProvider) first).get(), (UpdateUserUseCase) ((UpdateUserUseCaseFactory) second).get());
      default:
        return new VisitManagerImpl((AppPreferences) ((CommonComponent.AppPreferencesProvider) first).get(), (VisitUseCase) ((VisitUseCaseFactory) second).get());
    }
  }
}
