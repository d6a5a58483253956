/*
 * Maps a numeric classId to one fixed UI callback and runs it on target when invoked, so one
 * Function1 type can serve as the click or error handler for many unrelated screens. The target
 * and classId given at construction must agree, because each branch hard-casts target to the type
 * it expects and reaches into that object's dialog, view model or state. Callers that report
 * failures pass the Throwable as the single argument, and the other branches ignore it. No state
 * is kept between calls beyond the two constructor fields.
 */
package app.selectimage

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
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerone.SpecialOfferOneFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offeronechristmas.SpecialOfferOneChristmasFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerthreechristmas.SpecialOfferThreeChristmasFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offertwo.SpecialOfferTwoFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offertwochristmas.SpecialOfferTwoChristmasFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.UserEditAction
import com.vellazo.dating.chat.to.meet.user.presentation.ui.gender.GenderFragment
import app.ui2.ErrorMapper
import logging.Logger2

// Callbacks shared by several screens; classId selects the action run on target.
public class ClickHandler(
    @JvmField public val target: Any?,
    @JvmField public val classId: Int
) : Function1<Any?, Any?> {
    /**
     * p1 is read only for classIds 1 and 7, and must then be a Throwable. Every branch returns
     * Unit. Any classId not listed, including negatives, falls through to the GenderFragment
     * branch. Class 11 was Firebase Sessions' own DataStore corruption handler, which that library
     * holds.
     */
    override fun invoke(p1: Any?): Any? {
        // Nothing checks target against classId until a branch runs, so pairing a classId with an
        // object of another type throws ClassCastException when the handler is invoked, not when
        // it is built.
        return when(classId) {
            0 -> {
                // GALLERY is delivered to the parent before the dialog is dismissed; if the parent
                // fragment does not implement ResultListener, the safe cast yields null, nothing
                // is delivered and the dialog still closes.
                val dialog = target as SelectAddImageDialog
                val action = SelectAddImageResultAction.GALLERY
                (dialog.parentFragment as? SelectAddImageDialog.ResultListener)?.onResultSelected(action)
                dialog.dismiss()
                Unit
            }
            1 -> {
                val viewModel = target as SendMessageViewModel
                // A null or non-Throwable argument makes this cast throw before anything is logged
                // or sent.
                val err = p1 as Throwable
                Logger2.logError(err, "Could not refresh data")

                // trySend does not suspend and its result is ignored, so if the channel cannot
                // accept the event right now the message is dropped without a retry.
                viewModel.eventChannel.trySend(
                    element = MessageAction.ShowMessage(
                        errorMessage = ErrorMapper.toErrorMessage(err, R.string.could_not_open_profile)
                    )
                )
                Unit
            }
            2 -> {
                val fragment = target as ChatsFragment
                val viewModel = fragment.viewModel
                // The avatar click is only forwarded as an event, and the chats view model handles
                // it.
                viewModel.dispatchEvent(ChatsUiEvent.OnAvatarClicked)
                Unit
            }
            3 -> {
                val fragment = target as SettingsFragment
                val viewModel = fragment.viewModel
                // The analytics call is made before the navigation event is queued, so it runs
                // even when the trySend below fails.
                a_2.o(viewModel.analytics, "setting_SafetyCenter", null, null, 6)
                val navigationChannel = viewModel.navigationChannel
                // The directions carry only the toSafetyCenter action id and no arguments.
                val directions = ActionOnlyNavDirections(R.id.toSafetyCenter)

                navigationChannel.trySend(
                    element = SettingsEvent.NavigateWithArgs(
                        navDirections = directions
                    )
                )
                Unit
            }
            4 -> {
                // Logs banner1_Close and closes the offer.
                (target as SpecialOfferOneFragment).viewModel.navigateUp()
                Unit
            }
            5 -> {
                val fragment = target as ConfirmEmailFragment
                val viewModel = fragment.viewModel
                val isSendLinkVisible = viewModel.isSendLinkVisible
                // The send-link flag is raised before the email event is queued.
                isSendLinkVisible.value = true
                val events = viewModel.events
                val settingStore = viewModel.settingStore
                val userFlow = settingStore.userFlow
                // The current user is read once from the setting store; if there is no user or no
                // profile, the safe calls leave email null and SetEmail is still sent with that
                // null.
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
                // Logs banner1_Get, closes the offer and opens it in the shop.
                (target as SpecialOfferOneChristmasFragment).viewModel.onBuyClick()
                Unit
            }
            7 -> {
                val viewModel = target as EditUserViewModel
                // The rules are the same as for class 1: the argument must be a non-null
                // Throwable, and the failure event is queued with trySend, so it is dropped if the
                // channel cannot take it.
                val err = p1 as Throwable
                Logger2.logError(err, "Could not load data")

                viewModel.eventChannel.trySend(
                    element = UserEditAction.EditPhotosFailedEvent(
                        message = ErrorMapper.toErrorMessage(err, R.string.could_not_load_data)
                    )
                )
                Unit
            }
            8 -> {
                val fragment = target as FilterFragment
                val viewModel = fragment.viewModel
                // Selecting a woman goes through the filter view model's event handler, whereas
                // the fallback branch below writes its state directly.
                viewModel.onEvent(FilterAction.OnWomanClicked)
                Unit
            }
            9 -> {
                // Logs banner3_Close and closes the offer.
                (target as SpecialOfferThreeChristmasFragment).viewModel.onCloseClicked()
                Unit
            }
            10 -> {
                // Logs banner2_Get, closes the offer and opens it in the shop.
                (target as SpecialOfferTwoFragment).offerViewModel.getSpecialOffer()
                Unit
            }
            12 -> {
                // Logs the close event and closes the offer.
                (target as SpecialOfferTwoChristmasFragment).viewModel.onCloseClicked()
                Unit
            }
            else -> {
                val fragment = target as GenderFragment
                val viewModel = fragment.viewModel
                // FEMALE is written straight into the gender state, with no event or analytics
                // call.
                viewModel.gender.value = Gender.FEMALE
                Unit
            }
        }
    }
}
