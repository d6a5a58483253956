/*
 * Exposes the AppComponent through a LazyComponentHolder whose factory is the ContextAppComponent
 * constructor; getComponent returns whatever that holder yields.
 */
package app.di9

import app.component.core.LazyComponentHolder

object AppComponentProvider {

    val provider =
        LazyComponentHolder<AppComponent, ContextComponent, AppComponent>(::ContextAppComponent)

    fun getComponent(): AppComponent {
        return provider.get()
    }
}
