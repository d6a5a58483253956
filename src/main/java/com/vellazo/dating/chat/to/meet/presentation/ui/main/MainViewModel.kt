/*
 * Runs the main screen's start-up and routes its events. The init block starts observers, installs
 * the unauthorized callback and subscribes to billing events. onApplicationReady does the one-time
 * start-up work, handles any deep link, and then calls refresh. refresh joins the loading flag
 * with the banner state into uiState, and the splash flag is then cleared. The screen reads
 * navigation and errors from eventFlow, and its lifecycle events go through handleEvent to the ad
 * and billing components.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.main

import android.app.Activity
import android.content.Intent
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import ads.AdBannerEvent
import ads.AdBannerStateUi
import ads.AdBannerUpdateFactory
import admanager.AdInterstitialManager
import ads.AdReactionMediator
import admanager.AdRewardedManager
import app.agreement3.AgreementStore
import billing5.BillingComponentFactory
import components.Lifecycle2
import components.StartUpAdManager
import app.core2.InterceptorProvider
import app.core2.MainViewModelHolder
import app.core2.Releasable
import app.core2.SessionCookieStore
import app.core2.SyncScheduler
import app.core2.UserRepository
import tracker.DataStore as DataStore2
import app.deeplink2.OpenLinkUseCase
import app.eventui.EventUi
import app.intent.IntentParser
import app.logging.ErrorReporter
import app.navigation6.TabController
import app.main.MainActivityEvent
import app.main.MainScreenCreator
import app.main.MainStateUi
import app.main.MainViewEvent
import app.main.MainViewModelProvider
import app.main.OnViewDestroyed
import money.MoneyIndicatorPrefs
import app.nav.offer.OfferDestination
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
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.domain.usecase.IncreaseBonusUseCase
import com.vellazo.dating.chat.to.meet.domain.usecase.LogoutUseCase
import com.vellazo.dating.chat.to.meet.domain.usecase.TrackFirstLoginSuccessUseCase
import com.vellazo.dating.chat.to.meet.entity.EventTag
import com.vellazo.dating.chat.to.meet.presentation.ui.main.adbanner.AdBannerUpdateImpl
import com.vellazo.dating.chat.to.meet.presentation.ui.main.billing.BillingUpdateImpl
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import specialoffer.OfferNavigation
import specialoffer.OfferScreenController
import specialoffer.OfferSheetState
import mainscreen.MainActivityBadgeController

/**
 * Badge and activity-ready calls are delegated to splashManager by the class declaration, and the
 * two overrides at the end forward to the same object explicitly. Constructor parameters without
 * val or var are used only while the properties and the init block run.
 */
