/*
 * Declares the dependency contract, extending AgreementViewHost, that DependencyFactory branch 0
 * receives and that DependencyHolder uses as its holder's argument type. Each getter hands out one
 * collaborator and the interface keeps no state of its own, so any lifetime or ordering rules come
 * from whoever implements it.
 */
package navigation2

import app.component.core.AgreementViewHost
import app.di8.ImageUriProvider
import app.di8.SessionHolder
import app.function.IntListSupplier
import app.image.ImageEncoder
import app.logging.ErrorReporter
import app.navigation6.AppNavigator
import app.profile4.ProfileTextProvider
import app.profile4.UserEditor
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import profile.ProfileRepository
import usernavigation.UserNavigationManager
import notification.NotificationRepository
import zaldaza.BlockProfileManager
import specialoffer.SpecialOfferManager
import app.session3.StateStore
import app.reward.DailyRewardRepository

interface AppDependencies : AgreementViewHost {
    fun getConfigStore(): UserEditor

    fun getAdRepository(): ImageEncoder

    fun getMessageRepository(): ProfileTextProvider

    fun getNotificationManager(): AppNavigator

    fun getImageLoader(): ProfileRepository

    fun getNetworkClient(): ImageUriProvider

    fun getRemoteConfig(): SessionHolder

    fun getAppContext(): AppPreferences

    fun getAuthRepository(): ErrorReporter

    fun getPhotoRepository(): UserNavigationManager

    fun getLocationProvider(): IntListSupplier

    /**
     * The only getter whose return type is declared in this package; it supplies the suspend list
     * lookups for profile attribute choices.
     */
    fun getReportDataSource(): ListSource
    fun getSessionStore(): NotificationRepository
    fun getAnalytics(): BlockProfileManager
    fun getDatabase(): SpecialOfferManager
    fun getSearchRepository(): StateStore
    fun getPreferences(): DailyRewardRepository
}
