/*
 * Nothing but app is kept here: each getter looks its object up when read, so this class can be
 * built before the holders it reads are filled, as long as they are filled before
 * NotificationComponent reads a member.
 */
package app.di8

import app.component5.ChatComponentHolder
import app.di.component.GetMoneyInfoUseCasePool
import app.di.registry.RootComponent
import app.di.registry.TabManager
import app.di9.AppComponentProvider
import app.logging.ErrorReporter
import app.navigation6.AppNavigator
import app.profile4.ProfileTextProvider
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import network.NetworkComponent
import notification.NotificationRepository
import notificationnav.NotificationNavigationManager
import profile.ProfileRepository
import reactions.ReactionRepository
import registrycomponents.RegistryComponentHolder
import specialoffer.SpecialOfferManager
import uistate.GetMoneyInfoUseCase

/**
 * The notification screens' dependencies (app.di.registry.RootComponent) that App hands to
 * ComponentRegistry's holder, which builds NotificationComponent from them: every member, by its
 * declared type, is read through app, its lazy components or the holders App.createApp fills, on
 * each access. The tab navigation is the notification-page flow of App's tab controller.
 */
class NotificationScreenDependencies(val app: App) : RootComponent {
    /**
     * Notification data comes from the component AppComponentProvider hands out, not from app
     * itself.
     */
    override val notificationRepository: NotificationRepository
        get() = AppComponentProvider.getComponent().getDataStore()
    override val specialOfferHolder: SpecialOfferManager
        get() = app.featureFlags.offerRepository
    /**
     * A new SessionHolder with the argument 0 is built on every read, as ProfileScreenDependencies
     * builds it, so two reads never return the same instance.
     */
    override val sessionHolder: SessionHolder
        get() = SessionHolder(app, 0)
    override val notificationNavigationManager: NotificationNavigationManager
        get() = app.deviceInfo
    override val appPreferences: AppPreferences
        get() = app.appPreferences
    override val errorReporter: ErrorReporter
        get() = app.adsManager.getErrorReporter()
    override val profileTextProvider: ProfileTextProvider
        get() = app.imageManager
    override val navigator: AppNavigator
        get() = app.sessionManager.navigator
    /**
     * Each read obtains a pool entry from GetMoneyInfoUseCasePool and asks it for the use case.
     */
    override val moneyInfoUseCase: GetMoneyInfoUseCase
        get() = GetMoneyInfoUseCasePool.obtain().getMoneyInfoUseCase()
    /**
     * The same chat store ProfileScreenDependencies exposes as remoteApi.
     */
    override val reactionRepository: ReactionRepository
        get() = ChatComponentHolder.get().getStore()
    override val profileRepository: ProfileRepository
        get() = RegistryComponentHolder.component().profileRepository
    /**
     * TimeProvider, AppHolder2 and ProfileRepositoryHelper are new instances on every read.
     */
    override val timeProvider: TimeProvider
        get() = TimeProvider(app)
    override val appHolder: AppHolder2
        get() = AppHolder2(app)
    /**
     * The cast throws ClassCastException if app.networkComponent holds another type;
     * ProfileScreenDependencies casts the same value to app.network.AppComponent, so the object
     * must satisfy both casts.
     */
    override val stateFlowProvider: StateFlowProvider
        get() = (app.networkComponent.value as NetworkComponent).settings
    /**
     * Each read builds a new NotificationPageFlow, but every instance reads the same
     * tabReselectFlow property of app.sessionManager.settings.
     */
    override val tabNavigation: TabManager
        get() = NotificationPageFlow(app)
    override val profileRepositoryHelper: ProfileRepositoryHelper
        get() = ProfileRepositoryHelper(app, 0)
}
