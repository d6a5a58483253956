package app.di8

import admanager.AdRewardedManager
import ads.AdReactionMediator
import android.content.Context
import app.component.core.ComponentProvider
import app.component5.ChatComponentHolder
import app.core.CompositeTraceFilter
import app.di.component.GetMoneyInfoUseCasePool
import app.di9.AppComponentProvider
import app.injection2.AppComponentHolder
import app.logging.ErrorReporter
import app.match.ui.MatchDeepLinkMapper
import app.navigation2.ChatNavigator
import app.navigation2.SearchRepository
import app.profile4.MainFlowHandler
import app.profile4.ProfileTextProvider
import app.state3.StateHolder
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import fenrotra.HotRepositoryComponent
import fenrotra.RepositoryHolder
import jalrabex.ModuleHolder
import mapping.UriMapper
import navigation4.UserArgs
import network.NetworkComponent
import notification.NotificationRepository
import profile.ProfileRepository
import reactionmanager.ReactionManagerFeatureHolder
import reactions.ReactionRepository
import registrycomponents.RegistryComponentHolder
import tutorial.TutorialTargetTracker
import ui.base.MainComponent
import uistate.GetMoneyInfoUseCase

/**
 * The hot screen's dependencies (ui.base.MainComponent) that App hands to ViewModelRegistry
 * (DependencyCreator type 1): every member is read through app, its lazy components or the feature
 * holders App.createApp fills, on each access. The chat repository is the chat-ids flow source, the
 * profile repository feeds the send-message dialog's profile use case and the money form of
 * CompositeTraceFilter its send-text use case.
 */
class AppMainComponent(
    val app: App,
    val dependencies: ComponentProvider<MainComponent>,
) : MainComponent {
    override val appConfigHolder: NotificationRepository
        get() = AppComponentProvider.getComponent().getDataStore()
    override val mainUiStateHolder: UriMapper<UserArgs>
        get() = MatchDeepLinkMapper()
    override val interceptorProvider: AdRewardedManager
        get() = app.analytics.analyticsConfig()
    override val activityIntentFactory: SearchRepository
        get() = (RepositoryHolder.registry.get() as HotRepositoryComponent).getRepository()
    override val chatNavigator: ChatNavigator
        get() = app.geoService
    override val userDataStore: StateFlowProvider
        get() = (app.networkComponent.value as NetworkComponent).settings
    override val windowManager: ErrorReporter
        get() = app.adsManager.getErrorReporter()
    override val topicRepository: MainFlowHandler
        get() = app.startupManager
    override val settingStore: AppPreferences
        get() = app.appPreferences
    override val reactionRepository: ReactionRepository
        get() = ChatComponentHolder.get().getStore()
    override val photoUrlResolver: ProfileTextProvider
        get() = app.imageManager

    /** The tutorial screen's tracker, so the hot screen records the targets the tutorial shows. */
    override val consentDataStore: TutorialTargetTracker
        get() = ModuleHolder.registry.get().tutorialTargetTracker
    override val permissionManager: StateHolder
        get() = AppComponentHolder.appComponent.chatSettings
    override val context: Context
        get() = app
    override val recyclerViewPool: ProfileRepository
        get() = RegistryComponentHolder.component().profileRepository
    override val adDataStore: ReactionHolder
        get() = ReactionHolder(ReactionManagerFeatureHolder.get(), app)
    override val appOpenAdShowTracker: GetMoneyInfoUseCase
        get() = GetMoneyInfoUseCasePool.obtain().getMoneyInfoUseCase()
    override val configProvider: CompositeTraceFilter
        get() = CompositeTraceFilter(app.moneyManager, app)
    override val adReactionMediator: AdReactionMediator
        get() = app.analytics.adReactionMediator
}
