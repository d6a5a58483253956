package app.di8

import app.injection2.AppComponentHolder
import app.shop.di.AppDependencies
import app.state3.StateHolder
import billing2.BillingRepository
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import featurekit.FeatureDependencies
import specialoffer.SpecialOfferManager

/**
 * Dependencies of the shop repository graph App hands to ShopComponentHolder (ModuleFactory2 kind
 * 3): App's preferences, the application component's state holder, the special offer component's
 * offer manager and the billing component's billing repository, read on each call.
 */
class ShopRepositoryDependencies(
    val app: App,
    val dependencies: FeatureDependencies<AppDependencies>,
) : AppDependencies {
    override val commonRepository: AppPreferences
        get() = app.appPreferences
    override val localStore: StateHolder
        get() = AppComponentHolder.appComponent.chatSettings
    override val ioUtils: SpecialOfferManager
        get() = app.featureFlags.offerRepository
    override val remoteConfig: BillingRepository
        get() = app.storage.productCatalog
}
