/*
 * Session contract: suspending email verification by token, a logged-in flag, and reset.
 */
package app.session3

interface LoginSession {
    suspend fun verifyEmail(token: String): Result<Unit>
    val isLoggedIn: Boolean
    fun reset()
}
