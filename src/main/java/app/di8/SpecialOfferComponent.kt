/*
 * Supplies the store feature's dependencies from App and from the analytics, config and shop APIs.
 * offerComponent is built once with the component. Every other property is a getter that re-reads
 * its source on each access. MessageFeatureFactory creates it.
 */
package app.di8

import analytics.AnalyticsFeatureApi
import com.vellazo.dating.chat.to.meet.App
import configdomain.ConfigDomainFeatureApi
import app.component.core.ComponentProvider
import appcomponent.AppComponent as MoneyIndicatorComponent
import reactionmanager.ReactionManagerFeatureApi
import app.shop.di.ShopUseCaseComponent
import specialoffer.SpecialOfferFeatureApi
import store.StoreDependencies

class SpecialOfferComponent(
    reactionManagerApi: ReactionManagerFeatureApi,
    val app: App,
    specialOfferApi: SpecialOfferFeatureApi,
    val dependencies: ComponentProvider<StoreDependencies>,
    val analyticsApi: AnalyticsFeatureApi,
    val configApi: ConfigDomainFeatureApi,
    val shopApi: ShopUseCaseComponent,
) : StoreDependencies {
    override val offerComponent = SpecialOfferComponent2(app)

    override val appPreferences
        get() = app.appPreferences

    override val observeShopProductData
        get() = shopApi.observeShopProductData

    override val analytics
        get() = analyticsApi.analytics

    override val shopDataRepository
        get() = shopApi.shopDataRepository

    /**
     * Reaches purchase updates through App's product catalog, whereas ChatFeatureComponent's
     * purchaseUpdates reads App's purchase repository instead.
     */
    override val purchaseUpdates
        get() = app.storage.productCatalog.purchaseUpdates

    /**
     * Read from App's money-indicator component (its navigator is the prefs); throws
     * ClassCastException if that lazy value is another type.
     */
    override val moneyIndicatorPrefs
        get() = (app.moneyIndicatorComponent.value as MoneyIndicatorComponent).navigator
}
