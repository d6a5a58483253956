/*
 * Routes one-argument callbacks for many unrelated screens through a single Function1 whose
 * integer kind picks a branch. Each branch casts the stored target, and usually the argument, to
 * the types it expects and then runs a small handler. Most branches are either click handlers that
 * forward to a view model or item callback, or error handlers that log the Throwable and push a
 * message event into the target's channel with trySend. Every branch returns Unit except kind 4,
 * which returns whatever ForwardingFileSystem.a produces. A target that does not match its kind
 * makes the first cast throw ClassCastException.
 */
package app.callbacks2

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import chatprofile.ChatProfileItem
import app.errorhandling.getErrorMessage
import ui.message.ErrorMessage
import app.errortext.ErrorTextResolver
import app.gifts.ui.GiftItem
import app.hot2.FeedItem
import logging.Logger
import app.selectimage.QuestionDialogFragment
import com.google.android.gms.internal.play_billing.o
import com.valrovio.chat.to.flirt.R
import com.valrovio.chat.to.flirt.ad.RewardAdError
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialEvent
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialViewModel
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily.DailyRewardEffect
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily.DailyRewardFragment
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily.DailyRewardViewModel
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.message.MessageAction
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.message.SendMessageViewModel
import com.vellazo.dating.chat.to.meet.media.internal.presentation.ui.media.MediaAction
import com.vellazo.dating.chat.to.meet.media.internal.presentation.ui.media.MediaViewModel
import com.vellazo.dating.chat.to.meet.presentation.ui.settings.SettingsEvent
import com.vellazo.dating.chat.to.meet.presentation.ui.settings.SettingsFragment
import com.vellazo.dating.chat.to.meet.presentation.ui.settings.SettingsViewModel
import com.vellazo.dating.chat.to.meet.rate.internal.presentation.RateAction
import com.vellazo.dating.chat.to.meet.rate.internal.presentation.RateFragment
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchEvent
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.datingchristmas.SpecialOfferDatingChristmasViewModel
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.datingchristmas.ViewEvent
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerthree.OfferThreeEvent
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerthree.SpecialOfferThreeFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerthree.SpecialOfferThreeViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme.AboutMeEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme.AboutMeViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.UserEditAction
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserNavEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserViewModel
import okio.ForwardingFileSystem
import okio.Path

/**
 * Shared one-argument callback; [kind] selects which handler runs against [target].
 */
