/*
 * Click handler with two actions chosen by a fixed code. Code 0 logs a full-screen event chosen by
 * pickEvent and selects photo index 3. Any other code logs the userprofile_StartChat event and
 * starts a chat.
 */
package app.viewmodel.lambdas

import android.view.View
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment

class ProfileStartChatClick(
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
            viewModel.setPhotoIndex(3)
        } else {
            val companion2 = ProfileFragment.Companion
            val viewModel2 = this.fragment.viewModel
            // This logs a different name from ProfileChatClick's start-chat branch, although both
            // then call startChat().
            com.google.android.gms.internal.play_billing.a_2.o(
                viewModel2.analytics,
                "userprofile_StartChat",
                null,
                null,
                6
            )
            viewModel2.startChat()
        }
        return Unit
    }
}
