/*
 * Exposes a static LazyComponentHolder whose builder runs DependencyFactory branch 0; get()
 * returns the holder's injector.
 */
package navigation2

import app.component.core.LazyComponentHolder
import app.di10.UserFragmentInjector

class DependencyHolder {
    companion object {
        @JvmField
        val factory = LazyComponentHolder<Any, AppDependencies, UserFragmentInjector> { DependencyFactory(0)(it) as UserFragmentInjector }

        @JvmStatic
        fun get(): UserFragmentInjector = factory.get()
    }
}
