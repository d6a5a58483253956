/*
 * Only the special-offer API is fixed at construction; every other member is looked up when read,
 * so the holders it reads may be filled after construction as long as they are filled before the
 * first read.
 */
package app.di8

import ads.AdReactionMediator
import app.chat.component2.MainComponent
import app.component.core.ComponentProvider
import app.component5.ChatComponentHolder
import app.core2.UserRepository
import app.core2.TempFileProvider
import app.di.component.GetMoneyInfoUseCasePool
import app.di9.AppComponentProvider
import app.image.ImageEncoder
import app.logging.ErrorReporter
import app.match.ui.MatchDeepLinkMapper
import app.navigation2.SearchRepository
import app.navigation6.AppNavigator
import app.navigation6.TabController
import app.network.AppComponent as ChatDataAppComponent
import app.profile4.MediaUrlResolver
import app.profile4.ProfileTextProvider
import app.profile4.UserEditor
import bitmap.BitmapFeatureApi
import bitmap.BitmapFeatureHolder
import chat.data.TypingStateStore
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import fenrotra.HotRepositoryComponent
import fenrotra.RepositoryHolder
import mapping.NavDirectionsMapper
import mapping.UriMapper
import nav.watchvideo.WatchVideoDialogUriBuilder
import navigation4.ProfileArgs
import navigation4.ProviderRequest
import navigation4.UserArgs
import notification.NotificationRepository
import profile.ProfileRepository
import profile.StoreNavigator
import reactions.ReactionRepository
import registrycomponents.RegistryComponentHolder
import specialoffer.SpecialOfferFeatureApi
import uistate.GetMoneyInfoUseCase

/**
 * The profile screens' dependencies (app.chat.component2.MainComponent) that SharedRegistry builds
 * ProfileComponentImpl from (DependencyFactory kind 0): every member, by its declared type, is
 * read through app, its lazy components or the holders App.createApp fills, on each access. The
 * offer actions are the special-offer API's screen controller.
 */
class ProfileScreenDependencies(
    val dependencies: ComponentProvider<*>,
    val app: App,
    val specialOfferApi: SpecialOfferFeatureApi,
) : MainComponent {
    override val preferences: TempFileProvider
        get() = app.fileManager
    /**
     * app.networkComponent.value is cast to app.network.AppComponent here but to
     * network.NetworkComponent in NotificationScreenDependencies, so the object it holds must
     * implement both or one screen throws ClassCastException.
     */
    override val notifications: TypingStateStore
        get() = (app.networkComponent.value as ChatDataAppComponent).userDetails
    /**
     * settings and navigator both come from the same app.sessionManager, read afresh on each
     * access.
     */
    override val settings: TabController
        get() = app.sessionManager.settings
    override val timer: NotificationRepository
        get() = AppComponentProvider.getComponent().getDataStore()
    override val localStore: GetMoneyInfoUseCase
        get() = GetMoneyInfoUseCasePool.obtain().getMoneyInfoUseCase()
    override val location: UserEditor
        get() = app.userManager
    /**
     * The object in RepositoryHolder.registry, whose network dependencies HotNetworkDependencies
     * supplies, is cast to HotRepositoryComponent on each read and throws if it is another type.
     */
    override val analytics: SearchRepository
        get() = (RepositoryHolder.registry.get() as HotRepositoryComponent).getRepository()
    override val userRepository: StoreNavigator
        get() = app.chatService
    /**
     * WatchVideoDialogUriBuilder and MatchDeepLinkMapper are built with no arguments, a new one on
     * every read.
     */
    override val events: UriMapper<ProviderRequest>
        get() = WatchVideoDialogUriBuilder()
    override val stateStore: UriMapper<UserArgs>
        get() = MatchDeepLinkMapper()
    override val purchaseManager: AdReactionMediator
        get() = app.analytics.adReactionMediator
    /**
     * The bitmap feature holder's object is cast to BitmapFeatureApi on each read; a different
     * type throws ClassCastException.
     */
    override val crashReporter: ImageEncoder
        get() = (BitmapFeatureHolder.get() as BitmapFeatureApi).bitmapLoader
    override val flows: NavDirectionsMapper<ProfileArgs>
        get() = app.unityAds
    /**
     * The same chat store NotificationScreenDependencies exposes as reactionRepository.
     */
    override val remoteApi: ReactionRepository
        get() = ChatComponentHolder.get().getStore()
    override val config: ProfileTextProvider
        get() = app.imageManager
    override val session: ProfileRepository
        get() = RegistryComponentHolder.component().profileRepository
    override val navigator: AppNavigator
        get() = app.sessionManager.navigator
    /**
     * A fresh SessionHolder with the argument 0 per read, as NotificationScreenDependencies builds
     * it.
     */
    override val networkMonitor: SessionHolder
        get() = SessionHolder(app, 0)
    override val adsManager: ErrorReporter
        get() = app.adsManager.getErrorReporter()

    /** The money manager: prices, paid actions, bonuses. */
    override val imageLoader: UserRepository
        get() = app.moneyManager
    /**
     * The screen controller of the API passed at construction, cast to OfferActions; the read
     * throws if it does not implement OfferActions, and since OfferActions extends
     * SpecialOfferManager the same object serves both roles.
     */
    override val purchases: OfferActions
        get() = specialOfferApi.screenController as OfferActions
    override val featureFlags: MediaUrlResolver
        get() = app.avatarManager
    override val commonDeps: AppPreferences
        get() = app.appPreferences
}
