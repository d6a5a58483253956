/*
 * Holds the session cookie set, a flow telling whether a session exists, and a dirty flag.
 */
package app.core2

import kotlinx.coroutines.flow.StateFlow

interface SessionCookieStore {
    val cookies: Set<String>
    val hasSessionFlow: StateFlow<Boolean>

    fun setCookies(cookies: Set<String>?)
    fun clear()
    fun markDirty()
    fun isDirty(): Boolean
}
