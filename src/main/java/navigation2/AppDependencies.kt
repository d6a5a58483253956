package navigation2

import app.component.core.AgreementViewHost
import app.di8.BuildConfigClient
import app.di8.ChatUserMapper
import app.di8.MarketStorage
import app.di8.ProductCache
import app.di8.ProfileScreenNavigator
import app.di8.PurchaseRefresher
import app.navigation6.AppNavigator
import app.profile4.ChatSocketRepository
import app.profile4.DataSource
import cache.CachingNetworkRepository
import chatevents.ChatEvents
import com.vellazo.dating.chat.to.meet.common.PurchaseRemoteSource
import mapping.ResultMapper
import network.NetworkSource
import notification.NotificationScheduler
import strings.StringProvider
import user.UserRepository

/**
 * Argument that DependencyFactory branch 0 passes to FragmentComponent. Implementers must also
 * satisfy AgreementViewHost. Each getter is identified by its return type, and a call site relies
 * on that type whatever the getter is named.
 */
interface AppDependencies : AgreementViewHost {
    fun getConfigStore(): ProfileScreenNavigator

    fun getAdRepository(): ChatUserMapper

    fun getMessageRepository(): ChatEvents

    fun getNotificationManager(): AppNavigator

    fun getDatabase(): PurchaseRefresher

    fun getSessionStore(): MarketStorage

    fun getImageLoader(): PurchaseRemoteSource

    fun getUserRepository(): UserRepository

    fun getSearchRepository(): DataSource

    fun getAnalytics(): NetworkSource

    fun getNetworkClient(): BuildConfigClient

    fun getRemoteConfig(): NotificationScheduler

    fun getAppContext(): StringProvider

    fun getPreferences(): ProductCache

    fun getAuthRepository(): ChatSocketRepository

    fun getPhotoRepository(): CachingNetworkRepository

    fun getLocationProvider(): ResultMapper
}
