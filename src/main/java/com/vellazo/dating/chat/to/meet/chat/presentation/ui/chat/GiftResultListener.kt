/*
 * Fragment result callback for the gift picker. It clears the stored result and reads the chosen
 * GiftType from the bundle. When a gift is present and flagState is false, it launches sendGift,
 * with GiftErrorHandler for failures.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.core.base.launchSafely
import android.os.Bundle
import app.chat.viewmodel.ChatFlagDirectAction
import app.chat.viewmodel.ChatFlagInverseAction
import com.vellazo.dating.chat.to.meet.entity.GiftType

class GiftResultListener(
    val fragment: ChatFragment,
) : Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, result: Bundle): Unit {
        // Clearing the stored result first means the same gift bundle is not delivered again;
        // requestKey itself is never checked.
        fragment.parentFragmentManager.clearFragmentResult("REQUEST_KEY_GIFT_FRAGMENT")
        val model = fragment.viewModel
        val gift = result.getParcelable<GiftType>("KEY_GIFT_TYPE")
        if (gift != null) {
            // A gift is only sent when no other send is in progress
            if (!model.flagState.value) {
                model.launchSafely(
                    model,
                    ChatFlagInverseAction(model, 1),
                    { model.sendGift(gift) },
                    GiftErrorHandler(model),
                    ChatFlagDirectAction(model, 1),
                )
            }
        }
    }
}
