/*
 * Drives the report screen for the user identified by publicId. Loading state is a StateFlow
 * switched on and off around the block request, while one-shot ReportEvents (errors, navigation)
 * travel through a buffered channel exposed as events. onBlockAndReport only navigates to the
 * reasons screen with publicId. onBlockClicked sends a NOT_INTERESTING report through
 * reportUseCase, then navigates to the result screen. Instances come from the nested factory,
 * which Dagger builds with publicId passed at creation.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.report

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.complaint.domain.ReportUseCase
import com.vellazo.dating.chat.to.meet.complaint.repository.api.model.ParentReason
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import com.vellazo.dating.chat.to.meet.core.base.launchRequest
import ui.message.ErrorMessage
import app.report.ActionReportFragmentToParentReasonsFragment

class ReportViewModel(
    private val publicId: String,
    private val reportUseCase: ReportUseCase,
) : BaseViewModel() {

    /**
     * Dagger injects reportUseCase, and the caller supplies publicId through
     * AssistedFactory.create.
     */
    class ReportViewModelFactory @AssistedInject constructor(
        @Assisted private val publicId: String,
        private val reportUseCase: ReportUseCase,
    ) : ViewModelProvider.Factory {

        @dagger.assisted.AssistedFactory
        interface AssistedFactory {
            fun create(publicId: String): ReportViewModelFactory
        }


        /**
         * Returns a ReportViewModel whatever modelClass is requested, so the cast is unchecked.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ReportViewModel(
                publicId = publicId,
                reportUseCase = reportUseCase
            ) as T
    }


    /**
     * receiveAsFlow hands each event to a single collector, and trySend never suspends; once the
     * buffer is full, new events are dropped.
     */
    private val eventChannel = Channel<ReportEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    private val mutableLoading = MutableStateFlow(false)

    val loading = mutableLoading.asStateFlow()
    /**
     * A plain Flow derived on each collection, not a StateFlow.
     */
    val notLoading = mutableLoading.map { !it }

    private fun showErrorMessage(errorMessage: ErrorMessage) = eventChannel.trySend(
        ReportEvent.ShowErrorMessage(errorMessage)
    )

    private fun showScreen(navDirections: NavDirections) = eventChannel.trySend(
        ReportEvent.ShowScreen(
            navDirections = navDirections,
        )
    )

    /** Opens the reasons screen for this user. */
    fun onBlockAndReport() {
        showScreen(ActionReportFragmentToParentReasonsFragment(publicId))
    }

    /** Reports the user as not interesting, then opens the result screen. */
    fun onBlockClicked() {
        launchRequest(
            { mutableLoading.value = true },
            {
                // If reportUseCase throws, the exception leaves this block before showScreen, so
                // the screen does not navigate.
                reportUseCase(
                    param = ReportUseCase.Param(
                        publicId = publicId,
                        reasonId = ParentReason.NOT_INTERESTING.reasonId ?: 0,
                        customMessage = null
                    )
                )

                showScreen(
                    navDirections = ActionOnlyNavDirections(R.id.toResult)
                )
            },
            { errorMessage -> showErrorMessage(errorMessage) },
            { mutableLoading.value = false },
        )
    }
}
