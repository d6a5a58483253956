/*
 * ActionThunk is a zero-argument function that picks one of many unrelated bodies by the integer
 * kind given at construction, casts the stored target to the type that body expects and returns
 * either a computed value or Unit. A target of the wrong type makes the cast throw
 * ClassCastException, so each kind must be paired with its matching target. Branches cover Compose
 * text and animation checks, DataStore file connections, navigation state, window-feature
 * reflection, and screen callbacks that set loading flags, build view-model factories or send
 * navigation events. Any kind outside 0 to 28, negatives included, falls through to the serializer
 * branch.
 */
package app.actions

import android.os.ParcelFileDescriptor
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.k
import androidx.compose.foundation.ComposeFoundationFlags
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.TextToolbarStatus
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.ParagraphIntrinsicInfo
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.FileStorage
import androidx.datastore.core.FileStorageConnection
import androidx.datastore.core.InterProcessCoordinator
import androidx.datastore.core.MultiProcessCoordinator
import androidx.datastore.core.SharedCounter
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.window.layout.SafeWindowLayoutComponentProvider
import androidx.window.reflection.ReflectionUtils

import com.google.android.gms.internal.play_billing.a_2
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.gender.GenderFragment
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.password.PasswordFragment
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.recovery.PasswordRecoveryFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatNavigationEvent
import com.vellazo.dating.chat.to.meet.complaint.presentation.custom.CustomReasonViewModel
import com.vellazo.dating.chat.to.meet.feature.account.presentation.account.AccountFragment
import com.vellazo.dating.chat.to.meet.feature.account.presentation.account.AccountViewModel
import com.vellazo.dating.chat.to.meet.feature.account.presentation.passwordInfo.PasswordInfoDialog
import com.vellazo.dating.chat.to.meet.interactive.internal.presentation.ui.interactive.InteractiveFragment
import com.vellazo.dating.chat.to.meet.interactive.internal.presentation.ui.interactive.NavigationEvent
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.notifications.NotificationsFragment
import com.vellazo.dating.chat.to.meet.presentation.ui.help.HelpFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookinggender.LookingGenderViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.name.NameViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.EditPhotoAlbumFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbummenu.PhotoAlbumMenuFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.relationshipstatus.RelationshipStatusViewModel
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.age.AgeViewModel
import app.account2.AccountState
import signup.nav.PasswordFragmentArgs
import photoalbum.nav.EditPhotoAlbumFragmentArgs
import age.nav.AgeRouteArgs
import format.CookieNavigator
import nv.e
import nv.f

import java.io.File

import pv.c_2
import pv.d_2
import pv.i

/**
 * target is held untyped and cast per branch; kind is a val, so the branch a given instance runs
 * never changes.
 */
