package com.vellazo.dating.chat.to.meet.user.presentation.ui.lookingage

import android.view.View
import com.vellazo.dating.chat.to.meet.core.base.launchRequest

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
            // Only a successful save calls onFinish; loading and error states go back through the
            // view model.
            viewModel.launchRequest(
                viewModel,
                onComplete = {
                    viewModel.onFinish()
                },
                onLoading = {
                    viewModel.onLoading(it)
                },
                onError = {
                    viewModel.onError(it)
                },
                block = {
                    LookingAgeViewModelExtensions.saveAge(viewModel, minAge, maxAge)
                }
            )
        } else {
            // trySend never suspends, and its result is ignored.
            viewModel.events.trySend(LookingAgeEffect.ShowPaywall)
        }
    }
}
