/*
 * Closed set of one-shot commands the chat screen acts on. Some carry prepared NavDirections, an
 * error, a message index or a Uri; the objects carry no data.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import android.net.Uri
import androidx.navigation.NavDirections
import ui.message.ErrorMessage

sealed interface ChatNavigationEvent {
    object NavigateBack : ChatNavigationEvent

    object CloseScreen : ChatNavigationEvent

    class NavigateToProfile(val navDirections: NavDirections) : ChatNavigationEvent

    class NavigateToGallery(val navDirections: NavDirections) : ChatNavigationEvent

    class NavigateToPurchase(val navDirections: NavDirections) : ChatNavigationEvent

    class ShowError(val errorMessage: ErrorMessage) : ChatNavigationEvent

    object RefreshChat : ChatNavigationEvent

    class ScrollToMessage(val index: Int) : ChatNavigationEvent

    class OpenUri(val uri: Uri) : ChatNavigationEvent

    /**
     * A plain class rather than an object, so each DismissDialog instance is a distinct value that
     * compares by identity.
     */
    class DismissDialog : ChatNavigationEvent
}
