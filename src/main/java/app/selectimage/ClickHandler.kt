package app.selectimage

import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.gms.internal.play_billing.a_2
import com.valrovio.chat.to.flirt.R
import com.valrovio.chat.to.flirt.filter.ui.FilterAction
import com.valrovio.chat.to.flirt.filter.ui.FilterFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats.ChatsFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats.ChatsUiEvent
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.confirm.ConfirmEmailEvent
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.confirm.ConfirmEmailFragment
import com.vellazo.dating.chat.to.meet.entity.Gender
import com.vellazo.dating.chat.to.meet.entity.SelectAddImageResultAction
import com.vellazo.dating.chat.to.meet.entity.User
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.message.MessageAction
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.message.SendMessageViewModel
import com.vellazo.dating.chat.to.meet.presentation.ui.settings.SettingsEvent
import com.vellazo.dating.chat.to.meet.presentation.ui.settings.SettingsFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerone.SpecialOfferOneEffect
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerone.SpecialOfferOneFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offeronechristmas.OfferOneChristmasEffect
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offeronechristmas.SpecialOfferOneChristmasFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerthreechristmas.SpecialOfferThreeChristmasFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerthreechristmas.UiEvent
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offertwo.SpecialOfferTwoEvent
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offertwo.SpecialOfferTwoFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offertwo.SpecialOfferTwoViewModel
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offertwochristmas.OfferTwoChristmasEffect
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offertwochristmas.SpecialOfferTwoChristmasFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.UserEditAction
import com.vellazo.dating.chat.to.meet.user.presentation.ui.gender.GenderFragment
import app.sessions.data.SessionData
import app.sessions.data.SessionDataStore
import app.ui2.ErrorMapper
import logging.Logger2

