/*
 * Packs many small callbacks behind one Function1, so a receiver object and an integer selector
 * decide what a call does, and the argument means something different in each branch. Most
 * branches either run a click lambda held by the receiver or push an event into a view model
 * channel with trySend, so the visible effect comes from whoever collects that channel. The error
 * branches share one sequence: log the Throwable, turn it into a message together with a
 * failure-specific string resource, then send a show-message event. The receiver is cast on every
 * call, so each kind must be paired with the matching receiver type when the object is built.
 */
package app.ui.callbacks

import android.net.Uri
import androidx.navigation.ActionOnlyNavDirections
import androidx.compose.runtime.MutableState
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.login.LoginEvent
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.login.LoginFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatNavigationEvent
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModel
import com.vellazo.dating.chat.to.meet.chat.presentation.widget.FabBadgeButton
import com.vellazo.dating.chat.to.meet.complaint.presentation.parent.ParentReasonsEvent
import com.vellazo.dating.chat.to.meet.complaint.presentation.parent.ParentReasonsFragment
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotFragment
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotScreenAction
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotViewModel
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.notifications.NotificationsEvent
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.notifications.NotificationsViewModel
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.watchvideo.WatchVideoDialog
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.watchvideo.WatchVideoUiEvent
import com.vellazo.dating.chat.to.meet.presentation.ui.help.HelpAction
import com.vellazo.dating.chat.to.meet.presentation.ui.help.HelpFragment
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum.PhotoAlbumFragment
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileEffect
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileViewModel
import com.vellazo.dating.chat.to.meet.search.presentation.ui.profile.ProfileSection
import com.vellazo.dating.chat.to.meet.search.presentation.ui.profile.SearchProfileFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.EditPhotoAlbumViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.PhotoAlbumEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality.SexualityAction
import com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality.SexualityViewModel
import logging.Logger
import app.model.ChatMessage
import navigation4.ProfileArgs
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum.ChatConfirmAction
import complaint.ParentReasonItem
import app.ui2.ErrorMapper
import model.ListItem

/**
 * Single-argument callback that dispatches on [kind] to one of several click handlers,
 * error handlers and a message matcher, each working on [receiver].
 */
