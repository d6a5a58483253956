/*
 * Creates a temporary image URI and stores it in lastUri. It then asks the screen to take a camera
 * picture into that URI.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import android.net.Uri
import app.injection.TempImageFileUseCase

suspend fun onAddImageResult(viewModel: ProfileViewModel) {
    val uri = viewModel.createTempUriUseCase(TempImageFileUseCase.Param())
    viewModel.lastUri = uri
    viewModel.events.send(ProfileEffect.TakePictureFromCamera(uri))
}
