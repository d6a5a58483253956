/*
 * A suspending single-method interface whose only call returns any value, or null.
 */
package app.account

fun interface SuspendSupplier {

    suspend fun clearSocialAuth(): Any?

}