class SwitchLambda(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Most branches return Unit, kind 3 returns a Float, and kinds 8 and 13 return a Boolean, so
     * callers must expect the result type that goes with the kind they chose.
     */
    override fun invoke(p1: Any?): Any? {
        val target = receiver
        return when (kind) {
            0 -> {
                val button = target as FabBadgeButton
                // A null listener makes this branch do nothing, because of the safe call below.
                val onClick = button.onClickListener
                onClick?.invoke()
                Unit
            }
            3 -> {
                // The state's value is read on each call, so the newest function stored in the
                // state is the one used; p1 must be a Float delta.
                val state = target as MutableState<*>
                @Suppress("UNCHECKED_CAST")
                val onDelta = state.value as (Float) -> Any?
                (onDelta(p1 as Float) as Number).toFloat()
            }
            // The Boolean from retainAll is returned, true only when at least one element was
            // removed.
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val collection = target as Collection<Any?>
                @Suppress("UNCHECKED_CAST")
                val list = p1 as MutableList<Any?>
                // This changes p1 in place and removes every element that is not in the receiver
                // collection; for example, list [a, b, b, c] with collection [b] becomes [b, b]
                // and the call returns true.
                list.retainAll(collection)
            }
            10 -> {
                val row = target as ListItem
                (row as ListItem.ThumbnailItem).onClick.invoke()
                Unit
            }
            11 -> {
                val fragment = target as ParentReasonsFragment
                // trySend does not suspend, and its result is ignored, so the Dismiss event is
                // lost if the channel is full or closed.
                fragment.viewModel.eventChannel.trySend(ParentReasonsEvent.Dismiss)
                Unit
            }
            12 -> {
                val fragment = target as PhotoAlbumFragment
                val model = fragment.viewModel
                val userId = model.photoId
                // When photoId is null nothing is sent; otherwise that id is wrapped in
                // ProfileArgs to build the chat directions.
                if (userId != null) {
                    val navigator = model.events
                    val directions = model.chatScreenProvider.toDirections(ProfileArgs(userId))
                    navigator.trySend(ChatConfirmAction.ShowScreen(directions))
                }
                Unit
            }
            13 -> {
                val message = target as ChatMessage
                val other = p1 as ChatMessage
                // Two messages match on messageId alone and all other fields are ignored, which
                // gives a Boolean suited to predicate use.
                other.messageId == message.messageId
            }
            14 -> {
                val model = target as EditPhotoAlbumViewModel
                val error = p1 as Throwable
                // Logging comes before the message is built, so the failure is recorded even if
                // the event cannot be delivered.
                Logger.error(error, "Could not upload photos")
                val events = model.events
                // The resource id is passed with the error to ErrorMapper, and whatever message it
                // returns is sent.
                val message = ErrorMapper.toErrorMessage(error, R.string.could_not_upload_photos)
                events.trySend(PhotoAlbumEvent.ShowMessage(message))
                Unit
            }
            15 -> {
                val model = target as ProfileViewModel
                val error = p1 as Throwable
                // Same log, map, send sequence as kind 14, using the profile view model's events
                // channel and the could_not_like resource.
                Logger.error(error, "Could not set hot")
                val events = model.events
                val message = ErrorMapper.toErrorMessage(error, R.string.could_not_like)
                events.trySend(ProfileEffect.ShowMessage(message))
                Unit
            }
            16 -> {
                val card = target as ParentReasonItem
                card.onClick.invoke()
                Unit
            }
            17 -> {
                val model = target as NotificationsViewModel
                val error = p1 as Throwable
                // Refresh failures use the generic something_went_wrong resource instead of a
                // failure-specific one.
                Logger.error(error, "Couldn't refresh notifications")
                val events = model.eventChannel
                val message = ErrorMapper.toErrorMessage(error, R.string.something_went_wrong)
                events.trySend(NotificationsEvent.ShowMessage(message))
                Unit
            }
            18 -> {
                val fragment = target as LoginFragment
                val model = fragment.viewModel
                // The analytics event is logged before the navigation event is queued, so it is
                // recorded even if trySend fails.
                model.analytics.logEvent("SignUp_ForgotPassword")
                val events = model.events
                // Navigation uses an action id only, with no arguments.
                val directions = ActionOnlyNavDirections(R.id.toPasswordRecoveryFragment)
                events.trySend(LoginEvent.ShowScreen(directions))
                Unit
            }
            19 -> {
                val fragment = target as HelpFragment
                // A new SelectImageFromGallery instance is created for each click.
                fragment.viewModel.events.trySend(HelpAction.SelectImageFromGallery())
                Unit
            }
            23 -> {
                val model = target as ChatViewModel
                val error = p1 as Throwable
                // Unlike the other error branches, this one sends ShowError through
                // ChatNavigationEvent rather than a ShowMessage event.
                Logger.error(error, "Could not delete message")
                val events = model.events
                val message = ErrorMapper.toErrorMessage(error, R.string.could_not_delete_message)
                events.trySend(ChatNavigationEvent.ShowError(message))
                Unit
            }
            24 -> {
                val fragment = target as HotFragment
                // p1 is a menu item id, and only R.id.settings does anything; any other id returns
                // Unit with no effect.
                val itemId = p1 as Int
                val model = fragment.viewModel
                if (itemId == R.id.settings) {
                    model.analytics.logEvent("brivofen_Filter")
                    val events = model.actionChannel
                    // The filter screen is reached through a deep-link URI parsed here, not
                    // through generated directions.
                    events.trySend(HotScreenAction.NavigateWithDeepLink(uri = Uri.parse("https://direction/toFilterFragment")))
                }
                Unit
            }
            25 -> {
                val model = target as HotViewModel
                val error = p1 as Throwable
                Logger.error(error, "Could not like")
                val events = model.actionChannel
                val message = ErrorMapper.toErrorMessage(error, R.string.could_not_like)
                events.trySend(HotScreenAction.ShowError(message))
                Unit
            }
            26 -> {
                val dialog = target as WatchVideoDialog
                val model = dialog.viewModel
                // Two events are always logged. The second name depends on rewardGranted and falls
                // back to "EarnCoinsAdd".
                model.analytics.logEvent(model.eventName("AddCoinsAdd"))
                val analytics = model.analytics
                val doubledName: String? = if (model.rewardGranted.value) {
                    "EarnCoinsGetX2Add"
                } else {
                    null
                }
                analytics.logEvent(model.eventName(doubledName ?: "EarnCoinsAdd"))
                val events = model.eventChannel
                // Directions are requested with a null argument, and the Navigate event is sent
                // whether or not the reward was granted.
                val destination = model.notificationNavigationManager.offerDirections(null)
                events.trySend(WatchVideoUiEvent.Navigate(destination))
                Unit
            }
            27 -> {
                val fragment = target as SearchProfileFragment
                // This calls the view model's onEvent directly, not through a channel, so it runs
                // at once on the calling thread.
                fragment.viewmodel.onEvent(ProfileSection.AboutSection)
                Unit
            }
            28 -> {
                val model = target as SexualityViewModel
                val error = p1 as Throwable
                // Same log, map, send sequence as the other error branches, with
                // could_not_save_data as the resource.
                Logger.error(error, "Could not save orientation")
                val events = model.events
                val message = ErrorMapper.toErrorMessage(error, R.string.could_not_save_data)
                events.trySend(SexualityAction.ShowMessage(message))
                Unit
            }
            else -> {
                // Only ListItem.OfferItem entries are accepted. Any other entry, and every kind not
                // matched above, ends here and throws ClassCastException when the receiver doesn't
                // match.
                val entry = target as ListItem
                (entry as ListItem.OfferItem).onClick.invoke()
                Unit
            }
        }
    }
}
