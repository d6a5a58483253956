package app.di8

import app.component.core.ComponentProvider
import com.vellazo.dating.chat.to.meet.App
import app.shop.di.AppDependencies
import app.di2.ModuleComponent
import specialoffer.SpecialOfferFeatureHolder
import fenrotra.NetworkComponent
import profilerepository.ProfileRepositoryFeatureApi

/**
 * The block LambdaHolder and BlockFactory call with their provider (AppServiceProvider ids 2, 3, 4,
 * 5 and 8). Kind 0 builds the deep-link feature's dependencies (ProfileFeatureComponent, a
 * ModuleComponent) that App hands to DispatcherHolder, kind 2 the profile-repository API (ProfileRepositoryApi) App hands to
 * RegistryComponentHolder, kind 1 the hot repository's network dependencies
 * (HotNetworkDependencies) App hands to fenrotra.RepositoryHolder, kind 3 the shop repository's
 * dependencies (ShopRepositoryDependencies) App hands to ShopComponentHolder; no other kind has a
 * dependencies class yet.
 */
class ModuleFactory2(
    val app: App,
    val kind: Int,
) : (ComponentProvider<*>) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(dependencies: ComponentProvider<*>): Any = when (kind) {
        0 -> ProfileFeatureComponent(dependencies as ComponentProvider<ModuleComponent>, app, SpecialOfferFeatureHolder.get())
        1 -> HotNetworkDependencies(app, dependencies as ComponentProvider<NetworkComponent>)
        2 -> ProfileRepositoryApi(app, dependencies as ComponentProvider<ProfileRepositoryFeatureApi>)
        3 -> ShopRepositoryDependencies(app, dependencies as ComponentProvider<AppDependencies>)
        else -> error("no dependencies are written for ModuleFactory2 kind $kind")
    }
}
