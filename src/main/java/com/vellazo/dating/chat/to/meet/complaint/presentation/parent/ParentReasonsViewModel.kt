/*
 * Holds the state for the parent-reason screen. It loads the reasons once and wraps each one in a
 * ParentReasonItem with its own ParentReasonClick. ParentReasonClick writes straight to
 * eventChannel and loading, and the screen reads events, isLoading and reasons. The nested Factory
 * builds the model from a publicId and the two use cases.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.parent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.vellazo.dating.chat.to.meet.complaint.domain.ReportUseCase
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import complaint.ParentReasonItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import app.usecases.GetParentReasonsUseCase

class ParentReasonsViewModel(
    val publicId: String,
    val reportUseCase: ReportUseCase,
    getParentReasonsUseCase: GetParentReasonsUseCase
) : BaseViewModel() {

    /**
     * BUFFERED keeps events sent while no collector is active, and receiveAsFlow delivers each
     * event to only one collector.
     */
    val eventChannel = Channel<ParentReasonsEvent>(Channel.BUFFERED)
    val events: Flow<ParentReasonsEvent> = eventChannel.receiveAsFlow()

    val loading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = loading.asStateFlow()

    /**
     * Because sharing is eager, the use case runs as soon as the model is created. The list starts
     * empty and is then replaced by a single emission.
     */
    val reasons: StateFlow<List<ParentReasonItem>> = flow {
        val reasons = getParentReasonsUseCase(Unit)
        emit(
            reasons.map { ParentReasonItem(it, ParentReasonClick(it, viewModel = this@ParentReasonsViewModel)) }
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    class Factory(
        private val publicId: String,
        private val reportUseCase: ReportUseCase,
        private val getParentReasonsUseCase: GetParentReasonsUseCase
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ParentReasonsViewModel(publicId, reportUseCase, getParentReasonsUseCase) as T

        interface ParentReasonsFactory {
            fun create(
                publicId: String
            ): Factory
        }
    }
}
