package app.session3

interface LoginSession {
    /**
     * Suspends, so call it from a coroutine; isLoggedIn and reset do not.
     */
    suspend fun fetchToken(login: String)
    fun isLoggedIn(): Boolean
    fun reset()
}
