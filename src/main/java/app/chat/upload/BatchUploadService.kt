/*
 * Posts a DataBody to Data.svc/nav; the call returns no value.
 */
package app.chat.upload

import app.model3.DataBody
import retrofit2.http.Body
import retrofit2.http.POST

interface BatchUploadService {

    @POST("Data.svc/nav")
    suspend fun uploadBatch(@Body body: DataBody)
}
