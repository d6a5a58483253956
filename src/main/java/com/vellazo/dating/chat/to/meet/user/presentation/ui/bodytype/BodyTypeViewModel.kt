/*
 * Drives a screen where the user picks one body type from a list. The init block loads the
 * available body types into state and seeds the selection from the stored user's body type id.
 * Those two flows are combined into display items, and each item carries its own click action. A
 * click updates the selection and may log an analytics event. If the choice differs from the
 * stored value, it is saved through the use case and Skip is sent afterwards; otherwise Skip is
 * sent at once. One-shot navigation and error events go through a buffered channel.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.bodytype

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.play_billing.a_2
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.core.base.launchSafely
import app.ui2.toErrorMessage
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveBodyTypeUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.logging.ErrorReporter
import app.model.BodyType
import app.profile5.BodyTypeItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import usecase.ReferenceSyncUseCase

class BodyTypeViewModel(
    private val analyticsEnabled: Boolean,
    settingStore: AppPreferences,
    private val analytics: ErrorReporter,
    private val saveBodyTypeUseCase: SaveBodyTypeUseCase,
    getBodyTypesUseCase: ReferenceSyncUseCase,
) : BaseViewModel() {

    /**
     * Buffered, so trySend from click handlers queues events even before the screen starts
     * collecting them.
     */
    private val eventChannel = Channel<BodyTypeAction>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    val progress = flowOf(UserDataPageType.BODY_TYPE.progress)

    private val bodyTypes: MutableStateFlow<List<BodyType>> = MutableStateFlow(emptyList())

    /**
     * Rebuilds the whole item list whenever either the loaded list or the selected id changes. The
     * lambda reads selectedBodyTypeId only when collected, after construction, so declaring that
     * field further down is fine.
     */
    val bodyTypeItems = bodyTypes.flatMapLatest { bodyTypes ->
        selectedBodyTypeId.map { selectedEthnicityId ->
            bodyTypes.map { bodyType ->
                BodyTypeItem(
                    text = bodyType.name,
                    isSelected = bodyType.id == selectedEthnicityId,
                    action = BodyTypeItemClickAction(
                        bodyType = bodyType,
                    ),
                )
            }
        }
    }

    private val selectedBodyTypeId = MutableStateFlow<String?>(null)
    /**
     * True when the current selection differs from the stored user's bodyTypeId, and also true
     * when the user is null and an id is selected. Collection starts eagerly with false as the
     * first value.
     */
    val hasChanges = settingStore.observeCurrentUser().flatMapLatest { user ->
        selectedBodyTypeId.map { bodyTypesId ->
            bodyTypesId != user?.userEditData?.bodyTypeId
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Set to true only while a save launched from a click is in progress.
     */
    val changesFlag = MutableStateFlow(false)

    init {
        launch {
            // Takes only the first user emission, so later updates to the stored user do not
            // overwrite a selection the user has made.
            settingStore.observeCurrentUser().firstOrNull()?.let { user ->
                selectedBodyTypeId.value = user.userEditData.bodyTypeId
            }
        }
        // The list starts empty and is filled once by the reference use case.
        launchSafely(
            action = {
                bodyTypes.value = getBodyTypesUseCase(Unit)
            },
        )
    }

    fun onBackClick() {
        eventChannel.trySend(BodyTypeAction.Back)
    }

    fun onSkipClick() {
        eventChannel.trySend(BodyTypeAction.Skip)
    }

    /**
     * Each item gets its own instance bound to one body type, which lets the item's action be
     * invoked without arguments.
     */
    private inner class BodyTypeItemClickAction(
        private val bodyType: BodyType,
    ) : () -> Unit {
        override fun invoke() {
            selectedBodyTypeId.value = bodyType.id
            selectedBodyTypeId.value?.let { bodytypeId ->
                val eventName = when (bodytypeId.toIntOrNull() ?: -1) {
                    1 -> {
                        "onbording_BodyType_First"
                    }
                    2 -> {
                        "onbording_BodyType_Second"
                    }
                    3 -> {
                        "onbording_BodyType_Third"
                    }
                    5 -> {
                        "onbording_BodyType_Fourth"
                    }
                    else -> {
                        ""
                    }
                }
                if (analyticsEnabled) {
                    // Reports the selected body type as an analytics event
                    a_2.o(analytics, eventName, null, null, 6)
                }
                // hasChanges is read right after the selection is set, so it reflects whatever
                // state that flow has collected at this moment.
                if (hasChanges.value) {
                    // Skip is sent only after the save returns; if the save fails, a message event
                    // is sent instead, and changesFlag is cleared in both cases.
                    launchSafely(
                        onStart = { changesFlag.value = true },
                        action = {
                            saveBodyTypeUseCase(
                                param = SaveBodyTypeUseCase.Param(
                                    bodyTypeId = bodytypeId,
                                ),
                            )
                            eventChannel.send(BodyTypeAction.Skip)
                        },
                        onError = { eventChannel.trySend(BodyTypeAction.ShowMessage(it.toErrorMessage(R.string.could_not_save_data))) },
                        onComplete = { changesFlag.value = false },
                    )
                } else {
                    eventChannel.trySend(BodyTypeAction.Skip)
                }
            }
        }
    }

    /**
     * The analytics flag is supplied at creation time through Creator, and all other dependencies
     * are injected.
     */
    class Factory @AssistedInject constructor(
        @Assisted private val analyticsEnabled: Boolean,
        private val settingStore: AppPreferences,
        private val analytics: ErrorReporter,
        private val saveBodyTypeUseCase: SaveBodyTypeUseCase,
        private val getBodyTypesUseCase: ReferenceSyncUseCase,
    ) : ViewModelProvider.Factory {
        @AssistedFactory
        interface Creator {
            fun createFactory(analyticsEnabled: Boolean): Factory
        }

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored, so this factory only works when asked for a
            // BodyTypeViewModel.
            return BodyTypeViewModel(analyticsEnabled, settingStore, analytics, saveBodyTypeUseCase, getBodyTypesUseCase) as T
        }
    }
}
