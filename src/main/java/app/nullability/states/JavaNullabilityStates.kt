/*
 * Exposes a shared default instance backed by an empty state map.
 */
package app.nullability.states

interface JavaNullabilityStates<out T> {
    companion object Defaults {
        val DEFAULT = JavaNullabilityStatesImpl<Nothing>(emptyMap())
    }
}
