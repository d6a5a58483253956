package app.attr

import app.component.core.LazyComponentHolder
import app.di3.AppKoinContainer
import app.di3.KoinAppHolder

object FactoryHolder {
    /**
     * Built lazily: the AppComponent becomes an AppKoinContainer.
     */
    @JvmField
    val factory = LazyComponentHolder<ServiceComponent, AppComponent, KoinAppHolder>({ AppKoinContainer(it) })
}
