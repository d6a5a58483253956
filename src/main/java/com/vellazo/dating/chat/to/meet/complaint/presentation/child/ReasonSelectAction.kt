/*
 * Handles a tap on one child reason. A custom reason navigates to a free-text screen with the
 * publicId and reason id. Any other reason submits the report at once with no text, raises loading
 * for the duration, then navigates to the result screen or emits an error message.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.child

import androidx.navigation.ActionOnlyNavDirections
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.complaint.domain.ReportUseCase
import com.vellazo.dating.chat.to.meet.complaint.repository.api.model.ChildReason
import complaint2.ActionChildReasonsFragmentToCustomReasonFragment
import com.vellazo.dating.chat.to.meet.core.base.launchRequest

class ReasonSelectAction(
    val reason: ChildReason,
    val viewModel: ChildReasonsViewModel
) : () -> Unit {

    override fun invoke() {
        if (reason.isCustomReason) {
            viewModel.events.trySend(
                ChildReasonEvent.ShowScreen(
                    ActionChildReasonsFragmentToCustomReasonFragment(
                        viewModel.publicId,
                        reason.id
                    )
                )
            )
        } else {
            // The null third parameter sends the report without any custom text.
            viewModel.launchRequest(
                onStart = { viewModel.loading.value = true },
                block = {
                    viewModel.reportUseCase(
                        ReportUseCase.Param(
                            viewModel.publicId,
                            reason.id,
                            null
                        )
                    )
                    viewModel.events.trySend(ChildReasonEvent.ShowScreen(ActionOnlyNavDirections(R.id.toResult)))
                },
                onError = { viewModel.events.trySend(ChildReasonEvent.ShowErrorMessage(it)) },
                onFinish = { viewModel.loading.value = false }
            )
        }
    }
}
