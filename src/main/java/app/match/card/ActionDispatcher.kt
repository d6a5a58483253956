package app.match.card

import androidx.navigation.ActionOnlyNavDirections
import chatprofile.ChatProfileItem
import com.google.android.gms.internal.play_billing.a_2
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.search.SearchChatEffect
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
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.dating.ViewEffect
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerthree.OfferThreeEvent
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerthree.SpecialOfferThreeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserNavEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserViewModel
import app.complaint.ChildReasonItem
import app.ui2.ErrorMapper
import app.hot2.FeedItem
import logging.Logger2
import notification.profile.ProfileItem
import pv.g_2
import kotlinx.coroutines.flow.update

/**
 * Shared click and error callback for several screens; [caseIndex] selects which one [target] belongs to.
 */
class ActionDispatcher(val target: Any, val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Unlike ViewActionHandler, the argument may be null here. Branches that cast it to a non-null
     * type throw on null.
     */
    override fun invoke(it: Any?) = when (caseIndex) {
        0 -> (target as FeedItem.HotItem).onChatClicked.invoke()
        1 -> {
            val model = target as UserViewModel
            val error = it as Throwable
            Logger2.error(error, "Could not load data")
            model.events.trySend(UserNavEvent.ShowError(ErrorMapper.toErrorMessage(error, R.string.could_not_load_data)))
            Unit
        }
        2 -> (target as ChatProfileItem.PhotoItem).onUnlockClicked.invoke()
        3 -> (target as SearchFragment).viewModel.onEvent(SearchEvent.AvatarClicked)
        4 -> {
            val model = (target as SpecialOfferDatingFragment).viewModel
            a_2.o(model.analytics, "banner5_Get", null, null, 6)
            val effects = model.effects
            // Close goes out before Navigate, so a collector reading in order closes the offer
            // before navigating.
            effects.trySend(ViewEffect.Close)
            effects.trySend(ViewEffect.Navigate(model.navigator.directions(model.source)))
            Unit
        }
        5 -> {
            // Renders one element of a serial descriptor as "name: serialName".
            val descriptor = target as g_2
            // index must be valid for both f and g. Index 0 pairs f[0] with g[0], and an
            // out-of-range index throws.
            val index = it as Int
            "${descriptor.f[index]}: ${descriptor.g[index].h()}"
        }
        6 -> (target as ProfileItem).onChatClicked.invoke()
        7 -> {
            val model = target as ChatConfirmViewModel
            val error = it as Throwable
            Logger2.error(error, "Could not verify email")
            model.effects.trySend(ChatConfirmEffect.ShowError(ErrorMapper.toErrorMessage(error, R.string.could_not_verify_email)))
            Unit
        }
        // it must be a non-null String here, and it is passed on together with false.
        8 -> (target as NotificationEventView).removeEvent(it as String, false)
        9 -> {
            val model = (target as SettingsFragment).viewModel
            a_2.o(model.analytics, "setting_Help", null, null, 6)
            // These directions carry only the action id and no arguments.
            model.events.trySend(SettingsEvent.Navigate(ActionOnlyNavDirections(R.id.toHelpFragment)))
            Unit
        }
        10 -> {
            val model = target as ConfirmEmailViewModel
            val error = it as Throwable
            Logger2.error(error, "Could not verify email")
            // An already-registered email is kept in state so its details stay on screen. Every
            // other error becomes a one-shot ShowError event.
            if (error is ConfirmEmailError.EmailAlreadyExists) {
                // update reruns the lambda if another writer changes state first, so the lambda
                // must stay free of side effects.
                model.state.update { state -> state.copy(emailAlreadyExistsDetails = error.details) }
            } else {
                model.events.trySend(ConfirmEmailEvent.ShowError(ErrorMapper.toErrorMessage(error, R.string.could_not_verify_email)))
            }
            Unit
        }
        11 -> {
            val model = (target as SpecialOfferThreeFragment).viewModel
            a_2.o(model.analytics, "banner3_Close", null, null, 6)
            model.events.trySend(OfferThreeEvent.Close)
            Unit
        }
        12 -> {
            (target as SearchChatFragment).viewModel.effects.trySend(SearchChatEffect.ClearSearch)
            Unit
        }
        else -> (target as ChildReasonItem).onItemClickListener.invoke()
    }
}
