/*
 * Loads the safety list once, while the view model is being constructed, and pairs it with a set
 * of selected ids to build the display items. Each selectable item carries a click callback that
 * toggles its id in selectedIds. That change re-emits the whole mapped list with updated checked
 * flags. One-off events go out through a buffered channel.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.safety

import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import app.list.items.ListItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.runBlocking
import app.safety.SafetyItem
import usecase.SafetyQuestionsUseCase

class SafetyCenterViewModel(
    private val getSafetyDataUseCase: SafetyQuestionsUseCase
) : BaseViewModel() {

    /**
     * The buffer keeps sent events until a collector arrives, and receiveAsFlow delivers each
     * event to only one collector.
     */
    private val _events = Channel<SafetyCenterEvent>(Channel.BUFFERED)
    val eventFlow = _events.receiveAsFlow()

    val selectedIds = MutableStateFlow<List<String>>(emptyList())
    /**
     * runBlocking blocks construction until the use case returns the list.
     */
    private val _safetyItemsState = MutableStateFlow(runBlocking { getSafetyDataUseCase(Unit) })

    /**
     * Whenever the source list changes, transformLatest cancels the mapping of the previous list.
     * Every change to the selection then rebuilds all items.
     */
    val items = _safetyItemsState.transformLatest { listItems ->
        emitAll(selectedIds.map { ids ->
            listItems.map { item ->
                when (item) {
                    is ListItem.Header -> SafetyItem.Header(item)
                    is ListItem.Item -> SafetyItem.Item(item, ids.contains(item.id)) {
                        // Toggles the item's id in the selection
                        val updatedList = ArrayList(selectedIds.value)
                        // remove returns false when the id is absent, so the id is added instead.
                        // For example, clicking b on [a] gives [a, b], and clicking a on that
                        // gives [b].
                        if (!updatedList.remove(item.id))
                            updatedList.add(item.id)
                        // A new list is assigned, so the StateFlow sees a changed value and emits.
                        selectedIds.value = updatedList
                    }
                }
            }
        })
    }

    /** Called with the safety item whose title was clicked. */
    fun interface ToggleSelection {
        operator fun invoke(item: ListItem.Item)
    }
}
