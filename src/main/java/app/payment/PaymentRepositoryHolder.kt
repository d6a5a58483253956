/*
 * Singleton exposing one LazyComponentHolder typed on the two payment dependency interfaces and
 * built by ComponentBuilderFunction(13).
 */
package app.payment

import app.component.core.LazyComponentHolder
import app.di.factory.ComponentBuilderFunction

object PaymentRepositoryHolder {

    @JvmField
    val paymentFactory = LazyComponentHolder<
            PaymentDependencies,
            PaymentNetworkDependencies,
            Any>(ComponentBuilderFunction(13))

}
