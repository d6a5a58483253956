/*
 * Sealed base type; Empty is a stateless subtype compared by identity.
 */
package app.model

sealed class Variant {
    class Empty : Variant()
}
