package app.actions

import albummenu.AlbumMenuEvent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.`TransitionKt$rememberTransition$lambda$2$0$$inlined$onDispose$1`
import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt
import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.text.`CoreTextFieldKt$CoreTextField$lambda$21$0$$inlined$onDispose$1`
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandlesKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.BottomAppBarState
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.ui.autofill.FillableData
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayerKt
import androidx.compose.ui.node.DelegatableNodeKt
import androidx.compose.ui.node.DrawModifierNodeKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavDestination
import androidx.navigation.internal.NavControllerImpl
import androidx.savedstate.SavedStateReader
import clickables.ClickableItem
import com.bumptech.glide.j
import com.ironsource.sdk.controller.v
import com.ironsource.x8
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.login.LoginEvent
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.login.LoginFragment
import com.vellazo.dating.chat.to.meet.complaint.presentation.custom.CustomReasonEvent
import com.vellazo.dating.chat.to.meet.complaint.presentation.custom.CustomReasonFragment
import com.vellazo.dating.chat.to.meet.complaint.presentation.report.ReportEvent
import com.vellazo.dating.chat.to.meet.complaint.presentation.report.ReportViewModel
import com.vellazo.dating.chat.to.meet.entity.User
import com.vellazo.dating.chat.to.meet.interactive.internal.presentation.ui.interactive.InteractiveFragment
import com.vellazo.dating.chat.to.meet.interactive.internal.presentation.ui.interactive.NavigationEvent
import com.vellazo.dating.chat.to.meet.presentation.ui.help.HelpAction
import com.vellazo.dating.chat.to.meet.presentation.ui.help.HelpFragment
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileEffect
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileViewModel
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.timesupchristmas.SpecialOfferTimesUpChristmasFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.timesupchristmas.TimesUpChristmasEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.EditPhotoAlbumViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.PhotoAlbumEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbummenu.PhotoAlbumMenuFragment
import errors.ErrorMessages
import g1.i
import menuitems.MenuItem
import records.Record
import rows.ActionRow
import signup.SignUpDirections

/**
 * Single-argument callback shared by many call sites; [kind] selects the behaviour
 * and [target] is the object the callback was created for.
 */
class ActionDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Each branch casts target and arg to the types its kind expects, so a wrong pairing fails
     * with ClassCastException. Side-effect branches return Unit, and predicate branches return a
     * Boolean.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val fragment = target as CustomReasonFragment
                // trySend never suspends. Its result is ignored, so the event is dropped if the
                // channel cannot take it at that moment.
                fragment.viewModel.events.trySend(CustomReasonEvent.ButtonClicked)
                Unit
            }
            1 -> {
                val transition = target as Transition<*>
                `TransitionKt$rememberTransition$lambda$2$0$$inlined$onDispose$1`(transition)
            }
            2 -> {
                val callback = target as CacheDrawScopeDragShadowCallback
                val scope = arg as DrawScope
                val layer = callback.a
                    ?: throw IllegalArgumentException("No cached drag shadow. Check if the drag source node was rendered first")
                GraphicsLayerKt.a(scope, layer)
                Unit
            }
            3 -> {
                val logic = target as ScrollingLogic
                val offset = arg as Offset
                Offset(logic.e(logic.k, offset.a, logic.j))
            }
            4 -> {
                val provider = target as OffsetProvider
                val receiver = arg as SemanticsPropertyReceiver
                receiver.c(
                    SelectionHandlesKt.c,
                    SelectionHandleInfo(Handle.Cursor, provider.a(), SelectionHandleAnchor.Middle, true),
                )
                Unit
            }
            5 -> {
                val manager = target as TextFieldSelectionManager
                `CoreTextFieldKt$CoreTextField$lambda$21$0$$inlined$onDispose$1`(manager)
            }
            6 -> {
                val node = target as CoreTextFieldSemanticsModifierNode
                val data = arg as FillableData
                // Both flags are set before p2 runs. The branch always reports true once the text
                // is applied.
                node.s.t.value = true
                node.s.s.value = true
                CoreTextFieldSemanticsModifierNode.p2(node.s, data.b() as String, node.t_2)
                true
            }
            7 -> {
                val node = target as TextFieldDecoratorModifierNode
                val enter = HoverInteraction.Enter()
                node.y.a(enter)
                node.D = enter
                val configuration = ReceiveContentConfigurationKt.a(node)
                // A missing configuration or listener is not an error; the hover enter is still
                // emitted and stored.
                if (configuration != null) {
                    val listener = configuration.a()
                    if (listener != null) {
                        listener.a()
                    }
                }
                Unit
            }
            8 -> {
                val magnifier = target as TextFieldMagnifierNodeImpl28
                magnifier.v.d() as Offset
            }
            9 -> throw NullPointerException()
            10 -> {
                val node = target as TextStringSimpleNode
                val value = arg as Boolean
                val substitution = node.z
                // Returns false and leaves the node untouched when there is no substitution.
                // Returns true only after the flag is updated and the three follow-up calls have
                // run.
                if (substitution == null) {
                    false
                } else {
                    substitution.c = value
                    DelegatableNodeKt.g(node).W()
                    DelegatableNodeKt.g(node).V()
                    DrawModifierNodeKt.a(node)
                    true
                }
            }
            11 -> {
                val state = target as BottomAppBarState
                val scope = arg as AnimationScope<*, *>
                // The animated value is read as Number, so any numeric type converts; 3 as Int
                // becomes 3.0f.
                state.c((scope.e.value as Number).toFloat())
                Unit
            }
            12 -> {
                val set = target as MutableScatterSet<Any?>
                // State objects get t(4) before they are added; any other value, null included, is
                // added as is.
                if (arg is StateObjectImpl) {
                    arg.t(4)
                }
                set.d(arg)
                Unit
            }
            13 -> {
                val controller = target as NavControllerImpl
                val destination = arg as NavDestination;
                // True when m has no entry under the destination's key.
                !controller.m.containsKey(destination.b.e)
            }
            14 -> {
                val bundle = target as Bundle
                val key = arg as String;
                // Negates the reader's result, so true when it reports false for this key.
                !SavedStateReader.a(bundle, key)
            }
            15 -> {
                val item = target as MenuItem
                (item as MenuItem.Action).onClick.invoke()
                Unit
            }
            16 -> {
                val fragment = target as SpecialOfferTimesUpChristmasFragment
                val viewModel = fragment.viewModel
                // The analytics call runs before the close event is sent, so it is logged even if
                // the event is dropped.
                com.google.android.gms.internal.play_billing.a_2.o(viewModel.analytics, "banner4_Close", null, null, 6)
                viewModel.events.trySend(TimesUpChristmasEvent.Close)
                Unit
            }
            17 -> v.c(target as v, arg as x8)
            18 -> {
                val model = target as ReportViewModel
                val throwable = arg as Throwable
                timber.log.Timber.e(throwable, "Couldn't report")
                val message = ErrorMessages.fromThrowable(throwable, R.string.could_not_report)
                model.events.trySend(ReportEvent.ShowError(message))
                Unit
            }
            19 -> {
                val fragment = target as InteractiveFragment
                val itemId = arg as Int
                val model = fragment.viewModel
                // Only the notification item is handled; every other id is ignored and returns
                // Unit.
                if (itemId == R.id.notification) {
                    val directions = model.navigation.toNotifications()
                    model.events.trySend(NavigationEvent.Navigate(directions))
                    // Called after the navigate event is queued, whether or not the send
                    // succeeded.
                    model.notifications.onOpened()
                }
                Unit
            }
            20 -> {
                val reference = target as Record
                val item = arg as Record
                // Records match by id alone; other fields may differ.
                item.id == reference.id
            }
            21 -> {
                val model = target as EditPhotoAlbumViewModel
                val throwable = arg as Throwable
                timber.log.Timber.e(throwable, "Could not delete photos")
                val message = ErrorMessages.fromThrowable(throwable, R.string.could_not_upload_photos)
                model.events.trySend(PhotoAlbumEvent.ShowError(message))
                Unit
            }
            22 -> {
                val model = target as ProfileViewModel
                val error = arg as Throwable
                timber.log.Timber.e(error, "Could not load profile")
                val message = ErrorMessages.fromThrowable(error, R.string.could_not_load_data)
                model.effects.trySend(ProfileEffect.ShowError(message))
                Unit
            }
            23 -> {
                val item = target as ClickableItem
                item.onClick.invoke()
                Unit
            }
            24 -> {
                val fragment = target as PhotoAlbumMenuFragment
                fragment.viewModel.events.trySend(AlbumMenuEvent.ButtonClicked)
                Unit
            }
            25 -> {
                val request = arg as j<*>
                // The request gets exactly one transformation, passed as a vararg array.
                val transformations = buildList { add(i()) }.toTypedArray()
                request.F(*transformations) as j<*>
            }
            26 -> {
                val row = target as ActionRow
                row.onClick.invoke()
                Unit
            }
            27 -> {
                val collection = target as Collection<*>
                // Membership uses the collection's own contains, which for standard collections
                // means equals.
                collection.contains(arg)
            }
            28 -> {
                val fragment = target as LoginFragment
                val model = fragment.viewModel
                com.google.android.gms.internal.play_billing.a_2.o(model.analytics, "SignUp_CreateAccount", null, null, 6)
                model.events.trySend(LoginEvent.Navigate(SignUpDirections(0)))
                Unit
            }
            else -> {
                val fragment = target as HelpFragment
                val model = fragment.viewModel
                val attachments = model.attachments
                val messageText = model.messageText.value
                val user = model.users.userState().value as User?
                val email = user?.profile?.email
                val body = "$messageText\nValroVio email - $email"
                val intent = Intent()
                // SENDTO with a bare mailto: URI limits the targets to apps that handle mail.
                intent.action = "android.intent.action.SENDTO"
                intent.data = Uri.parse("mailto:")
                intent.putExtra("android.intent.extra.EMAIL", arrayOf("support@helpdesk.example"))
                intent.putExtra("android.intent.extra.SUBJECT", "Support for ValroVio")
                intent.putExtra("android.intent.extra.TEXT", body)
                if (attachments.isNotEmpty()) {
                    // Setting the type through Intent clears the mailto: data set above, so with
                    // attachments the intent is a plain multi-item send. The mail-only SENDTO form
                    // is used only when there are no attachments.
                    intent.action = "android.intent.action.SEND_MULTIPLE"
                    intent.type = "image/*"
                    intent.putParcelableArrayListExtra("android.intent.extra.STREAM", attachments)
                }
                // A null title lets the system chooser use its default heading.
                val chooser = Intent.createChooser(intent, null)
                model.events.trySend(HelpAction.OpenChooser(chooser))
                Unit
            }
        }
    }
}
