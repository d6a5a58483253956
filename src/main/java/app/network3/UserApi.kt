/*
 * Declares a Retrofit suspend call to Data.svc/getusers that sends gender, online, zip and country
 * flags, an age range, a distance, and count/offset paging as query parameters.
 */
package app.network3

import app.response.ProfileResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface UserApi {
    /**
     * The nullable list return type lets an empty response body come back as null.
     */
    @GET("Data.svc/getusers")
    suspend fun getUsers(
        @Query("men") men: Boolean,
        @Query("women") women: Boolean,
        @Query("online") online: Boolean,
        @Query("zip") zip: Boolean,
        @Query("country") country: Boolean,
        @Query("minAge") minAge: Int,
        @Query("maxAge") maxAge: Int,
        @Query("distance") distance: Long,
        @Query("count") count: Int,
        @Query("offset") offset: Long
    ): List<ProfileResponse>?
}
