/*
 * Drives the onboarding step where the user picks a relationship status. The init block loads the
 * status list and preselects the id already stored on the current user. relationshipStatuses joins
 * the list and the selection into items whose click actions write back into selectedStatusId. Each
 * tap compares the new selection with the stored id through isHasChanges, saves when they differ,
 * and then sends OpenNextStep or an error message to the screen through the events channel.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.relationshipstatus

import app.logging.ErrorReporter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.play_billing.o
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveRelationshipStatusUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.profile5.BodyTypeItem
import com.vellazo.dating.chat.to.meet.core.base.launchSafely
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.model.RelationshipStatus
import usecase.ReferenceClearUseCase
import app.ui2.toErrorMessage
import com.valrovio.chat.to.flirt.R

class RelationshipStatusViewModel(
    val tracksAnalytics: Boolean,
    settingStore: AppPreferences,
    val analytics: ErrorReporter,
    private val saveRelationshipStatusUseCase: SaveRelationshipStatusUseCase,
    getStatusesUseCase: ReferenceClearUseCase,
) : BaseViewModel() {

    /**
     * The channel is buffered, so trySend from non-suspending code queues an event until the
     * buffer is full. receiveAsFlow hands each event to only one collector.
     */
    val events = Channel<RelationshipStatusAction>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    val progress: Flow<Int> = flowOf(UserDataPageType.RELATIONSHIP_STATUS.progress)

    private val statuses: MutableStateFlow<List<RelationshipStatus>> = MutableStateFlow(emptyList())
    /**
     * The inner lambda reads selectedStatusId only when the flow is collected, which happens after
     * construction, so it works even though that field is declared further down. A change to
     * either the list or the selection rebuilds every item.
     */
    val relationshipStatuses: Flow<List<BodyTypeItem>> = statuses.flatMapLatest { list ->
        selectedStatusId.map { selectedId ->
            list.map {
                BodyTypeItem(
                    text = it.name,
                    isSelected = it.id == selectedId,
                    action = StatusClickAction(this, it)
                )
            }
        }
    }

    private val selectedStatusId: MutableStateFlow<String?> = MutableStateFlow(null)
    /**
     * This starts eagerly with false. It is true whenever the selection differs from the stored
     * relationshipStatusId. If there is no user, the selection is compared with null, so it stays
     * false until something is picked.
     */
    val isHasChanges: StateFlow<Boolean> = settingStore.observeCurrentUser().flatMapLatest { user ->
        selectedStatusId.map { it != user?.userEditData?.relationshipStatusId }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val isSaving = MutableStateFlow(false)

    init {
        launch {
            // Only the first emitted user is read. If the flow completes without emitting, the
            // selection stays null.
            val user = settingStore.observeCurrentUser().firstOrNull()
            if (user != null) {
                selectedStatusId.value = user.userEditData.relationshipStatusId
            }
        }
        // A load failure is ignored, so the list stays empty and no items are shown.
        launchSafely(
            action = {
                statuses.value = getStatusesUseCase(Unit)
            },
            onError = { },
        )
    }

    // The menu action moves on to the next step; a tapped status is saved when it is tapped.
    fun save() {
        events.trySend(RelationshipStatusAction.OpenNextStep)
    }

    /**
     * Each item gets its own instance, bound to one status, and it acts directly on the view
     * model's private state.
     */
    class StatusClickAction(val model: RelationshipStatusViewModel, val status: RelationshipStatus) : () -> Unit {
        override fun invoke() {
            model.selectedStatusId.value = status.id
            // The id is read back from the flow just after it is written, so it is the tapped
            // status's id.
            model.selectedStatusId.value?.let { id ->

                val status = when (id.toIntOrNull()) {
                    // Ids 1 to 4 pick a named analytics key. Any other id, including one that is
                    // not numeric, takes the else branch.
                    1 -> "onbording_Status_First"
                    2 -> "onbording_Status_Second"
                    3 -> "onbording_Status_Third"
                    4 -> "onbording_Status_Fourth"
                    else -> ""
                }
                if (model.tracksAnalytics) model.analytics.o(status)

                // When the tapped id already matches the stored one, nothing is saved and the
                // screen just moves on.
                if (model.isHasChanges.value) {
                    with(model) {
                        // launchSafely is given the view model as receiver. Its onStart and
                        // onComplete hooks set and clear isSaving around the save. A failed save
                        // sends a message instead of moving to the next step.
                        launchSafely(
                            onStart = { model.isSaving.value = true },
                            action = {
                                model.saveRelationshipStatusUseCase(SaveRelationshipStatusUseCase.Param(id))
                                model.events.send(RelationshipStatusAction.OpenNextStep)
                            },
                            onError = { error -> model.events.trySend(RelationshipStatusAction.ShowMessage(error.toErrorMessage(R.string.could_not_save_data))) },
                            onComplete = { model.isSaving.value = false },
                        )
                    }
                } else {
                    model.events.trySend(RelationshipStatusAction.OpenNextStep)
                }
            }
        }
    }

    /**
     * tracksAnalytics is supplied at creation time through Creator, and the other dependencies are
     * injected.
     */
    class Factory @AssistedInject constructor(
        @Assisted
        private val tracksAnalytics: Boolean,
        private val settingStore: AppPreferences,
        private val analytics: ErrorReporter,
        private val saveRelationshipStatusUseCase: SaveRelationshipStatusUseCase,
        private val getStatusesUseCase: ReferenceClearUseCase,
    ) : ViewModelProvider.Factory {

        @AssistedFactory
        interface Creator {
            fun create(tracksAnalytics: Boolean): Factory
        }

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // It always builds this view model, whatever modelClass asks for.
            return RelationshipStatusViewModel(
                tracksAnalytics,
                settingStore,
                analytics,
                saveRelationshipStatusUseCase,
                getStatusesUseCase,
            ) as T
        }
    }
}
