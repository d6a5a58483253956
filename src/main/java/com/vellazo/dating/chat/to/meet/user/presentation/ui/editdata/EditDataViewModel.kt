/*
 * Drives a paged data-editing flow by emitting one-shot navigation actions. Each page method reads
 * the current position from pageIndex and sends either a scroll or a back navigation into a
 * buffered channel, which the screen collects as eventFlow. The first scroll is queued at
 * construction and waits in the buffer until something collects.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.editdata

import androidx.lifecycle.ViewModel
import app.logging.ErrorReporter
import androidx.lifecycle.ViewModelProvider
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class EditDataViewModel(
    startPageType: UserDataPageType,
    val restrictedPages: Boolean,
    val analytics: ErrorReporter,
) : BaseViewModel() {

    val events = Channel<EditUserDataAction>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to only one collector, so an action is handled once and never
     * replayed.
     */
    val eventFlow: Flow<EditUserDataAction> = events.receiveAsFlow()

    /**
     * This class only reads this value; both page methods step from whatever it currently holds.
     */
    val pageIndex: MutableStateFlow<Int> = MutableStateFlow(0)

    init {
        events.trySend(EditUserDataAction.ScrollToPosition(startPageType.ordinal))
    }

    fun previousPage() {
        val index = pageIndex.value - 1
        // On page 0 this does nothing: there is no wrap-around and no back navigation.
        if (index >= 0) {
            events.trySend(EditUserDataAction.ScrollToPosition(index))
        }
    }

    fun finish() {
        events.trySend(EditUserDataAction.NavigateBack)
    }

    fun nextPage() {
        val index = pageIndex.value + 1
        // In restricted mode only a subset of the pages is shown
        val pagesCount = if (restrictedPages) {
            // Only this list's size is used, which gives eight pages.
            listOf<UserDataPageType>(
                UserDataPageType.USER_NAME,
                UserDataPageType.ABOUT_ME,
                UserDataPageType.LOCATION,
                UserDataPageType.RELATIONSHIP_STATUS,
                UserDataPageType.BODY_TYPE,
                UserDataPageType.SEXUALITY,
                UserDataPageType.LOOKING_GENDER,
                UserDataPageType.LOOKING_AGE
            ).size
        } else {
            UserDataPageType.entries.size
        }
        // With restricted pages and pageIndex 7, index is 8, which is not below 8, so the flow
        // finishes instead of scrolling.
        if (index < pagesCount) {
            events.trySend(EditUserDataAction.ScrollToPosition(index))
        } else {
            finish()
        }
    }

    class Factory(
        val startPageType: UserDataPageType,
        val restrictedPages: Boolean,
        val analytics: ErrorReporter,
    ) : ViewModelProvider.Factory {

        /**
         * The cast is unchecked because create builds an EditDataViewModel whatever modelClass is
         * passed in.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            EditDataViewModel(startPageType, restrictedPages, analytics) as T

        interface Creator {
            fun create(startPageType: UserDataPageType, restrictedPages: Boolean): Factory
        }
    }

}