class ActionThunk(val target: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            // Kinds 0, 13, 17 and 26 only set a flag on the view model and return Unit; no other
            // work starts here.
            0 -> {
                (target as CustomReasonViewModel).isSending.value = true
                return Unit
            }
            1 -> {
                val t = target as Transition<Any?>
                // Returns false only when all three hold: d's value equals a.a(), g() is false and
                // h's value is false. Any one failing gives true, e.g. equal values with g() false
                // and h true yields true.
                return !(
                    (t.d.value == t.a.a()) && !t.g() && !t.h.value
                )
            }
            2 -> {
                // The helper's result is discarded and the branch returns Unit.
                androidx.compose.ui.node.DelegatableNodeKt.d(target as CoreTextFieldSemanticsModifierNode)
                return Unit
            }
            3 -> {
                val node = target as TextFieldMagnifierNodeImpl28
                // A false t aborts with NullPointerException before u is read or any offset is
                // built.
                if (!node.t) {
                    throw NullPointerException()
                }
                val size = node.u.value.a
                // The Long packed by TextFieldMagnifierKt.a from q, r, s and the size is wrapped
                // into an Offset as-is, without unpacking.
                val packed = TextFieldMagnifierKt.a(
                    node.q,
                    node.r,
                    node.s,
                    size
                )
                return Offset(packed)
            }
            4 -> {
                (target as TextFieldSelectionState).d()
                return Unit
            }
            5 -> {
                val m = target as TextFieldSelectionManager
                // With ComposeFoundationFlags.b set the result is the negation of C; otherwise it
                // is true unless toolbar k reports Shown, and a null k also gives true because the
                // safe call compares null with Shown.
                return if (ComposeFoundationFlags.b) {
                    !m.C
                } else {
                    !(m.k?.status == TextToolbarStatus.Shown)
                }
            }
            6 -> {
                val t = target as State<*>
                // The state's value must be a Number; only positive values give true, so 0.5
                // yields true while 0, negatives and NaN yield false.
                return (t.value as Number).toFloat() > 0.0f
            }
            7 -> {
                val mpi = target as MultiParagraphIntrinsics
                val intrinsicsList = mpi.e
                // An empty paragraph list has no width, so 0 is returned.
                return if (intrinsicsList.isEmpty()) {
                    0.0f
                } else {
                    // Linear scan for the entry whose a.b() is largest, seeded with the first
                    // entry so a one-entry list skips the loop.
                    var maxIntrinsicWidthInfo: ParagraphIntrinsicInfo? = intrinsicsList[0]
                    var maxIntrinsicWidth = intrinsicsList[0].a.b()
                    val lastIndex = intrinsicsList.lastIndex
                    if (1 <= lastIndex) {
                        var i = 1
                        while (true) {
                            val intrinsicsInfo = intrinsicsList[i]
                            val intrinsicWidth = intrinsicsInfo.a.b()
                            // Float.compare ranks NaN above every number and a tie keeps the
                            // earlier entry; widths 3, 7, 7 select index 1.
                            if (java.lang.Float.compare(maxIntrinsicWidth, intrinsicWidth) < 0) {
                                maxIntrinsicWidth = intrinsicWidth
                                maxIntrinsicWidthInfo = intrinsicsInfo
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }

                    // The width is read again through a.b() on the selected entry.
                    if (maxIntrinsicWidthInfo != null) {
                        maxIntrinsicWidthInfo.a.b()
                    } else {
                        0.0f
                    }
                }
            }
            8 -> {
                val t = target as DataStoreImpl<Any>
                val storage = t.a
                // Canonicalizing resolves relative parts and symlinks, so two spellings of one
                // file share a single registry key.
                val file = storage.c.invoke().canonicalFile
                // Check and insert share one lock on FileStorage.e, so two threads cannot both
                // pass the contains test for the same path.
                synchronized(FileStorage.e) {
                    val absolutePath = file.absolutePath
                    if (FileStorage.d.contains(absolutePath)) {
                        // A path already in FileStorage.d means another connection on this file is
                        // registered, so opening a second one throws.
                        throw IllegalStateException(
                            "There are multiple DataStores active for the same file: $absolutePath. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                        )
                    }
                    FileStorage.d.add(absolutePath)
                }
                val serializer = storage.a
                // Builder b receives the canonical file, and its result must be an
                // InterProcessCoordinator or the cast throws.
                val coordinator = storage.b.invoke(file) as InterProcessCoordinator
                val closeCallback = androidx.compose.foundation.lazy.grid.e(file, 7)
                // The connection gets the file, serializer a, the coordinator and the callback in
                // that order.
                return FileStorageConnection(file, serializer, coordinator, closeCallback)
            }
            9 -> {
                val mpc = target as MultiProcessCoordinator
                val produceFile = k(mpc, 12)
                // Whatever the producer returns must be a File.
                val file = produceFile.invoke() as File
                // read-write, created if missing
                val fd = ParcelFileDescriptor.open(
                    file,
                    939524096
                )
                // finally closes the descriptor whether Factory.a returns or throws; the returned
                // counter comes back only after close has run.
                try {
                    return SharedCounter.Factory.a(fd)
                } finally {
                    fd.close()
                }
            }
            10 -> {
                val n = target as NavController
                // Passes false whenever g is false; otherwise passes whether b() exceeds 1, so b()
                // of 2 gives true and 1 gives false.
                n.f.i(
                    if (!n.g) {
                        false
                    } else {
                        n.b() > 1
                    }
                )
                return Unit
            }
            11 -> {
                val link = target as NavDeepLink
                val mimeType = link.a
                // A link without a MIME type is never a match; otherwise NavDeepLink.v.d decides
                // for that type.
                return if (mimeType != null) {
                    NavDeepLink.v.d(mimeType)
                } else {
                    false
                }
            }
            12 -> {
                val provider = target as SafeWindowLayoutComponentProvider
                // getMethod throws NoSuchMethodException when the method is absent and loadClass
                // throws ClassNotFoundException, so absence surfaces as an exception rather than
                // false.
                val method = provider.b().getMethod("getSupportedWindowFeatures")
                // && short-circuits, so the SupportedWindowFeatures class is loaded only when
                // ReflectionUtils.c accepts the method.
                return ReflectionUtils.c(method) &&
                        ReflectionUtils.a(
                            provider.a.loadClass("androidx.window.extensions.layout.SupportedWindowFeatures"),
                            method
                        )
            }
            13 -> {
                (target as LookingGenderViewModel).isLoading.value = true
                return Unit
            }
            14 -> {
                // Kinds 14, 21, 23 and 25 return the fragment's factory or throw
                // UninitializedPropertyAccessException when it is null, using the lateinit
                // message.
                val f = target as AccountFragment
                return f.viewModelFactory
                    ?: throw UninitializedPropertyAccessException("lateinit property viewModelFactory has not been initialized")
            }
            15 -> {
                val viewModel = target as AccountViewModel
                val m = viewModel.k
                // Compare-and-set retry: if another writer changes k between the read and the
                // write, compareAndSet fails and the copy is rebuilt from the newer value, so
                // their other field changes survive.
                do {
                    val oldValue = m.value
                    val newValue = oldValue.copy(isLoading = true)
                } while (!m.compareAndSet(oldValue, newValue))
                return Unit
            }
            16 -> {
                val f = target as InteractiveFragment
                val vm = f.getViewModel()
                val events = vm.events
                val nav = vm.interactiveNavigationManager
                // A null moneyInfo or a missing offer passes null to directionsFor.
                val offer = vm.moneyInfo.value?.specialOffer
                val action = nav.directionsFor(offer)
                // trySend never suspends; if the channel cannot take the event, the failed result
                // is ignored and the event is dropped.
                events.trySend(NavigationEvent.ShowFullScreen(action))
                return Unit
            }
            17 -> {
                (target as NameViewModel).isLoading.value = true
                return Unit
            }
            18 -> {
                val d = target as PasswordInfoDialog
                val factory = d.viewModelFactory
                    ?: throw UninitializedPropertyAccessException("lateinit property viewModelFactory has not been initialized")
                // Entries 1 and 2 of the delegated-property array select the email and password
                // delegates, and both values must be Strings or the cast throws.
                val kProps = PasswordInfoDialog.delegatedProperties
                return factory.create(
                    d.emailDelegate.getValue(d, kProps[1]) as String,
                    d.passwordDelegate.getValue(d, kProps[2]) as String
                )
            }
            19 -> {
                val f = target as EditPhotoAlbumFragment
                val argsContainer = f.args
                // The factory check runs before args is read, so a missing factory throws even
                // when args would resolve.
                val factory = f.viewModelFactory
                    ?: throw UninitializedPropertyAccessException("lateinit property viewModelFactory has not been initialized")
                // args.value must be EditPhotoAlbumFragmentArgs; publicId and startPhotoId go to
                // create in that order.
                val args = argsContainer.value as EditPhotoAlbumFragmentArgs
                return factory.create(args.publicId, args.startPhotoId)
            }
            20 -> {
                (target as AgeViewModel).isLoading.value = false
                return Unit
            }
            21 -> {
                val f = target as PhotoAlbumMenuFragment
                return f.viewModelFactory
                    ?: throw UninitializedPropertyAccessException("lateinit property viewModelFactory has not been initialized")
            }
            22 -> {
                val f = target as GenderFragment
                val vm = f.getViewModel()
                // requireContext throws IllegalStateException when the fragment is not attached,
                // before any event is logged.
                val ctx = f.requireContext()
                // The analytics event is logged before the page opens, so it is recorded even if
                // openUrl fails.
                a_2.o(vm.analytics, "RegStep1_Moderation", null, null, 6)
                CookieNavigator.openUrl(ctx, "https://app.example/#moderation")
                return Unit
            }
            23 -> {
                val f = target as NotificationsFragment
                return f.viewModelFactory
                    ?: throw UninitializedPropertyAccessException("lateinit property viewModelFactory has not been initialized")
            }
            24 -> {
                val f = target as PasswordFragment
                val args = f.args.value as PasswordFragmentArgs
                // args.value must be PasswordFragmentArgs; its sign-up data is converted into the
                // age route's arguments.
                return AgeRouteArgs.from(args.signUpData)
            }
            25 -> {
                val f = target as HelpFragment
                return f.viewModelFactory
                    ?: throw UninitializedPropertyAccessException("lateinit property viewModelFactory has not been initialized")
            }
            26 -> {
                (target as RelationshipStatusViewModel).isSaving.value = true
                return Unit
            }
            27 -> {
                val f = target as PasswordRecoveryFragment
                val vm = f.getViewModel()
                val ctx = f.requireContext()
                // Same order as kind 22: the terms event is logged first, then the page opens.
                a_2.o(vm.analytics, "Recovery_Terms", null, null, 6)
                CookieNavigator.openUrl(ctx, "https://app.example/#terms")
                return Unit
            }
            28 -> {
                val f = target as ChatFragment
                val vm = f.getViewModel()
                // The scroll event is logged even when the list is empty and no scroll follows.
                a_2.o(vm.analytics, "chat_Scroll", null, null, 6)
                val state = vm.messageItems
                // An empty list sends nothing; otherwise the target is the last index, so 5 items
                // scroll to index 4.
                if (state.value.isNotEmpty()) {
                    val channel = vm.events
                    val index = state.value.size - 1
                    channel.trySend(ChatNavigationEvent.ScrollToMessage(index))
                }
                return Unit
            }
            else -> {
                // Every unmatched kind needs a target castable to f; the descriptor is named
                // kotlinx.serialization.Polymorphic and is paired with serializer.a.
                val serializer = target as f
                val descriptor = i.c(
                    "kotlinx.serialization.Polymorphic",
                    d_2.a_2.a,
                    arrayOf(),
                    e(serializer, 0)
                )
                return c_2(descriptor, serializer.a)
            }
        }
    }
}
