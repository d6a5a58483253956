/*
 * Packs several unrelated one-argument lambdas into one class. An Int kind picks the branch, which
 * casts the untyped argument and then returns an item id, returns Unit after a side effect, or
 * returns a newly built dependency component.
 */
package app.shop.ui

import androidx.compose.foundation.lazy.LazyListScope

import basic.BasicComponent
import basic.BasicDependencies
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop.ShopListItem
import app.di.component.AppComponent
import app.injection.OfferProviderFactory
import inject.Providers
import factories.PairFactory
import logging.Logger
import melranor.ViewModelDependencies
import paired.PairedComponent
import paired.PairedDependencies
import plain.PlainComponent
import plaindeps.PlainDependencies
import simple.SimpleComponent
import single.SingleComponent
import standalone.StandaloneComponent
import standalone.StandaloneDependencies

/** Single-argument lambda whose body is chosen by [kind]. */
class ShopLambdaDispatcher(private val kind: Int) : (Any?) -> Any? {

    /**
     * Each branch casts arg to the type its kind expects, so a mismatched argument throws
     * ClassCastException instead of returning.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        // Kind 0 returns the shop list item's id.
        0 -> (arg as ShopListItem).id
        1 -> {
            (arg as LazyListScope).items(4, itemContent = ShopComposables.placeholder)
            Unit
        }
        // Kinds 2, 9, 10 and 12 log the Throwable with a fixed message and return Unit, so the
        // failure is only recorded.
        2 -> {
            Logger.instance.error(arg as Throwable, "Could not load ad")
            Unit
        }
        5 -> BasicComponent(arg as BasicDependencies)
        8 -> {
            // The cast only checks the argument's type, and the component is built without it.
            arg as StandaloneDependencies
            StandaloneComponent()
        }
        9 -> {
            Logger.instance.error(arg as Throwable, "Could not logout")
            Unit
        }
        10 -> {
            Logger.instance.error(arg as Throwable, "Could not load next page")
            Unit
        }
        12 -> {
            Logger.instance.error(arg as Throwable, "Could not update profiles")
            Unit
        }
        // Both providers wrap the same dependencies. Providers.cached wraps the factory that
        // combines them, and the result is set as the component's mainProvider before the
        // component is returned.
        13 -> {
            val dependencies = arg as PairedDependencies
            val component = PairedComponent()
            val first = PairedComponent.FirstProvider(dependencies)
            val second = PairedComponent.SecondProvider(dependencies)
            component.mainProvider = Providers.cached(PairFactory(first, second, 6))
            component
        }
        14 -> {
            val dependencies = arg as ViewModelDependencies
            val component = SingleComponent()
            val provider = SingleComponent.DependencyProvider(dependencies)
            component.mainProvider = Providers.cached(OfferProviderFactory(provider, 8))
            component
        }
        16 -> SimpleComponent(arg as AppComponent)
        // Any kind without a branch above builds a PlainComponent.
        else -> PlainComponent(arg as PlainDependencies)
    }
}