class MainViewModel(
    adBannerUpdateFactory: AdBannerUpdateFactory,
    billingUpdateFactory: BillingComponentFactory,
    internal val sessionManager: SessionCookieStore,
    private val settingStore: AppPreferences,
    internal val loadCurrentUserUseCase: CheckUserUseCase,
    internal val moneyReactionManager: ContentSource,
    addCoinUseCase: IncreaseBonusUseCase,
    internal val analytics: ErrorReporter,
    unauthorizedManager: InterceptorProvider,
    logoutUseCase: LogoutUseCase,
    presentManager: MainViewModelHolder,
    shouldShowTutorialUseCase: ConsumeFreeTrialUseCase,
    private val pushManager: PushNotificationHandler,
    internal val timeManager: SyncScheduler,
    internal val moneyManager: UserRepository,
    internal val updateEventStatManager: Releasable,
    internal val specialOfferReactionManager: EventQueue,
    internal val specialOfferLongWayManager: OfferNavigation,
    internal val startupManager: MainFlowHandler,
    private val tabManager: TabController,
    private val tracker: DataStore2,
    private val specialOfferUpSaleManager: OfferSheetState,
    private val startUpAdManager: StartUpAdManager,
    private val trayAdManager: Lifecycle2,
    internal val trackFirstLoginSuccessUseCase: TrackFirstLoginSuccessUseCase,
    private val confirmEmailManager: StateStore,
    private val singularManager: ParentComponent,
    private val deepLinkIntentParser: IntentParser,
    private val openDeepLinkUseCase: OpenLinkUseCase,
    private val pushPermissionManager: PushPermissionState,
    internal val adReactionMediator: AdReactionMediator,
    private val shortcutMediator: ShortcutMediator,
    private val specialOfferStartUpManager: OfferScreenController,
    private val moneyRepository: MoneyIndicatorPrefs,
    private val agreementRepository: AgreementStore,
    private val mainScreenCreator: MainScreenCreator,
    private val adInterstitialManager: AdInterstitialManager,
    private val adRewardedManager: AdRewardedManager,
    private val splashManager: MainActivityBadgeController

) : BaseViewModel(), MainFlowHandler.Callback, MainActivityBadgeController by splashManager {


    // Holds the collection of hasSessionFlow. It is cancelled before each relaunch so that
    // repeated non-forced start-ups don't stack collectors that each react to one session change.
    private var sessionJob: Job? = null

    // Holds the combine started by refresh. Each refresh cancels the previous one, so only one
    // collector writes mutableUiState.
    private var refreshJob: Job? = null

    // Set once a navigation event has been sent to the screen; MainActivity clears it when the
    // start destination shows again and then asks startupManager for the next start-up screen.
    internal var isStartDestinationPending = false


    // receiveAsFlow gives each event to a single collector, once. Events sent before the screen
    // starts collecting wait in the buffer.
    internal val eventChannel: Channel<MainEvent> = Channel(Channel.BUFFERED)
    val eventFlow: Flow<MainEvent> = eventChannel.receiveAsFlow()

    // Starts as true so the splash shows until onApplicationReady emits false as its last step.
    private val mutableLoading = MutableStateFlow(true)
    val showSplash: StateFlow<Boolean> = mutableLoading.asStateFlow()


    // Shows a banner state of (false, false) until refresh replaces it with one built by
    // mainScreenCreator.
    internal val mutableUiState = MutableStateFlow(MainStateUi(AdBannerStateUi(false, false)))
    val uiState: StateFlow<MainStateUi> = mutableUiState.asStateFlow()

    // Both components get viewModelScope, so their coroutines are cancelled when the ViewModel is
    // cleared.
    val adBannerUpdate: AdBannerUpdateImpl = adBannerUpdateFactory.create(viewModelScope)
    private val billingUpdate: BillingUpdateImpl = billingUpdateFactory.createBillingComponent(viewModelScope)

    private val tabFlow = flowOf(MY_MATCH)

    // The debug drawer (logs, install tracker) opens by a swipe from the edge.
    val drawerLockMode: StateFlow<Int> = MutableStateFlow(DrawerLayout.LOCK_MODE_UNLOCKED).asStateFlow()

    // Property initializers and init blocks run in text order. adBannerUpdate and billingUpdate
    // are therefore already set when subscribeToBillingActions reads billingUpdate. Moving this
    // block above them would hit null fields.
    init {
        observeData()
        unauthorizedManager.setOnUnauthorized(
            MainInitAction(
                this,
                logoutUseCase
            )
        )
        presentManager.setViewModel(this)
        subscribeToBillingActions()
    }


    // Each observer runs in its own coroutine, so one that suspends for good does not keep the
    // other from starting.
    private fun observeData() {
        launch {
            observeMoneyReactions()
        }
        launch {
            observeSpecialOffers()
        }
    }

    // The user check, the price update and the time sync run as three independent coroutines. The
    // sync goes to Dispatchers.IO, and a failure in one does not stop the others from starting.
    private fun fetchData() {
        launch {
            loadCurrentUserUseCase(Unit)
        }
        launch {
            moneyManager.updatePrices()
        }
        launch(Dispatchers.IO) {
            timeManager.sync()
        }
    }

    private fun subscribeToBillingActions() {
        billingUpdate.events.onEach {
            // A billing error reaches the screen as ShowError; send suspends while the buffer is
            // full, whereas accept uses trySend, which drops the event when the buffer is full.
            handleBillingEvent(it)
        }.flowOn(
            Dispatchers.Default
        ).launchIn(viewModelScope)
    }

    // combine emits only after both sources have produced a value. After that, any change in
    // either source rebuilds the state. For example, mutableLoading going from true to false
    // rebuilds it from the latest banner state, even though the loading value itself is ignored.
    private fun refresh() {
        refreshJob?.cancel()
        refreshJob = combine(
            mutableLoading,
            adBannerUpdate.observeState(),
        ) { _, adBannerState ->
            mutableUiState.value = mainScreenCreator.create(adBannerState)
        }.catch {
            // a failing state update is dropped
        }.launchIn(viewModelScope)
    }

    // The splash setup for the newly attached activity runs off the main thread, on
    // Dispatchers.Default.
    private fun onViewCreated(event: MainActivityEvent) {
        launch(Dispatchers.Default) {
            setupSplash(event)
        }
    }


    // This runs on every call, including when force is true. launchCounter goes up by one each
    // time, so a counter of 3 becomes 4.
    internal suspend fun onApplicationReady(force: Boolean, intent: Intent?) {
        settingStore.launchCounter += 1
        settingStore.shouldShowSendMessageDialog = true
        singularManager.onIntent(intent)
        pushManager.updateToken()
        specialOfferStartUpManager.initialize()
        shortcutMediator.initialize()
        moneyRepository.setMoneyIndicatorEnabled(true)

        var hasDeepLinkData = false


        // Session observation, data fetch, deep-link handling and clearing of permission events
        // run only when force is false, that is when the activity is not restored.
        if (force.not())
        {
            sessionJob?.cancel()
            // Collection starts anew on each non-forced call because the previous job was
            // cancelled just above.
            sessionJob = sessionManager.hasSessionFlow.onEach {
                // A session that ends (log out, account deleted) sends Ready: the authorization opens.
                handleApplicationReadyFlag(it)
                // Runs each time the flow emits true, not only on the first login.
                if (it) trackFirstLoginSuccessUseCase(Unit)
            }.launchIn(viewModelScope)

            fetchData()


            // The || short-circuits: when handleIntentSync opens a link, loadMainData is not
            // called. It is called only when no link was opened.
            hasDeepLinkData = handleIntentSync(intent) || startupManager.loadMainData(this)


            pushPermissionManager.clearPermissionEvents()
        }
        specialOfferUpSaleManager.onShow()
        trayAdManager.load()



        // The push permission is touched only once the agreement is applied. A permission that is
        // not granted is recorded as false, and the start-up ad is scheduled.
        if(agreementRepository.isAgreementApplied())
        {
            if (!pushPermissionManager.isPermissionGranted()) {
                pushPermissionManager.setPermissionGranted(false)
            }
            startUpAdManager.scheduleStartUpAd()
        }

        // When a deep link or main data was opened, the UI refresh and splash removal wait 600 ms.
        if (hasDeepLinkData) delay(600)
        refresh()
        billingUpdate.resolveProblemPurchases.resolve(true)
        // Clearing the loading flag hides the splash and also triggers the combine in refresh once
        // more.
        mutableLoading.emit(false)
    }

    // mapCatching turns an exception thrown inside the block into a failed Result. The value is
    // true only for a non-empty link. For example, a link of "" is still passed to
    // openDeepLinkUseCase, yet the result is false. A messageId, when present, first hands the
    // intent to pushManager.
    private suspend fun processDeepLink(intent: Intent): Result<Boolean> =
        deepLinkIntentParser.parse(intent).mapCatching { deepLinkData ->
            deepLinkData.messageId?.also {
                pushManager.handleIntent(intent)
            }
            val rawUrl = deepLinkData.link
            rawUrl?.also {
                openDeepLinkUseCase(OpenLinkUseCase.Param(it))
            }
            rawUrl.isNullOrEmpty().not()
        }


    /**
     * Opens the deep link carried by the intent; true when a link was opened
     */
    internal suspend fun handleIntentSync(intent: Intent?): Boolean {
        if (intent == null) return false
        // A parse failure or an exception becomes null through getOrNull and is reported as false.
        return processDeepLink(intent).getOrNull() ?: false
    }

    fun handleIntent(intent: Intent) {
        // Runs in a coroutine, so the caller returns at once.
        launch { handleIntentOnce(intent) }
    }

    // A message event opens the chat with its sender, a like or visit the sender's profile, through
    // the app's own deep links.
    fun onEventClicked(event: EventUi) {
        val publicId = event.event.publicId
        // With publicId "42", a MESSAGE event gives LINK_HOST + "/chat?id=42". Any other tag gives
        // LINK_HOST + "/profile/42".
        val link = if (event.event.tag == EventTag.MESSAGE) "$LINK_HOST/chat?id=$publicId" else "$LINK_HOST/profile/$publicId"
        launch { openDeepLinkUseCase(OpenLinkUseCase.Param(link)) }
    }

    // Debug drawer: "Logs" writes the screen's state to the app log, the tracker button the
    // install tracker's stored data.
    fun onLogsClicked() {
        // Only a snapshot of the current values is logged, with no subscription.
        analytics.log("Main state: splash=${showSplash.value}, ${uiState.value}")
    }

    fun sendTrackerLogs() {
        // The tracker data is read inside a coroutine, so toQueryString may suspend.
        launch { analytics.log("Tracker data: ${tracker.toQueryString()}") }
    }

    // The tracker button then opens the install tracker's debugger over the activity.
    fun openTrackerDebugger(activity: Activity) = tracker.openDebugger(activity)

    // isStartDestinationPending is set only for destinations that send Navigate. OfferDetail resumes
    // the confirm-email check instead and leaves the flag unchanged.
    override fun accept(screen: OfferDestination) {
        // Navigation uses trySend, so an event is dropped rather than waiting when the channel
        // buffer is full.
        when (screen) {
            is OfferDestination.OfferHome -> {
                eventChannel.trySend(
                    MainEvent.Navigate(
                        ActionOnlyNavDirections(
                            R.id.toAgreementFragment
                        )
                    )
                )
                isStartDestinationPending = true
            }

            is OfferDestination.OfferDetail -> {
                confirmEmailManager.checkConfirmEmail()
            }

            is OfferDestination.SpecialOffer -> {
                eventChannel.trySend(MainEvent.Navigate(screen.navDirections))
                isStartDestinationPending = true
            }

            is OfferDestination.OfferList -> {
                eventChannel.trySend(MainEvent.Navigate(ActionOnlyNavDirections(R.id.toDailyReward)))
                isStartDestinationPending = true
            }

        }
    }


    // Events pass through two when blocks in order. A MainActivityEvent first attaches the
    // interstitial and rewarded managers and starts the splash setup, and only then starts the
    // billing flow. OnViewDestroyed releases both ad managers before billing disconnects.
    fun handleEvent(event: MainViewEvent) {
        when (event) {

            is AdBannerEvent -> {
                adBannerUpdate.adBannerAnalytics.handle(event)
                if (event is AdBannerEvent.AdDisplayedEvent) {
                    // Only the displayed event sets adFreeState to true. tryEmit does not suspend.
                    adBannerUpdate.adFreeState.tryEmit(true)
                }
            }

            is MainActivityEvent -> {
                adInterstitialManager.initialize(event.activity)
                adRewardedManager.attach(event.activity)
                onViewCreated(event)

            }

            is OnViewDestroyed -> {
                adInterstitialManager.release()
                adRewardedManager.release()
            }
        }


        val billingManager = billingUpdate.billingManager
        // This when lists the same two activity events. Every other event, including banner
        // events, falls into the empty else branch.
        when (event) {
            is MainActivityEvent -> {
                billingManager.launchBillingFlow(event.activity)
            }

            is OnViewDestroyed -> {
                billingManager.disconnect()
            }


            else -> {

            }
        }
    }


    override suspend fun onMainActivityReady(activity: MainActivity, isAppForeground: Boolean) =
        splashManager.onMainActivityReady(activity, isAppForeground)


    override fun observeBadgeCount(): StateFlow<Int> = splashManager.observeBadgeCount()


    // Releases the tray ad that onApplicationReady loaded through trayAdManager.load.
    fun releaseTrayAd() {
        trayAdManager.release()
    }


    // Maps only MainViewModel to its provider.
    class MainViewModelFactory(myViewModelProvider: MainViewModelProvider) : ViewModelProvider.Factory {

        val providers: Map<Class<*>, Provider<out ViewModel>> =
            mapOf(MainViewModel::class.java to myViewModelProvider)

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // For any other class the map lookup gives null, and !! throws a NullPointerException.
            // The unchecked cast is sound only because the key and the provider's type match.
            return providers[modelClass]!!.get() as T
        }
    }


    companion object {
        /**
         * The only value tabFlow emits.
         */
        internal const val MY_MATCH = 1
        private const val LINK_HOST = "https://m.app.example"
    }
}
