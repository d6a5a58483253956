/*
 * Runs a profile purchase on the view model and ignores the screen result.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

private class ScreenResultFirst(val viewModel: ProfileViewModel) {
    suspend operator fun invoke(result: Any?) {
        viewModel.purchaseProfile()
    }
}
