/*
 * Error callback for a failed profile purchase. It logs the throwable and sends the screen a
 * message that ErrorMapper builds from the throwable and the cant_unlock_profile string resource.
 * Both branches send the same message.
 */
package app.viewmodel.lambdas

import logging.Logger2
import app.ui2.ErrorMapper
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileEffect
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileViewModel

class ProfilePurchaseErrorHandler(
    val viewModel: ProfileViewModel,
    // 0 also clears the pending purchase job
    val action: Int
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        when (action) {
            0 -> {
                // The reset happens before logging and before the message effect is queued. The
                // else branch leaves purchaseJob as it is.
                viewModel.purchaseJob = null
                Logger2.LogInstance.error(throwable, "Could not purchase profile")
                viewModel.effects.trySend(
                    ProfileEffect.ShowMessage(
                        ErrorMapper.toErrorMessage(throwable, R.string.cant_unlock_profile)
                    )
                )
            }

            else -> {
                Logger2.LogInstance.error(throwable, "Could not purchase profile")
                viewModel.effects.trySend(
                    ProfileEffect.ShowMessage(
                        ErrorMapper.toErrorMessage(throwable, R.string.cant_unlock_profile)
                    )
                )
            }
        }
    }
}
