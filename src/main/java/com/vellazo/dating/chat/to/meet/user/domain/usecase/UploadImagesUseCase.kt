/*
 * Encodes each image Uri and uploads it through the profile repository, one at a time in list
 * order, on the IO dispatcher.
 */
package com.vellazo.dating.chat.to.meet.user.domain.usecase

import android.net.Uri
import app.image.ImageEncoder
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import profile.ProfileRepository

class UploadImagesUseCase(
    private val profileRepository: ProfileRepository,
    private val bitmapManager: ImageEncoder,
) : UseCase<List<Uri>, Unit>() {
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(params: List<Uri>) {
        // An empty list uploads nothing. If an encode or upload throws, the remaining Uris are
        // skipped, but earlier uploads have already gone through.
        params.forEach { uri ->
            val uploadImageUseCaseBase64 = bitmapManager.encode(uri)
            profileRepository.uploadImage(uploadImageUseCaseBase64)
        }
    }

}