// Callbacks shared by several screens; classId selects the action run on target.
public class ClickHandler(
    @JvmField public val target: Any?,
    @JvmField public val classId: Int
) : Function1<Any?, Any?> {
    /**
     * p1 is read only for classIds 1, 7 and 11, and must then be a Throwable, or a
     * CorruptionException for 11. Every branch returns Unit except 11. Any classId not listed,
     * including negatives, falls through to the GenderFragment branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when(classId) {
            // The parent is looked up and notified before dismiss, while this dialog is still
            // attached to it.
            0 -> {
                val dialog = target as SelectAddImageDialog
                val action = SelectAddImageResultAction.GALLERY
                (dialog.parentFragment as? SelectAddImageDialog.ResultListener)?.onResultSelected(action)
                dialog.dismiss()
                Unit
            }
            1 -> {
                val viewModel = target as SendMessageViewModel
                val err = p1 as Throwable
                Logger2.logError(err, "Could not refresh data")

                // trySend never suspends. If the channel is full or closed, the message is dropped
                // and the result is ignored.
                viewModel.eventChannel.trySend(
                    element = MessageAction.ShowMessage(
                        message = ErrorMapper.toErrorMessage(
                            throwable = err,
                            fallbackMessage = R.string.could_not_open_profile
                        )
                    )
                )
                Unit
            }
            2 -> {
                val fragment = target as ChatsFragment
                val viewModel = fragment.viewModel
                viewModel.onEvent(ChatsUiEvent.AvatarClicked)
                Unit
            }
            3 -> {
                val fragment = target as SettingsFragment
                val viewModel = fragment.viewModel
                a_2.o(viewModel.safeAnalyticsLogger, "setting_SafetyCenter", null, null, 6)
                val navigationChannel = viewModel.navigationChannel
                val directions = ActionOnlyNavDirections(R.id.toSafetyCenter)

                navigationChannel.trySend(
                    element = SettingsEvent.NavigateWithArgs(
                        destination = directions
                    )
                )
                Unit
            }
            4 -> {
                val fragment = target as SpecialOfferOneFragment
                val viewModel = fragment.viewModel
                a_2.o(viewModel.safeAnalyticsLogger, "banner1_Close", null, null, 6)
                val effectChannel = viewModel.effectChannel
                effectChannel.trySend(SpecialOfferOneEffect.Dismiss)
                Unit
            }
            // The send-link view is made visible before the email event is sent. The email is null
            // when there is no user or no profile.
            5 -> {
                val fragment = target as ConfirmEmailFragment
                val viewModel = fragment.viewModel
                val isSendLinkVisible = viewModel.isSendLinkVisible
                isSendLinkVisible.value = true
                val events = viewModel.events
                val settingStore = viewModel.settingStore
                val userFlow = settingStore.userFlow
                // The flow value is cast as nullable, so a missing user yields a null email rather
                // than an exception.
                val value = userFlow.value as User?
                val profile = value?.profile
                val email = profile?.email
                val element = ConfirmEmailEvent.SetEmail(
                    email = email
                )
                events.trySend(element)
                Unit
            }
            6 -> {
                val fragment = target as SpecialOfferOneChristmasFragment
                val viewModel = fragment.viewModel
                a_2.o(viewModel.safeAnalyticsLogger, "banner1_Get", null, null, 6)
                val events = viewModel.events
                // Both effects go to the same channel, so Empty is received before ShowFullScreen.
                // Each trySend can still be dropped on its own.
                events.trySend(OfferOneChristmasEffect.Empty)
                val navigationManager = viewModel.navigationManager
                val specialOffer = viewModel.specialOffer
                val shopDirections = navigationManager.toShopDirections(specialOffer)
                val element = OfferOneChristmasEffect.ShowFullScreen(
                    screen = shopDirections
                )
                events.trySend(element)
                Unit
            }
            7 -> {
                val viewModel = target as EditUserViewModel
                val err = p1 as Throwable
                Logger2.logError(err, "Could not load data")

                viewModel.eventChannel.trySend(
                    element = UserEditAction.EditPhotosFailedEvent(
                        message = ErrorMapper.toErrorMessage(
                            throwable = err,
                            fallbackMessage = R.string.could_not_load_data
                        )
                    )
                )
                Unit
            }
            8 -> {
                val fragment = target as FilterFragment
                val viewModel = fragment.viewModel
                viewModel.onAction(FilterAction.OnWomanClicked)
                Unit
            }
            9 -> {
                val fragment = target as SpecialOfferThreeChristmasFragment
                val viewModel = fragment.viewModel
                a_2.o(viewModel.safeAnalyticsLogger, "banner3_Close", null, null, 6)
                val eventChannel = viewModel.eventChannel
                eventChannel.trySend(UiEvent.Dismiss)
                Unit
            }
            10 -> {
                val fragment = target as SpecialOfferTwoFragment
                // The view model is reached through offerViewModel.value and cast. A value of
                // another type throws here before any event is logged or sent.
                val value = fragment.offerViewModel.value
                val value2 = value as SpecialOfferTwoViewModel
                a_2.o(value2.safeAnalyticsLogger, "banner2_Get", null, null, 6)
                val eventChannel = value2.eventChannel
                // Dismiss and ShowFullScreen share one channel, so receivers see the dismiss first
                // and the shop screen second.
                eventChannel.trySend(SpecialOfferTwoEvent.Dismiss)
                val navigationManager = value2.navigationManager
                val specialOffer = value2.specialOffer
                val shopDirections = navigationManager.toShopDirections(specialOffer)
                val element = SpecialOfferTwoEvent.ShowFullScreen(
                    screen = shopDirections
                )
                eventChannel.trySend(element)
                Unit
            }
            11 -> {
                // This branch is the only one that returns a value. The SessionData built here has
                // no index or start timestamp, and its id comes from the store's default.
                val store = target as SessionDataStore
                val ex = p1 as CorruptionException
                // The corruption is logged as a warning and not rethrown.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", ex)
                SessionData(
                    sessionId = store.dataStore.readDefault(null),
                    sessionIndex = null,
                    sessionStartTimestampUs = null
                )
            }
            12 -> {
                val fragment = target as SpecialOfferTwoChristmasFragment
                val viewModel = fragment.viewModel
                a_2.o(viewModel.safeAnalyticsLogger, "banner1_Close", null, null, 6)
                val events = viewModel.events
                events.trySend(OfferTwoChristmasEffect.Dismiss)
                Unit
            }
            else -> {
                // Also reached for any unrecognised classId, so a wrong id surfaces as a cast
                // failure on target.
                val fragment = target as GenderFragment
                val viewModel = fragment.viewModel
                val gender = viewModel.gender
                val gender2 = Gender.FEMALE
                // Sets the gender directly on the view model's holder, with no event sent.
                gender.value = gender2
                Unit
            }
        }
    }
}
