/*
 * ComponentFactory casts its single argument to a type chosen by kind, then either builds a
 * component by wiring provider factories into its fields, logs a throwable, or wraps shop
 * dependencies in a repository factory. Kind 0 builds a ComponentBuilder from AppDependencies, 2 a
 * ContextProvider from NetworkComponent, 6 a WalletComponentImpl and 7 a ContextModule, while 3
 * and 5 log errors. Every other kind, such as 1 or 4, reaches the ShopRepositoryFactory branch. In
 * each builder branch, the dependency fields are assigned before the factories that read them are
 * built. Components.factory passes kind 0.
 */
package components

import app.analytics.AnalyticsProvider
import app.builder.ComponentBuilder
import app.chatdata.ProviderRegistration
import app.component.WalletComponentImpl
import app.context.ContextComponentProvider
import app.context.ContextProvider
import appcomponent.ContextModule
import appcomponent.ContextProvider as ContextModuleDependencies
import app.di.ServiceProvider
import app.di13.ComponentScope
import app.provider.ComponentProvider
import app.injection.DataProviderFactory
import app.injection.OfferProviderFactory
import app.injection.ModuleFactory
import app.injection.RetrofitServiceFactory
import logging.Logger2
import app.navigation7.ChildInstanceProvider
import app.navigation7.InstanceProvider
import app.logging.NetworkComponent
import inject.Providers
import app.shop.di.AppDependencies as ShopDependencies
import app.shop.di.ShopRepositoryFactory
import app.usecase.RepositoryFactory
import com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.data.datasource.local.SwitchingProvider

// One function object for several callbacks; [kind] selects which one runs.
class ComponentFactory(private val kind: Int) : (Any?) -> Any? {

    /**
     * Each branch casts receiver without a null check, so a null receiver or one of the wrong type
     * throws instead of returning.
     */
    override fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> {
            val d = receiver as AppDependencies
            val comp = ComponentBuilder()
            // contextDependency must be set before DataProviderFactory and SwitchingProvider
            // below, because both read comp.contextDependency.
            comp.contextDependency = ComponentBuilder.ContextDependency(d)
            val dataSourcesModuleProvider =
                Providers.provider(DataProviderFactory(comp.contextDependency, 1))
            comp.analyticsDependency = ComponentBuilder.AnalyticsDependency(d)
            comp.preferencesDependency = ComponentBuilder.PreferencesDependency(d)
            // moduleProvider combines the data-source provider with the analytics and preferences
            // wrappers assigned just above, so those two assignments must stay first.
            comp.moduleProvider = Providers.provider(
                ModuleFactory(
                    dataSourcesModuleProvider,
                    comp.analyticsDependency,
                    comp.preferencesDependency,
                    3
                )
            )
            val samplingFactoryProvider =
                Providers.provider(SwitchingProvider(comp.contextDependency, 0))
            comp.componentProvider = Providers.provider(
                ComponentProvider(
                    samplingFactoryProvider,
                    comp.analyticsDependency,
                    comp.preferencesDependency,
                    0
                )
            )

            comp
        }


        2 -> {
            val d = receiver as NetworkComponent
            val comp = ContextProvider()

            // coreDependency and serviceProvider come first because AnalyticsProvider,
            // ProviderRegistration and ContextComponentProvider below read them.
            comp.coreDependency = ContextProvider.CoreDependency(d)
            comp.serviceProvider = ServiceProvider(comp.coreDependency, 6)

            val apiDependency = ContextProvider.ApiDependency(d)
            // The chain runs RetrofitServiceFactory, then ProviderRegistration, then
            // RepositoryFactory, then AnalyticsProvider. Only the first two are wrapped with
            // Providers.provider; the later factories are passed on unwrapped.
            val shopRepositoryFactoryProvider = Providers.provider(
                RetrofitServiceFactory(apiDependency, 8)
            )

            val loggerFactoryProvider = Providers.provider(
                ProviderRegistration(shopRepositoryFactoryProvider, 3)
            )

            val rewardRepositoryFactoryProvider =
                RepositoryFactory(loggerFactoryProvider, 9)

            val reportFactoryProvider =
                AnalyticsProvider(
                    comp.coreDependency,
                    rewardRepositoryFactoryProvider,
                    4
                )

            val analyticsProvider =
                ProviderRegistration(comp.coreDependency, 6)

            val useCaseProvider =
                OfferProviderFactory<Any>(
                    ContextProvider.UseCaseDependency(d),
                    10
                )

            // Only the two dependency fields and componentProvider are stored on comp, so the
            // intermediate providers are reachable only through componentProvider.
            comp.componentProvider = Providers.provider(
                ContextComponentProvider(
                    comp.serviceProvider,
                    reportFactoryProvider,
                    analyticsProvider,
                    useCaseProvider
                )
            )

            comp
        }

        3 -> {
            val e = receiver as Throwable
            // The error is logged and Unit is returned, so the throwable is not rethrown to the
            // caller.
            Logger2.LogInstance.error(e, "Couldn't save push clicked")
            Unit
        }


        5 -> {
            val e = receiver as Throwable
            // This branch works like kind 3 with a different message and also returns Unit.
            Logger2.LogInstance.error(e, "Could not get reward")
            Unit
        }

        6 -> {
            // The cast only checks the receiver type, since the component takes both providers
            // from singleton holders rather than from the receiver.
            receiver as ComponentScope
            val comp = WalletComponentImpl()

            comp.storeProvider = Providers.provider(InstanceProvider.SingletonHolder.instance)
            comp.cacheProvider = Providers.provider(ChildInstanceProvider.SingletonHolder.instance)

            comp
        }

        7 -> {
            val d = receiver as ContextModuleDependencies
            val comp = ContextModule()

            // The worker provider is built from the wrapped dependencies and feeds the only field
            // this branch assigns.
            val prov = ContextModule.WorkerDependency(d)
            val serviceFactory = ServiceProvider(prov, 2)
            val workerProvider = Providers.provider(serviceFactory)
            comp.skuDetailsUseCaseFactoryProvider =
                Providers.provider(ProviderRegistration(workerProvider, 5))

            comp
        }

        else -> {
            // The else branch catches every kind not matched above, so a mistyped kind ends at
            // this cast.
            val e = receiver as ShopDependencies
            ShopRepositoryFactory(e)
        }
    }
}
