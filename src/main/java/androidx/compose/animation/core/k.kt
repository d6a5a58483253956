/*
 * Packs many small no-argument actions into one class: the number a picks a branch of invoke, and
 * b is the one captured object that branch works on. Branches set or clear observable flags, build
 * helper objects or view-model factories, read layout or text-measurement values, pack a version
 * into a single number, or check by reflection whether window-layout listener methods can be used.
 * Only a and b are held, and nothing is cached between calls, so every invoke redoes its work.
 */
package androidx.compose.animation.core

import android.app.Activity
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.internal.d
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.ParagraphIntrinsicInfo
import androidx.datastore.core.MultiProcessCoordinator
import androidx.window.reflection.ReflectionUtils
import androidx.work.impl.model.DependencyDao_Impl
import com.appsflyer.internal.AFc1bSDK
import com.google.android.gms.internal.play_billing.o
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.age.AgeViewModel
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.gender.GenderFragment
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.password.PasswordViewModel
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.recovery.PasswordRecoveryFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatFragment
import com.vellazo.dating.chat.to.meet.complaint.presentation.parent.ParentReasonsViewModel
import com.vellazo.dating.chat.to.meet.interactive.internal.presentation.ui.interactive.InteractiveFragment
import com.vellazo.dating.chat.to.meet.presentation.ui.deleteaccount.DeleteAccountViewModel
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.timesup.SpecialOfferTimesUpFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.location.LocationViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookingage.LookingAgeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookingage.LookingAgeViewModel
import format.CookieNavigator
import navigation.AgeRouteArgs
import java.io.File
import java.math.BigInteger

