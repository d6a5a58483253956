package app.di2

import app.component.core.LazyComponentHolder
import app.di2.impl.ModuleComponentImpl

/**
 * As a Kotlin object, this single holder serves the whole process.
 */
object NoAdFourButtonContent {

    // Lazily builds the feature component from the module's dependencies.
    @JvmField
    val holder = LazyComponentHolder<FeatureComponent, ModuleComponent, Any> { ModuleComponentImpl(it) }
}
