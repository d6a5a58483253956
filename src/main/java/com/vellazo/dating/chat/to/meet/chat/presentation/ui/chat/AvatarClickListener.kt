/*
 * Click callback that asks the view model to open the profile through launchSafely, with null in
 * the second and fifth slots.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.core.base.launchSafely
import android.view.View
import androidx.compose.animation.core.a0_2

class AvatarClickListener(
    val fragment: ChatFragment,
) : Function1<View, Unit> {
    /**
     * The clicked view is unused, and each click starts its own launchSafely call.
     */
    override fun invoke(p1: View): Unit {
        val model = fragment.viewModel
        model.launchSafely(
            model,
            null,
            { model.openProfile() },
            a0_2(25),
            null,
        )
    }
}
