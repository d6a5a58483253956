/*
 * Exposes a mutable, untyped list of stored log entries.
 */
package app.core2

interface LogProvider {
    val logs: ArrayList<Any>
}
