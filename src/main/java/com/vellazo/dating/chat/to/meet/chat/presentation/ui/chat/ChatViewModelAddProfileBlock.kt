/*
 * Turns a chosen profile into a chat action: it reports a reaction to adReactionMediator, passes a
 * key to analytics.o, then sends a navigation event built from the profile's public id.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.google.android.gms.internal.play_billing.o
import app.model.UserProfile

internal suspend fun ChatViewModel.addProfileBlock(targetProfile: UserProfile) {
    adReactionMediator.onReaction("chat_UserProfile2_interstitial")
    analytics.o("chat_UserProfile2")
    events.send(
        ChatNavigationEvent.NavigateToPurchase(
            navigator.toProfile(targetProfile.profileInfo.publicId)
        )
    )
}
