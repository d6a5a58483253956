/*
 * Retrofit service for two endpoints: a filtered, paged GET of HotResponse entries and a POST of a
 * BrivoFenBody. Both are suspend functions with nullable results.
 */
package app.fendelia.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import brivofen.BrivoFenBody
import brivofen.BrivoFenResponse
import brivofen.HotResponse

interface FendeLiaApi {
    /**
     * Gender flags and the age range filter the results, while count and offset select the page.
     */
    @GET("data.svc/fendeLia")
    suspend fun getFendeLia(
        @Query("men") isMen: Boolean,
        @Query("women") isWomen: Boolean,
        @Query("minAge") minAge: Int,
        @Query("maxAge") maxAge: Int,
        @Query("distance") distanceKm: Long,
        @Query("count") count: Int,
        @Query("offset") offset: Long,
    ): List<HotResponse>?

    @POST("data.svc/brivofen")
    suspend fun postBrivoFen(
        @Body body: BrivoFenBody,
    ): BrivoFenResponse?
}
