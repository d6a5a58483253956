/*
 * Implements HotDependencies for the hot feature. Each requested service comes from a member of
 * app, from one of the feature APIs passed in, or from one of five holder objects. The holders are
 * created once in the constructor and returned as the same instances on every call. The delegating
 * methods call through to app or a feature API each time. HotFeatureFactory.create builds this
 * class with the ten APIs that HotFeature lists.
 */
package app.di8

import analytics.AnalyticsFeatureApi
import android.content.Context
import chatrepository.ChatRepositoryFeatureApi
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import config.ConfigFeatureApi
import com.valrovio.chat.to.flirt.data.config.repository.CustomConfigRepositoryImpl
import dataholder.DataHolder
import featurekit.FeatureDependencies
import hot.HotDependencies
import hotdomain.HotNavigationManager
import app.navigation2.SearchRepository
import hotrepository.HotRepositoryFeatureApi
import app.logging.ErrorReporter
import logging.EventLogger
import managers.SessionManager
import managers.StartupManager
import match.MatchFeatureApi
import memorycache.MemoryCacheFeatureApi
import memorystorage.MemoryStorage
import money.MoneyFeatureApi
import money.MoneyIndicatorPrefs
import notificationrepository.NotificationRepositoryFeatureApi
import profileholder.ProfileHolder
import profilerepository.ProfileRepositoryFeatureApi
import reactionmanager.ReactionManagerFeatureApi
import screenprovider.ScreenFactory
import screens.MatchScreen
import app.navigation.impl.SettingsRepository

class HotComponent(
    val app: App,
    notificationRepositoryFeatureApi: NotificationRepositoryFeatureApi,
    profileRepositoryFeatureApi: ProfileRepositoryFeatureApi,
    chatRepositoryFeatureApi: ChatRepositoryFeatureApi,
    reactionManagerFeatureApi: ReactionManagerFeatureApi,
    dependencies: FeatureDependencies<HotDependencies>,
    val hotRepositoryFeatureApi: HotRepositoryFeatureApi,
    val memoryCacheFeatureApi: MemoryCacheFeatureApi,
    val analyticsFeatureApi: AnalyticsFeatureApi,
    val configFeatureApi: ConfigFeatureApi,
    val moneyFeatureApi: MoneyFeatureApi,
    val matchFeatureApi: MatchFeatureApi
) : HotDependencies {
    /**
     * The five holders are built in declaration order during construction. The four constructor
     * parameters they use are not kept as properties, so they can only be reached through these
     * holders.
     */
    val memoryCache = MemoryCache(app)
    val dataHolder = DataHolder(notificationRepositoryFeatureApi)
    val profileHolder = ProfileHolder(profileRepositoryFeatureApi)
    val repositoryHolder = RepositoryHolder(chatRepositoryFeatureApi, 0)
    val reactionHolder = ReactionHolder(reactionManagerFeatureApi, app)

    override fun dataHolder(): DataHolder = dataHolder

    override fun matchScreenFactory(): ScreenFactory<MatchScreen> = matchFeatureApi.matchScreenFactory()

    /**
     * eventLogger and errorReporter both come from app.logger, which is looked up again on each
     * call.
     */
    override fun eventLogger(): EventLogger = app.logger.eventLogger()

    override fun hotRepository(): SearchRepository = hotRepositoryFeatureApi.hotRepository()

    override fun hotNavigationManager(): HotNavigationManager = app.hotNavigationManager

    override fun repositoryHolder(): RepositoryHolder = repositoryHolder

    /**
     * This goes through app.settingsFeatureApi.value on each call rather than through a
     * constructor argument, so the settings API is not among the APIs HotFeature lists.
     */
    override fun settingsRepository(): SettingsRepository = app.settingsFeatureApi.value.settingsRepository()

    override fun startupManager(): StartupManager = app.startupManager

    override fun appPreferences(): AppPreferences = app.appPreferences

    /**
     * Returns the analytics API's analytics object typed as ErrorReporter. errorReporter below
     * returns the same type but gets it from app.logger, so the two come from different sources.
     */
    override fun analyticsManager(): ErrorReporter = analyticsFeatureApi.analytics

    override fun sessionManager(): SessionManager = app.sessionManager

    override fun configRepository(): CustomConfigRepositoryImpl = configFeatureApi.configRepository()

    override fun moneyRepository(): MoneyIndicatorPrefs = moneyFeatureApi.moneyRepository()

    override fun getContext(): Context = app.applicationContext

    override fun memoryStorage(): MemoryStorage = memoryCacheFeatureApi.memoryStorage()

    override fun reactionHolder(): ReactionHolder = reactionHolder

    override fun profileHolder(): ProfileHolder = profileHolder

    override fun memoryCache(): MemoryCache = memoryCache

    override fun errorReporter(): ErrorReporter = app.logger.errorReporter()
}
