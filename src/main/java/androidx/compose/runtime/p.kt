/*
 * Acts as one two-argument function object that, depending on the branch number fixed at
 * construction, casts its captured value and both arguments to the types that branch expects. It
 * then renders Compose content, forwards to a callback or handles a fragment result. One instance
 * always runs the same branch, and every branch except 2 and 3 returns Unit. No cast happens in
 * the constructor, so a mismatched pair of a and b fails with ClassCastException only when the
 * function is invoked.
 */
package androidx.compose.runtime

import android.os.Bundle
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.fragment.app.FragmentKt
import com.bumptech.glide.integration.compose.GlideImageKt
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.agreement.ui.agreement.AgreementFragment
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.recoveryinfo.RecoveryInfoDialog
import com.vellazo.dating.chat.to.meet.feature.account.presentation.account.AccountFragment
import com.vellazo.dating.chat.to.meet.feature.account.presentation.passwordInfo.PasswordInfoDialog
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotFragment
import com.vellazo.dating.chat.to.meet.presentation.match.ui.match.MatchFragment
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileEffect
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment
import com.unity3d.ads.core.domain.HttpClientProvider
import com.unity3d.services.core.configuration.InitializeThread
import com.yuyakaido.android.cardstackview.Direction
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import coroutine.Continuation2
import app.attr.AppComponent
import app.ui.base.BaseComposeDialogFragment
import navigation4.ShopNavigation
import app.theme.AppTheme

/**
 * Runs one of several two-argument lambdas; [a] selects the lambda and [b] is the value it captured.
 */
class p(@JvmField val b: Any?, @JvmField val a: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is not used.
    constructor(marker: Int, a: Int, b: Any?) : this(b, a)

    /**
     * The suppression covers the casts to the one-argument lambda in branch 0 and to
     * MutableState<Boolean> in branch 12; type arguments are erased, so only the raw type is
     * checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        // Any value of a outside 0 to 12, negatives included, falls through to the else branch,
        // which treats b as a String.
        return when (a) {
            // Only the first argument is forwarded to the captured callback; the second is
            // ignored.
            0 -> {
                (b as (Any?) -> Unit).invoke(first)
                Unit
            }
            1 -> {
                val fragment = b as BaseComposeDialogFragment
                val composer = first as Composer
                val changed = second as Int
                // The low two bits of the changed mask decide the second argument: (changed and 3)
                // != 2 is false only when those bits are exactly binary 10, so changed = 2 gives
                // false, while 0, 1 and 3 give true.
                if (composer.x(changed and 1, (changed and 3) != 2)) {
                    // Content gets 0 as its changed argument here, while branches 4, 6, 8 and 11
                    // pass a value derived from 1.
                    fragment.Content(0, composer)
                } else {
                    composer.j()
                }
                Unit
            }
            2 -> {
                // The call's own result is returned instead of Unit; the second argument must be a
                // Continuation2.
                InitializeThread.InitializeStateDownloadWebView.a(b as HttpClientProvider, first as CoroutineScope, second as Continuation2)
            }
            // Both arguments are ignored, and the component's network object is the result.
            3 -> {
                (b as AppComponent).getNetwork()
            }
            // Branches 4, 5, 6, 8 and 11 share this shape: the second argument is ignored and a
            // composable member of b is called with the composer taken from the first argument.
            4 -> {
                (b as AccountFragment).Content(RecomposeScopeImplKt.a(1), first as Composer)
                Unit
            }
            5 -> {
                (b as PasswordInfoDialog).ActionsEffect(RecomposeScopeImplKt.a(1), first as Composer)
                Unit
            }
            6 -> {
                (b as MatchFragment).Content(RecomposeScopeImplKt.a(1), first as Composer)
                Unit
            }
            7 -> {
                val fragment = b as ProfileFragment
                // The complaint request key is handed to the fragment manager before the view
                // model is read.
                fragment.parentFragmentManager.f("REQUEST_KEY_COMPLAINT")
                val model = fragment.getViewModel()
                // The view model picks the event name from three variants; the two nulls and the 6
                // are passed as given.
                com.google.android.gms.internal.play_billing.a_2.o(
                    model.analytics,
                    model.selectEventName("search_UserProfile_Abuse", "brivofen_UserProfile_Abuse", "userprofile_Abuse"),
                    null,
                    null,
                    6
                )
                // If complaints are allowed, the effect is offered with trySend, which never
                // suspends; otherwise the shop screen is opened.
                if (model.canSendComplaint) {
                    model.effectChannel.trySend(ProfileEffect.ShowComplaint)
                } else {
                    model.navigator.navigate(ShopNavigation.Open)
                }
                Unit
            }
            8 -> {
                (b as RecoveryInfoDialog).Content(RecomposeScopeImplKt.a(1), first as Composer)
                Unit
            }
            9 -> {
                val fragment = b as HotFragment
                // Here the second argument is a result bundle rather than a changed mask, and the
                // first argument is unused.
                val bundle = second as Bundle
                FragmentKt.a(fragment, "REQUEST_KEY_PROFILE")
                val model = fragment.getViewModel()
                val item = fragment.getCurrentItem()
                // With no current card nothing is swiped and the bundle is never read.
                if (item != null) {
                    // A "hot" result swipes the card to the right, anything else to the left.
                    model.swipe(
                        item,
                        if (bundle.getBoolean("RESULT_KEY_PROFILE_IS_HOT", false)) Direction.Right else Direction.Left
                    )
                }
                Unit
            }
            10 -> {
                // Here b is composable content handed to the theme, and the value passed is
                // derived from 7, not from 1.
                AppTheme.Theme(b as ComposableLambdaImpl, first as Composer, RecomposeScopeImplKt.a(7))
                Unit
            }
            11 -> {
                (b as AgreementFragment).ScreenContent(RecomposeScopeImplKt.a(1), first as Composer)
                Unit
            }
            12 -> {
                val agreed = b as MutableState<Boolean>
                val composer = first as Composer
                val changed = second as Int
                if (composer.x(changed and 1, (changed and 3) != 2)) {
                    // The icon follows the state's current value: true shows the checked circle,
                    // false the empty one.
                    val icon = if (agreed.value) R.drawable.ic_check_circle_checked else R.drawable.ic_check_circle
                    // The painter is the only non-null leading argument; 56 and 124 are passed
                    // unchanged.
                    ImageKt.a(
                        PainterResources_androidKt.a(icon, composer),
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        composer,
                        56,
                        124
                    )
                } else {
                    composer.j()
                }
                Unit
            }
            else -> {
                // A non-String b throws ClassCastException before the composer is touched.
                val imageModel = b as String
                val composer = first as Composer
                val changed = second as Int
                if (composer.x(changed and 1, (changed and 3) != 2)) {
                    val companion = Modifier.Companion
                    val fill: FillElement = SizeKt.c
                    companion.m0(fill)
                    GlideImageKt.b(imageModel, fill, composer, 3120)
                } else {
                    composer.j()
                }
                Unit
            }
        }
    }
}
