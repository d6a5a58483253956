package app.remote2

/**
 * Only requesting and resending return a result; verifyCode returns nothing.
 */
interface RemoteVerificationSource {
    suspend fun requestCode(phone: String): RemoteVerifyResult
    suspend fun verifyCode(code: String)
    suspend fun resendCode(phone: String): RemoteVerifyResult
}
