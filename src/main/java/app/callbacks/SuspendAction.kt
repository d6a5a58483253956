/*
 * A suspending single-method interface for work that takes no input and returns nothing.
 */
package app.callbacks

fun interface SuspendAction {

    suspend fun invoke()

}
