package com.vellazo.dating.chat.to.meet.user.presentation.ui.user

import android.net.Uri
import androidx.navigation.NavDirections
import ui.message.ErrorMessage

/**
 * Sealed, so a `when` over navigation events must cover every case. Finish and Close carry no data
 * and exist as single instances.
 */
internal sealed interface UserNavEvent {
    class NavigateForResult(
        val navDirections: NavDirections,
    ) : UserNavEvent
    class Navigate(val navDirections: NavDirections) : UserNavEvent
    object Finish : UserNavEvent
    object Close : UserNavEvent
    class Cancel() : UserNavEvent
    class ShowError(val errorMessage: ErrorMessage) : UserNavEvent
    class OpenUri(val uri: Uri) : UserNavEvent
}
