/*
 * Implements one Function0 that bundles many small no-argument callbacks. The selector picks a
 * branch, and the captured object is cast to the type that branch expects. Because nothing checks
 * the pairing at construction, a mismatched selector and object fail with ClassCastException only
 * when invoke runs. Most branches either read a value from a Compose, window or navigation object,
 * build a view model through a fragment's factory, set a flag in a view model's flow, or log an
 * analytics event and then open a page. Every selector other than 0 through 28 reaches the final
 * branch, which treats the captured object as a RealWebSocket.
 */
package androidx.compose.animation.core

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.modifiers.SelectionController
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.ui.geometry.Rect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.window.layout.SafeWindowLayoutComponentProvider
import androidx.window.reflection.ReflectionUtils
import androidx.work.Worker
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.model.SystemIdInfoDao_Impl
import com.google.android.gms.internal.play_billing.a_2
import com.valrovio.chat.to.flirt.ad.manager.reward.AdRewardedManagerImpl
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.age.AgeViewModel
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.password.PasswordViewModel
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.recovery.PasswordRecoveryFragment
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModel
import com.vellazo.dating.chat.to.meet.complaint.presentation.report.ReportFragment
import com.vellazo.dating.chat.to.meet.entity.NotificationPageType
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotFragment
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab.NotificationTabFragment
import com.vellazo.dating.chat.to.meet.search.presentation.ui.profile.SearchProfileFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.location.LocationFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.relationshipstatus.RelationshipStatusFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality.SexualityViewModel
import elements.Element
import format.CookieNavigator
import app.hot2.HotAdapter
import kotlin.jvm.functions.Function0
import okhttp3.internal.ws.RealWebSocket

