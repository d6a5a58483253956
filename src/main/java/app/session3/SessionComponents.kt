package app.session3

import app.component.core.LazyComponentHolder

object SessionComponents {
    /**
     * The holder is built with DefaultSessionComponent's constructor as its factory, taking
     * AppComponent.
     */
    val factory: LazyComponentHolder<SessionComponent, AppComponent, Any> =
        LazyComponentHolder(::DefaultSessionComponent)
}
