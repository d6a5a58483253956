package app.clicks

import android.view.View
import com.fenlavik.tracker.BackendType
import com.fenlavik.tracker.debugger.TrTestFragment
import com.bytedance.sdk.openadsdk.common.xwh
import com.applovin.impl.mediation.debugger.ui.testmode.a_2
import com.mbridge.msdk.config.dynamic.baseview.ComponentButton
import com.mbridge.msdk.config.dynamic.baseview.ComponentListView
import com.mbridge.msdk.config.dynamic.baseview.cusview.SoundImageView
import com.vellazo.dating.chat.to.meet.presentation.ui.settings.SettingsEvent
import com.vellazo.dating.chat.to.meet.presentation.ui.settings.SettingsFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.UserEditAction
import com.vellazo.dating.chat.to.meet.user.presentation.ui.location.LocationEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.location.LocationFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.relationshipstatus.RelationshipStatusAction
import com.vellazo.dating.chat.to.meet.user.presentation.ui.relationshipstatus.RelationshipStatusFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserNavEvent

/**
 * One listener for many views. actionId picks the branch, and target must be the type that branch
 * casts to or onClick throws ClassCastException. Any id outside 0..9 reaches the EditUserFragment
 * branch.
 */
class ViewClickHandler(val target: Any, val actionId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {
            0 -> ComponentButton.a(target as ComponentButton, view)
            1 -> ComponentListView.a(target as ComponentListView, view)
            2 -> {
                val viewModel = (target as LocationFragment).viewModel
                viewModel.logEvent("onbording_Geo_Back")
                val eventChannel = viewModel.eventChannel
                // trySend never suspends; if the channel cannot accept, the event is dropped
                // without an error. Back is queued before Close, so receivers see them in that
                // order.
                eventChannel.trySend(LocationEvent.Back)
                eventChannel.trySend(LocationEvent.Close)
            }
            3 -> a_2.d(target as a_2, view)
            4 -> xwh.a(target as xwh, view)
            5 -> SoundImageView.b(target as SoundImageView, view)
            6 -> {
                val viewModel = (target as RelationshipStatusFragment).viewModel
                // a_2.o runs only during onboarding; Back is sent either way.
                if (viewModel.isOnboarding) {
                    com.google.android.gms.internal.play_billing.a_2.o(
                        viewModel.analytics, "onbording_Status_Back", null, null, 6
                    )
                }
                viewModel.eventChannel.trySend(RelationshipStatusAction.Back)
            }
            7 -> (target as TrTestFragment).E0().j(BackendType.MODE_STUB)
            8 -> {
                val viewModel = (target as UserFragment).viewModel
                // Runs on every click, before Back is sent.
                com.google.android.gms.internal.play_billing.a_2.o(viewModel.analytics, "profile_Back", null, null, 6)
                viewModel.eventChannel.trySend(UserNavEvent.Back)
            }
            9 -> {
                val viewModel = (target as SettingsFragment).viewModel
                com.google.android.gms.internal.play_billing.a_2.o(viewModel.analytics, "setting_Back", null, null, 6)
                viewModel.eventChannel.trySend(SettingsEvent.Back)
            }
            else -> (target as EditUserFragment).viewModel.eventChannel.trySend(UserEditAction.Back)
        }
    }
}
