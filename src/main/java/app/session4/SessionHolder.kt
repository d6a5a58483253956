/*
 * Holds one lazily built session component shared app-wide and returns it as a Session.
 */
package app.session4

import app.chat.viewmodel.InitErrorHandler
import app.component.core.LazyComponentHolder

object SessionHolder {

    @JvmField
    val sessionProvider: LazyComponentHolder<Session, SessionComponent, Any> =
        LazyComponentHolder(InitErrorHandler(8))

    @JvmStatic
    fun getSession(): Session {
        // The unchecked cast throws ClassCastException if the holder yields anything other than a
        // Session.
        return sessionProvider.get() as Session
    }
}
