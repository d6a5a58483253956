package ui.base

import app.component.core.LazyComponentHolder
import app.di.factory.ComponentBuilderFunction
import viewmodel.ViewModelFactory

/**
 * Shared holder yielding the ViewModelFactory, with MainComponent as its dependency.
 */
object ViewModelRegistry {
    val factory =
        LazyComponentHolder<Any, MainComponent, ViewModelFactory>(ComponentBuilderFunction(2))
}
