/*
 * Declares the screen's only user event, Close, sent when leaving.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.photo

sealed interface FullScreenPhotoEvent {
    object Close : FullScreenPhotoEvent
}
