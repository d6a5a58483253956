/*
 * Retrofit suspend endpoints for uploading, deleting and choosing the avatar photo, each posting a
 * JSON body to the Data.svc service.
 */
package app.remote

import profile.edit.dto.DeletePhotoBody
import profile.edit.dto.SetAvatarBody
import profile.edit.dto.UploadPhotoBody
import retrofit2.http.Body
import retrofit2.http.POST

interface PhotoApi {

    @POST("Data.svc/uploadphoto")
    suspend fun uploadPhoto(
        @Body body: UploadPhotoBody
    ): String

    /**
     * Unlike uploadPhoto, this result is nullable, and setAvatar below declares no result at all.
     */
    @POST("Data.svc/deletePhoto")
    suspend fun deletePhoto(
        @Body body: DeletePhotoBody
    ): String?

    @POST("Data.svc/setavatar")
    suspend fun setAvatar(
        @Body body: SetAvatarBody
    )
}
