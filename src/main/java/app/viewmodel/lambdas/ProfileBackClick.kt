/*
 * Maps a fixed action code to one of three profile-screen clicks. Code 0 logs a back event and
 * asks the screen to navigate back. Code 1 likes the profile. Any other code logs a full-screen
 * event and selects photo index 0. Each logged name comes from the view model's pickEvent, which
 * chooses among three variant names for the same action.
 */
package app.viewmodel.lambdas

import android.view.View
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileEffect
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment

class ProfileBackClick(
    fragment: ProfileFragment,
    action: Int
) : Function1<View, Any> {

    val fragment: ProfileFragment
    val action: Int

    init {
        this.fragment = fragment
        this.action = action
    }

    override fun invoke(view: View): Any {
        var tmp = this.action
        if (tmp == 0) {
            val companion = ProfileFragment.Companion
            val viewModel = this.fragment.viewModel
            // The back event is logged before the NavigateBack effect is queued, so it is recorded
            // even if the effect is dropped.
            com.google.android.gms.internal.play_billing.a_2.o(
                viewModel.analytics,
                viewModel.pickEvent(
                    "search_UserProfile_Back",
                    "brivofen_UserProfile_Back",
                    "userprofile_Back"
                ),
                null,
                null,
                6
            )
            viewModel.effects.trySend(ProfileEffect.NavigateBack)
            return Unit
        } else if (tmp == 1) {
            val companion2 = ProfileFragment.Companion
            this.fragment.viewModel.like()
            return Unit
        } else {
            val companion3 = ProfileFragment.Companion
            val viewModel3 = this.fragment.viewModel
            com.google.android.gms.internal.play_billing.a_2.o(
                viewModel3.analytics,
                viewModel3.pickEvent(
                    "search_UserProfile_FullScreen",
                    "brivofen_UserProfile_FullScreen",
                    "userprofile_FullScreen"
                ),
                null,
                null,
                6
            )
            // Sibling handlers pass 1, 2 or 3 to this same setter, so each one opens a different
            // photo.
            viewModel3.setPhotoIndex(0)
            return Unit
        }
    }
}
