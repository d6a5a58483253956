package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import app.ui2.findNavControllerOrNull
import app.selectimage.SelectAddImageDialog
import app.ui.showErrorToast

/**
 * Runs each ProfileEffect as one UI action on the given fragment, using its binding, navigation
 * and registered launchers.
 */
class ActionsEffectHandler(
    private val fragment: ProfileFragment,
) {
    suspend operator fun invoke(effect: ProfileEffect) {
        when (effect) {
            is ProfileEffect.ShowMessage -> fragment.showErrorToast(effect.errorMessage)
            is ProfileEffect.DismissDialog -> fragment.viewBinding.scroll.scrollY = 0
            is ProfileEffect.NavigateBack -> fragment.findNavController().popBackStack()
            is ProfileEffect.CloseScreenWithResult -> {
                // The result is stored under requestKey before the navigation call that follows
                // it.
                fragment.setFragmentResult(effect.requestKey, effect.bundle)
                fragment.findNavController().popBackStack()
            }
            is ProfileEffect.ShowScreen -> fragment.findNavController().navigate(effect.navDirections)
            is ProfileEffect.ShowFullScreen -> {
                // Falls back to the deep link when the directions could not be navigated.
                val navigated = effect.navDirections?.let { fragment.findNavControllerOrNull()?.navigate(it) }
                // navigated is also null when navDirections is null or findNavControllerOrNull() gives
                // null, so the deep link is tried in those cases too.
                if (navigated == null) {
                    effect.deepLink?.let { fragment.findNavControllerOrNull()?.navigate(it) }
                }
            }
            is ProfileEffect.ClearResult -> SelectAddImageDialog.show(fragment.childFragmentManager)
            is ProfileEffect.SelectImageFromGallery -> fragment.pickImageLauncher.launch(effect.input)
            is ProfileEffect.TakePictureFromCamera -> fragment.takePictureLauncher.launch(effect.uri)
        }
    }
}
