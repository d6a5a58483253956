package com.vellazo.dating.chat.to.meet.user.presentation.ui.user

import android.net.Uri
import androidx.navigation.NavDirections
import ui.message.ErrorMessage

/**
 * Sealed, so a `when` over navigation events must cover every case. PickImage, Close and ShowAddImageDialog carry no data
 * and exist as single instances.
 */
sealed interface UserNavEvent {
    class NavigateForResult(
        val navDirections: NavDirections,
    ) : UserNavEvent
    class Navigate(val navDirections: NavDirections) : UserNavEvent
    object PickImage : UserNavEvent
    object Close : UserNavEvent
    object ShowAddImageDialog : UserNavEvent
    class ShowError(val errorMessage: ErrorMessage) : UserNavEvent
    class OpenUri(val uri: Uri) : UserNavEvent
}
