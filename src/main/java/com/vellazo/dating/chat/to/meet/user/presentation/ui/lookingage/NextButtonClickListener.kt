package com.vellazo.dating.chat.to.meet.user.presentation.ui.lookingage

import android.view.View
import app.ui2.toErrorMessage
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.base.launchSafely

class NextButtonClickListener(
    private val fragment: LookingAgeFragment,
) : (View) -> Unit {
    override fun invoke(v: View) {
        val viewModel = fragment.viewModel
        viewModel.logDebug("onbording_AgeRange_Next")
        // An unchanged range skips the save and goes straight to the paywall.
        if (viewModel.hasChanges.value) {
            // Nothing is saved until both ends of the range are set
            val minAge = viewModel.minAge.value ?: return
            val maxAge = viewModel.maxAge.value ?: return
            // isSaving is set while the save runs; a failure is shown as a message.
            viewModel.launchSafely(
                viewModel,
                onStart = { viewModel.isSaving.value = true },
                action = { viewModel.saveLookingAge(minAge, maxAge) },
                onError = {
                    viewModel.events.trySend(LookingAgeEffect.ShowMessage(it.toErrorMessage(R.string.could_not_save_data)))
                },
                onComplete = { viewModel.isSaving.value = false },
            )
        } else {
            // trySend never suspends, and its result is ignored.
            viewModel.events.trySend(LookingAgeEffect.ShowPaywall)
        }
    }
}
