/*
 * Builds DailyRewardComponent from App and the provider with four parent APIs;
 * MessagingFeatureFactory keeps an instance as its block.
 */
package app.di8

import builder.TripleComponentBuilder
import com.vellazo.dating.chat.to.meet.App
import app.component.core.ComponentProvider
import app.di5.DataComponent
import app.injection2.AppComponent
import app.di.component.MoneyInfoComponent
import reactionmanager.ReactionManagerFeatureApi
import app.reward.RewardDependencies

class SearchMapper(private val app: App) :
    TripleComponentBuilder<ComponentProvider<RewardDependencies>, ReactionManagerFeatureApi, DataComponent, MoneyInfoComponent, AppComponent, RewardDependencies> {
    override fun create(
        dependencies: ComponentProvider<RewardDependencies>,
        reactionManagerFeatureApi: ReactionManagerFeatureApi,
        profileRepositoryFeatureApi: DataComponent,
        moneyFeatureApi: MoneyInfoComponent,
        configFeatureApi: AppComponent,
    ): RewardDependencies {
        // Named arguments map each API to its role: profileRepositoryFeatureApi becomes
        // dataComponent, moneyFeatureApi becomes moneyInfo and configFeatureApi becomes
        // appComponent. A new component is built per call.
        return DailyRewardComponent(
            app = app,
            reactionManager = reactionManagerFeatureApi,
            dataComponent = profileRepositoryFeatureApi,
            moneyInfo = moneyFeatureApi,
            appComponent = configFeatureApi,
            factory = dependencies,
        )
    }
}
