package com.vellazo.dating.chat.to.meet.media.internal.presentation.ui.media

import android.os.Bundle

/**
 * Turns the complaint screen's result into the media screen's next action. The complaint screen
 * answers with an empty bundle once a complaint is sent; the media screen then closes, as the
 * profile screen does on the same result.
 */
object AlbumMediaComplaintActionDelegate {

    fun getResult(requestKey: String, result: Bundle): MediaAction = MediaAction.Dismiss
}
