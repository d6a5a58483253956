/*
 * Builds the application component with Dagger's generated factory from DataComponent
 * dependencies, through a LazyComponentHolder that appComponent reads.
 */
package app.injection2

import app.component.core.LazyComponentHolder

object AppComponentHolder {
    val factory = LazyComponentHolder<AppComponent, DataComponent, AppComponent> { dependencies ->
        DaggerApplicationComponent.factory().create(dependencies)
    }

    val appComponent: AppComponent get() = factory.get()
}
