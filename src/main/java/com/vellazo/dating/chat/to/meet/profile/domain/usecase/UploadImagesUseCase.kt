/*
 * Uploads picked images one after another on the IO dispatcher. Each Uri is encoded by the image
 * encoder and uploaded through the profile repository, and the resource returned for the first
 * image is set as the avatar. When the loop ends, the user editor saves the user.
 */
package com.vellazo.dating.chat.to.meet.profile.domain.usecase

import android.net.Uri
import app.image.ImageEncoder
import app.profile4.UserEditor
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import profile.ProfileRepository

class UploadImagesUseCase(
    private val profileRepository: ProfileRepository,
    private val bitmapManager: ImageEncoder,
    private val userManager: UserEditor
) : UseCase<List<Uri>, Unit>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(parameters: List<Uri>) {
        parameters.forEachIndexed { index, image ->
            val encodedImage = bitmapManager.encode(image)
            val resource = profileRepository.uploadImage(encodedImage)
            // Only the first uploaded image gets the extra step
            if (index == 0) {
                profileRepository.setAvatar(resource)
            }
        }
        // Runs once after all uploads. With an empty list it still runs, but nothing is uploaded
        // and no avatar is set.
        userManager.saveUser()
    }
}
