/*
 * Routes one-argument callbacks from many unrelated screens through a single function type: each
 * ActionHandler pairs a target object with an integer actionId, and invoke picks the matching
 * branch. The branches forward UI input to view models, push one-shot effects into channels with
 * trySend, update state flows, log failures and send analytics events. Instances share no state;
 * everything a branch touches is reached through target. The caller must therefore pass a target
 * whose type matches the chosen actionId, and a p1 of the type that branch reads.
 */
package app.match.card

import format.CookieNavigator
import chatprofile.ChatProfileItem
import logging.Logger
import app.navigation4.ToConfirmEmailFragmentDirections
import app.repository.ChatRepository
import app.selectimage.SelectAddImageDialog
import app.ui2.toErrorMessage
import com.google.android.gms.internal.play_billing.a_2
import com.valrovio.chat.to.flirt.R
import com.valrovio.chat.to.flirt.ad.RewardAdError
import com.valrovio.chat.to.flirt.filter.ui.FilterAction
import com.valrovio.chat.to.flirt.filter.ui.FilterFragment
import com.vellazo.dating.chat.to.meet.agreement.ui.agreement.AgreementEvent
import com.vellazo.dating.chat.to.meet.agreement.ui.agreement.AgreementFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats.ChatsFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats.ChatsUiEvent
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.photo.FullScreenPhotoEvent
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.photo.PhotoFragment
import com.vellazo.dating.chat.to.meet.common.model.ConfirmEmailError
import com.vellazo.dating.chat.to.meet.complaint.presentation.child.ChildReasonEvent
import com.vellazo.dating.chat.to.meet.complaint.presentation.child.ChildReasonsFragment
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.chatconfirm.ChatConfirmEffect
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.chatconfirm.ChatConfirmViewModel
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.coins.CoinsConfirmEvent
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.coins.CoinsConfirmFragment
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.confirm.ConfirmEmailViewModel
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.bonus.EvtaRexEffect
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.bonus.EvtaRexViewModel
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily.DailyRewardEffect
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily.DailyRewardFragment
import com.vellazo.dating.chat.to.meet.entity.Gender
import com.vellazo.dating.chat.to.meet.entity.SelectAddImageResultAction
import com.vellazo.dating.chat.to.meet.presentation.ui.settings.SettingsFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offeronechristmas.OfferOneChristmasEffect
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offeronechristmas.SpecialOfferOneChristmasFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerthree.OfferThreeEvent
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerthree.SpecialOfferThreeViewModel
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offertwo.SpecialOfferTwoFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.gender.GenderFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserFragment
import kotlinx.coroutines.flow.update
import ui.message.ErrorMessage

/**
 * One-argument callback shared by several screens; [actionId] selects the action run on [target].
 */
