package app.di11

import app.component.core.LazyComponentHolder

/**
 * Holder of this module's component.
 */
object AppComponents {

    /**
     * Module-wide registry whose component is AccountComponentImpl.
     */
    val componentRegistry = LazyComponentHolder<
            ViewModelComponent,
            NetworkComponent,
            ViewModelComponent>(
        componentFactory = ::AccountComponentImpl
    )
}