// Shared Function0 whose body is picked by [a]; [b] is the captured receiver.
class s(val b: Any?, val a: Int) : Function0<Any?> {
    /**
     * The result type is Any? because branches return different kinds of value: Boolean, Unit, a
     * list, a view model from a factory, or an adapter.
     */
    override fun invoke(): Any? {
        return when (a) {
            0 -> {
                val transition = b as Transition<*>
                transition.b()
            }
            1 -> {
                val state = b as LazyListState
                state.j().c()
            }
            2 -> {
                val rect = b as Rect
                // Returns the captured Rect unchanged, so this branch supplies a fixed value on
                // every call.
                rect
            }
            3 -> {
                // A null scope gives false without building anything. Otherwise a second bundled
                // callback with selector 1 is built around the scope, run at once, and its result
                // cast to Boolean.
                val scope = b as TextLinkScope?
                if (scope != null) {
                    androidx.compose.foundation.text.s(scope, 1).invoke() as Boolean
                } else {
                    false
                }
            }
            4 -> {
                val observer = b as TextDragObserver
                observer.onCancel()
            }
            5 -> {
                val position = b as TextFieldScrollerPosition
                val scrollState = position.a as SnapshotMutableFloatStateImpl
                // True only when the stored float is strictly above zero, so a scroll value of
                // exactly 0.0 gives false.
                val hasScrolled = scrollState.c() > 0.0f
                hasScrolled
            }
            6 -> {
                val node = b as CoreTextFieldSemanticsModifierNode
                val lambda = node.w
                lambda.m()
                // Returns true whatever m() does, so the caller sees the action as handled.
                true
            }
            7 -> {
                val node = b as TextFieldDecoratorModifierNode
                node.s2(node.v.a())
            }
            8 -> {
                val controller = b as SelectionController
                val manager = controller.d
                manager.b
            }
            9 -> {
                val state = b as AnchoredDraggableState<*>
                state.c()
                throw NullPointerException()
            }
            10 -> {
                val entry = b as NavBackStackEntry
                val handler = entry.h
                val result = handler.b()
                result
            }
            11 -> {
                val deepLink = b as NavDeepLink
                val deepLinkArgsDelegate = NavDeepLink.q
                val lazyValue = deepLink.j
                val pair = lazyValue.value as Pair<*, *>?
                val list = if (pair != null) {
                    pair.first as List<*>?
                } else {
                    null
                }
                // The lazy value is read on each call. If it or its first element is null, a new
                // empty ArrayList is returned, so callers never get null from this branch.
                list ?: ArrayList<Any?>()
            }
            12 -> {
                val provider = b as SafeWindowLayoutComponentProvider
                val loader = provider.c
                // Loads the window extensions class through the provider's class loader and looks
                // up getWindowLayoutComponent by name. Neither ClassNotFoundException nor
                // NoSuchMethodException is caught here, so a missing class or method propagates to
                // the caller.
                val clazz = loader.a.loadClass("androidx.window.extensions.WindowExtensions")
                val method = clazz.getMethod("getWindowLayoutComponent")
                val instance = provider.b()
                // The second reflective check runs only when the first passes; otherwise the
                // branch returns false.
                val valid = if (ReflectionUtils.c(method)) {
                    ReflectionUtils.a(instance, method)
                } else {
                    false
                }
                valid
            }
            13 -> {
                val worker = b as Worker
                Worker.b(worker)
            }
            14 -> {
                val database = b as WorkDatabase_Impl
                val workSpecIdAndGenerationDao = WorkDatabase_Impl.v
                SystemIdInfoDao_Impl(database)
            }
            15 -> {
                val fragment = b as LocationFragment
                val factory = fragment.viewModelFactory
                // The onboarding flag is read through its delegate using the first entry of the
                // fragment's property array, and may be null; the factory receives it as it is.
                val onboardProperty = fragment.isOnboard.getValue(fragment, LocationFragment.propertyDelegates[0]) as Boolean?
                factory.create(onboardProperty)
            }
            16 -> {
                val fragment = b as ReportFragment
                val factory = fragment.viewModelFactory
                // Reading navArgs.value parses the navigation arguments. Only publicId is passed
                // on to the factory.
                val config = fragment.navArgs.value
                val publicId = config.publicId
                factory.create(publicId)
            }
            17 -> {
                val viewModel = b as AgeViewModel
                val flow = viewModel.flagState
                // Returns Unit after the write, so this side-effect branch still fits the Any?
                // result.
                flow.value = false
                Unit
            }
            18 -> {
                val manager = b as AdRewardedManagerImpl
                // Clearing loadJob only drops the reference; no cancel call is made in this
                // branch.
                manager.loadJob = null
                Unit
            }
            19 -> {
                val viewModel = b as PasswordViewModel
                val state = viewModel.mutableLoading
                state.value = true
                Unit
            }
            20 -> {
                val fragment = b as RelationshipStatusFragment
                val factory = fragment.viewModelFactory
                val onboardProperty = fragment.isOnboardProperty.getValue(fragment, RelationshipStatusFragment.delegatedProperties[0]) as Boolean?
                factory.create(onboardProperty)
            }
            21 -> {
                val fragment = b as PasswordRecoveryFragment
                val Companion = PasswordRecoveryFragment.delegatedProperties
                val viewModel = fragment.viewModel
                // requireContext is called before the event is logged, so a detached fragment
                // throws IllegalStateException and no event is recorded.
                val context = fragment.requireContext()
                val analytics = viewModel.analytics
                // The event is logged before the page is opened, so it is sent first. The two
                // nulls and the 6 are passed through unchanged.
                a_2.o(analytics, "RegStep1_Moderation", null, null, 6)
                CookieNavigator.openUrl(context, "https://service.example/#moderation")
                Unit
            }
            22 -> {
                val fragment = b as NotificationTabFragment
                val factory = fragment.viewModelFactory
                // Unlike the onboarding flags, the page type is cast as non-null, so a missing
                // argument throws here.
                val pageType = fragment.pageType.getValue(fragment, NotificationTabFragment.propertyReferences[0]) as NotificationPageType
                factory.create(pageType)
            }
            23 -> {
                val viewModel = b as ChatViewModel
                val shared = viewModel.eventFlow
                // tryEmit never suspends. Its Boolean result is ignored, so a value the shared
                // flow cannot take at once is dropped without notice.
                shared.tryEmit(true)
                Unit
            }
            24 -> {
                val fragment = b as HotFragment
                val imageManager = fragment.imageManager
                val function = androidx.compose.foundation.gestures.o(fragment, 24)
                val binary = androidx.compose.foundation.o(fragment, 28)
                val unary = app.actions.LambdaDispatcher(fragment, 29)
                // The three callbacks are built around the same fragment with selectors 24, 28 and
                // 29. They are passed to the adapter in a different order from the one in which
                // they were created, and the argument positions decide which handler each becomes.
                HotAdapter(imageManager, unary, binary, function)
            }
            25 -> {
                val fragment = b as SearchProfileFragment
                val factory = fragment.viewModelFactory
                val config = fragment.args.value
                // Only the position field of the navigation arguments reaches the factory.
                val position = config.position
                factory.create(position)
            }
            26 -> {
                val viewModel = b as SexualityViewModel
                val flow = viewModel.dirty
                flow.value = true
                Unit
            }
            27 -> {
                val list = b as ArrayList<*>
                // Only the first element is used. An empty list throws IndexOutOfBoundsException,
                // and a first item that is not an Element throws ClassCastException.
                val action = list[0]
                val element = action as Element
                element.resolve()
            }
            28 -> {
                val fragment = b as SocialFragment
                val PropertiesList = SocialFragment.propertyReferences
                val viewModel = fragment.viewModel
                // As in the moderation branch, requireContext runs before logging, so a detached
                // fragment throws before any event is recorded.
                val context = fragment.requireContext()
                val analytics = viewModel.analytics
                a_2.o(analytics, "RegStep0_PrivacyPolicy", null, null, 6)
                CookieNavigator.openUrl(context, "https://service.example/#privacy")
                Unit
            }
            else -> {
                val webSocket = b as RealWebSocket
                // Every unmatched selector lands here, so a bad selector paired with a non-socket
                // object shows up as a ClassCastException.
                RealWebSocket.b(webSocket)
            }
        }
    }
}
