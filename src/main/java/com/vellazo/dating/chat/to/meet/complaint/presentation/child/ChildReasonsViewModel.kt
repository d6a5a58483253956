/*
 * Holds the screen state for the child reasons under one parent reason: title and description
 * resources, the mapped list items, a loading flag and a channel of one-shot events. Each item's
 * click handler is a ReasonSelectAction that holds this view model and writes to its events and
 * loading directly. The Factory builds it from a parent reason, a publicId and a ReportUseCase,
 * and its AssistedFactory takes the first two.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.child

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vellazo.dating.chat.to.meet.complaint.domain.ReportUseCase
import com.vellazo.dating.chat.to.meet.complaint.repository.api.model.ParentReason
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import app.complaint.ChildReasonItem

class ChildReasonsViewModel(
    parentReason: ParentReason,
    val publicId: String,
    val reportUseCase: ReportUseCase
) : BaseViewModel() {

    /**
     * Buffered so that trySend from click handlers does not fail while no collector is active;
     * receiveAsFlow delivers each event to only one collector.
     */
    val events = Channel<ChildReasonEvent>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()
    val loading = MutableStateFlow(false)
    val loadingFlow = loading.asStateFlow()
    /**
     * Fixed at construction from the parent reason; these flows never emit a new value.
     */
    val nameResId: StateFlow<Int> = MutableStateFlow(parentReason.nameResId).asStateFlow()
    val descriptionResId: StateFlow<Int?> = MutableStateFlow(parentReason.descriptionResId).asStateFlow()

    val reasons: StateFlow<List<ChildReasonItem>>

    init {
        // Built once in init; each item gets its own action bound to its reason and to this view
        // model.
        reasons = MutableStateFlow(
            parentReason.childReasons.map {
                ChildReasonItem(
                    reason = it,
                    onItemClickListener = ReasonSelectAction(it, this)
                )
            }
        ).asStateFlow()
    }

    class Factory(
        val parentReason: ParentReason,
        val publicId: String,
        val reportUseCase: ReportUseCase
    ) : ViewModelProvider.Factory {

        interface AssistedFactory {
            fun create(parentReason: ParentReason, publicId: String): Factory
        }

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Unchecked cast: returns this view model whatever modelClass is requested.
            return ChildReasonsViewModel(parentReason, publicId, reportUseCase) as T
        }

    }
}
