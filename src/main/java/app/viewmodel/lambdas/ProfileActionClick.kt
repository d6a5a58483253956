/*
 * Click handler for a ProfileFragment view, with its behaviour set by a fixed action code. Code 0
 * asks the screen to open the photo destination from the view model's navigator and then clears
 * the view model's image cache; any other code starts a chat. An instance always takes the same
 * branch, because the code is a val set once at construction.
 */
package app.viewmodel.lambdas

import android.view.View
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileEffect
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment

class ProfileActionClick(
    fragment : ProfileFragment,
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
            viewModel.effects.trySend(
                ProfileEffect.ShowScreen(
                    viewModel.navigator.photoDirections()
                )
            )
            viewModel.imageCache.clear()

        } else {
            val companion2 = ProfileFragment.Companion
            // Any code other than 0 lands here, not only 1.
            this.fragment.viewModel.startChat()
        }
        return Unit
    }
}
