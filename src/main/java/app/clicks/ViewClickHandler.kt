package app.clicks

import android.view.View
import com.fenlavik.tracker.BackendType
import com.fenlavik.tracker.debugger.TrTestFragment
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
 * casts to or onClick throws ClassCastException. Any id outside 2, 6..9 reaches the EditUserFragment
 * branch. Ids 0, 1 and 3..5 were the Mintegral, AppLovin and Pangle SDKs' own click handlers,
 * which those SDKs hold.
 */
class ViewClickHandler(val target: Any, val actionId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {
            2 -> {
                val viewModel = (target as LocationFragment).viewModel
                viewModel.logEvent("onbording_Geo_Back")
                // trySend never suspends; if the channel cannot accept, the event is dropped
                // without an error. Cancel takes the screen back.
                viewModel.events.trySend(LocationEvent.Cancel)
            }
            6 -> {
                val viewModel = (target as RelationshipStatusFragment).viewModel
                // a_2.o runs only during onboarding; Back is sent either way.
                if (viewModel.tracksAnalytics) {
                    com.google.android.gms.internal.play_billing.a_2.o(
                        viewModel.analytics, "onbording_Status_Back", null, null, 6
                    )
                }
                viewModel.events.trySend(RelationshipStatusAction.NavigateBack)
            }
            7 -> (target as TrTestFragment).viewModel.setBackendType(BackendType.MODE_STUB)
            8 -> {
                val viewModel = (target as UserFragment).viewModel
                // Runs on every click, before Close is sent.
                com.google.android.gms.internal.play_billing.a_2.o(viewModel.analytics, "profile_Back", null, null, 6)
                viewModel.events.trySend(UserNavEvent.Close)
            }
            9 -> {
                val viewModel = (target as SettingsFragment).viewModel
                com.google.android.gms.internal.play_billing.a_2.o(viewModel.analytics, "setting_Back", null, null, 6)
                viewModel.navigationChannel.trySend(SettingsEvent.Back)
            }
            else -> (target as EditUserFragment).editViewModel.actionChannel.trySend(UserEditAction.NavigateBack)
        }
    }
}
