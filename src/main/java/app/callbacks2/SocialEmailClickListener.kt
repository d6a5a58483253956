/*
 * A dialog button listener for the social sign-in screen that, on any button press, asks the
 * fragment's view model to start Google sign-in for the email from the user-collision event it was
 * built with.
 */
package app.callbacks2

import android.content.DialogInterface
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialEvent
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialFragment

internal class SocialEmailClickListener(
    val fragment: SocialFragment,
    val emailHolder: SocialEvent
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        with(fragment) {
            // emailHolder must be a ShowUserCollisionDialog or the cast throws ClassCastException;
            // trySend does not suspend and returns a failed result instead of delivering when the
            // channel cannot accept the event.
            viewModel.events.trySend(
                SocialEvent.ShowGoogleSignIn(
                    (emailHolder as SocialEvent.ShowUserCollisionDialog).email
                )
            )
        }
    }
}
