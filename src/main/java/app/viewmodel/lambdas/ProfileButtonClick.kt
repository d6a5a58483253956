/*
 * Click handler whose fixed action code chooses among three profile-screen actions. Code 0 logs a
 * full-screen event and selects photo index 1. Code 1 logs a dislike event and marks the profile
 * not liked. Any other code logs an edit-button event and asks the screen to open the edit
 * destination from the navigator.
 */
package app.viewmodel.lambdas

import android.view.View
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileEffect
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment

class ProfileButtonClick(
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
            viewModel.setPhotoIndex(1)
        } else if (tmp == 1) {
            val companion2 = ProfileFragment.Companion
            val viewModel2 = this.fragment.viewModel
            // The dislike name is passed directly rather than through pickEvent, so it is logged
            // under this one name whichever variant pickEvent would choose.
            com.google.android.gms.internal.play_billing.a_2.o(
                viewModel2.analytics,
                "brivofen_UserProfile_DisLike",
                null,
                null,
                6
            )
            // Counterpart of setLiked(true) in ProfileLikeClick's code-2 branch.
            viewModel2.setLiked(false)
        } else {
            val companion3 = ProfileFragment.Companion
            val viewModel3 = this.fragment.viewModel
            com.google.android.gms.internal.play_billing.a_2.o(
                viewModel3.analytics,
                "userprofile_EditButton",
                null,
                null,
                6
            )
            viewModel3.effects.trySend(
                ProfileEffect.ShowScreen(
                    viewModel3.navigator.editDirections()
                )
            )
        }
        return Unit
    }
}
