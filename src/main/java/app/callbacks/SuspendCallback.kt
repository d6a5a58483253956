/*
 * A suspending single-method interface taking no arguments and returning nothing, usable as a
 * lambda.
 */
package app.callbacks

fun interface SuspendCallback {

    suspend fun invoke()

}
