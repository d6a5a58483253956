/*
 * Holds one shared LazyComponentHolder built with InitErrorHandler(7), created when the object is
 * first accessed.
 */
package app.di12

import app.chat.viewmodel.InitErrorHandler
import app.component.core.LazyComponentHolder
import complaint.navigation.ComplaintNavigator

/**
 * Shared [LazyComponentHolder] for [AppComponent] and [ComplaintNavigator].
 */
internal object ServiceLocator {
    val registry = LazyComponentHolder<Any, AppComponent, ComplaintNavigator>(
        InitErrorHandler(7)
    )
}
