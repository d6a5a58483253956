/*
 * Actions a media screen hands to its receiver: close, bind a video uri to a player view, pause,
 * seek, show an error or navigate.
 */
package com.vellazo.dating.chat.to.meet.media.internal.presentation.ui.media

import android.net.Uri
import androidx.media3.ui.PlayerView
import androidx.navigation.NavDirections
import ui.message.ErrorMessage

sealed interface MediaAction {

    object Dismiss : MediaAction
    /**
     * Carries both the view and the source uri.
     */
    class SetVideo(val playerView: PlayerView,val uri : Uri) : MediaAction
    object Pause : MediaAction
    class Seek(val position : Int) : MediaAction
    class ShowError(val errorMessage: ErrorMessage) : MediaAction
    class Navigate(val navDirections: NavDirections) : MediaAction

}
