/*
 * Carries out one ChatNavigationEvent on the chat fragment: navigating, scrolling the message
 * list, starting an activity-result launcher, clearing the input, showing a toast or dialog, or
 * popping the back stack. What each branch does is set by its body, not by the event name.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import androidx.navigation.fragment.findNavController
import app.databinding.ChatScreenBinding
import app.selectimage.SelectAddImageDialog
import app.ui.showErrorToast
import app.ui.showToast
import app.ui2.findNavControllerOrNull
import com.valrovio.chat.to.flirt.R

internal suspend fun ChatFragment.handleNavigation(
    event: ChatNavigationEvent,
    binding: ChatScreenBinding
) {
    // The when covers each branch listed here and returns nothing, so a new event subtype must get
    // its own branch.
    when (event) {
        is ChatNavigationEvent.NavigateToProfile -> {
            // If no NavController is found, the event is silently ignored. The findNavController
            // branches below throw instead.
            findNavControllerOrNull()?.navigate(event.navDirections)
        }

        is ChatNavigationEvent.NavigateToPurchase -> {
            findNavController().navigate(event.navDirections)
        }

        is ChatNavigationEvent.NavigateToGallery -> {
            // The toast is shown before the navigation attempt, so it appears even when no
            // NavController is found.
            showToast(R.string.not_enough_coins)
            findNavControllerOrNull()?.navigate(event.navDirections)
        }

        is ChatNavigationEvent.ScrollToMessage -> {
            // The index is passed to the list without any check here.
            binding.rvMessages.scrollToPosition(event.index)
        }

        is ChatNavigationEvent.OpenUri -> {
            takePictureLauncher.launch(event.uri)
        }

        is ChatNavigationEvent.DismissDialog -> {
            getContentLauncher.launch("image/*")
        }

        is ChatNavigationEvent.CloseScreen -> {
            binding.edMessage.editableText.clear()
        }

        is ChatNavigationEvent.ShowError -> {
            showErrorToast(event.errorMessage)
        }

        is ChatNavigationEvent.RefreshChat -> {
            SelectAddImageDialog.show(childFragmentManager)

        }

        is ChatNavigationEvent.NavigateBack -> {
            findNavController().popBackStack()
        }
    }
}
