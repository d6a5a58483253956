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
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.datingchristmas.ViewEvent
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.longway.SpecialOfferLongWayFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.longway.SpecialOfferLongWayEvent
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.longway.SpecialOfferLongWayViewModel
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.longwaychristmas.SpecialOfferLongWayChristmasEffect
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.longwaychristmas.SpecialOfferLongWayChristmasFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerone.SpecialOfferOneFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerone.SpecialOfferOneEffect
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerthreechristmas.SpecialOfferThreeChristmasEffect
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerthreechristmas.SpecialOfferThreeChristmasFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offertwochristmas.SpecialOfferTwoChristmasFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offertwochristmas.OfferTwoChristmasEffect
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
import typecache.k2_2
import web.UrlOpener

/**
 * Shared click and error callback for several screens; [caseIndex] selects which one [target] belongs to.
 */
class ViewActionHandler(val target: Any, val caseIndex: Int) : (Any) -> Any {
    /**
     * Both target and it are cast inside each branch, so pairing a caseIndex with the wrong target
     * or argument type throws only when the callback runs, not when the handler is built.
     */
    override fun invoke(it: Any) = when (caseIndex) {
        0 -> {
            val item = target as FeedItem.HotItem
            item.onDislikeClicked(item)
        }
        1 -> (target as ChatProfileItem.VideoItem).onPlayClicked.invoke()
        2 -> {
            val model = (target as SendMessageDialog).viewModel
            a_2.o(model.analytics, "brivofen_WriteMessageClose", null, null, 6)
            // trySend never suspends and its result is discarded, so an action the channel cannot
            // take is dropped without any error.
            model.actions.trySend(MessageAction.Close)
            // Returns Unit rather than the channel result, matching the other branches.
            Unit
        }
        3 -> (target as ChatsFragment).viewModel.onEvent(ChatsUiEvent.BannerClicked)
        4 -> {
            val model = target as ChatsViewModel
            // Here it must be a Throwable; any other argument throws on the cast.
            val error = it as Throwable
            Logger2.error(error, "Could not set favorite")
            // ErrorMapper gets a fallback string resource along with the error.
            model.effects.trySend(ChatEffect.ShowError(ErrorMapper.toErrorMessage(error, R.string.could_not_set_favorite)))
            Unit
        }
        5 -> {
            val model = (target as SpecialOfferDatingChristmasFragment).viewModel
            a_2.o(model.analytics, "banner5_Close", null, null, 6)
            model.events.trySend(ViewEvent.Close)
            Unit
        }
        6 -> {
            val model = (target as SpecialOfferLongWayFragment).viewModelLazy.value as SpecialOfferLongWayViewModel
            a_2.o(model.analytics, "banner6_Close", null, null, 6)
            model.events.trySend(SpecialOfferLongWayEvent.Close)
            Unit
        }
        7 -> {
            // Describes the three elements of a triple serializer.
            val serializer = target as k2_2<*, *, *>
            // The builder arrives as the callback argument, and elements are added in the fixed
            // order first, second, third.
            val builder = it as pv.a_2
            pv.a_2.a(builder, "first", serializer.a.descriptor)
            pv.a_2.a(builder, "second", serializer.b.descriptor)
            pv.a_2.a(builder, "third", serializer.c.descriptor)
        }
        8 -> {
            val model = (target as SpecialOfferLongWayChristmasFragment).viewModel
            a_2.o(model.analytics, "banner6_Close", null, null, 6)
            model.effects.trySend(SpecialOfferLongWayChristmasEffect.Close)
            Unit
        }
        9 -> {
            val model = (target as AboutMeFragment).viewModel
            // The argument is a view id. Any id other than R.id.close is ignored, and the branch
            // still returns Unit.
            if (it as Int == R.id.close) {
                model.logEvent("onbording_About_Close")
                model.effects.trySend(AboutMeEffect.Close)
            }
            Unit
        }
        10 -> {
            val fragment = target as SettingsFragment
            val model = fragment.viewModel
            val context = fragment.requireContext()
            a_2.o(model.analytics, "setting_CookiePolicy", null, null, 6)
            // The analytics event is logged before the page opens, so it is recorded even if
            // opening throws.
            UrlOpener.open(context, "https://dating.example/#cookies")
        }
        11 -> {
            val model = (target as SpecialOfferOneFragment).viewModel
            a_2.o(model.analytics, "banner1_Get", null, null, 6)
            val effects = model.effects
            // Close is sent before Navigate on the same channel, so a collector reading in order
            // handles closing first. Swapping the two calls changes that order.
            effects.trySend(SpecialOfferOneEffect.Close)
            // The directions are built from model.source as it stands at click time.
            effects.trySend(SpecialOfferOneEffect.Navigate(model.navigator.directions(model.source)))
            Unit
        }
        12 -> {
            val model = target as AgeViewModel
            val error = it as Throwable
            Logger2.error(error, "Could not save age")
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
        14 -> (target as FilterFragment).viewModel.onAction(FilterAction.ManClicked)
        15 -> {
            val model = (target as SpecialOfferThreeChristmasFragment).viewModel
            a_2.o(model.analytics, "banner3_Get", null, null, 6)
            val effects = model.effects
            // Same Close-then-Navigate order as branch 11.
            effects.trySend(SpecialOfferThreeChristmasEffect.Close)
            effects.trySend(SpecialOfferThreeChristmasEffect.Navigate(model.navigator.directions(model.source)))
            Unit
        }
        else -> {
            // Reached for caseIndex 16 and for any value outside 0 to 15, including negatives.
            val model = (target as SpecialOfferTwoChristmasFragment).viewModel
            a_2.o(model.analytics, "banner1_Get", null, null, 6)
            val effects = model.effects
            effects.trySend(OfferTwoChristmasEffect.Close)
            effects.trySend(OfferTwoChristmasEffect.Navigate(model.navigator.directions(model.source)))
            Unit
        }
    }
}
