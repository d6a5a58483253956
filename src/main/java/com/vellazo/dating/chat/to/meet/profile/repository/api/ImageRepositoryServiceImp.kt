/*
 * Implements RemoteVerificationSource on top of PhotoApi by wrapping each image string or photo id
 * in its request body. Only the upload path looks at the response, while delete and set-avatar
 * ignore whatever the API returns.
 */
package com.vellazo.dating.chat.to.meet.profile.repository.api

import app.remote.PhotoApi
import app.remote2.RemoteVerificationSource
import com.vellazo.dating.chat.to.meet.profile.common.ProfileError
import profile.edit.dto.DeletePhotoBody
import profile.edit.dto.SetAvatarBody
import profile.edit.dto.UploadPhotoBody

class ImageRepositoryServiceImp(
    private val service: PhotoApi,
): RemoteVerificationSource {

    override suspend fun uploadImage(image: String): String {
        val response = service.uploadPhoto(UploadPhotoBody(image))
        // Strip the double quotes around the returned value
        val result = response.trim('"')

        // After trimming, a response of "\"error\"" becomes error and raises ProfileError.Unknown.
        // Any other value is returned as the photo result.
        return when (result) {
            "error" -> throw ProfileError.Unknown(null)
            else -> result
        }
    }

    override suspend fun deletePhoto(photoId: String) {
        service.deletePhoto(DeletePhotoBody(photoId))
    }

    override suspend fun setAvatar(photoId: String) {
        service.setAvatar(SetAvatarBody(photoId))
    }

}
