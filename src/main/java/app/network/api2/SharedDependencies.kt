/*
 * Holds one shared LazyComponentHolder built from ComponentBuilderFunction, typed over
 * DatingComponent and AppComponent.
 */
package app.network.api2

import app.component.core.LazyComponentHolder
import app.di.factory.ComponentBuilderFunction

object SharedDependencies {

    @JvmField
    val componentFactory = LazyComponentHolder<DatingComponent, AppComponent, Any>(
        ComponentBuilderFunction(15)
    )
}
