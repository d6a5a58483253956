/*
 * Single shared LazyComponentHolder typed on ControllerHolder and ContextHolder, created from a
 * DependencyFactory.
 */
package app.ui.factory

import app.component.core.LazyComponentHolder
import navigation2.DependencyFactory

object ViewFactories {
    val factory = LazyComponentHolder<ControllerHolder, ContextHolder, Any>(DependencyFactory(7))
}
