package app.attr

import app.component.core.LazyComponentHolder
import app.di3.KoinAppHolder

object FactoryHolder {
    /**
     * Built lazily through kind 0, which turns the AppComponent into an AppKoinContainer.
     */
    @JvmField
    val factory = LazyComponentHolder<ServiceComponent, AppComponent, KoinAppHolder>(FactoryDispatcher(0))
}
