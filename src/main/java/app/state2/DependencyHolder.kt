/*
 * Single shared LazyComponentHolder typed over AppDependencies and ConfirmEmailInjector, so every
 * caller reaches the same instance through initializer.
 */
package app.state2

import app.chat.viewmodel.InitErrorHandler
import app.component.core.LazyComponentHolder
import app.confirmemail.inject.ConfirmEmailInjector

object DependencyHolder {

    val initializer: LazyComponentHolder<Any, AppDependencies, ConfirmEmailInjector> =
        LazyComponentHolder(InitErrorHandler(2))

}