class LambdaDispatcher(
    val target: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * kind is fixed at construction, so an instance always runs the same branch. Where a branch
     * casts p1, the cast happens even if the value is not used afterwards, so an argument of the
     * wrong type throws before the handler runs.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val self = target as SocialViewModel
                val it = p1 as Throwable

                Logger.error(it, "Could not start facebook sign in")
                // loading is reset before the error event is sent. getErrorMessage is called with
                // the Throwable and R.string.could_not_sign_in, and its result becomes the
                // ShowError payload.
                self.loading.value = false
                // trySend does not suspend, so it can be called from this plain callback. If the
                // channel cannot accept the event, the event is dropped and the returned result is
                // not checked.
                self.events.trySend(SocialEvent.ShowError(getErrorMessage(it, R.string.could_not_sign_in)))

                return Unit
            }
            1 -> {
                val self = target as FeedItem.EmptyPhotoItem
                // The item passes itself to its own like callback, so the handler receives the
                // exact feed entry that was liked.
                self.onLikeClicked(self)
                return Unit
            }
            2 -> {
                val self = target as FeedItem.HotItem
                // The item callback takes no argument, so p1 is not read at all in this branch.
                self.onComplainClicked()
                return Unit
            }
            3 -> {
                val self = target as MediaViewModel
                val it = p1 as Throwable

                Logger.error(it, "Could not load profile")
                self.events.trySend(MediaAction.ShowError(getErrorMessage(it, R.string.could_not_load_data)))

                return Unit
            }
            4 -> {
                val self = target as ForwardingFileSystem
                val it = p1 as Path
                // Hands the file system and the path to ForwardingFileSystem.a. This is the only
                // branch whose return value is not Unit.
                return ForwardingFileSystem.a(self, it)
            }
            5 -> {
                val self = target as UserFragment
                val it = p1 as View
                // The clicked View is cast but not used; the click only reaches the view model
                // through onAddCoinsClicked.
                self.viewModel.onAddCoinsClicked()
                return Unit
            }
            6 -> {
                val self = target as UserViewModel
                val it = p1 as Throwable

                Logger.error(it, "Couldn't take picture from camera")
                // The camera failure is reported through UserNavEvent.ShowError on the same events
                // channel the view model uses for navigation.
                self.events.trySend(UserNavEvent.ShowError(getErrorMessage(it, R.string.could_not_open_camera)))

                return Unit
            }
            7 -> {
                val self = target as ChatProfileItem.PhotoItem
                // Taps on a blocked photo are swallowed: onItemClicked runs only while isBlocked
                // is false, and Unit is returned either way.
                if (!self.isBlocked)
                    self.onItemClicked()
                return Unit
            }
            8 -> {
                // The listener is looked up on the parent fragment with a safe cast. A parent that
                // does not implement QuestionDialogFragment.Listener gets no notification, but the
                // dialog is still dismissed. The payload is handed over before dismiss runs.
                val self = target as QuestionDialogFragment
                val it = p1 as View
                (self.parentFragment as? QuestionDialogFragment.Listener)?.onPasswordDismissed(self.payload)
                self.dismiss()
                return Unit
            }
            9 -> {
                val self = target as SendMessageViewModel
                val it = p1 as Throwable

                Logger.error(it, "Could not refresh data")
                // This view model's events go through eventChannel rather than an events field, as
                // MessageAction.ShowMessage.
                self.eventChannel.trySend(MessageAction.ShowMessage(getErrorMessage(it, R.string.could_not_open_profile)))

                return Unit
            }
            10 -> {
                val self = target as SearchFragment
                val it = p1 as View
                // A fixed SearchEvent is forwarded, so every click produces the same event
                // regardless of which View was tapped.
                self.viewModel.onEvent(SearchEvent.OnConfirmEmailClicked)
                return Unit
            }
            11 -> {
                val self = target as SpecialOfferDatingChristmasViewModel
                val it = p1 as Throwable

                Logger.error(it, "Could not get offer prices")
                // The generic R.string.error resource is used here instead of a screen-specific
                // one.
                self.eventChannel.trySend(ViewEvent.ShowMessage(getErrorMessage(it, R.string.error)))

                return Unit
            }
            12 -> {
                val self = target as DailyRewardFragment
                val it = p1 as Int
                // p1 must be a non-null Int; a null or any other type fails the cast. The value
                // goes to onClick unchanged.
                self.viewModel.onClick(it)
                return Unit
            }
            13 -> {
                val self = target as DailyRewardViewModel
                val it = p1 as Throwable

                Logger.error(it, "Could not get reward")
                // The control is re-enabled before either error effect is sent, so this holds for
                // both error types below.
                self.mutableEnabled.value = true

                // A RewardAdError supplies its own messageResId, wrapped as
                // ErrorMessage(messageResId, null). Any other Throwable, for example an
                // IOException, goes through getErrorMessage with R.string.could_not_get_reward.
                if (it is RewardAdError) {
                    self.events.trySend(DailyRewardEffect.ShowErrorEffect(ErrorMessage(it.messageResId, null)))
                } else {
                    self.events.trySend(
                        DailyRewardEffect.ShowErrorEffect(
                            getErrorMessage(
                                it,
                                R.string.could_not_get_reward
                            )
                        )
                    )
                }

                return Unit
            }
            14 -> {
                val self = target as AboutMeViewModel
                val it = p1 as Throwable

                Logger.error(it, "Could not save about me")
                // Save failures use a dedicated AboutMeSaveFailedEvent rather than a generic error
                // event.
                self.events.trySend(AboutMeEvent.AboutMeSaveFailedEvent(getErrorMessage(it, R.string.could_not_save_data)))

                return Unit
            }
            15 -> {
                val self = target as SettingsFragment
                val it = p1 as View
                val model: SettingsViewModel = self.viewModel
                // The string "setting_Account" is passed to the model's analytics before the
                // navigation event is queued.
                model.analytics.o("setting_Account")
                // ActionOnlyNavDirections carries only the action id R.id.toAccountFragment and no
                // arguments.
                model.navigationChannel.trySend(SettingsEvent.Navigate(ActionOnlyNavDirections(R.id.toAccountFragment)))
                return Unit
            }
            16 -> {
                val self = target as SettingsViewModel
                val it = p1 as Throwable

                Logger.error(it, "Could not buy")
                // The text resource is chosen per Throwable by ErrorTextResolver.errorTextRes and
                // passed to getErrorMessage. The error travels on navigationChannel, the same
                // channel used for navigation events.
                self.navigationChannel.trySend(
                    SettingsEvent.ShowError(
                        getErrorMessage(
                            it,
                            ErrorTextResolver.errorTextRes(it)
                        )
                    )
                )

                return Unit
            }
            17 -> {
                val self = target as GiftItem
                // A gift tap needs no argument; only the item's own callback runs.
                self.onItemClicked()
                return Unit
            }
            18 -> {
                val self = target as SpecialOfferThreeFragment
                val it = p1 as View
                val model: SpecialOfferThreeViewModel = self.viewModel
                model.analytics.o("banner3_Get")
                val events = model.events
                // Two events go out in order on the same channel: OnOfferClicked first, then Open
                // with model.offer converted by offerMapper.
                events.trySend(OfferThreeEvent.OnOfferClicked)
                events.trySend(OfferThreeEvent.Open(model.offerMapper.map(model.offer)))
                return Unit
            }
            19 -> {
                val self = target as EditUserViewModel
                val it = p1 as Throwable

                Logger.error(it, "Could not upload photos")
                // Upload failures are reported as EditPhotosFailedEvent with
                // R.string.could_not_upload_photos.
                self.events.trySend(UserEditAction.EditPhotosFailedEvent(getErrorMessage(it, R.string.could_not_upload_photos)))

                return Unit
            }
            else -> {
                // Every kind not matched above, including negative values and values over 19,
                // lands here. The target must therefore be a RateFragment, otherwise the cast
                // throws.
                val self = target as RateFragment
                val it = p1 as View
                val model = self.viewModel
                model.analytics.o("estimate_Close")
                // "estimate_Close" is passed to analytics first, then OnCloseClicked is sent on
                // the actions channel.
                model.actions.trySend(RateAction.OnCloseClicked)
                return Unit
            }
        }
    }
}
