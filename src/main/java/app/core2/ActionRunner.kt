/*
 * A suspending runner that executes an optional AlphaChangeHandler and returns an untyped result.
 */
package app.core2

import animation.AlphaChangeHandler

interface ActionRunner {
    suspend fun execute(function: AlphaChangeHandler?): Any?
}
