package ui.base

import app.component.core.LazyComponentHolder
import app.di.factory.ComponentBuilderFunction
import app.hot.di.HotComponentImpl

/**
 * Shared holder yielding the hot screen component, with MainComponent as its dependency.
 */
object ViewModelRegistry {
    val factory =
        LazyComponentHolder<Any, MainComponent, HotComponentImpl>(ComponentBuilderFunction(2))
}
