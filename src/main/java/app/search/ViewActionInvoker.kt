/*
 * Works as a tag-switched thunk: the integer tag selects a branch, the source is cast to that
 * branch's type, and the branch returns a value or applies a side effect and returns Unit. The
 * branches cover grid state, search paging, gift shop navigation, view model factories built from
 * navigation arguments, loading and saving flags, and a session data store file.
 */
package app.search

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.datastore.dataStoreFile
import com.google.android.gms.internal.play_billing.a_2
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifts.GiftsEvent
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifts.GiftsFragment
import com.vellazo.dating.chat.to.meet.complaint.presentation.child.ChildReasonsViewModel
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.confirm.ConfirmEmailFragment
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily.DailyRewardFragment
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchViewModel
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offeronechristmas.SpecialOfferOneChristmasFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.gender.GenderViewModel
import app.sessions.data.SavedStateHolder
import app.sessions.data.SessionFileHelper
import kotlinx.coroutines.flow.update

/**
 * Any tag other than 0 to 10 falls to the GenderViewModel branch, and a source of the wrong type
 * throws ClassCastException at the cast.
 */
class ViewActionInvoker(private val source: Any, private val tag: Int) : () -> Any? {
    override fun invoke(): Any? = when (tag) {
        0 -> {
            source as LazyGridState
            source.c()
        }

        1 -> {
            source as SearchViewModel
            // Clears only the next-page loading flag through a copy of the current state.
            source.mutableState.update { it.copy(isNextPageLoading = false) }
        }

        2 -> {
            source as GiftsFragment
            a_2.o(source.giftsViewModel.analytics, "sendgift_Shop", null, null, 6)
            // The analytics call runs before the send. trySend does not suspend, and a rejected
            // send is ignored; a null money info value gives a null special offer.
            source.giftsViewModel.eventChannel.trySend(
                element = GiftsEvent.ShowFullScreen(
                    screen = source.giftsViewModel.chatNavigationManager.giftDirections(
                        specialOfferUi = source.giftsViewModel.moneyInfoState.value?.specialOffer,
                    ),
                ),
            )
            Unit
        }

        3 -> {
            source as DailyRewardFragment
            // Reads isToolbarMode from the navigation arguments and passes it in as
            // isPendingAction.
            source.viewModelFactory.create(
                isPendingAction = (source.navArgs.value).isToolbarMode,
            )
        }

        4 -> {
            source as ConfirmEmailFragment
            source.viewModelFactory.create(
                shouldOpenChatFromNotifications = (source.navArgs.value).shouldOpenChatFromNotifications,
            )
        }

        5 -> {
            source as SpecialOfferOneChristmasFragment
            source.viewModelFactory.create(
                specialOffer = source.navArgs.value.specialOffer,
            )
        }

        6 -> {
            source as EditUserViewModel
            source.isLoading.value = false
            Unit
        }

        7 -> {
            source as ChildReasonsViewModel
            source.loading.value = true
            Unit
        }

        8 -> {
            source as Context
            val relativePath = "firebaseSessions/sessionDataStore.data"
            // dataStoreFile resolves the path under the app's data store directory, and ensureFile
            // runs before the file is returned.
            val file = source.dataStoreFile(relativePath)
            SessionFileHelper.ensureFile(file)
            file
        }

        9 -> {
            source as SavedStateHolder
            // Reads the session from sessionState's current value at call time.
            source.sessionState.value.session
        }

        else -> {
            source as GenderViewModel
            source.isSaving.value = true
            Unit
        }
    }
}
