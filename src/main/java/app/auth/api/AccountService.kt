/*
 * Declares suspend Retrofit endpoints for account work: token registration and login,
 * credential-to-token exchange, account deletion, password recovery and raw URL fetching. Paths
 * resolve against the configured base URL, except where noted below.
 */
package app.auth.api

import account.ApiResponse
import account.LoginResponse
import account.PasswordRecoveryResponse
import account.RegisterByTokenRequest
import account.TokenLoginRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit API service for account-related operations.
 */
interface AccountService {

    @POST("Api.svc/RegisterByToken")
    suspend fun registerByToken(@Body body: RegisterByTokenRequest): ApiResponse

    /**
     * Login, password and brand travel as URL query parameters, not in a request body.
     */
    @GET("Api.svc/getLoginToken")
    suspend fun getLoginToken(
        @Query("login") login: String,
        @Query("pass") password: String,
        @Query("brand") brand: String
    ): LoginResponse

    @POST("Api.svc/LoginByToken")
    suspend fun loginByToken(@Body body: TokenLoginRequest): ApiResponse

    /**
     * The leading slash makes this path resolve from the host root, dropping any path segment of
     * the base URL.
     */
    @GET("/Data.svc/deleteAccount")
    suspend fun deleteAccount()

    @GET("Api.svc/PasswordRecovery")
    suspend fun recoverPassword(
        @Query("email") email: String,
        @Query("brand") brand: String
    ): PasswordRecoveryResponse

    @GET
    suspend fun fetchUrl(@Url url: String): Response<String>
}
