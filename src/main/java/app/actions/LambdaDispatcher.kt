package app.actions

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.gms.internal.play_billing.o
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.gender.GenderFragment
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.login.LoginFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatNavigationEvent
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModel
import com.vellazo.dating.chat.to.meet.complaint.presentation.custom.CustomReasonEvent
import com.vellazo.dating.chat.to.meet.complaint.presentation.custom.CustomReasonViewModel
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotFragment
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.notifications.NotificationsEvent
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.notifications.NotificationsFragment
import com.vellazo.dating.chat.to.meet.onboarding.presentation.model.TutorialStep
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum.ChatConfirmAction
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum.PhotoAlbumViewModel
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileEffect
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookinggender.LookingGenderEffect
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookinggender.LookingGenderViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.name.NameUiEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.name.NameViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.relationshipstatus.RelationshipStatusAction
import com.vellazo.dating.chat.to.meet.user.presentation.ui.relationshipstatus.RelationshipStatusViewModel
import bottomsheet.BottomSheetFragment
import app.ui2.toErrorMessage
import app.help.QuestionItem
import app.interactive2.InteractiveItem
import model.ListItem
import logging.Logger

/**
 * Single-argument callback whose behaviour is selected by [kind] and which acts on [target].
 */
class LambdaDispatcher(val target: Any, val kind: Int) : (Any?) -> Any? {
    /**
     * The casts of target and value depend on kind, so a kind paired with the wrong types throws
     * ClassCastException. Every branch returns Unit. Kinds 1 to 11, 13, 18 and 24 were Compose,
     * Lifecycle, DataStore and Kotlin collection internals R8 merged in here; those libraries hold
     * them.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> with(target as CustomReasonViewModel) {
            val arg = value as Throwable
            Logger.error(arg, "Couldn't report")
            // trySend never suspends. If the channel cannot take the event, the error message is
            // not shown and the result is ignored.
            events.trySend(CustomReasonEvent.ShowErrorMessage(arg.toErrorMessage(R.string.could_not_report)))
            Unit
        }
        12 -> with(target as ListItem.ClickActionHolder) {
            // The view is cast but not used; a non-View argument still throws.
            value as View
            onActionClicked()
            Unit
        }
        14 -> with(target as LookingGenderViewModel) {
            val throwable = value as Throwable
            Logger.error(throwable, "Could not save genders")
            events.trySend(LookingGenderEffect.ShowMessage(throwable.toErrorMessage(R.string.could_not_save_data)))
            Unit
        }
        15 -> with(target as PhotoAlbumViewModel) {
            val throwable = value as Throwable
            Logger.error(throwable, "Could not purchase profile")
            events.trySend(ChatConfirmAction.ShowMessage(throwable.toErrorMessage(R.string.cant_unlock_profile)))
            Unit
        }
        16 -> with(target as NameViewModel) {
            val throwable = value as Throwable
            Logger.error(throwable, "Could not save user name")
            eventChannel.trySend(NameUiEvent.ShowMessage(throwable.toErrorMessage(R.string.could_not_save_data)))
            Unit
        }
        17 -> with(target as InteractiveItem) {
            value as View
            (this as InteractiveItem.Icon).onItemClicked()
            Unit
        }
        19 -> with(target as ProfileViewModel) {
            val throwable = value as Throwable
            Logger.error(throwable, "Could not like")
            events.trySend(ProfileEffect.ShowMessage(throwable.toErrorMessage(R.string.could_not_like)))
            Unit
        }
        20 -> with(target as BottomSheetFragment) {
            value as View
            close(false)
            Unit
        }
        21 -> with(target as GenderFragment) {
            value as View
            // Logs RegStep1_WomanButton, then selects the gender.
            viewModel.onWomanChecked()
            Unit
        }
        22 -> with(target as NotificationsFragment) {
            value as View
            val model = viewModel
            model.analytics.o("notification_Avatar")
            // The navigation event is queued before the counter is reset. The counter is the app
            // session's event queue, which the view model does not hold.
            model.eventChannel.trySend(NotificationsEvent.ShowScreen(model.notificationNavigationManager.toUserFragment()))
            app.session4.SessionHolder.getSession().getEventQueue().reset()
            Unit
        }
        23 -> with(target as LoginFragment) {
            value as View
            viewModel.onDoneClicked()
            Unit
        }
        25 -> with(target as RelationshipStatusViewModel) {
            val throwable = value as Throwable
            Logger.error(throwable, "Could not save relationship status")
            events.trySend(RelationshipStatusAction.ShowMessage(throwable.toErrorMessage(R.string.could_not_save_data)))
            Unit
        }
        26 -> with(target as QuestionItem) {
            value as View
            onTitleClicked.execute()
            Unit
        }
        27 -> with(target as ChatFragment) {
            value as View
            val model = viewModel
            model.analytics.o("chat_SendGift")
            // Navigation goes through the view model's event channel rather than directly from the
            // fragment.
            model.events.trySend(ChatNavigationEvent.NavigateToPurchase(ActionOnlyNavDirections(R.id.toGiftsFragment)))
            Unit
        }
        28 -> with(target as ChatViewModel) {
            val throwable = value as Throwable
            Logger.error(throwable, "Couldn't take picture from camera")
            events.trySend(ChatNavigationEvent.ShowError(throwable.toErrorMessage(R.string.could_not_open_camera)))
            Unit
        }
        else -> with(target as HotFragment) {
            val view = value as View
            // The clicked view is passed on so the tutorial step can refer to it.
            viewModel.showTutorial(TutorialStep.LIKE, view)
            Unit
        }
    }
}
