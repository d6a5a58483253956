/*
 * Stores the URI returned by selectImageUseCase on the view model and, when one was chosen, opens
 * it.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

class OnAddImageResult(
    private val viewModel: ChatViewModel,
) {
    suspend operator fun invoke() {
        // This is assigned even when it is null, so a pick that returns nothing clears any earlier
        // imageUri.
        viewModel.imageUri = viewModel.selectImageUseCase(Unit)
        viewModel.imageUri?.let {
            viewModel.events.send(ChatNavigationEvent.OpenUri(it))
        }
    }
}
