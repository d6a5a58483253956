/*
 * Builds dependency-injection components or logs errors, choosing the work by the integer fixed at
 * construction and the single untyped argument passed to invoke. Each component-building branch
 * casts the argument to its dependency type, creates the component, then chains source, binding
 * and factory objects into providers wrapped by Providers.cached, assigning fields on the
 * component where later steps read them back. Two branches only log a Throwable and return Unit. A
 * caller must pair each index with the matching argument type.
 */
package navigation2

import app.di10.FragmentComponent
import bindings.ChainedBinding
import bindings.IndexedBinding
import bindings.SingleBinding
import bindings.TripleBinding
import app.purchase2.PurchaseHost
import zaldaza.ChatComponent
import combine.CombinedFactory
import com.vellazo.dating.chat.to.meet.notification.repository.data.datasource.local.LocalDataSourceProvider
import events.EventComponent
import app.ui.factory.ContextHolder
import factories.DerivedFactory
import factories.ManagerFactory
import fetcher.FetcherComponent
import fetching.FetcherDependencies
import fenrotra.NetworkComponent
import hotusersdi.FenroTraComponent
import logging.Logger2
import pairs.PairedFactory
import inject.Providers
import usecase.UseCaseDependencies
import usecases.UseCaseComponent
import wrappers.WrapperFactory

/**
 * Builds the object selected by [index] from the given argument.
 */
class DependencyFactory(private val index: Int) : (Any?) -> Any? {
    /**
     * Indices with no branch of their own (1, 3, 8, and any negative or larger value) fall to the
     * else branch, so for them args must be UseCaseDependencies; a wrong or null argument makes
     * the cast throw.
     */
    override fun invoke(args: Any?): Any? {
        return when (index) {
            0 -> {
                val dependencies = args as AppDependencies
                FragmentComponent(dependencies)
            }
            2 -> {
                val dependencies = args as FetcherDependencies
                val component = FetcherComponent()
                val managerSource = FetcherComponent.ManagerSource(dependencies)
                val managerProvider = Providers.cached(ManagerFactory(managerSource, 8))
                val pairSource = FetcherComponent.PairSource(dependencies)
                // Must be assigned before the LocalDataSourceProvider below is built, because that
                // step reads component.pairSource back.
                component.pairSource = pairSource
                component.pairedProvider = Providers.cached(PairedFactory(managerProvider, pairSource, 3))
                val localSource = FetcherComponent.LocalSource(dependencies)
                val localManagerProvider = Providers.cached(ManagerFactory(localSource, 3))
                val localDataProvider = Providers.cached(
                    LocalDataSourceProvider(localManagerProvider, component.pairSource, 0),
                )
                val bindingSource = FetcherComponent.BindingSource(dependencies)
                val binding = SingleBinding(bindingSource, 3)
                // The main provider combines the paired, local-data and single-binding providers,
                // so all three have to exist first.
                component.mainProvider = Providers.cached(
                    TripleBinding(component.pairedProvider, localDataProvider, binding, 4),
                )
                component
            }
            4 -> {
                val dependencies = args as NetworkComponent
                val component = FenroTraComponent()
                val indexedSource = FenroTraComponent.IndexedSource(dependencies)
                val indexedProvider = Providers.cached(IndexedBinding(indexedSource, 9))
                val managerSource = FenroTraComponent.ManagerSource(dependencies)
                val managerFactory = ManagerFactory(managerSource, 10)
                val combinedProvider = Providers.cached(CombinedFactory(indexedProvider, managerFactory, 4))
                // The component keeps just this outer wrapper; the indexed and manager providers
                // are held only inside it.
                component.provider = Providers.cached(WrapperFactory(combinedProvider, 3))
                component
            }
            5 -> {
                // Error branches return Unit, so callers still get a non-null result even though
                // nothing is built.
                val error = args as Throwable
                Logger2.error(error, "Couldn't send token")
                Unit
            }
            6 -> {
                val dependencies = args as PurchaseHost
                ChatComponent(dependencies)
            }
            7 -> {
                val dependencies = args as ContextHolder
                val component = EventComponent()
                val chainedSource = EventComponent.ChainedSource(dependencies)
                val chainedProvider = Providers.cached(ChainedBinding(chainedSource, 2))
                val derivedProvider = Providers.cached(DerivedFactory(chainedProvider, 7))
                // Two DerivedFactory layers are stacked, 7 for the inner and 8 for the outer, over
                // the cached chained binding.
                component.provider = Providers.cached(DerivedFactory(derivedProvider, 8))
                component
            }
            9 -> {
                val error = args as Throwable
                Logger2.error(error, "Couldn't save search settings")
                Unit
            }
            else -> {
                val dependencies = args as UseCaseDependencies
                val component = UseCaseComponent()
                val managerSource = UseCaseComponent.ManagerSource(dependencies)
                component.managerSource = managerSource
                val managerFactory = ManagerFactory(managerSource, 0)
                val combinedSource = UseCaseComponent.CombinedSource(dependencies)
                Providers.cached(CombinedFactory(managerFactory, combinedSource, 0))
                // Reads the managerSource field set above, so that assignment has to come first.
                val derivedFactory = DerivedFactory(component.managerSource, 0)
                component.provider = Providers.cached(ManagerFactory(derivedFactory, 1))
                component
            }
        }
    }
}
