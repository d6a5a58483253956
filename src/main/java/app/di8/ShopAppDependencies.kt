/*
 * Answers the shop screen graph's getters from three sources: App's own fields, the component
 * ShopUseCaseComponentHolder holds, and the application graph in DependencyHolder. Only
 * offersFlowProvider is built when the instance is built. Every other getter looks up its source
 * when it is called, so both holders must be filled before the first getter that reads them runs.
 */
package app.di8

import app.component2.AppComponent
import app.logging.ErrorReporter
import app.shop.di.ShopUseCaseComponent
import app.shop.di.ShopUseCaseComponentHolder
import appcomponent.DependencyHolder
import billing2.BillingRepository
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import featurekit.FeatureDependencies
import money.MoneyIndicatorPrefs
import shop.coins.CoinBalanceSource
import shop.coins.CoinPackageIdResolver

/**
 * Dependencies of the shop screen graph: the coin packages and balance come from the shop
 * use-case component, billing and errors from App's components; read on each call.
 */
class ShopAppDependencies(
    val app: App,
    val dependencies: FeatureDependencies<AppComponent>,
) : AppComponent {
    /**
     * Created once per instance and returned by getNetworkMonitor, so every caller of that getter
     * shares this one provider.
     */
    val offersFlowProvider = OffersFlowProvider(app)

    /**
     * A null value, or one that is not a ShopUseCaseComponent, makes this cast throw.
     */
    private val shopUseCases: ShopUseCaseComponent
        get() = ShopUseCaseComponentHolder.component.get() as ShopUseCaseComponent

    override fun getCommonComponent(): AppPreferences = app.appPreferences

    override fun getDatabase(): CoinPackageIdResolver = shopUseCases.shopDataRepository

    override fun getRequestBridge(): ErrorReporter = app.adsManager.getErrorReporter()

    override fun getCacheDatabase(): CoinBalanceSource = shopUseCases.observeShopProductData

    override fun getSettings(): BillingRepository = app.storage.productCatalog

    override fun getNetworkMonitor(): OffersFlowProvider = offersFlowProvider

    override fun getAnalytics(): MoneyIndicatorPrefs = (DependencyHolder.graph.get() as appcomponent.AppComponent).navigator
}
