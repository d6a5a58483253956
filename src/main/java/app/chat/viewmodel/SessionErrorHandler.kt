/*
 * Bundles kind-selected one-argument callbacks. Kinds 0 and 1 log a throwable, kind 2 logs a
 * deep-link parse failure, and kind 3 builds an OnboardingComponent. Any other kind handles a
 * DataStore CorruptionException. Each branch casts its untyped argument, so a wrong argument type
 * throws ClassCastException.
 */
package app.chat.viewmodel

import android.util.Log
import androidx.datastore.core.CorruptionException
import logging.Logger2
import app.onboardingapi.OnboardingDependencies
import app.onboardingdi.OnboardingComponent
import app.sessions.StoredSessionConfigs

class SessionErrorHandler(
    // Selects which of the handlers or component builders this instance performs
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val error = p1 as Throwable
                Logger2.logThrowable(error)
                Unit
            }
            1 -> {
                val error = p1 as Throwable
                Logger2.logThrowable(error)
                Unit
            }
            2 -> {
                val error = p1 as Throwable
                Logger2.logError(error, "Could not parse deep link")
                Unit
            }
            3 -> {
                val dependencies = p1 as OnboardingDependencies
                OnboardingComponent(dependencies)
            }
            else -> {
                // A corrupt read is logged as a warning, and StoredSessionConfigs.DEFAULT is
                // returned as the value to use in its place.
                val exception = p1 as CorruptionException
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception)
                StoredSessionConfigs.DEFAULT
            }
        }
    }
}
