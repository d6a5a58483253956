/*
 * Builds the HotComponent for the hot feature. create receives the feature dependencies and ten
 * feature APIs in the order HotFeature declares them, then passes them by name to HotComponent
 * along with the app given at construction.
 */
package app.di8

import analytics.AnalyticsFeatureApi
import blocks.Block11
import chatrepository.ChatRepositoryFeatureApi
import com.vellazo.dating.chat.to.meet.App
import config.ConfigFeatureApi
import featurekit.FeatureDependencies
import hot.HotDependencies
import hotrepository.HotRepositoryFeatureApi
import match.MatchFeatureApi
import memorycache.MemoryCacheFeatureApi
import money.MoneyFeatureApi
import notificationrepository.NotificationRepositoryFeatureApi
import profilerepository.ProfileRepositoryFeatureApi
import reactionmanager.ReactionManagerFeatureApi

/**
 * Holds only app, and every other input arrives per call.
 */
class HotFeatureFactory(
    val app: App
) : Block11<
    FeatureDependencies<HotDependencies>,
    HotRepositoryFeatureApi,
    MemoryCacheFeatureApi,
    ReactionManagerFeatureApi,
    AnalyticsFeatureApi,
    NotificationRepositoryFeatureApi,
    ProfileRepositoryFeatureApi,
    ChatRepositoryFeatureApi,
    ConfigFeatureApi,
    MoneyFeatureApi,
    MatchFeatureApi,
    HotDependencies,
    > {
    /**
     * Each call makes a new HotComponent, so its five holder objects are fresh and not shared with
     * an earlier component. Named arguments keep this parameter order, which Block11 fixes, apart
     * from HotComponent's constructor order. For example, notificationRepositoryFeatureApi is the
     * fifth API here but comes first after app there.
     */
    override fun create(
        dependencies: FeatureDependencies<HotDependencies>,
        hotRepositoryFeatureApi: HotRepositoryFeatureApi,
        memoryCacheFeatureApi: MemoryCacheFeatureApi,
        reactionManagerFeatureApi: ReactionManagerFeatureApi,
        analyticsFeatureApi: AnalyticsFeatureApi,
        notificationRepositoryFeatureApi: NotificationRepositoryFeatureApi,
        profileRepositoryFeatureApi: ProfileRepositoryFeatureApi,
        chatRepositoryFeatureApi: ChatRepositoryFeatureApi,
        configFeatureApi: ConfigFeatureApi,
        moneyFeatureApi: MoneyFeatureApi,
        matchFeatureApi: MatchFeatureApi
    ): HotComponent = HotComponent(
        app = app,
        notificationRepositoryFeatureApi = notificationRepositoryFeatureApi,
        profileRepositoryFeatureApi = profileRepositoryFeatureApi,
        chatRepositoryFeatureApi = chatRepositoryFeatureApi,
        reactionManagerFeatureApi = reactionManagerFeatureApi,
        dependencies = dependencies,
        hotRepositoryFeatureApi = hotRepositoryFeatureApi,
        memoryCacheFeatureApi = memoryCacheFeatureApi,
        analyticsFeatureApi = analyticsFeatureApi,
        configFeatureApi = configFeatureApi,
        moneyFeatureApi = moneyFeatureApi,
        matchFeatureApi = matchFeatureApi
    )
}
