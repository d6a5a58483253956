/*
 * Click handler with four actions chosen by a fixed code. Code 0 logs a full-screen event and
 * selects photo index 2. Code 1 reports failure to the parent fragment if that parent implements
 * Callback. Code 2 logs a like event and marks the profile liked. Any other code logs a separate
 * like event and calls like().
 */
package app.viewmodel.lambdas

import android.view.View
import app.model.Callback
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment

class ProfileLikeClick(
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
            viewModel.setPhotoIndex(2)
        } else if (tmp == 1) {
            val companion2 = ProfileFragment.Companion
            // A parent that is absent or is not a Callback makes this branch a no-op.
            val callback: Callback? =
                if (this.fragment.parentFragment is Callback) this.fragment.parentFragment as Callback? else null
            if (callback != null) {
                callback.onFailure()
            }
        } else if (tmp == 2) {
            val companion3 = ProfileFragment.Companion
            val viewModel3 = this.fragment.viewModel
            // Branches 2 and 3 log different fixed names and call different view-model methods:
            // setLiked(true) here and like() below.
            com.google.android.gms.internal.play_billing.a_2.o(
                viewModel3.analytics,
                "brivofen_UserProfile_Like",
                null,
                null,
                6
            )
            viewModel3.setLiked(true)
        } else {
            val companion4 = ProfileFragment.Companion
            val viewModel4 = this.fragment.viewModel
            com.google.android.gms.internal.play_billing.a_2.o(
                viewModel4.analytics,
                "userprofile_Like",
                null,
                null,
                6
            )
            viewModel4.like()
        }
        return Unit
    }
}
