/*
 * Retrofit suspend endpoints on the Data.svc service for profile work. They load the user's own
 * profile or another user's, save edits, send a like, and fetch the data that the profile and
 * settings edit screens need. Reads use GET with query parameters, and writes use POST with JSON
 * bodies.
 */
package app.remote

import app.response.ProfileResponse
import profile.edit.dto.GetProfileResponse
import profile.edit.dto.LikeBody
import profile.edit.dto.LikeResponse
import profile.edit.dto.SaveProfileBody
import profile.edit.dto.SaveProfileResponse
import profile.edit.dto.UserEditDataResponse
import profile.edit.dto.UserSettingsEditDataResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ProfileApi {

    /**
     * Retrofit leaves out a query parameter whose value is null, so a missing installGuid sends
     * only sourceId.
     */
    @GET("Data.svc/getmyprofile")
    suspend fun getMyProfile(
        @Query("installGuid") installGuid: String?,
        @Query("sourceId") sourceId: Int
    ): ProfileResponse


    @POST("Data.svc/saveprofile")
    suspend fun saveProfile(@Body body: SaveProfileBody): SaveProfileResponse


    @POST("Data.svc/like")
    suspend fun like(@Body body: LikeBody): LikeResponse



    @GET("Data.svc/getUserSettingsEditData")
    suspend fun getUserSettingsEditData(): UserSettingsEditDataResponse


    @GET("Data.svc/getusereditdata")
    suspend fun getUserEditData(): UserEditDataResponse

    /**
     * Looks up another user's profile by the id passed as a query parameter.
     */
    @GET("Data.svc/getprofile")
    suspend fun getProfile(
        @Query("id") id: String,
    ): GetProfileResponse



}
