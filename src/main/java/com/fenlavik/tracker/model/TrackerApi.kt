/*
 * Retrofit builds the implementation. Each suspend call posts to whatever url the caller passes
 * through @Url, since @POST names no path of its own. A non-2xx status makes the call throw
 * instead of returning a body.
 */
package com.fenlavik.tracker.model

import com.fenlavik.tracker.alive.AliveRequest
import com.fenlavik.tracker.alive.AliveResponse
import com.fenlavik.tracker.install.InstallRequest
import com.fenlavik.tracker.install.InstallResponse
import com.fenlavik.tracker.install.WhoAmIRequest
import com.fenlavik.tracker.install.WhoAmIResponse
import com.fenlavik.tracker.purchase.PurchaseRequest
import com.fenlavik.tracker.purchase.PurchaseResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The install tracker's server. Every call posts its request as JSON to the given url, with the
 * app's keys and the API version in headers.
 */
internal interface TrackerApi {

    /**
     * Reports an install; unlike alive, it sends no X-Install-Guid header.
     */
    @POST
    suspend fun install(
        @Url url: String,
        @Header("X-Api-Key") apiKey: String,
        @Header("X-Api-Secret-Key") apiSecretKey: String,
        @Header("X-Api-Version") apiVersion: Int,
        @Body request: InstallRequest
    ): InstallResponse

    /**
     * This is the one call that names the install in a header as well as in the AliveRequest body.
     */
    @POST
    suspend fun alive(
        @Url url: String,
        @Header("X-Api-Key") apiKey: String,
        @Header("X-Api-Secret-Key") apiSecretKey: String,
        @Header("X-Install-Guid") installGuid: String,
        @Header("X-Api-Version") apiVersion: Int,
        @Body request: AliveRequest
    ): AliveResponse

    /**
     * Uses the same headers as install; the contents of the body and the reply come from
     * WhoAmIRequest and WhoAmIResponse.
     */
    @POST
    suspend fun whoAmI(
        @Url url: String,
        @Header("X-Api-Key") apiKey: String,
        @Header("X-Api-Secret-Key") apiSecretKey: String,
        @Header("X-Api-Version") apiVersion: Int,
        @Body request: WhoAmIRequest
    ): WhoAmIResponse

    /**
     * Sends one PurchaseRequest; the install guid travels in its body, not in a header.
     */
    @POST
    suspend fun purchase(
        @Url url: String,
        @Header("X-Api-Key") apiKey: String,
        @Header("X-Api-Secret-Key") apiSecretKey: String,
        @Header("X-Api-Version") apiVersion: Int,
        @Body request: PurchaseRequest
    ): PurchaseResponse
}
