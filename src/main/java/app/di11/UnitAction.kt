/*
 * Single-method functional interface, so a lambda can serve as an action whose result is Unit or
 * null.
 */
package app.di11

fun interface UnitAction {
    fun onInvoke(): Unit?
}
