package app.di8

import analytics.AnalyticsFeatureApi
import app.component.core.ComponentProvider
import app.search.di.SearchDependencies
import builder.ComponentBuilder11
import chatextensions.ChatExtensionsFeatureApi
import configdomain.ConfigDomainFeatureApi
import memorycache.MemoryCacheFeatureApi
import money.MoneyFeatureApi
import network.NetworkFeatureApi
import notificationrepository.NotificationRepositoryFeatureApi
import profilerepository.ProfileRepositoryFeatureApi
import reactionmanager.ReactionManagerFeatureApi
import recommendations.RecommendationsFeatureApi
import searchfilter.SearchFilterFeatureApi

/**
 * Builds the search dependencies from AppComponent2 and the eleven APIs it reads, in its field
 * order.
 */
interface SearchFeatureFactory : ComponentBuilder11<
    ComponentProvider<SearchDependencies>,
    NetworkFeatureApi,
    ProfileRepositoryFeatureApi,
    MemoryCacheFeatureApi,
    ReactionManagerFeatureApi,
    AnalyticsFeatureApi,
    NotificationRepositoryFeatureApi,
    ChatExtensionsFeatureApi,
    ConfigDomainFeatureApi,
    MoneyFeatureApi,
    RecommendationsFeatureApi,
    SearchFilterFeatureApi,
    SearchDependencies,
    >
