package app.di9

import app.component.core.LazyComponentHolder
import navigation2.DependencyFactory

object AppComponentProvider {

    /**
     * One holder for the whole process. Every getComponent call delegates to it.
     */
    val provider =
        LazyComponentHolder<AppComponent, ContextComponent, Any?>(DependencyFactory())

    fun getComponent(): AppComponent {
        return provider.get()
    }
}