class ActionHandler(
    private val target: Any?,
    private val actionId: Int,
) : (Any?) -> Any? {

    /**
     * Each branch casts target, and p1 where used, to the type that actionId expects. A mismatched
     * pair throws ClassCastException. Branches ending in Unit return it explicitly so every branch
     * yields a value. Actions 9 and 10 were kotlinx.serialization's JSON tree reader callbacks,
     * which that library holds.
     */
    override fun invoke(p1: Any?): Any? {
        // Branches are matched by value, so their order in the source (15 to 20 before 11 to 14)
        // has no effect; any actionId not listed, including negative ones, falls to the else
        // branch and sets the gender to MALE.
        return when (actionId) {
            // Cross-fades two buttons with p1 as the progress: p1 = 0.25f gives the privacy policy
            // button alpha 0.75 and the other button 0.25, so the two alphas add up to 1.
            0 -> (target as GetUserInfoUseCase).binding.buttons.run {
                with(requirePrivacyPolicyButton) {
                    alpha = 1f - (p1 as Float)
                }
                with(requireButton) {
                    alpha = p1 as Float
                }
            }

            1 -> (target as UserFragment).viewModel.onClick()

            // The decline event is sent first, and a new DisposeEffectResult is then returned as
            // this branch's value.
            2 -> with(target as AgreementFragment) {
                viewModel.onEvent(AgreementEvent.DeclineEvent)
                AgreementFragment.DisposeEffectResult()
            }

            3 -> (target as ChatProfileItem.Photo).onPhotoClicked()

            // Because of the safe cast, a parent that is not a ResultListener receives no result,
            // but the dialog is dismissed either way.
            4 -> (target as SelectAddImageDialog).run {
                (parentFragment as? SelectAddImageDialog.ResultListener)
                    ?.onResultSelected(SelectAddImageResultAction.CAMERA)
                dismiss()
            }

            5 -> with(target as ChatsFragment) {
                // p1 must be an Int; a null or any other type throws before an event is
                // dispatched.
                viewModel.dispatchEvent(ChatsUiEvent.IdSelected(p1 as Int))
            }

            // This is the ad-playback failure path, with p1 as the Throwable. enabledState is set
            // back to true before the message is sent.
            6 -> with(target as EvtaRexViewModel) {
                Logger.logError(error = p1 as Throwable, message = "Could not play ad")
                enabledState.value = true
                (p1 as Throwable).let {
                    // A RewardAdError carries its own message resource. Any other Throwable is
                    // passed to toErrorMessage together with R.string.could_not_get_reward.
                    if (it is RewardAdError) {
                        // trySend does not suspend, so it can be called from this plain function;
                        // its result is discarded.
                        validationEventChannel.trySend(
                            EvtaRexEffect.ShowMessage(
                                ErrorMessage.DefaultErrorMessage(messageResId = it.messageResId),
                            ),
                        )
                    } else {
                        validationEventChannel.trySend(
                            EvtaRexEffect.ShowMessage(
                                it.toErrorMessage(R.string.could_not_get_reward),
                            ),
                        )
                    }
                }
                Unit
            }

            7 -> with(target as ChatConfirmViewModel) {
                Logger.logError(error = p1 as Throwable, message = "Could not verify email")
                // An already-registered email is shown inline through emailErrorResId in the UI
                // state; every other error becomes a one-shot ShowError effect.
                if (p1 is ConfirmEmailError.EmailAlreadyExists) {
                    // update applies the copy atomically, and it may rerun the lambda if the state
                    // changes concurrently.
                    mutableUiState.update { oldState ->
                        oldState.copy(emailErrorResId = (p1 as ConfirmEmailError.EmailAlreadyExists).errorResId)
                    }
                } else {
                    eventChannel.trySend(
                        ChatConfirmEffect.ShowError(
                            (p1 as Throwable).toErrorMessage(R.string.could_not_verify_email),
                        ),
                    )
                }
                Unit
            }

            8 -> with(target as DailyRewardFragment) {
                val model = viewModel
                // The reward is read from rewardProvider and sent in the Claim effect before
                // rewardRepository.claim() is called.
                model.eventChannel.trySend(DailyRewardEffect.Claim(model.rewardProvider.currentReward()))
                model.rewardRepository.claim()
                Unit
            }

            15 -> (target as SpecialOfferOneChristmasFragment).run {
                val model = viewModel
                // Records the close tap under banner1_Close before the Close effect is sent.
                a_2.o(model.analytics, "banner1_Close", null, null, 6)
                model.eventChannel.trySend(OfferOneChristmasEffect.Close)
                Unit
            }

            16 -> with(target as SpecialOfferThreeViewModel) {
                // p1 is the failure from loading the offer prices. It is logged and then shown,
                // with R.string.error passed to toErrorMessage.
                Logger.logError(error = p1 as Throwable, message = "Could not get offer prices")
                eventChannel.trySend(
                    element = OfferThreeEvent.ShowMessage(
                        (p1 as Throwable).toErrorMessage(R.string.error),
                    ),
                )
                Unit
            }

            17 -> with(target as FilterFragment) {
                viewModel.onEvent(FilterAction.OnCancelClicked)
            }

            18 -> with(target as PhotoFragment) {
                viewModel.onEvent(event = FullScreenPhotoEvent.Close)
            }

            19 -> with(target as ChildReasonsFragment) {
                viewModel.events.trySend(element = ChildReasonEvent.Empty)
                Unit
            }

            20 -> with(target as SpecialOfferTwoFragment) {
                // Logs the close tap, then dismisses the offer.
                offerViewModel.dismiss()
                Unit
            }

            11 -> (target as CoinsConfirmFragment).run {
                // Navigation is requested by sending a Navigate effect that wraps a new
                // ToConfirmEmailFragmentDirections, not by navigating directly.
                coinsViewModel.eventChannel.trySend(
                    CoinsConfirmEvent.Navigate(ToConfirmEmailFragmentDirections()),
                )
                Unit
            }

            12 -> with(target as SettingsFragment) {
                val model = viewModel
                val context = requireContext()
                // Logs setting_Terms analytics, then opens the terms page through CookieNavigator
                // using the fragment's context. requireContext throws if the fragment is not
                // attached.
                a_2.o(model.analytics, "setting_Terms", null, null, 6)
                CookieNavigator.openUrl(context, "https://datingapp.example/#terms")
                Unit
            }

            // Does no work: it returns target itself, cast to ChatRepository, which throws
            // ClassCastException for any other type.
            13 -> target as ChatRepository

            14 -> with(target as ConfirmEmailViewModel) {
                Logger.logError(error = p1 as Throwable, "Could not verify email")
                // Marks the email confirmation state as failed; only isError changes, and the rest
                // of the state is copied.
                state.update {
                    it.copy(isError = true)
                }
            }

            else -> {
                (target as GenderFragment).viewModel.gender.value = Gender.MALE
            }
        }
    }
}
