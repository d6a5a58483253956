/*
 * Declares suspend Retrofit endpoints for reading price parameters, events, the bonus balance
 * counter and server UTC time, and for saving bonuses and recording paid actions. Each call
 * returns its parsed response type directly, so HTTP failures surface as exceptions in the calling
 * coroutine.
 */
package app.network.api

import com.vellazo.dating.chat.to.meet.user.repository.internal.model.PaidActionResponse
import com.vellazo.dating.chat.to.meet.user.repository.internal.model.ParamResponse
import com.vellazo.dating.chat.to.meet.user.repository.internal.model.SaveBonusResponse
import response.EventsResponse
import response.GetBonusBalanceResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DataService {
    @GET("/Data.svc/params?req=prices")
    suspend fun getParams(): ParamResponse

    @GET("/Data.svc/getEvents")
    suspend fun getEvents(): EventsResponse

    @GET("/Data.svc/saveBonuses")
    suspend fun saveBonuses(@Query("aid") aid: String, @Query("bns") bns: Int): SaveBonusResponse

    @POST("/Data.svc/getCounters?counters=BonusBalance_Balance")
    suspend fun getCounters(): GetBonusBalanceResponse

    /**
     * The body is parsed directly as a Long, so the server must return a bare number.
     */
    @GET("/api.svc/TimestampUtc")
    suspend fun getTimestampUtc(): Long

    @POST("/Data.svc/paidAction")
    suspend fun paidAction(@Query("actionId") actionId: Int, @Query("objectID") objectId: String): PaidActionResponse
}
