package app.builtins.fallback

import kotlinx.coroutines.flow.StateFlow

/**
 * Session settings the push worker checks before it shows anything.
 */
interface AppSettings {
    fun loggedInState(): StateFlow<Boolean>
}
