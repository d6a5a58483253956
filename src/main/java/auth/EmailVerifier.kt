package auth

import app.auth3.VerifyEmailResponse

interface EmailVerifier {

    /**
     * Failures come back inside the Result, so callers inspect it instead of catching.
     */
    suspend fun verify(email: String): Result<VerifyEmailResponse>
}
