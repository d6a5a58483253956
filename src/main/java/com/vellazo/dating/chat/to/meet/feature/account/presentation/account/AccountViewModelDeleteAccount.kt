/*
 * Starts account deletion in one of two ways, chosen by a flag in the current user's profile
 * frontend data.
 */
package com.vellazo.dating.chat.to.meet.feature.account.presentation.account

import androidx.navigation.ActionOnlyNavDirections
import com.valrovio.chat.to.flirt.R

internal suspend fun AccountViewModel.deleteAccount() {
    val frontendData = appPreferences.observeCurrentUser().value?.profile?.frontendData
    val isDeleteAccountRewarded = frontendData?.isDeleteAccountRewarded
    // Only an explicit true runs the rewarded flow; a missing user, profile or flag opens the
    // delete-account screen.
    if (isDeleteAccountRewarded == true) {
        rewardedDeleteAccountUseCase.invoke()
    } else {
        effectChannel.send(AccountEffect.Navigate(ActionOnlyNavDirections(R.id.toDeleteAccountFragment)))
    }
}
