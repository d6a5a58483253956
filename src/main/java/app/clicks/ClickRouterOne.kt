/*
 * Routes a click to one of ten handlers chosen by routeId, casting target to the type that branch
 * expects. Library views are handed to their static handlers together with the clicked view, and
 * app widgets invoke nullable callbacks. Screens push a Back action or effect into their view
 * model with trySend, which does not suspend.
 */
package app.clicks

import android.view.View
import app.textinput.IconDelegate
import com.fenlavik.tracker.Tracker
import com.fenlavik.tracker.debugger.TrTestFragment
import com.applovin.impl.mediation.debugger.ui.testmode.a_2
import com.bytedance.sdk.openadsdk.common.qsi
import com.google.android.material.datepicker.n_2
import com.mbridge.msdk.config.dynamic.baseview.ComponentHorizontalScrollView
import com.mbridge.msdk.config.dynamic.baseview.ComponentTextView
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView
import com.vellazo.dating.chat.to.meet.user.presentation.ui.bodytype.BodyTypeAction
import com.vellazo.dating.chat.to.meet.user.presentation.ui.bodytype.BodyTypeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.gender.GenderEffect
import com.vellazo.dating.chat.to.meet.user.presentation.ui.gender.GenderFragment

/**
 * A target that does not match the selected branch's cast makes onClick throw ClassCastException.
 * routeIds other than 0..8 go to the GenderFragment branch.
 */
class ClickRouterOne(@JvmField val target: Any, @JvmField val routeId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (routeId) {
            0 -> { ComponentHorizontalScrollView.a(target as ComponentHorizontalScrollView, view); return }
            1 -> { ComponentTextView.a(target as ComponentTextView, view); return }
            2 -> { (target as IconDelegate).onIconClick(); return }
            3 -> { a_2.a(target as a_2, view); return }
            4 -> { qsi.f(target as qsi, view); return }
            5 -> {
                val picker = target as n_2<*>
                // Every listener in b gets the same view before dismiss is called.
                picker.b.forEach { it.onClick(view) }
                picker.dismiss()
                return
            }
            // With no onBalanceClick set, the click does nothing.
            6 -> { (target as MoneyView).onBalanceClick?.invoke(); return }
            7 -> {
                val fragment = target as TrTestFragment
                // the view model is resolved before the alive check runs
                fragment.viewModel
                Tracker.aliveManager.runSendAliveDemon()
                return
            }
            8 -> {
                val fragment = target as BodyTypeFragment
                val model = fragment.genderModel.value
                // Only onboarding logs the analytics event, but the Back action is sent in both
                // cases.
                if (model.isOnboarding) {
                    com.google.android.gms.internal.play_billing.a_2.o(model.analytics, "onbording_BodyType_Back", null, null, 6)
                }
                model.actions.trySend(BodyTypeAction.Back)
                return
            }
            else -> {
                val fragment = target as GenderFragment
                fragment.viewModel.effects.trySend(GenderEffect.Back)
                return
            }
        }
    }
}
