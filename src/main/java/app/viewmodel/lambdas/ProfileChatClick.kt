/*
 * Click handler for the profile screen with four actions chosen by a fixed code. Codes 0 and 1 log
 * a full-screen event and select photo index 2 or 0. Code 2 logs a start-chat event and starts a
 * chat. Any other code logs a report event and opens the complaint screen for the shown user. Each
 * branch reads the view model from the fragment when the click happens, not when the handler is
 * built.
 */
package app.viewmodel.lambdas

import android.view.View
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileEffect
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment

class ProfileChatClick(
    fragment: ProfileFragment,
    action: Int
) : Function1<View, Any> {

    val fragment: ProfileFragment
    val action: Int

    init {
        this.fragment = fragment
        this.action = action
    }

    override fun invoke(it: View): Any {
        var tmp = this.action
        if (tmp == 0) {
            val companion = ProfileFragment.Companion
            val viewModel = this.fragment.viewModel
            com.google.android.gms.internal.play_billing.a_2.o(
                viewModel.analytics,
                viewModel.pickEvent(
                    "search_UserProfile_FullScreen",
                    "brivofen_UserProfile_FullScreen",
                    "userprofile_FullScreen"
                ),
                null,
                null,
                6
            )
            viewModel.setPhotoIndex(2)

        } else if (tmp == 1) {
            val companion = ProfileFragment.Companion
            val viewModel = this.fragment.viewModel
            com.google.android.gms.internal.play_billing.a_2.o(
                viewModel.analytics,
                viewModel.pickEvent(
                    "search_UserProfile_FullScreen",
                    "brivofen_UserProfile_FullScreen",
                    "userprofile_FullScreen"
                ),
                null,
                null,
                6
            )
            viewModel.setPhotoIndex(0)

        } else if (tmp == 2) {
            val companion2 = ProfileFragment.Companion
            val viewModel2 = this.fragment.viewModel
            // Unlike the full-screen event above, this name is fixed rather than picked by
            // pickEvent.
            com.google.android.gms.internal.play_billing.a_2.o(
                viewModel2.analytics,
                "brivofen_UserProfile_StartChat",
                null,
                null,
                6
            )
            viewModel2.startChat()

        } else {
            val companion3 = ProfileFragment.Companion
            val viewModel3 = this.fragment.viewModel
            com.google.android.gms.internal.play_billing.a_2.o(
                viewModel3.analytics,
                "profile_reportUser_clicked",
                null,
                null,
                6
            )
            // When uiState.value is null, no complaint screen opens and the click only logs the
            // event. Otherwise the user id from the current profile info and the fixed key
            // REQUEST_KEY_COMPLAINT go to the navigator to build the complaint destination.
            viewModel3.uiState.value?.let {
                viewModel3.effects.trySend(
                    ProfileEffect.ShowScreen(
                        viewModel3.navigator.complaintDirections(
                            it.profileInfo.userId,
                            "REQUEST_KEY_COMPLAINT"
                        )
                    )
                )
            }
        }
        return Unit
    }
}
