package app.di8

import app.shop.di.ShopComponentHolder
import app.shop.di.ShopDataDependencies
import app.shop.di.ShopRepositoryComponent
import billing2.BillingRepository
import coins.CoinPackageRepository
import com.vellazo.dating.chat.to.meet.App
import featurekit.FeatureDependencies

/**
 * Dependencies of the shop use-case graph: the shop repository of the shop repository component
 * and the billing manager of the app's billing component.
 */
class ShopDataComponent(
    val app: App,
    val dependencies: FeatureDependencies<ShopDataDependencies>,
) : ShopDataDependencies {
    override val shopLocalSource: CoinPackageRepository
        get() = (ShopComponentHolder.component.get() as ShopRepositoryComponent).shopRepository
    override val remoteConfig: BillingRepository
        get() = app.storage.productCatalog
}
