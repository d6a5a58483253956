package app.actions

import android.os.Looper
import android.util.Log
import android.view.View
import androidx.compose.foundation.content.ReceiveContentNode
import androidx.compose.foundation.content.internal.a
import androidx.compose.foundation.draganddrop.DragAndDropStartDetectorScope
import androidx.compose.foundation.layout.InsetsConsumingModifierNode
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.State
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.b
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.c
import androidx.compose.ui.node.a
import androidx.compose.ui.node.g
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.MutablePreferences
import androidx.lifecycle.MediatorLiveData
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.gms.internal.play_billing.o
import com.google.firebase.datastorage.JavaDataStorage
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.gender.GenderFragment
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.login.LoginFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatNavigationEvent
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModel
import com.vellazo.dating.chat.to.meet.complaint.presentation.custom.CustomReasonEvent
import com.vellazo.dating.chat.to.meet.complaint.presentation.custom.CustomReasonViewModel
import com.vellazo.dating.chat.to.meet.entity.Gender
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotFragment
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.notifications.NotificationsEvent
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.notifications.NotificationsFragment
import com.vellazo.dating.chat.to.meet.onboarding.presentation.model.TutorialStep
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum.PhotoAlbumEvent
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum.PhotoAlbumViewModel
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileEvent
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookinggender.LookingGenderEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookinggender.LookingGenderViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.name.NameEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.name.NameViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.relationshipstatus.RelationshipStatusEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.relationshipstatus.RelationshipStatusViewModel
import dialog.InfoDialog
import errors.toErrorMessage
import app.help.QuestionItem
import app.interactive2.InteractiveItem
import listitem.ListItem
import logging.Logger

/**
 * Single-argument callback whose behaviour is selected by [kind] and which acts on [target].
 */
