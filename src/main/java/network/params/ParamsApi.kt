/*
 * Retrofit service that fetches the front-end configuration parameters with one suspending GET.
 */
package network.params

import app.remoteconfig.CustomConfigResponse
import retrofit2.http.GET

interface ParamsApi {
    @GET("Data.svc/params?req=frontParams")
    suspend fun fetchParams(): CustomConfigResponse
}
