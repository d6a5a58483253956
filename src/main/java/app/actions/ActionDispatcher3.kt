/*
 * Wraps one target object and an integer selector into a no-argument function, so one class can
 * stand in for many different zero-argument lambdas. Calling invoke switches on id, casts target
 * to the type that branch expects, and then either returns a computed value or performs a side
 * effect and returns Unit. Ids 0 through 28 each have their own branch, and every other id falls
 * to the final branch, which treats the target as a SocialFragment. Target and id are fixed at
 * construction and must match, because a wrong pairing surfaces only on invoke, as a
 * ClassCastException.
 */
package app.actions

import androidx.compose.foundation.MagnifierNode
import androidx.compose.foundation.ScrollNode
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.modifiers.SelectionController
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.s
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.d
import androidx.compose.ui.node.g
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavInflater
import androidx.navigation.NavUriUtils
import androidx.room.BaseRoomConnectionManager
import androidx.window.layout.SafeWindowLayoutComponentProvider
import androidx.work.Worker
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.model.WorkTagDao_Impl
import com.google.android.gms.internal.play_billing.o
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.age.AgeFragment
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.login.LoginViewModel
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.recovery.PasswordRecoveryFragment
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialFragment
import com.vellazo.dating.chat.to.meet.complaint.presentation.custom.CustomReasonViewModel
import com.vellazo.dating.chat.to.meet.feature.account.presentation.account.AccountViewModel
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotFragment
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab.NotificationTabViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookinggender.LookingGenderViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.name.NameViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photos.PhotosFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.relationshipstatus.RelationshipStatusViewModel
import format.CookieNavigator
import kotlinx.coroutines.flow.update
import route.AgeRouteArgs

// Runs one of several small actions on the given target, chosen by id.
class ActionDispatcher3(val target: Any?, val id: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (id) {
            // Branches 0, 19, 21, 24, 25 and 27 only hide a dialog by clearing the view model's
            // visibility flag, and they return Unit so every branch yields a value.
            0 -> {
                (target as CustomReasonViewModel).isDialogVisible.value = false
                Unit
            }
            1 -> {
                // Reads the stored layout coordinates from snapshot state, and when none are
                // stored yet the branch yields Offset.d instead of null.
                val layoutCoordinates =
                    ((target as MagnifierNode).A as SnapshotMutableStateImpl<*>).value as LayoutCoordinates?
                layoutCoordinates?.d() ?: Offset.d
            }
            // Converts the int snapshot state to Float, so this branch returns a Float rather than
            // an Int.
            2 -> ((target as ScrollNode).o.e as SnapshotMutableIntStateImpl).intValue.toFloat()
            3 -> {
                // A null scope short-circuits to false, so the call below runs only for a non-null
                // scope.
                val scope = target as TextLinkScope?
                if (scope != null) s(scope, 1).invoke() as Boolean else false
            }
            4 -> (target as SelectionRegistrar).b()
            5 -> {
                (target as TextDragObserver).onStop()
                Unit
            }
            6 -> {
                // The comparison is strict, so equal values give false; for example, 10f and 10f
                // yield false, while 9f and 10f yield true.
                val position = target as TextFieldScrollerPosition
                (position.a as SnapshotMutableFloatStateImpl).floatValue <
                    (position.b as SnapshotMutableFloatStateImpl).floatValue
            }
            7 -> (target as SelectionController).d.a
            8 -> {
                val node = target as TextAnnotatedStringNode
                // The node's F field is cleared first, then the two calls below and invalidateDraw
                // run in that order, and the branch always returns true.
                node.F = null
                node.g().W()
                node.g().V()
                node.invalidateDraw()
                true
            }
            9 -> (target as AnchoredDraggableState).c()
            // Thresholds at 1.0, so an input of 1.0 or above yields 1.0 and anything lower, such
            // as 0.99, yields 0.3.
            10 -> if ((target as FloatProducer).invoke() >= 1.0f) 1.0f else 0.3f
            // Returns the target itself, and the cast throws if it is not a TextForegroundStyle.
            11 -> target as TextForegroundStyle
            12 -> {
                val controller = target as NavController
                // Builds a fresh NavInflater from two of the controller's fields on every call
                // rather than reusing one.
                NavInflater(controller.a, controller.b.t)
            }
            13 -> {
                val uriPattern = (target as NavDeepLink).a
                // The result stays null when the pattern is null or its parsed URI has no
                // fragment, so a pattern without a fragment yields null.
                var pair: Pair<ArrayList<String>, String>? = null
                if (uriPattern != null && NavUriUtils.parse(uriPattern).fragment != null) {
                    val list = ArrayList<String>()
                    // The pattern is parsed a second time here, and the non-null assertion holds
                    // because the check above already found a fragment.
                    val fragment = NavUriUtils.parse(uriPattern).fragment!!
                    val builder = StringBuilder()
                    // NavDeepLink.a fills list and builder in place, and both are then returned
                    // together as the pair.
                    NavDeepLink.a(fragment, list, builder)
                    pair = Pair(list, builder.toString())
                }
                pair
            }
            // The name :memory: is the SQLite name for a database that lives only in memory.
            14 -> (target as BaseRoomConnectionManager.DriverWrapper).open(":memory:")
            15 -> SafeWindowLayoutComponentProvider.e(target as SafeWindowLayoutComponentProvider)
            16 -> Worker.c(target as Worker)
            17 -> WorkTagDao_Impl(target as WorkDatabase_Impl)
            18 -> {
                (target as Function0<*>).invoke()
                Unit
            }
            19 -> {
                (target as LookingGenderViewModel).isDialogVisible.value = false
                Unit
            }
            20 -> {
                (target as AccountViewModel).uiState.update { it.copy(isDialogVisible = false) }
                Unit
            }
            21 -> {
                (target as NameViewModel).isDialogVisible.value = false
                Unit
            }
            22 -> {
                val fragment = target as AgeFragment
                AgeRouteArgs.from(fragment.args.authType, fragment.args.token)
            }
            23 -> {
                val fragment = target as PhotosFragment
                // Passes the user name, birth date and gender from the fragment's arguments to the
                // factory, and returns whatever the factory creates.
                fragment.viewModelFactory.create(
                    fragment.args.userName,
                    fragment.args.birthDate,
                    fragment.args.gender
                )
            }
            24 -> {
                (target as LoginViewModel).isDialogVisible.value = false
                Unit
            }
            25 -> {
                (target as RelationshipStatusViewModel).isDialogVisible.value = false
                Unit
            }
            26 -> {
                val fragment = target as PasswordRecoveryFragment
                val model = fragment.viewModel
                // requireContext throws when the fragment is not attached, so this branch must run
                // only while the fragment is attached.
                val context = fragment.requireContext()
                // The analytics event is logged before the page is opened, so the event is still
                // recorded if opening fails.
                model.analytics.o("Recovery_Cookie")
                CookieNavigator.open(context, "https://legal-pages.example/#cookies")
                Unit
            }
            27 -> {
                (target as NotificationTabViewModel).isDialogVisible.value = false
                Unit
            }
            // Returns the factory object itself, not a view model built from it.
            28 -> (target as HotFragment).viewModelFactory
            else -> {
                // Every id not matched above lands here, including negative values and values past
                // 28, and it logs its event and opens its page the same way branch 26 does.
                val fragment = target as SocialFragment
                val model = fragment.viewModel
                val context = fragment.requireContext()
                model.analytics.o("RegStep0_Terms")
                CookieNavigator.open(context, "https://legal-pages.example/#terms")
                Unit
            }
        }
    }
}
