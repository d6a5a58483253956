/*
 * Dispatches a click to one of ten branches chosen by actionId, casting target to the type that
 * branch expects. A mismatched target throws ClassCastException, and ids outside 0 to 8 fall to
 * the TrTestFragment branch. Ids 0 to 4 forward to static helpers on the target's class, while
 * most screen branches send a Back event into their view model's channel.
 */
package app.clicks

import android.view.View
import com.fenlavik.tracker.debugger.TrTestFragment
import com.mbridge.msdk.config.dynamic.baseview.ComponentFrameLayout
import com.mbridge.msdk.config.dynamic.baseview.ComponentRelativeLayout
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView
import com.applovin.impl.mediation.debugger.ui.testmode.a_2
import com.vellazo.dating.chat.to.meet.presentation.ui.deleteaccount.DeleteAccountEvent
import com.vellazo.dating.chat.to.meet.presentation.ui.deleteaccount.DeleteAccountFragment
import com.vellazo.dating.chat.to.meet.uikit.widget.PushPermissionBannerView
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookinggender.LookingGenderAction
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookinggender.LookingGenderFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.safety.SafetyCenterFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.safety.SafetyItem
import com.vungle.ads.NativeAd

class BannerClickHandler(
    val target: Any,
    val actionId: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {
            0 -> ComponentFrameLayout.a(target as ComponentFrameLayout, view)
            1 -> ComponentRelativeLayout.a(target as ComponentRelativeLayout, view)
            2 -> ComponentWebView.a(target as ComponentWebView, view)
            3 -> a_2.c(target as a_2, view)
            4 -> NativeAd.b(target as NativeAd, view)
            5 -> {
                val viewModel = (target as LookingGenderFragment).viewModel
                // Logs only during onboarding, but Back is sent either way.
                if (viewModel.isOnboarding) {
                    com.google.android.gms.internal.play_billing.a_2.o(
                        viewModel.analytics, "onbording_Find_Back", null, null, 6
                    )
                }
                viewModel.eventChannel.trySend(LookingGenderAction.Back)
            }
            6 -> {
                val viewModel = (target as DeleteAccountFragment).viewModel
                // Unlike the onboarding screens, this event is logged on every click.
                com.google.android.gms.internal.play_billing.a_2.o(
                    viewModel.analytics, "deleteaccount_Back", null, null, 6
                )
                viewModel.eventChannel.trySend(DeleteAccountEvent.Back)
            }
            // If no callback is set, the click does nothing.
            7 -> (target as PushPermissionBannerView).onCloseClick?.invoke()
            8 -> (target as SafetyCenterFragment).viewModel.eventChannel.trySend(SafetyItem.Back)
            else -> {
                (target as TrTestFragment).E0()
                // The field is set to -1 before f(true) runs, and each step makes its own a_2.a()
                // call.
                com.fenlavik.tracker.a_2.a().h = -1L
                com.fenlavik.tracker.a_2.a().f(true)
            }
        }
    }
}
