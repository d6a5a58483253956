/*
 * Holds a LazyComponentHolder whose builder creates ApiComponent through the generated Dagger
 * factory, passing in the dependency it receives.
 */
package app.api

import app.component.core.LazyComponentHolder

object ApiComponentFactory {
    val factory = LazyComponentHolder<ApiComponent, NetworkComponent, Any> { agreementViewHost ->
        DaggerApiComponent.factory().create(agreementViewHost)
    }
}
