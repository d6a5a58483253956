/*
 * Implements ProfileDependencies for the profile feature. Each method is answered from app, from a
 * feature API passed to the constructor, or from five helper objects this class builds itself. The
 * helpers are created once at construction, and every call returns the same instance. The other
 * methods reach into app or a feature API at call time, so their results depend on those sources.
 * Some services, such as the chat and user repositories, come from app rather than from a
 * constructor argument.
 */
package app.di8

import agedomain.AgeDomainFeatureApi
import analytics.AnalyticsFeatureApi
import chat.ChatRepository
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import frameworkholder.FrameworkHolder
import app.navigation2.SearchRepository
import hotrepository.HotRepositoryFeatureApi
import app.logging.ErrorReporter
import managers.AppLifecycle
import managers.SessionManager
import managers.VideoManager
import match.MatchFeatureApi
import media.MediaFeatureApi
import mediadomain.MediaRepository
import memorycache.MemoryCacheFeatureApi
import memorystorage.MemoryStorage
import money.MoneyFeatureApi
import money.MoneyIndicatorPrefs
import notificationrepository.NotificationRepositoryFeatureApi
import paywall.PaywallFeatureApi
import profile.ProfileDependencies
import profiledomain.ProfileNavigationManager
import profile.ProfileRepository
import profilerepository.ProfileRepositoryFeatureApi
import reactionmanager.ReactionManagerFeatureApi
import screenprovider.ScreenFactory
import screenprovider.ScreenProvider
import screens.ChatScreen
import screens.MatchScreen
import screens.PaywallScreen
import user.UserPreferences
import user.UserRepository
import verification.VerificationFeatureApi

class ProfileComponent(
    val app: App,
    reactionManagerFeatureApi: ReactionManagerFeatureApi,
    notificationRepositoryFeatureApi: NotificationRepositoryFeatureApi,
    profileFeature: ProfileFeature,
    val profileRepositoryFeatureApi: ProfileRepositoryFeatureApi,
    val ageDomainFeatureApi: AgeDomainFeatureApi,
    val verificationFeatureApi: VerificationFeatureApi,
    val hotRepositoryFeatureApi: HotRepositoryFeatureApi,
    val memoryCacheFeatureApi: MemoryCacheFeatureApi,
    val mediaFeatureApi: MediaFeatureApi,
    val analyticsFeatureApi: AnalyticsFeatureApi,
    val moneyFeatureApi: MoneyFeatureApi,
    val paywallFeatureApi: PaywallFeatureApi,
    val matchFeatureApi: MatchFeatureApi,
) : ProfileDependencies {
    /**
     * reactionManagerFeatureApi feeds both frameworkHolder and reactionBridge, so the two share
     * one source. notificationRepositoryFeatureApi is used only for notificationBridge and is not
     * stored.
     */
    val frameworkHolder = FrameworkHolder(reactionManagerFeatureApi, app)
    val notificationBridge = NotificationBridge(notificationRepositoryFeatureApi, 0)
    val appBridge = AppBridge(app, 4)
    val reactionBridge = ReactionBridge(reactionManagerFeatureApi, app, 2)
    val appActions = AppActions(app, 2)

    override fun matchScreenFactory(): ScreenFactory<MatchScreen> = matchFeatureApi.matchScreenFactory()

    override fun videoManager(): VideoManager = app.videoManager

    override fun reactionBridge(): ReactionBridge = reactionBridge

    override fun hotRepository(): SearchRepository = hotRepositoryFeatureApi.hotRepository()

    /**
     * Unlike the constructor-supplied APIs, chatRepositoryFeatureApi is read from app through
     * .value on each call. No chat repository API is taken as a constructor argument.
     */
    override fun chatRepository(): ChatRepository = app.chatRepositoryFeatureApi.value.chatRepository()

    override fun appPreferences(): AppPreferences = app.appPreferences

    /**
     * Returns the analytics API's object typed as ErrorReporter, while errorReporter below takes
     * its ErrorReporter from app.logger. The two need not be the same object.
     */
    override fun analyticsManager(): ErrorReporter = analyticsFeatureApi.analytics

    override fun sessionManager(): SessionManager = app.sessionManager

    /**
     * userRepository and userPreferences both go to app.userFeatureApi, which is looked up again
     * on each call.
     */
    override fun userRepository(): UserRepository = app.userFeatureApi.userRepository()

    override fun moneyRepository(): MoneyIndicatorPrefs = moneyFeatureApi.moneyRepository()

    override fun memoryStorage(): MemoryStorage = memoryCacheFeatureApi.memoryStorage()

    override fun appBridge(): AppBridge = appBridge

    /**
     * profileRepository is read as a property of the API, not called as a function like most
     * lookups here.
     */
    override fun profileRepository(): ProfileRepository = profileRepositoryFeatureApi.profileRepository

    override fun frameworkHolder(): FrameworkHolder = frameworkHolder

    override fun errorReporter(): ErrorReporter = app.logger.errorReporter()

    override fun appLifecycle(): AppLifecycle = app.appLifecycle

    override fun mediaRepository(): MediaRepository = mediaFeatureApi.mediaRepository()

    override fun profileNavigationManager(): ProfileNavigationManager = app.profileNavigationManager

    override fun paywallScreenFactory(): ScreenFactory<PaywallScreen> = paywallFeatureApi.paywallScreenFactory()

    override fun chatScreenProvider(): ScreenProvider<ChatScreen> = app.chatScreenProvider

    override fun appActions(): AppActions = appActions

    override fun userPreferences(): UserPreferences = app.userFeatureApi.userPreferences()

    override fun notificationBridge(): NotificationBridge = notificationBridge
}
