/*
 * Click handler with two branches chosen by a fixed action code. Code 0 reports success to the
 * parent fragment when that parent implements Callback. Any other code logs a camera event and
 * sends a ClearResult effect to the screen.
 */
package app.viewmodel.lambdas

import android.view.View
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileEffect
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment
import app.model.Callback

class ProfileCameraClick(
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
            // If the fragment has no parent, or the parent is not a Callback, this is null and the
            // click does nothing.
            val callback: Callback? =
                if (this.fragment.parentFragment is Callback) this.fragment.parentFragment as Callback? else null
            if (callback != null) {
                callback.onSuccess()
            }

        } else {
            val companion2 = ProfileFragment.Companion
            val viewModel2 = this.fragment.viewModel
            com.google.android.gms.internal.play_billing.a_2.o(
                viewModel2.analytics,
                "userprofile_Camera",
                null,
                null,
                6
            )
            viewModel2.effects.trySend(ProfileEffect.ClearResult)
        }
        return Unit
    }
}
