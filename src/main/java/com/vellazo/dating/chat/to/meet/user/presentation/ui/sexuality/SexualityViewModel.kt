/*
 * Drives a sexuality selection screen. It loads the choices and marks the one matching selectedId.
 * On a tap it records the choice, may report an analytics event, saves the choice if it differs
 * from the stored user data, and then tells the screen to move on. The stored sexualityId seeds
 * selectedId once at start, and selectedId feeds both the item list and hasChanges.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveSexualityUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.logging.ErrorReporter
import app.model.Sexuality
import usecase.ReferenceLoadUseCase
import app.profile5.BodyTypeItem
import com.vellazo.dating.chat.to.meet.core.base.launchSafely
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class SexualityViewModel(
    private val analyticsEnabled: Boolean,
    settingStore: AppPreferences,
    val analytics: ErrorReporter,
    private val saveSexualityUseCase: SaveSexualityUseCase,
    getSexualitiesUseCase: ReferenceLoadUseCase
) : BaseViewModel() {

    /**
     * Tap handler built for each list item; it holds the view model and that item's sexuality so a
     * tap can update shared state.
     */
    private class SelectItemAction(
        private val model: SexualityViewModel,
        private val sexuality: Sexuality
    ): () -> Unit {

        override fun invoke() {
            model.selectedId.value = sexuality.id

            // The id is parsed as an integer to pick the event name, so "3" gives the Third event.
            model.selectedId.value?.let { currentSexualityId ->

                val event = when (currentSexualityId.toIntOrNull()) {
                    1 -> "onbording_Orientation_First"
                    2 -> "onbording_Orientation_Second"
                    3 -> "onbording_Orientation_Third"
                    4 -> "onbording_Orientation_Fourth"
                    else -> ""
                }

                if (model.analyticsEnabled) {
                    com.google.android.gms.internal.play_billing.a_2.o(model.analytics, event, null, null, 6)
                }

                // Example: with stored sexualityId "2", tapping "3" saves and then sends Skip,
                // while tapping "2" only sends Skip. A failed save is ignored and sends no Skip.
                if (model.hasChanges.value) {
                    model.launchSafely(
                        onStart = { model.dirty.value = true },
                        action = {
                            model.saveSexualityUseCase(SaveSexualityUseCase.Param(currentSexualityId))
                            model.events.send(SexualityAction.Skip)
                        },
                        onError = { _ -> },
                        onComplete = { model.dirty.value = false }
                    )
                } else {
                    // trySend does not suspend, since invoke is not a coroutine.
                    model.events.trySend(SexualityAction.Skip)
                }
            }
        }

    }

    /**
     * Buffered so events are held until the screen collects; receiveAsFlow gives each event to one
     * collector only.
     */
    val events = Channel<SexualityAction>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    val progress: Flow<Int> = flowOf(UserDataPageType.SEXUALITY.progress)

    private val sexualities = MutableStateFlow<List<Sexuality>>(emptyList())
    /**
     * Whenever the loaded list changes, transformLatest restarts the mapping over selectedId, so
     * items are rebuilt on a new list or a new selection. selectedId is read only at collection,
     * after construction.
     */
    val sexualityItems = sexualities.transformLatest { sexualities ->
        emitAll(
            selectedId.map { selectedId ->
                sexualities.map { sexuality ->
                    BodyTypeItem(
                        text = sexuality.name,
                        isSelected = sexuality.id == selectedId,
                        action = SelectItemAction(
                            model = this@SexualityViewModel,
                            sexuality = sexuality
                        )
                    )
                }
            }
        )
    }

    val selectedId = MutableStateFlow<String?>(null)

    /**
     * True when selectedId differs from the current user's saved sexualityId, and false until the
     * first comparison. Eager sharing starts collecting at construction, so selectedId is declared
     * above.
     */
    val hasChanges: StateFlow<Boolean> = settingStore.observeCurrentUser().transformLatest { user ->
        emitAll(selectedId.map { it != user?.userEditData?.sexualityId })
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val dirty = MutableStateFlow(false)

    init {
        // Only the first user value is used; if there is none, selectedId stays null.
        launch {
            settingStore.observeCurrentUser().firstOrNull()?.let {
                selectedId.value = it.userEditData.sexualityId
            }
        }
        // Load errors are dropped, which leaves the list empty.
        launchSafe(
            block = {
                sexualities.value = getSexualitiesUseCase(Unit)
            },
            onError = { _ -> }
        )
    }

    class Factory @AssistedInject constructor(
        @Assisted private val analyticsEnabled: Boolean,
        private val settingStore: AppPreferences,
        private val analytics: ErrorReporter,
        private val saveSexualityUseCase: SaveSexualityUseCase,
        private val getSexualitiesUseCase: ReferenceLoadUseCase
    ) : ViewModelProvider.Factory {

        @AssistedFactory
        interface Creator {
            fun createFactory(
                analyticsEnabled: Boolean,
            ): Factory
        }

        /**
         * modelClass is ignored and a SexualityViewModel is always built.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return SexualityViewModel(analyticsEnabled, settingStore, analytics, saveSexualityUseCase, getSexualitiesUseCase) as T
        }
    }

}
