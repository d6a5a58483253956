/*
 * Declares the hot feature as a ten-input Feature10 whose result is HotDependencies. The
 * constructor passes the ten api() handles to the base in the same order as the type arguments.
 * getFactory returns the injected HotFeatureFactory, whose create takes its API parameters in that
 * order too.
 */
package app.di8

import analytics.AnalyticsFeature
import analytics.AnalyticsFeatureApi
import blocks.Block11
import chatrepository.ChatRepositoryFeature
import chatrepository.ChatRepositoryFeatureApi
import config.ConfigFeature
import config.ConfigFeatureApi
import featurekit.Feature10
import featurekit.FeatureDependencies
import hot.HotDependencies
import hotrepository.HotRepositoryFeature
import hotrepository.HotRepositoryFeatureApi
import match.MatchFeature
import match.MatchFeatureApi
import memorycache.MemoryCacheFeature
import memorycache.MemoryCacheFeatureApi
import money.MoneyFeature
import money.MoneyFeatureApi
import notificationrepository.NotificationRepositoryFeature
import notificationrepository.NotificationRepositoryFeatureApi
import profilerepository.ProfileRepositoryFeature
import profilerepository.ProfileRepositoryFeatureApi
import reactionmanager.ReactionManagerFeature
import reactionmanager.ReactionManagerFeatureApi

/**
 * block is typed as the concrete HotFeatureFactory, which is not open, so only that class can be
 * plugged in here.
 */
class HotFeature(
    val block: HotFeatureFactory
) : Feature10<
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
    >(
    HotRepositoryFeature.api(),
    MemoryCacheFeature.api(),
    ReactionManagerFeature.api(),
    AnalyticsFeature.api(),
    NotificationRepositoryFeature.api(),
    ProfileRepositoryFeature.api(),
    ChatRepositoryFeature.api(),
    ConfigFeature.api(),
    MoneyFeature.api(),
    MatchFeature.api(),
) {

    /**
     * The Block11 type arguments must match the Feature10 ones, with FeatureDependencies added
     * first. Adding or reordering an API means changing this list, the base constructor call and
     * HotFeatureFactory together.
     */
    override fun getFactory(): Block11<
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
        > = block
}
