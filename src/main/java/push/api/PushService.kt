package push.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Tells the server which Firebase token to push this user's notifications to.
 */
interface PushService {

    @FormUrlEncoded
    @POST("Data.svc/registerPushToken")
    suspend fun registerToken(@Field("token") token: String)

    @FormUrlEncoded
    @POST("Data.svc/unregisterPushToken")
    suspend fun unregisterToken(@Field("token") token: String)
}
