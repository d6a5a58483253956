/*
 * A process-wide singleton holding one LazyComponentHolder typed on PurchaseHost and
 * RateFragmentInjector, built from DependencyFactory(6).
 */
package app.purchase2

import app.component.core.LazyComponentHolder
import navigation2.DependencyFactory
import rate.RateFragmentInjector

object PurchaseRegistry {
    val registry = LazyComponentHolder<Any, PurchaseHost, RateFragmentInjector>(DependencyFactory(6))
}
