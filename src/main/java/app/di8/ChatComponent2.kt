/*
 * Collects the feature APIs used by the store dependencies, each fetched from its holder once at
 * construction. The message feature factory is kept as block and is not called here.
 */
package app.di8

import analytics.AnalyticsFeatureApi
import analytics.AnalyticsFeatureHolder
import configdomain.ConfigDomainFeatureApi
import app.config.ConfigComponentHolder
import app.component.core.ComponentProvider
import reactionmanager.ReactionManagerFeatureApi
import reactionmanager.ReactionManagerFeatureHolder
import app.shop.di.ShopUseCaseComponent
import app.shop.di.ShopUseCaseComponentHolder
import specialoffer.SpecialOfferFeatureApi
import specialoffer.SpecialOfferFeatureHolder
import store.StoreDependencies

class ChatComponent2(
    val block: MessageFeatureFactory,
) : ComponentProvider<StoreDependencies> {
    val reactionManagerApi: ReactionManagerFeatureApi = ReactionManagerFeatureHolder.get()
    val analyticsApi: AnalyticsFeatureApi = AnalyticsFeatureHolder.get()
    val specialOfferApi: SpecialOfferFeatureApi = SpecialOfferFeatureHolder.get()
    /**
     * Throws ClassCastException during construction if the config holder's factory yields
     * something other than a ConfigDomainFeatureApi.
     */
    val configApi: ConfigDomainFeatureApi = ConfigComponentHolder.factory.get() as ConfigDomainFeatureApi
    /**
     * Throws ClassCastException during construction if the holder yields something other than a
     * ShopUseCaseComponent.
     */
    val shopApi: ShopUseCaseComponent = ShopUseCaseComponentHolder.component.get() as ShopUseCaseComponent
}
