/*
 * True only when the viewer is on their own profile and its photos are blocked.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

fun isSecondPhotoBlockVisible(
    itsMyProfile: Boolean,
    photoBlocked: Boolean
): Boolean {
    val isSecondPhotoBlockVisible = (itsMyProfile && photoBlocked)
    return isSecondPhotoBlockVisible
}
