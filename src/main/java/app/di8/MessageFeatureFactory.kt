/*
 * Builds the store dependencies from five feature APIs plus App. It is the six-argument builder
 * that ChatComponent2 keeps as block, and each invoke creates a new SpecialOfferComponent.
 */
package app.di8

import analytics.AnalyticsFeatureApi
import builder.ComponentBuilder6
import com.vellazo.dating.chat.to.meet.App
import configdomain.ConfigDomainFeatureApi
import app.component.core.ComponentProvider
import reactionmanager.ReactionManagerFeatureApi
import app.shop.di.ShopUseCaseComponent
import specialoffer.SpecialOfferFeatureApi
import store.StoreDependencies

class MessageFeatureFactory(
    val app: App,
) : ComponentBuilder6<
        ComponentProvider<StoreDependencies>,
        ReactionManagerFeatureApi,
        AnalyticsFeatureApi,
        SpecialOfferFeatureApi,
        ConfigDomainFeatureApi,
        ShopUseCaseComponent,
        StoreDependencies,
    > {
    /**
     * Parameters pass through by name: configFeatureApi becomes configApi and shopDomainFeatureApi
     * becomes shopApi. The provider goes in as dependencies, where the component keeps it.
     */
    override fun invoke(
        dependencies: ComponentProvider<StoreDependencies>,
        reactionManagerFeatureApi: ReactionManagerFeatureApi,
        analyticsFeatureApi: AnalyticsFeatureApi,
        specialOfferFeatureApi: SpecialOfferFeatureApi,
        configFeatureApi: ConfigDomainFeatureApi,
        shopDomainFeatureApi: ShopUseCaseComponent,
    ): StoreDependencies =
        SpecialOfferComponent(
            reactionManagerApi = reactionManagerFeatureApi,
            app = app,
            specialOfferApi = specialOfferFeatureApi,
            dependencies = dependencies,
            analyticsApi = analyticsFeatureApi,
            configApi = configFeatureApi,
            shopApi = shopDomainFeatureApi,
        )
}
