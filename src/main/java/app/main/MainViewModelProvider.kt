/*
 * Supplies MainViewModel through the Provider interface and builds it from a long list of
 * collaborator providers. None of them is resolved when this object is built; each get() call
 * first asks every provider for its instance and then passes the results to the constructor.
 * Whether a collaborator is shared between view models or built fresh is decided by its own
 * Provider, not here. MainScreenCreator has no dependencies, so it is made here instead of being
 * injected.
 */
package app.main

import ads.AdBannerUpdateFactory
import ads.AdReactionMediator
import admanager.AdInterstitialManager
import admanager.AdRewardedManager
import app.agreement3.AgreementStore
import app.core2.InterceptorProvider
import app.core2.MainViewModelHolder
import app.core2.Releasable
import app.core2.SessionCookieStore
import app.core2.SyncScheduler
import app.core2.UserRepository
import tracker.DataStore
import app.deeplink2.OpenLinkUseCase
import app.intent.IntentParser
import app.logging.ErrorReporter
import money.MoneyIndicatorPrefs
import app.navigation6.TabController
import attribution.ParentComponent
import app.profile4.MainFlowHandler
import app.push.PushNotificationHandler
import app.push.PushPermissionState
import app.session3.StateStore
import app.session4.ContentSource
import app.session4.EventQueue
import shortcut.ShortcutMediator
import app.usecase3.CheckUserUseCase
import app.usecase3.ConsumeFreeTrialUseCase
import billing5.BillingComponentFactory
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.domain.usecase.IncreaseBonusUseCase
import com.vellazo.dating.chat.to.meet.domain.usecase.LogoutUseCase
import com.vellazo.dating.chat.to.meet.domain.usecase.TrackFirstLoginSuccessUseCase
import components.Lifecycle2
import components.StartUpAdManager
import mainscreen.MainActivityBadgeController
import specialoffer.OfferNavigation
import specialoffer.OfferScreenController
import specialoffer.OfferSheetState
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainViewModel
import javax.inject.Provider

/**
 * Builds MainViewModel from the app graph's providers (AppComponent2.appGraphHolder), a new one on
 * each get(); MainScreenCreator has no dependencies and is made here.
 */
class MainViewModelProvider(
    private val adBannerUpdateFactory: Provider<AdBannerUpdateFactory>,
    private val billingUpdateFactory: Provider<BillingComponentFactory>,
    private val sessionManager: Provider<SessionCookieStore>,
    private val settingStore: Provider<AppPreferences>,
    private val loadCurrentUserUseCase: Provider<CheckUserUseCase>,
    private val moneyReactionManager: Provider<ContentSource>,
    private val addCoinUseCase: Provider<IncreaseBonusUseCase>,
    private val analytics: Provider<ErrorReporter>,
    private val unauthorizedManager: Provider<InterceptorProvider>,
    private val logoutUseCase: Provider<LogoutUseCase>,
    private val presentManager: Provider<MainViewModelHolder>,
    private val shouldShowTutorialUseCase: Provider<ConsumeFreeTrialUseCase>,
    private val pushManager: Provider<PushNotificationHandler>,
    private val timeManager: Provider<SyncScheduler>,
    private val moneyManager: Provider<UserRepository>,
    private val updateEventStatManager: Provider<Releasable>,
    private val specialOfferReactionManager: Provider<EventQueue>,
    private val specialOfferLongWayManager: Provider<OfferNavigation>,
    private val startupManager: Provider<MainFlowHandler>,
    private val tabManager: Provider<TabController>,
    private val tracker: Provider<DataStore>,
    private val specialOfferUpSaleManager: Provider<OfferSheetState>,
    private val startUpAdManager: Provider<StartUpAdManager>,
    private val trayAdManager: Provider<Lifecycle2>,
    private val trackFirstLoginSuccessUseCase: Provider<TrackFirstLoginSuccessUseCase>,
    private val confirmEmailManager: Provider<StateStore>,
    private val singularManager: Provider<ParentComponent>,
    private val deepLinkIntentParser: Provider<IntentParser>,
    private val openDeepLinkUseCase: Provider<OpenLinkUseCase>,
    private val pushPermissionManager: Provider<PushPermissionState>,
    private val adReactionMediator: Provider<AdReactionMediator>,
    private val shortcutMediator: Provider<ShortcutMediator>,
    private val specialOfferStartUpManager: Provider<OfferScreenController>,
    private val moneyRepository: Provider<MoneyIndicatorPrefs>,
    private val agreementRepository: Provider<AgreementStore>,
    private val adInterstitialManager: Provider<AdInterstitialManager>,
    private val adRewardedManager: Provider<AdRewardedManager>,
    private val splashManager: Provider<MainActivityBadgeController>,
) : Provider<MainViewModel> {

    // The arguments are passed by position, so their order must match MainViewModel's constructor
    // parameter by parameter. MainScreenCreator comes between agreementRepository and
    // adInterstitialManager, not at the end, and any reordering or insertion in that constructor
    // must be copied here. The providers are called in argument order, each once per get(). If one
    // of them throws, the exception leaves get() and no view model is made. Instances already
    // taken from the earlier providers in the list are then left unused. The field names do not
    // always match their types, so go by the types when matching parameters.
    override fun get(): MainViewModel = MainViewModel(
        adBannerUpdateFactory.get(),
        billingUpdateFactory.get(),
        sessionManager.get(),
        settingStore.get(),
        loadCurrentUserUseCase.get(),
        moneyReactionManager.get(),
        addCoinUseCase.get(),
        analytics.get(),
        unauthorizedManager.get(),
        logoutUseCase.get(),
        presentManager.get(),
        shouldShowTutorialUseCase.get(),
        pushManager.get(),
        timeManager.get(),
        moneyManager.get(),
        updateEventStatManager.get(),
        specialOfferReactionManager.get(),
        specialOfferLongWayManager.get(),
        startupManager.get(),
        tabManager.get(),
        tracker.get(),
        specialOfferUpSaleManager.get(),
        startUpAdManager.get(),
        trayAdManager.get(),
        trackFirstLoginSuccessUseCase.get(),
        confirmEmailManager.get(),
        singularManager.get(),
        deepLinkIntentParser.get(),
        openDeepLinkUseCase.get(),
        pushPermissionManager.get(),
        adReactionMediator.get(),
        shortcutMediator.get(),
        specialOfferStartUpManager.get(),
        moneyRepository.get(),
        agreementRepository.get(),
        MainScreenCreator(),
        adInterstitialManager.get(),
        adRewardedManager.get(),
        splashManager.get(),
    )
}
