/*
 * Answers the user screens' getters by forwarding to App's fields or to components in global
 * holders, and a few getters build a new object each time. Nothing is cached here.
 * RegistryComponentHolder, ApiComponentFactory and AppComponentProvider must be filled before a
 * screen asks, and each getter sees whatever its holder holds at that moment.
 */
package app.di8

import agefilter.AgeRangeProvider
import app.api.ApiComponent
import app.api.ApiComponentFactory
import app.di9.AppComponentProvider
import app.function.IntListSupplier
import app.image.ExifBase64ImageEncoder
import app.image.ImageEncoder
import app.logging.ErrorReporter
import app.navigation6.AppNavigator
import app.profile4.ProfileTextProvider
import app.profile4.UserEditor
import app.reward.DailyRewardRepository
import app.reward.RewardComponent
import app.session3.StateStore
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import navigation2.AppDependencies
import navigation2.ListSource
import notification.NotificationRepository
import profile.ProfileRepository
import registrycomponents.RegistryComponentHolder
import specialoffer.SpecialOfferManager
import usernavigation.UserNavigationManager
import zaldaza.BlockProfileManager

/**
 * The user screens' dependencies (navigation2.AppDependencies) App hands to DependencyHolder: App's
 * fields and the components of the holders App.createApp fills, read on each call. The reference
 * lists are the api component's reference repository; the ages are the age range.
 */
class UserScreenDependencies(val app: App) : AppDependencies {
    override fun getConfigStore(): UserEditor = app.userManager

    /**
     * A new encoder over App is built on every call, so no encoder object is shared between
     * callers.
     */
    override fun getAdRepository(): ImageEncoder = ExifBase64ImageEncoder(app)

    override fun getMessageRepository(): ProfileTextProvider = app.imageManager

    override fun getNotificationManager(): AppNavigator = app.sessionManager.navigator

    override fun getImageLoader(): ProfileRepository = RegistryComponentHolder.component().profileRepository

    // Kind 1: the temporary image files are named "tmp_image_file" with ".jpg".
    override fun getNetworkClient(): ImageUriProvider = ImageUriProvider(app, 1)

    /**
     * A new SessionHolder of kind 0 is built on every call.
     */
    override fun getRemoteConfig(): SessionHolder = SessionHolder(app, 0)

    override fun getAppContext(): AppPreferences = app.appPreferences

    override fun getAuthRepository(): ErrorReporter = app.adsManager.getErrorReporter()

    override fun getPhotoRepository(): UserNavigationManager = app.notificationStore

    /**
     * A fresh AgeRangeProvider is built each call, and it needs nothing from App.
     */
    override fun getLocationProvider(): IntListSupplier = AgeRangeProvider()

    /**
     * Two unchecked casts: the factory's value must be an ApiComponent and its data source a
     * ListSource, or a ClassCastException is thrown.
     */
    override fun getReportDataSource(): ListSource =
        (ApiComponentFactory.factory.get() as ApiComponent).getDataSource() as ListSource

    override fun getSessionStore(): NotificationRepository = AppComponentProvider.getComponent().getDataStore()

    override fun getAnalytics(): BlockProfileManager = app.blockProfileManager

    override fun getDatabase(): SpecialOfferManager = app.featureFlags.offerRepository

    override fun getSearchRepository(): StateStore = app.location.getStateStore()

    /**
     * Reads the reward component's current value and casts it, so a value that is not a
     * RewardComponent makes the call throw.
     */
    override fun getPreferences(): DailyRewardRepository = (app.rewardComponent.value as RewardComponent).dailyReward
}
