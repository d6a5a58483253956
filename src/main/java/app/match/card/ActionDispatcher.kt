package app.match.card

import androidx.navigation.ActionOnlyNavDirections
import chatprofile.ChatProfileItem
import com.google.android.gms.internal.play_billing.a_2
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.search.SearchChatFragment
import com.vellazo.dating.chat.to.meet.common.model.ConfirmEmailError
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.chatconfirm.ChatConfirmEffect
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.chatconfirm.ChatConfirmViewModel
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.confirm.ConfirmEmailEvent
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.confirm.ConfirmEmailViewModel
import com.vellazo.dating.chat.to.meet.event.presentation.notification.NotificationEventView
import com.vellazo.dating.chat.to.meet.presentation.ui.settings.SettingsEvent
import com.vellazo.dating.chat.to.meet.presentation.ui.settings.SettingsFragment
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchEvent
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.dating.SpecialOfferDatingFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerthree.SpecialOfferThreeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserNavEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserViewModel
import app.complaint.ChildReasonItem
import app.ui2.ErrorMapper
import app.hot2.FeedItem
import logging.Logger2
import notification.profile.ProfileItem
import kotlinx.coroutines.flow.update

/**
 * Shared click and error callback for several screens; [caseIndex] selects which one [target] belongs to.
 * Case 5 was kotlinx.serialization's own descriptor printer, which that library holds.
 */
class ActionDispatcher(val target: Any, val caseIndex: Int) : (Any?) -> Unit {
    /**
     * Unlike ViewActionHandler, the argument may be null here. Branches that cast it to a non-null
     * type throw on null. Returns Unit, so it also serves as a (View) -> Unit click callback.
     */
    override fun invoke(it: Any?) { when (caseIndex) {
        0 -> (target as FeedItem.HotItem).onChatClicked.invoke()
        1 -> {
            val model = target as UserViewModel
            val error = it as Throwable
            Logger2.error(error, "Could not load data")
            model.events.trySend(UserNavEvent.ShowError(ErrorMapper.toErrorMessage(error, R.string.could_not_load_data)))
            Unit
        }
        2 -> (target as ChatProfileItem.PhotoItem).onUnlockClicked.invoke()
        3 -> (target as SearchFragment).viewModel.handleEvent(SearchEvent.OnAvatarClicked)
        4 -> {
            // Logs banner5_Get, then closes the offer before navigating to it.
            (target as SpecialOfferDatingFragment).viewModel.onBuyClicked()
            Unit
        }
        6 -> (target as ProfileItem).onChatClicked.invoke()
        7 -> {
            val model = target as ChatConfirmViewModel
            val error = it as Throwable
            Logger2.error(error, "Could not verify email")
            model.eventChannel.trySend(ChatConfirmEffect.ShowError(ErrorMapper.toErrorMessage(error, R.string.could_not_verify_email)))
            Unit
        }
        // it must be a non-null String here, and it is passed on together with false.
        8 -> (target as NotificationEventView).removeEvent(it as String, false)
        9 -> {
            val model = (target as SettingsFragment).viewModel
            a_2.o(model.analytics, "setting_Help", null, null, 6)
            // These directions carry only the action id and no arguments.
            model.navigationChannel.trySend(SettingsEvent.Navigate(ActionOnlyNavDirections(R.id.toHelpFragment)))
            Unit
        }
        10 -> {
            val model = target as ConfirmEmailViewModel
            val error = it as Throwable
            Logger2.error(error, "Could not verify email")
            // An already-registered email is kept in state as the field's error. Every other error
            // goes to handleError, which shows it once.
            if (error is ConfirmEmailError.EmailAlreadyExists) {
                // update reruns the lambda if another writer changes state first, so the lambda
                // must stay free of side effects.
                model.state.update { state -> state.copy(emailErrorResId = error.errorResId) }
            } else {
                model.handleError(error)
            }
            Unit
        }
        11 -> {
            // Logs banner3_Close and dismisses the offer.
            (target as SpecialOfferThreeFragment).viewModel.onCloseClicked()
            Unit
        }
        12 -> {
            (target as SearchChatFragment).viewModel.onClearClick()
            Unit
        }
        else -> (target as ChildReasonItem).onItemClickListener.invoke()
    }
    }
}
