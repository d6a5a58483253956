/*
 * Keeps one shared LazyComponentHolder that builds AppComponent from a ContextProvider through
 * ComponentFactory.
 */
package appcomponent

import components.ComponentFactory
import app.component.core.LazyComponentHolder

internal object DependencyHolder {
    val graph = LazyComponentHolder<AppComponent, ContextProvider, Any>(ComponentFactory(7))
}
