/*
 * One Provider class serves six factories, and the kind given at construction picks which one
 * get() runs. Each call builds a new object from the two stored providers. Every branch casts
 * first and second (or their values) to different types, so the pair passed in must suit the kind,
 * or get() throws ClassCastException. Any kind outside 0 to 4 falls through to the default branch
 * and builds a VisitManagerImpl.
 */
package app.chat.provider;

import reactions.ReactionRepository;
import app.chat.di.ChatComponent;
import app.core.CompositeTraceFilter;
import app.di10.FragmentComponent;
import app.di6.AppComponent2;
import app.payment.PaymentRepository;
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
import app.profile.mapper.ProfileMapper;
import profile.ProfileRepository;
import app.api2.DataApi;
import javax.inject.Provider;

public final class ModuleProvider implements Provider {
  /**
   * kind selects the branch in get(): 0 photo unlock, 1 message retry, 2 bonus increase, 3
   * notification API, 4 sexuality save, anything else the visit manager.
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
   * The argument order is swapped here: sessionProvider becomes first and repositoryProvider
   * becomes second. This matches case 1, which reads the trace filter from first and the data
   * source from second.
   */
  public ModuleProvider(ChatComponent.ChatDataSourceProvider repositoryProvider, ChatComponent.PreferencesProvider sessionProvider) {
    this(sessionProvider, repositoryProvider, 1);
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0:
        // Both providers are cast to their concrete provider types before get() runs. A provider
        // of another class therefore fails even if the value it would return has the right type.
        return new UnlockPhotoProfileUseCase((CompositeTraceFilter) ((ChatComponent.PreferencesProvider) first).get(), (ReactionRepository) ((ChatComponent.AccountProvider) second).get());
      case 1:
        return new RetryMessageUseCase((ChatDataSource) ((ChatComponent.ChatDataSourceProvider) second).get(), (CompositeTraceFilter) ((ChatComponent.PreferencesProvider) first).get());
      case 2:
        // second is called through plain get(), so any provider works there as long as it yields
        // an UpdateBalanceUseCase.
        return new IncreaseBonusUseCase((PaymentRepository) ((AppComponent2.PaymentRepositoryProvider) first).get(), (UpdateBalanceUseCase) second.get());
      case 3:
        // first is used through plain Provider.get(), so any provider fits there as long as its value
        // is a DataApi.
        return new NotificationRestApi((DataApi) first.get(), (ProfileMapper) second.get());
      case 4:
        return new SaveSexualityUseCase((ProfileRepository) ((FragmentComponent.ProfileRepositoryGetter) first).get(), (UpdateUserUseCase) second.get());
      default:
        // Reached for every kind other than 0 to 4, negative values included.
        return new VisitManagerImpl((AppPreferences) first.get(), (VisitUseCase) second.get());
    }
  }
}
