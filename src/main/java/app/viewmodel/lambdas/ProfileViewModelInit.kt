/*
 * Zero-argument lambda with two roles chosen by a fixed code. Code 0 builds the profile view model
 * by passing the fragment's navigation args and resources to its viewModelFactory. Any other code
 * logs an add-photos event and asks the screen to open the edit destination.
 */
package app.viewmodel.lambdas

import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileEffect
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment

class ProfileViewModelInit(
    fragment: ProfileFragment,
    action: Int
) : Function0<Any> {

    val fragment: ProfileFragment
    val action: Int

    init {
        this.fragment = fragment
        this.action = action
    }

    override fun invoke(): Any {
        var tmp = this.action
        if (tmp == 0) {
            // Code 0 returns the factory's result and the other branch returns Unit, so the Any
            // return type covers both.
            val factory = this.fragment.viewModelFactory

            val const = this.fragment
            // Only five args fields reach the factory. The previous and next button flags are not
            // passed.
            val arg = const.args
            val arg2 = const.resources
            return factory.create(
                arg.publicId,
                arg.buttonMode,
                arg.requestKey,
                arg.resultKeyIsHot,
                arg2,
                arg.inRootGraph
            )
        }

        val companion = ProfileFragment.Companion
        val viewModel = this.fragment.viewModel
        com.google.android.gms.internal.play_billing.a_2.o(
            viewModel.analytics,
            viewModel.pickEvent(
                "search_UserProfile_AddPhotos",
                "brivofen_UserProfile_AddPhotos",
                "userprofile_AddPhotos"
            ),
            null,
            null,
            6
        )
        viewModel.effects.trySend(
            ProfileEffect.ShowScreen(
                viewModel.navigator.editDirections()
            )
        )
        return Unit
    }
}
