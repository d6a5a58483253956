package auth

interface EmailVerifier {

    /**
     * Sends the address for verification; an unsuccessful answer is thrown, so callers catch it.
     */
    suspend fun verifyEmail(token: String)
}
