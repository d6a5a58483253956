/*
 * Handles back presses by popping the navigation stack; when nothing can be popped, it reports an
 * ad reaction and then sends Finish through the activity's view model.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.main

import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import com.vellazo.dating.chat.to.meet.core.base.launchSafely

class BackPressedHandler(
    private val navController: NavController,
    private val activity: MainActivity
) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        // A false result means the back stack had nothing left to pop.
        if (!navController.popBackStack()) {
            val viewModel = activity.viewModel
            // Show the exit interstitial, then finish the screen
            viewModel.launchSafely(action = {
                viewModel.adReactionMediator.onReaction("backClose_interstitial")
                viewModel.eventChannel.send(MainEvent.Finish)
            })
        }
    }
}
