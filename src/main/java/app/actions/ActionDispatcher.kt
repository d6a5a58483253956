/*
 * Routes one-argument callbacks by an integer kind: each instance pairs a target with a kind, and
 * invoke casts the target and the argument to the types that kind needs before acting. Most
 * branches push a one-off event onto a view model's channel with trySend, so the UI work happens
 * wherever that channel is read. Other branches run a stored click lambda, compare or test
 * membership, or pass the argument through a call and return its result. Error branches log the
 * throwable with Timber first, then turn it into a message event.
 */
package app.actions

import albummenu.AlbumMenuEvent
import android.content.Intent
import android.net.Uri
import clickables.ClickableItem
import com.bumptech.glide.j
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
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.EditPhotoAlbumViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.PhotoAlbumEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbummenu.PhotoAlbumMenuFragment
import app.ui2.ErrorMapper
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
     * Boolean. Kinds 1 to 14 and 17 were Compose, Navigation, SavedState and IronSource internals
     * R8 merged in here; those libraries hold them.
     */
    override fun invoke(arg: Any?): Any? {
        // The kind is fixed at construction, so one instance always takes the same branch. Any
        // kind without its own branch, including 1 to 14 and 17, falls to the final branch and
        // expects a HelpFragment target.
        return when (kind) {
            0 -> {
                val fragment = target as CustomReasonFragment
                // trySend does not suspend. If the channel is full or closed, the event is dropped
                // and the failed result is ignored, here and in every branch that sends.
                fragment.viewModel.events.trySend(CustomReasonEvent.Dismiss)
                Unit
            }
            15 -> {
                // Only the Action subtype carries onClick, so any other MenuItem passed as the
                // target throws ClassCastException.
                val item = target as MenuItem
                (item as MenuItem.Action).onClick.invoke()
                Unit
            }
            16 -> {
                // Logs banner4_Close, then closes the offer.
                (target as SpecialOfferTimesUpChristmasFragment).viewModel.onCloseClicked()
                Unit
            }
            18 -> {
                val model = target as ReportViewModel
                val throwable = arg as Throwable
                // Logging comes first, so the throwable is recorded even if the send below is
                // dropped.
                timber.log.Timber.e(throwable, "Couldn't report")
                val message = ErrorMapper.toErrorMessage(throwable, R.string.could_not_report)
                model.eventChannel.trySend(ReportEvent.ShowErrorMessage(message))
                Unit
            }
            19 -> {
                val fragment = target as InteractiveFragment
                val itemId = arg as Int
                val model = fragment.viewModel
                // Any other menu item id does nothing and still returns Unit.
                if (itemId == R.id.notification) {
                    val directions = model.navigation.toNotifications()
                    model.events.trySend(NavigationEvent.Navigate(directions))
                    // onOpened runs after the navigation event is queued, not after navigation
                    // completes.
                    model.notifications.onOpened()
                }
                Unit
            }
            20 -> {
                val reference = target as Record
                val item = arg as Record
                // Matches by id alone, so two Records with id 7 are equal here even if every other
                // field differs; this makes it usable as a find or filter predicate.
                item.id == reference.id
            }
            21 -> {
                val model = target as EditPhotoAlbumViewModel
                val throwable = arg as Throwable
                timber.log.Timber.e(throwable, "Could not delete photos")
                val message = ErrorMapper.toErrorMessage(throwable, R.string.could_not_upload_photos)
                model.events.trySend(PhotoAlbumEvent.ShowMessage(message))
                Unit
            }
            22 -> {
                val model = target as ProfileViewModel
                val error = arg as Throwable
                timber.log.Timber.e(error, "Could not load profile")
                val message = ErrorMapper.toErrorMessage(error, R.string.could_not_load_data)
                model.events.trySend(ProfileEffect.ShowMessage(message))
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
                val transformations = buildList { add(i()) }.toTypedArray()
                // The target is ignored; the argument gets a one-element array holding a new i()
                // spread into F, and F's result is returned cast back to j.
                request.F(*transformations) as j<*>
            }
            26 -> {
                val row = target as ActionRow
                row.onClick.invoke()
                Unit
            }
            27 -> {
                val collection = target as Collection<*>
                // Equality follows the elements' equals through the collection's own contains, and
                // a null argument gives true only if the collection holds null.
                collection.contains(arg)
            }
            28 -> {
                val fragment = target as LoginFragment
                val model = fragment.viewModel
                // The analytics call receives the event name before the sign-up screen event is
                // sent, with SignUpDirections built from 0.
                com.google.android.gms.internal.play_billing.a_2.o(model.analytics, "SignUp_CreateAccount", null, null, 6)
                model.events.trySend(LoginEvent.ShowScreen(SignUpDirections(0)))
                Unit
            }
            else -> {
                val fragment = target as HelpFragment
                val model = fragment.viewModel
                val attachments = model.attachments
                val messageText = model.messageText.value
                // A signed-out or not-yet-loaded user leaves email null, and the string template
                // then writes the text null, so a message "Hi" gives "Hi", a newline, then a label
                // ending in "- null".
                val user = model.users.userState().value as User?
                val email = user?.profile?.email
                val body = "$messageText\nValroVio email - $email"
                val intent = Intent()
                intent.action = "android.intent.action.SENDTO"
                intent.data = Uri.parse("mailto:")
                intent.putExtra("android.intent.extra.EMAIL", arrayOf("support@helpdesk.example"))
                intent.putExtra("android.intent.extra.SUBJECT", "Support for ValroVio")
                intent.putExtra("android.intent.extra.TEXT", body)
                // With no attachments the intent stays a SENDTO to a mailto URI. With attachments
                // it becomes SEND_MULTIPLE, and because setType clears the data URI set earlier,
                // that version carries only the image type, the extras and the stream list.
                if (attachments.isNotEmpty()) {
                    intent.action = "android.intent.action.SEND_MULTIPLE"
                    intent.type = "image/*"
                    intent.putParcelableArrayListExtra("android.intent.extra.STREAM", attachments)
                }
                // A null title uses the system's default chooser title. The chooser is handed to
                // the view model as an event rather than started here, so launching it depends on
                // whoever reads that channel.
                val chooser = Intent.createChooser(intent, null)
                model.events.trySend(HelpAction.OpenChooser(chooser))
                Unit
            }
        }
    }
}
