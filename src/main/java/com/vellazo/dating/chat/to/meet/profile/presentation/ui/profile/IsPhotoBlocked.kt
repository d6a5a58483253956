/*
 * Decides whether a profile's photos are blocked for the viewer. It combines the loaded profile,
 * the registry of unlocked ids and how many photos the viewer has.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import app.model.Holder
import app.model.Registry2
import app.model.UserProfile
import com.vellazo.dating.chat.to.meet.entity.User

fun isPhotoBlocked(
    user: User?,
    profileState: UserProfile?,
    photoChanges: Holder<*>
): Boolean {
    // Until a profile is loaded, its photos count as blocked.
    if (profileState == null) return true

    val isPhotoBlocked = with(profileState.profileInfo) {
        // If the holder contains anything other than a Registry2, this cast throws.
        val isUnlockedPhotos = (photoChanges.value as Registry2).list.contains(this?.publicId)
        var isProfilePhotoUnlocked = this?.profilePhotoUnlocked ?: false
        if (isUnlockedPhotos) isProfilePhotoUnlocked = true
        // Another user's photos stay blocked until they have at least 3 photos or the photo was unlocked
        (if (this != null && user != null) {
            // Viewers never see their own profile as blocked. For another user's profile, a viewer
            // with 2 photos and no unlock sees it as blocked.
            if (userId != user.profile.userId) {
                (user.photos?.size ?: 0) < 3 && !isProfilePhotoUnlocked
            } else false
        } else true)
    }
    return isPhotoBlocked
}
