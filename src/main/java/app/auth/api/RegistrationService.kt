/*
 * Declares one form-encoded POST that submits a registration under single-letter field names and
 * returns the raw reply as a String. Retrofit leaves out the field when areferrer is null.
 */
package app.auth.api

import com.vellazo.dating.chat.to.meet.authorization.repository.internal.model.GenderResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RegistrationService {

    @FormUrlEncoded
    @POST("reg.aspx")
    suspend fun register(
        @Field("e") email: String,
        @Field("g") gender: GenderResponse,
        @Field("p") password: String,
        @Field("a") age: Int,
        @Field("c") c: String,
        @Field("aid") aid: String,
        @Field("rf") rf: String,
        @Field("areferrer") areferrer: String?
    ): String
}
