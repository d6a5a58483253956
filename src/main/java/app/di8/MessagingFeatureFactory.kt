/*
 * Gathers the reaction manager, data, money-info and app component APIs as parents for building
 * RewardDependencies. block is the SearchMapper that builds DailyRewardComponent.
 */
package app.di8

import app.component.core.QuadApiComponent
import app.di5.DataComponent
import data.DataComponentHolder
import app.injection2.AppComponent
import app.injection2.AppComponentHolder
import app.di.component.GetMoneyInfoUseCasePool
import app.di.component.MoneyInfoComponent
import reactionmanager.ReactionManagerFeatureApi
import reactionmanager.ReactionManagerFeatureHolder
import app.reward.RewardDependencies

/**
 * All four parents are fetched once, when this object is constructed, in the order of the type
 * parameters.
 */
class MessagingFeatureFactory(
        val block: SearchMapper
) : QuadApiComponent<ReactionManagerFeatureApi, DataComponent, MoneyInfoComponent, AppComponent, RewardDependencies>(
        ReactionManagerFeatureHolder.get(),
        DataComponentHolder.get(),
        GetMoneyInfoUseCasePool.obtain(),
        AppComponentHolder.appComponent
)
