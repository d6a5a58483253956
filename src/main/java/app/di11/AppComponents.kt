package app.di11

import app.component.core.LazyComponentHolder
import settings.AppSettings

/**
 * Holder of this module's component.
 */
object AppComponents {

    /**
     * Module-wide registry whose components are produced by BuildFactory.
     */
    val componentRegistry = LazyComponentHolder<
            ViewModelComponent,
            NetworkComponent,
            AppSettings>(
        componentFactory = BuildFactory()
    )
}