// Runs one of several no-argument actions on [b], chosen by [a].
class k(
    @JvmField val b: Any?,
    @JvmField val a: Int,
) : () -> Any? {

    /**
     * Dispatches on a, and most branches cast b to the type they expect, so a mismatched pair
     * fails with ClassCastException; any a outside 0 to 28 falls to the last branch. Branches that
     * only change state return Unit so that every branch yields an Any? value.
     */
    override fun invoke(): Any? {
        // Keeping b in a local val lets a cast made earlier in a branch smart-cast later uses, as
        // target.e and target.b do in branches 12 and 13.
        val target = b
        return when (a) {
            0 -> run {
                (target as androidx.compose.animation.core.AnimationState<*, *>).f = false
                Unit
            }
            1 -> (target as PagerState).k()
            2 -> TextFieldScrollerPosition(target as Orientation)
            3 -> run {
                val toolbarHandler = target as androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode
                // When n is false, the constant TextContextMenuData.c is returned without calling
                // a.
                if (toolbarHandler.n) androidx.compose.foundation.text.contextmenu.modifier.a(toolbarHandler) else TextContextMenuData.c
            }
            // A null in the state does not come back to the caller; it is handed to d with the
            // message below.
            4 -> (target as androidx.compose.runtime.MutableState<*>).value as androidx.compose.ui.layout.LayoutCoordinates?
                ?: d("Required value was null.")
            5 -> run {
                val node = target as androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
                node.w.o(true)
                // The branch reports true no matter what the call above does.
                true
            }
            6 -> run {
                val decoratorNode = target as androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
                decoratorNode.s.u(androidx.compose.foundation.text.input.internal.selection.TextToolbarState.Selection)
                Unit
            }
            7 -> {
                target as TextFieldSelectionState
                throw NullPointerException()
            }
            8 -> run {
                (target as TextFieldSelectionManager).z()
                Unit
            }
            9 -> (target as androidx.compose.runtime.ComposerImpl).Q()
            10 -> {
                // Returns the largest c() value among the paragraph entries, or 0f when there are
                // none; for values 3, 7, 5 the loop keeps 3, then takes 7, skips 5 and returns 7.
                val intrinsics = (target as MultiParagraphIntrinsics).e
                (if (intrinsics.isNotEmpty()) {
                    var best = intrinsics[0] as ParagraphIntrinsicInfo
                    var bestSize = best.a.i.c()
                    for (index in 1..intrinsics.lastIndex) {
                        val current = intrinsics[index] as ParagraphIntrinsicInfo
                        val size = current.a.i.c()
                        // The strict comparison keeps the earlier entry on ties.
                        if (bestSize.compareTo(size) < 0) {
                            best = current
                            bestSize = size
                        }
                    }
                    best
                } else {
                    null
                })?.a?.i?.c() ?: 0f
            }
            11 -> ((target as androidx.datastore.core.DataStoreImpl<*>).j.value as androidx.datastore.core.StorageConnection<*>).d()
            // The suffix e is joined to the absolute path with no separator added, and the File is
            // returned after being passed to f.
            12 -> File((target as androidx.datastore.core.MultiProcessCoordinator).b.absolutePath + target.e).let { file ->
                MultiProcessCoordinator.f(file)
                file
            }
            // Packs the three parts as a shifted left 64 bits, b shifted left 32 and c in the low
            // bits, so 1, 2, 3 gives 2^64 + 2×2^32 + 3; for non-negative parts below 2^32,
            // comparing the results orders versions part by part.
            13 -> BigInteger.valueOf((target as androidx.window.core.Version).a.toLong())
                .shiftLeft(32)
                .or(BigInteger.valueOf(target.b.toLong())).shiftLeft(32)
                .or(BigInteger.valueOf(target.c.toLong()))
            // If the listener class cannot be loaded, the lookup yields null and the branch
            // returns false.
            14 -> (try {
                (target as androidx.window.layout.SafeWindowLayoutComponentProvider).b.b()
            } catch (_: ClassNotFoundException) {
                null
            })?.let { sidecarWindowLayoutInfoListenerClass ->
                val provider = target as androidx.window.layout.SafeWindowLayoutComponentProvider
                val sidecarClass = provider.b()
                // getMethod throws NoSuchMethodException when a method is absent, and this branch
                // does not catch it.
                val sidecarAddMethod = sidecarClass.getMethod(
                    "addWindowLayoutInfoListener",
                    Activity::class.java,
                    sidecarWindowLayoutInfoListenerClass,
                )
                val sidecarRemoveMethod = sidecarClass.getMethod(
                    "removeWindowLayoutInfoListener",
                    sidecarWindowLayoutInfoListenerClass,
                )

                // The result is true only when both the add and remove methods pass the check in
                // c.
                ReflectionUtils.a.run {
                    ReflectionUtils.c(sidecarAddMethod) && ReflectionUtils.c(sidecarRemoveMethod)
                }
            } ?: false
            15 -> DependencyDao_Impl(target as androidx.work.impl.WorkDatabase_Impl)
            16 -> run {
                val fragment = target as SpecialOfferTimesUpFragment
                // The old price from the navigation arguments is passed to the factory.
                fragment.viewModelFactory.create(fragment.navArgs.value.oldPrice)
            }
            17 -> run {
                (target as LocationViewModel).isSaving.value = false
                Unit
            }
            18 -> run {
                (target as ParentReasonsViewModel).loading.value = false
                Unit
            }
            19 -> run {
                val fragment = target as LookingAgeFragment
                fragment.viewModelFactory.createFactory(fragment.isOnboard)
            }
            20 -> run {
                (target as LookingAgeViewModel).isSaving.value = false
                Unit
            }
            21 -> AFc1bSDK.b(target as AFc1bSDK)
            22 -> (target as InteractiveFragment).viewModelFactory
            23 -> run {
                (target as AgeViewModel).mutableFlag.value = true
                Unit
            }
            // Returns the captured object unchanged.
            24 -> target
            25 -> AgeRouteArgs.create((target as GenderFragment).navArgs.value.isSocialAuth)
            26 -> run {
                (target as DeleteAccountViewModel).mutableEnabledState.value = false
                Unit
            }
            27 -> run {
                (target as PasswordViewModel).mutableLoading.value = false
                Unit
            }
            28 -> run {
                val fragment = target as PasswordRecoveryFragment
                val viewModel = fragment.getViewModel()
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so in that case no event is logged and no page opens.
                val context = fragment.requireContext()
                // The analytics event is recorded before the privacy page is opened.
                o(viewModel.analytics, "Recovery_PrivacyPolicy")
                CookieNavigator.openUrl(context, "https://app.example/#privacy")
                Unit
            }
            else -> run {
                (target as ChatFragment).getViewModel().onActionClick()
                Unit
            }
        }
    }
}
