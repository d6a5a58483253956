/*
 * Turns a loaded profile into screen state by building a photo URL from the user id and first
 * photo, then ending loading and error.
 */
package com.vellazo.dating.chat.to.meet.presentation.match.ui.match

import kotlinx.coroutines.flow.update
import app.model.UserProfile

internal fun MatchViewModel.updateState(userProfile: UserProfile) {
    val userId = userProfile.profileInfo.userId
    // With no photos, firstOrNull gives null and orEmpty turns it into an empty string, so join
    // always receives a string.
    val profilePhoto = userProfile.photos.firstOrNull().orEmpty()

    val photoUrl = matchScreenCreator.imageManager.join(userId, profilePhoto)
    // update retries its copy on concurrent changes, unlike the plain read-then-assign used in
    // showLoading and onRefreshError.
    _state.update {
        it.copy(isLoading = false, photoUrl = photoUrl, isError = false)
    }
}
