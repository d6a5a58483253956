/*
 * Declares Retrofit suspend GET calls under Data.svc; each takes no parameters and returns a list
 * of ProfileResponse.
 */
package app.api2

import app.response.ProfileResponse
import retrofit2.http.GET

interface DataApi {

    @GET("Data.svc/getilike")
    suspend fun getILike(
    ): List<ProfileResponse>

    @GET("Data.svc/getvisitors")
    suspend fun getVisitors(
    ): List<ProfileResponse>

    @GET("Data.svc/getliked")
    suspend fun getLiked(
    ): List<ProfileResponse>

    @GET("Data.svc/getlikedmatched")
    suspend fun getLikedMatched(
    ): List<ProfileResponse>
}
