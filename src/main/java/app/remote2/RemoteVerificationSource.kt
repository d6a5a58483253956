/*
 * Declares suspend calls to upload an image and to delete or pick a photo by id.
 */
package app.remote2

/**
 * The photo endpoints.
 */
interface RemoteVerificationSource {
    suspend fun uploadImage(image: String): String
    suspend fun deletePhoto(photoId: String)
    suspend fun setAvatar(photoId: String)
}
