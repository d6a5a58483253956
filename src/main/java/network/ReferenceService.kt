package network

import app.referencedata.ReferenceBodyTypeResponse
import app.referencedata.ReferenceRelationshipStatusResponse
import app.referencedata.ReferenceSexualityResponse
import retrofit2.http.GET

/**
 * The reference lists, each asked of the params endpoint under the key its reply is named by.
 */
interface ReferenceService {

    @GET("Data.svc/params?req=body")
    suspend fun getBodyTypes(): ReferenceBodyTypeResponse

    @GET("Data.svc/params?req=sexuality")
    suspend fun getSexualities(): ReferenceSexualityResponse

    @GET("Data.svc/params?req=relstat")
    suspend fun getRelationshipStatuses(): ReferenceRelationshipStatusResponse
}
