/*
 * Holds one shared lazy component holder built from ComponentFactory kind 0.
 */
package components

import app.component.core.LazyComponentHolder

object Components {
    @JvmField
    val factory = LazyComponentHolder<NavigationDeps, AppDependencies, Any>(ComponentFactory(0))
}
