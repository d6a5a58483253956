/*
 * Builds the reporter component with Dagger's generated factory from NetworkComponent
 * dependencies, through a LazyComponentHolder that reporterComponent reads.
 */
package app.logging

import app.component.core.LazyComponentHolder

internal object ReporterHolder {
    val factory = LazyComponentHolder<ReporterComponent, NetworkComponent, ReporterComponent> { dependencies ->
        DaggerReporterComponent.factory().create(dependencies)
    }

    val reporterComponent: ReporterComponent
        get() = factory.get()
}
