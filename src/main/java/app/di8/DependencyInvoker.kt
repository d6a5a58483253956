/*
 * Maps an integer type to the constructor of one feature's dependencies class and hands each the
 * App and the FeatureDependencies it is called with. The factories here wrap it in BlockFactory
 * and fix the type. invoke builds a new object on every call.
 */
package app.di8

import app.api.NetworkComponent
import app.chat.component.AppComponent
import app.di9.ContextComponent
import app.payment.PaymentNetworkDependencies
import app.purchase2.PurchaseHost
import app.session4.SessionComponent
import app.shop.di.ShopDataDependencies
import com.vellazo.dating.chat.to.meet.App
import featurekit.FeatureDependencies

/**
 * Type 0 builds ContextProviderImpl, 1 ContextProvider4, 2 ReporterDependencies, 3
 * ApiDependencies, 4 PaymentNetworkComponent, 5 SessionPreferences, 6 PurchaseDependencies, 7
 * ContextDependencies, 8 ChatAppDependencies, 9 OfferDependencies and 10 ShopAppDependencies. Any
 * other value builds ShopDataComponent.
 */
class DependencyInvoker(
    val app: App,
    val type: Int,
) : Function1<FeatureDependencies<*>, Any> {
    /**
     * These casts only fix the generic parameter, which is erased at runtime. A
     * FeatureDependencies of the wrong kind is therefore not caught here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(dependencies: FeatureDependencies<*>): Any = when (type) {
        // Types 0 and 1 take the same FeatureDependencies<FeatureApi> and differ only in the class
        // they build.
        0 -> ContextProviderImpl(app, dependencies as FeatureDependencies<featurekit.FeatureApi>)
        1 -> ContextProvider4(app, dependencies as FeatureDependencies<featurekit.FeatureApi>)
        2 -> ReporterDependencies(app, dependencies as FeatureDependencies<app.logging.NetworkComponent>)
        3 -> ApiDependencies(app, dependencies as FeatureDependencies<NetworkComponent>)
        4 -> PaymentNetworkComponent(app, dependencies as FeatureDependencies<PaymentNetworkDependencies>)
        5 -> SessionPreferences(app, dependencies as FeatureDependencies<SessionComponent>)
        6 -> PurchaseDependencies(app, dependencies as FeatureDependencies<PurchaseHost>)
        // ComponentFactory2 wraps this type under its id 4.
        7 -> ContextDependencies(app, dependencies as FeatureDependencies<ContextComponent>)
        // DependencyLazyProvider uses this type as its fallback for unknown ids.
        8 -> ChatAppDependencies(app, dependencies as FeatureDependencies<AppComponent>)
        9 -> OfferDependencies(app, dependencies as FeatureDependencies<app.di.component.AppComponent>)
        10 -> ShopAppDependencies(app, dependencies as FeatureDependencies<app.component2.AppComponent>)
        else -> ShopDataComponent(app, dependencies as FeatureDependencies<ShopDataDependencies>)
    }
}
