package app.session3

import app.component.core.LazyComponentHolder
import app.di.factory.ComponentBuilderFunction

object SessionComponents {
    /**
     * The holder is built with ComponentBuilderFunction's default kind as its factory, which builds
     * the ConfirmEmailComponent from the AppComponent.
     */
    val factory: LazyComponentHolder<SessionComponent, AppComponent, Any> =
        LazyComponentHolder(ComponentBuilderFunction(19))
}
