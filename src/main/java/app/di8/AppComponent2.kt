/*
 * Gathers the feature APIs the search feature needs. Each API is pulled from its own holder once,
 * during construction, and kept in a val. The search feature factory given as block is only
 * stored; nothing here calls it. Holders whose result is cast can throw ClassCastException while
 * this object is being built, if they yield another type.
 */
package app.di8

import analytics.AnalyticsFeatureApi
import analytics.AnalyticsFeatureHolder
import chatextensions.ChatExtensionsFeatureApi
import chatextensions.ChatExtensionsFeatureHolder
import configdomain.ConfigDomainFeatureApi
import app.config.ConfigComponentHolder
import app.component.core.ComponentProvider
import memorycache.MemoryCacheFeatureApi
import memorycache.MemoryCacheFeatureHolder
import money.MoneyFeatureApi
import money.MoneyFeatureHolder
import network.NetworkFeatureApi
import network.NetworkFeatureHolder
import notificationrepository.NotificationRepositoryFeatureApi
import notificationrepository.NotificationRepositoryFeatureHolder
import profilerepository.ProfileRepositoryFeatureApi
import registrycomponents.RegistryComponentHolder
import reactionmanager.ReactionManagerFeatureApi
import reactionmanager.ReactionManagerFeatureHolder
import recommendations.RecommendationsFeatureApi
import recommendations.RecommendationsFeatureHolder
import app.search.di.SearchDependencies
import searchfilter.SearchFilterFeatureApi
import searchfilter.SearchFilterFeatureHolder

class AppComponent2(
    val block: SearchFeatureFactory,
) : ComponentProvider<SearchDependencies> {
    /**
     * The result is cast rather than typed, so construction throws ClassCastException if the
     * network holder yields something else. The chat extensions, config and recommendations fields
     * below follow the same rule.
     */
    val networkApi: NetworkFeatureApi = NetworkFeatureHolder.get() as NetworkFeatureApi
    /**
     * The profile repository API is taken from the registry component holder rather than from a
     * holder named after the profile repository.
     */
    val profileRepositoryApi: ProfileRepositoryFeatureApi = RegistryComponentHolder.component()
    val memoryCacheApi: MemoryCacheFeatureApi = MemoryCacheFeatureHolder.get()
    val reactionManagerApi: ReactionManagerFeatureApi = ReactionManagerFeatureHolder.get()
    val analyticsApi: AnalyticsFeatureApi = AnalyticsFeatureHolder.get()
    val notificationRepositoryApi: NotificationRepositoryFeatureApi = NotificationRepositoryFeatureHolder.get()
    val chatExtensionsApi: ChatExtensionsFeatureApi = ChatExtensionsFeatureHolder.get() as ChatExtensionsFeatureApi
    val configApi: ConfigDomainFeatureApi = ConfigComponentHolder.factory.get() as ConfigDomainFeatureApi
    val moneyApi: MoneyFeatureApi = MoneyFeatureHolder.get()
    val recommendationsApi: RecommendationsFeatureApi = RecommendationsFeatureHolder.get() as RecommendationsFeatureApi
    val searchFilterApi: SearchFilterFeatureApi = SearchFilterFeatureHolder.get()
}
