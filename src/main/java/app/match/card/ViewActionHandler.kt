/*
 * Dispatches one shared callback to many screens: caseIndex picks a branch, which casts target to
 * that branch's item, fragment or view model and calls into it. The argument is read only by the
 * error branches, as a Throwable, and by the about-me branch, as a view id; the rest ignore it.
 * Because target is typed Any, a caseIndex paired with the wrong target compiles but fails with
 * ClassCastException only when invoked.
 */
package app.match.card

import chatprofile.ChatProfileItem
import com.google.android.gms.internal.play_billing.a_2
import com.valrovio.chat.to.flirt.R
import com.valrovio.chat.to.flirt.filter.ui.FilterAction
import com.valrovio.chat.to.flirt.filter.ui.FilterFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats.ChatEffect
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats.ChatsFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats.ChatsUiEvent
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats.ChatsViewModel
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.message.MessageAction
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.message.SendMessageDialog
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.datingchristmas.SpecialOfferDatingChristmasFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.longway.SpecialOfferLongWayFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.longwaychristmas.SpecialOfferLongWayChristmasFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerone.SpecialOfferOneFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerthreechristmas.SpecialOfferThreeChristmasFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offertwochristmas.SpecialOfferTwoChristmasFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme.AboutMeEffect
import com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme.AboutMeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.age.AgeEffect
import com.vellazo.dating.chat.to.meet.user.presentation.ui.age.AgeViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.bodytype.BodyTypeViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.bodytype.BodyTypeAction
import com.vellazo.dating.chat.to.meet.presentation.ui.settings.SettingsFragment
import app.ui2.ErrorMapper
import app.hot2.FeedItem
import logging.Logger2
import format.CookieNavigator

/**
 * Shared click and error callback for several screens; [caseIndex] selects which one [target] belongs to.
 * Case 7 was kotlinx.serialization's triple-serializer descriptor builder, which that library holds.
 */
class ViewActionHandler(val target: Any, val caseIndex: Int) : (Any) -> Any {
    /**
     * The result is Any because branches differ: some return whatever the called callback returns,
     * others return Unit explicitly. No branch handles 7, so caseIndex 7 falls to else and expects
     * a SpecialOfferTwoChristmasFragment.
     */
    override fun invoke(it: Any) = when (caseIndex) {
        0 -> {
            val item = target as FeedItem.HotItem
            // The item passes itself to its own dislike callback, so the receiver learns which
            // card was dismissed.
            item.onDislikeClicked(item)
        }
        1 -> (target as ChatProfileItem.VideoItem).onPlayClicked.invoke()
        2 -> {
            val model = (target as SendMessageDialog).viewModel
            // This runs before the Close action is sent, so the event name is handed over even if
            // the send below fails.
            a_2.o(model.analytics, "brivofen_WriteMessageClose", null, null, 6)
            model.actions.trySend(MessageAction.Close)
            // trySend does not suspend; if the channel is full or closed the action is dropped,
            // and its ChannelResult is discarded in favour of Unit.
            Unit
        }
        3 -> (target as ChatsFragment).viewModel.dispatchEvent(ChatsUiEvent.OnBannerClicked)
        4 -> {
            val model = target as ChatsViewModel
            // A non-Throwable argument throws ClassCastException here, before anything is logged.
            val error = it as Throwable
            Logger2.error(error, "Could not set favorite")
            // The error is logged first, then turned into a user message with the
            // favorite-specific string resource and offered to the effect channel.
            model.eventChannel.trySend(ChatEffect.ShowError(ErrorMapper.toErrorMessage(error, R.string.could_not_set_favorite)))
            Unit
        }
        5 -> {
            // Logs banner5_Close and closes the offer.
            (target as SpecialOfferDatingChristmasFragment).viewModel.onCloseClicked()
            Unit
        }
        6 -> {
            // Logs banner6_Close and closes the offer.
            (target as SpecialOfferLongWayFragment).viewModel.dismiss()
            Unit
        }
        8 -> {
            // Logs banner6_Close and closes the offer.
            (target as SpecialOfferLongWayChristmasFragment).viewModel.onCloseClicked()
            Unit
        }
        9 -> {
            val model = (target as AboutMeFragment).viewModel
            // Only the close view id acts; any other id returns Unit with nothing logged or sent.
            // A non-Int argument throws ClassCastException.
            if (it as Int == R.id.close) {
                model.logEvent("onbording_About_Close")
                model.effects.trySend(AboutMeEffect.Close)
            }
            Unit
        }
        10 -> {
            val fragment = target as SettingsFragment
            val model = fragment.viewModel
            // requireContext throws IllegalStateException if the fragment is not attached, which
            // happens before the analytics call.
            val context = fragment.requireContext()
            a_2.o(model.analytics, "setting_CookiePolicy", null, null, 6)
            // Unlike the neighbouring branches, this returns the value of openUrl rather than
            // Unit.
            CookieNavigator.openUrl(context, "https://dating.example/#cookies")
        }
        11 -> {
            // Logs banner1_Get, closes the offer and opens it in the shop.
            (target as SpecialOfferOneFragment).viewModel.onGetSpecialOfferClicked()
            Unit
        }
        12 -> {
            val model = target as AgeViewModel
            val error = it as Throwable
            Logger2.error(error, "Could not save age")
            // Same error flow as the favorite case, but with the generic save-data string, which
            // the body type branch also uses.
            model.effects.trySend(AgeEffect.ShowError(ErrorMapper.toErrorMessage(error, R.string.could_not_save_data)))
            Unit
        }
        13 -> {
            val model = target as BodyTypeViewModel
            val error = it as Throwable
            Logger2.error(error, "Could not save body type")
            model.actions.trySend(BodyTypeAction.ShowError(ErrorMapper.toErrorMessage(error, R.string.could_not_save_data)))
            Unit
        }
        14 -> (target as FilterFragment).viewModel.onEvent(FilterAction.OnManClicked)
        15 -> {
            // Logs banner3_Get, closes the offer and opens it in the shop.
            (target as SpecialOfferThreeChristmasFragment).viewModel.onGetClicked()
            Unit
        }
        else -> {
            // Reached for caseIndex 16 and for any value outside 0 to 15, including negatives.
            // Logs the Get event, closes the offer and opens it in the shop.
            (target as SpecialOfferTwoChristmasFragment).viewModel.onGetClicked()
            Unit
        }
    }
}
