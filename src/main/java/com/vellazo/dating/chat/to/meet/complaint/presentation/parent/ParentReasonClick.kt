/*
 * Handles a tap on one parent complaint reason. If the reason has child reasons, it asks the
 * screen to open the child-reason list, passing the reason and the view model's publicId.
 * Otherwise it files the report at once through the view model's reportUseCase and then asks to
 * navigate to the result destination. It works only through the view model's shared eventChannel
 * and loading state.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.parent

import androidx.navigation.ActionOnlyNavDirections
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.complaint.domain.ReportUseCase
import com.vellazo.dating.chat.to.meet.complaint.repository.api.model.ParentReason
import app.complaint.nav.ActionParentReasonsFragmentToChildReasonsFragment
import com.vellazo.dating.chat.to.meet.core.base.launchRequest

internal class ParentReasonClick(
    private val parentReason: ParentReason,
    private val viewModel: ParentReasonsViewModel
) : () -> Unit {

    override fun invoke() {
        if (parentReason.childReasons.isNotEmpty()) {
            // trySend does not suspend, so it can be called from a plain click callback.
            viewModel.eventChannel.trySend(
                element = ParentReasonsEvent.ShowScreen(
                    ActionParentReasonsFragmentToChildReasonsFragment(
                        parentReason = parentReason,
                        publicId = viewModel.publicId
                    )
                )
            )
        } else {
            // A reason without child reasons is reported right away
            viewModel.launchRequest(
                { viewModel.loading.value = true },
                {
                    viewModel.reportUseCase(
                        param = ReportUseCase.Param(
                            publicId = viewModel.publicId,
                            reasonId = parentReason.reasonId ?: throw IllegalArgumentException(),
                            customMessage = null
                        )
                    )
                    // This runs only after reportUseCase returns. A null reasonId throws while the
                    // parameter is being built, before the use case is called.
                    viewModel.eventChannel.trySend(
                        element = ParentReasonsEvent.ShowScreen(
                            ActionOnlyNavDirections(R.id.toResult)
                        )
                    )
                },
                onError = { viewModel.eventChannel.trySend(ParentReasonsEvent.ShowErrorMessage(it)) },
                onFinish = { viewModel.loading.value = false }
            )
        }
    }
}
