/*
 * Publishes one static holder whose factory passes its argument to a new AccountComponentImpl.
 */
package account

import app.component.core.LazyComponentHolder

object AccountComponent {

    @JvmField
    val holder = LazyComponentHolder<Any, AccountDependencies, AccountEvents>{ AccountComponentImpl(it) }
}
