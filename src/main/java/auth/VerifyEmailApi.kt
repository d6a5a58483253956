/*
 * Retrofit endpoint posting the email as a query parameter and returning the parsed verification
 * response.
 */
package auth

import retrofit2.http.POST
import retrofit2.http.Query
import app.auth3.VerifyEmailResponse

interface VerifyEmailApi {

    @POST("/Data.svc/verifyEmail")
    suspend fun verifyEmail(
        @Query("email") email: String
    ): VerifyEmailResponse
}
