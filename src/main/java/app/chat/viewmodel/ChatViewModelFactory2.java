/*
 * Builds a ChatViewModel for a given request string from the providers gathered in
 * ChatViewModelDependencies. Each create call asks every provider again: 26 through get() with an
 * unchecked cast to the type the constructor expects, and three through a getter on their
 * component. Whether those calls return shared or new objects depends on each provider. The
 * arguments are positional, so their order must match the ChatViewModel constructor.
 */
package app.chat.viewmodel;

import com.vellazo.dating.chat.to.meet.chat.domain.SendMessageUseCase;
import com.vellazo.dating.chat.to.meet.chat.domain.SendPhotoMessageUseCase;
import com.vellazo.dating.chat.to.meet.chat.domain.SetFavoriteUseCase;
import com.vellazo.dating.chat.to.meet.chat.domain.UnlockPhotoProfileUseCase;
import com.vellazo.dating.chat.to.meet.chat.domain.usecase.IsMatchUseCase;
import com.vellazo.dating.chat.to.meet.chat.domain.usecase.RetryMessageUseCase;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModel;

import app.chat.provider.ProfileChangesUseCase;
import app.chat.provider.ProfileUseCase;
import app.chat.provider.FileUseCase;
import app.core.CompositeTraceFilter;
import app.logging.ErrorReporter;
import app.di8.ProfileRepositoryHelper;
import app.di8.OfferActions;
import app.chat.usecase.SendVideoUseCase;
import app.chat.usecase.ChatRepositoryHolder;
import app.state3.StateHolder;
import app.session3.StateStore;
import app.navigation6.AppNavigator;
import ads.AdReactionMediator;
import chat.data.ChatDataSource;
import mapping.UriMapper;
import billing2.BillingRepository;
import billing3.BillingFacade;
import shop.coins.CoinPackageIdResolver;
import uistate.GetMoneyInfoUseCase;

public final class ChatViewModelFactory2 implements ChatViewModelFactory {

    /**
     * Set once in the constructor and only read afterwards; create dereferences it, so a null here
     * fails on the first create call.
     */
    public final ChatViewModelDependencies dependencies;

    public ChatViewModelFactory2(ChatViewModelDependencies chatviewmodeldependencies) {
        this.dependencies = chatviewmodeldependencies;
    }

    @Override
    public final ChatViewModel create(String request) {
        // Java evaluates these arguments left to right, so providers are called in the listed
        // order. A result that is not of its cast type, for example dependencies.logger not
        // supplying a SetFavoriteUseCase, throws ClassCastException before the view model exists,
        // and the later providers are never asked.
        return new ChatViewModel(
                request,
                (ProfileChangesUseCase) dependencies.sessionStore.get(),
                (ProfileUseCase) dependencies.profileRepository.get(),
                dependencies.chatUseCases.component.getProfileRepository(),
                (SendMessageUseCase) dependencies.chatRepository.get(),
                dependencies.messageUseCases.component.getNavigator(),
                (SendPhotoMessageUseCase) dependencies.dispatchers.get(),
                dependencies.usersUseCases.component.getCommonServices(),
                (FileUseCase) dependencies.resourceProvider.get(),
                (SetFavoriteUseCase) dependencies.logger.get(),
                (CompositeTraceFilter) dependencies.blockUseCases.get(),
                (ErrorReporter) dependencies.reportUseCases.get(),
                (ProfileRepositoryHelper) dependencies.imageUseCases.get(),
                (UnlockPhotoProfileUseCase) dependencies.chatStateHolder.get(),
                (RetryMessageUseCase) dependencies.typingStateHolder.get(),
                (IsMatchUseCase) dependencies.remoteConfig.get(),
                (SendVideoUseCase) dependencies.networkMonitor.get(),
                (OfferActions) dependencies.photoUseCases.get(),
                (ChatDataSource) dependencies.messageCache.get(),
                (StateHolder) dependencies.notificationUseCases.get(),
                (GetMoneyInfoUseCase) dependencies.settingsUseCases.get(),
                (StateStore) dependencies.presenceUseCases.get(),
                (MessagePager) dependencies.sharedPrefs.get(),
                (ChatRepositoryHolder) dependencies.locationProvider.get(),
                (AppNavigator) dependencies.likeUseCases.get(),
                (UriMapper) dependencies.matchUseCases.get(),
                (AdReactionMediator) dependencies.giftUseCases.get(),
                (BillingRepository) dependencies.billingUseCases.get(),
                (BillingFacade) dependencies.languageUseCases.get(),
                (CoinPackageIdResolver) dependencies.sessionUseCases.get()
        );
    }
}