class LambdaDispatcher(val target: Any, val kind: Int) : (Any?) -> Any? {
    /**
     * Dispatches on kind and casts target and value to the types that branch expects, so a
     * mismatched pair throws ClassCastException. Any kind outside 0 to 28 falls to the HotFragment
     * branch. The result type differs by branch: most return Unit, but 2, 7 and 8 return Boolean,
     * 4 returns Float, 9 returns a Rect or null, 13 returns preferences, and 24 returns whatever
     * its delegate returns.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        // Failure handler: logs the throwable, then queues an error event whose text comes from
        // the throwable or the fallback string. trySend does not suspend and its result is
        // ignored, so an event that cannot be accepted right away is lost. Kinds 14, 15, 16, 19,
        // 25 and 28 use the same log-then-send pattern.
        0 -> with(target as CustomReasonViewModel) {
            val arg = value as Throwable
            Logger.error(arg, "Couldn't report")
            events.trySend(CustomReasonEvent.ShowErrorMessage(arg.toErrorMessage(R.string.could_not_report)))
            Unit
        }
        // The value must be an Offset; the branch returns Unit whatever h produces.
        1 -> {
            (target as DragAndDropStartDetectorScope).h(value as Offset)
            Unit
        }
        // Copies p from the sibling node into this node's o, then returns false.
        2 -> with(target as InsetsConsumingModifierNode) {
            val sibling = value as InsetsConsumingModifierNode
            o = sibling.p
            false
        }
        // Passes the Offset together with a fixed SelectionAdjustment companion value to c.
        3 -> with(target as TextDragObserver) {
            val downPoint = value as Offset
            c(downPoint, SelectionAdjustment.Companion.b)
            Unit
        }
        // Clamps a scroll delta so the sum of a and the delta stays between 0 and b's value,
        // stores that sum in a, and returns the part of the delta actually used.
        4 -> with(target as TextFieldScrollerPosition) {
            var delta = value as Float
            val offsetState = a as SnapshotMutableFloatStateImpl
            val newOffset = offsetState.c() + delta
            val maximum = b as SnapshotMutableFloatStateImpl
            // Example: a gives 10 and b gives 50. A delta of 60 gives 70, which is above 50, so
            // the delta becomes 40. A delta of -15 gives -5, which is below 0, so the delta
            // becomes -10.
            if (newOffset > maximum.c()) {
                delta = maximum.c() - offsetState.c()
            } else if (newOffset < 0f) {
                delta = -offsetState.c()
            }
            // Stores the clamped sum through g. The original value is read again here, so both 10
            // + 40 and 10 - 10 land exactly on a bound.
            offsetState.g(offsetState.c() + delta)
            // Returning the clamped delta, not the requested one, lets the caller see how much of
            // the scroll was used.
            delta
        }
        // Places the target Placeable at position 0, 0 within the given placement scope.
        5 -> {
            Placeable.PlacementScope.z(value as Placeable.PlacementScope, target as Placeable, 0, 0)
            Unit
        }
        // Runs the given action on the thread of the view's handler.
        6 -> with(target as AndroidTextContextMenuToolbarProvider) {
            val action = value as () -> Any?
            val view = a
            // If the calling thread already owns the handler's looper, the action runs at once.
            // Otherwise it is posted and runs later, so it is not finished when this method
            // returns.
            if (view.handler?.looper === Looper.myLooper()) {
                action()
            } else {
                view.handler?.post { action() }
            }
            Unit
        }
        // Passes s, the b of the new text and t_2 to the static p2, then always reports true.
        7 -> with(target as CoreTextFieldSemanticsModifierNode) {
            val newText = value as AnnotatedString
            CoreTextFieldSemanticsModifierNode.p2(s, newText.b, t_2)
            true
        }
        // Returns false and changes nothing when F is null. Otherwise it passes F to the B
        // callback if one is set, writes the flag into F.c, calls W and V on g(), calls a(), and
        // returns true.
        8 -> with(target as TextAnnotatedStringNode) {
            val showSubstitution = value as Boolean
            val substitution = F
            if (substitution == null) {
                false
            } else {
                B?.invoke(substitution)
                F?.c = showSubstitution
                g().W()
                g().V()
                a()
                true
            }
        }
        // Builds a Rect from the given coordinates and the bounds that p() returns. The result is
        // null when d or its c() is null.
        9 -> with(target as TextFieldSelectionManager) {
            val coordinates = value as LayoutCoordinates
            val bounds = p()
            d?.c()?.let { innerCoordinates ->
                if (innerCoordinates.q() && coordinates.q()) {
                    b(coordinates.I(innerCoordinates.c(), bounds.f()), bounds.e())
                } else {
                    // When either q() check fails, the constant Rect.f is returned in place of a
                    // computed rectangle.
                    Rect.f
                }
            }
        }
        // Reads the current State value as any Number, converts it to Float and hands it to the
        // graphics layer scope's b.
        10 -> {
            val factor = ((target as State<*>).value as Number).toFloat()
            (value as GraphicsLayerScope).b(factor)
            Unit
        }
        // Forwards every received value unchanged into the MediatorLiveData through setValue.
        11 -> with(target as MediatorLiveData<Any?>) {
            setValue(value)
            Unit
        }
        // Click listener. The cast only checks that the argument is a View; the holder's onClick
        // takes no arguments.
        12 -> with(target as ListItem.ClickActionHolder) {
            value as View
            onClick()
            Unit
        }
        // Logs the corruption with the storage's b and the current process id. It then returns a
        // new MutablePreferences built with startFrozen = true, so the result is an empty
        // preferences object and not the corrupted data.
        13 -> with(target as JavaDataStorage) {
            val cause = value as CorruptionException
            Log.w(
                JavaDataStorage::class.simpleName,
                "CorruptionException in $b DataStore running in process ${android.os.Process.myPid()}",
                cause
            )
            MutablePreferences(startFrozen = true)
        }
        14 -> with(target as LookingGenderViewModel) {
            val throwable = value as Throwable
            Logger.error(throwable, "Could not save genders")
            events.trySend(LookingGenderEvent.ShowErrorMessage(throwable.toErrorMessage(R.string.could_not_save_data)))
            Unit
        }
        15 -> with(target as PhotoAlbumViewModel) {
            val throwable = value as Throwable
            Logger.error(throwable, "Could not purchase profile")
            events.trySend(PhotoAlbumEvent.ShowErrorMessage(throwable.toErrorMessage(R.string.cant_unlock_profile)))
            Unit
        }
        16 -> with(target as NameViewModel) {
            val throwable = value as Throwable
            Logger.error(throwable, "Could not save user name")
            events.trySend(NameEvent.ShowErrorMessage(throwable.toErrorMessage(R.string.could_not_save_data)))
            Unit
        }
        // Besides the View check, this also requires the item to be an InteractiveItem.Icon; any
        // other InteractiveItem subtype throws on the cast.
        17 -> with(target as InteractiveItem) {
            value as View
            (this as InteractiveItem.Icon).onClick()
            Unit
        }
        18 -> {
            (target as ReceiveContentNode).a(value as DragAndDropEvent)
            Unit
        }
        19 -> with(target as ProfileViewModel) {
            val throwable = value as Throwable
            Logger.error(throwable, "Could not like")
            events.trySend(ProfileEvent.ShowErrorMessage(throwable.toErrorMessage(R.string.could_not_like)))
            Unit
        }
        // Closes the dialog with false on any click.
        20 -> with(target as InfoDialog) {
            value as View
            close(false)
            Unit
        }
        // Records the analytics key before selecting female, so the event is logged even if
        // selectGender fails.
        21 -> with(target as GenderFragment) {
            value as View
            val model = viewModel
            model.analytics.o("RegStep1_WomanButton")
            model.selectGender(Gender.FEMALE)
            Unit
        }
        // Logs analytics, queues navigation to the avatar directions, then resets the counter. The
        // reset happens whether or not trySend accepted the event.
        22 -> with(target as NotificationsFragment) {
            value as View
            val model = viewModel
            model.analytics.o("notification_Avatar")
            model.events.trySend(NotificationsEvent.Navigate(model.navigation.avatarDirections()))
            model.counter.reset()
            Unit
        }
        // Starts login with no input taken from the clicked view.
        23 -> with(target as LoginFragment) {
            value as View
            viewModel.login()
            Unit
        }
        // Delegates to the static c of a_2 with the target and the raw value, returning its result
        // directly.
        24 -> kotlin.collections.a_2.c(target as kotlin.collections.a_2, value)
        25 -> with(target as RelationshipStatusViewModel) {
            val throwable = value as Throwable
            Logger.error(throwable, "Could not save relationship status")
            events.trySend(RelationshipStatusEvent.ShowErrorMessage(throwable.toErrorMessage(R.string.could_not_save_data)))
            Unit
        }
        // Click listener that forwards to the question item's onClick; the View is only
        // type-checked.
        26 -> with(target as QuestionItem) {
            value as View
            onClick()
            Unit
        }
        // Logs the gift analytics key and queues navigation to the gifts destination through
        // ActionOnlyNavDirections, which carries no arguments.
        27 -> with(target as ChatFragment) {
            value as View
            val model = chatViewModel
            model.analytics.o("chat_SendGift")
            model.events.trySend(ChatNavigationEvent.Navigate(ActionOnlyNavDirections(R.id.toGiftsFragment)))
            Unit
        }
        28 -> with(target as ChatViewModel) {
            val throwable = value as Throwable
            Logger.error(throwable, "Couldn't take picture from camera")
            events.trySend(ChatNavigationEvent.ShowError(throwable.toErrorMessage(R.string.could_not_open_camera)))
            Unit
        }
        else -> with(target as HotFragment) {
            // The clicked view itself is passed along with TutorialStep.LIKE, so the tutorial step
            // gets the view that triggered it.
            val view = value as View
            viewModel.showTutorialStep(TutorialStep.LIKE, view)
            Unit
        }
    }
}
