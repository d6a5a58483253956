/*
 * Holds the state of a screen where the user picks a minimum and maximum partner age. The init
 * block loads the stored range into minAge and maxAge, and the UI writes those flows. Derived
 * flows expose the ages as text, the allowed maximum choices, whether the selection differs from
 * the stored user data, and whether saving is allowed. One-off effects leave through a buffered
 * channel read as eventFlow.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.lookingage

import app.function.IntListSupplier
import app.logging.ErrorReporter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import com.vellazo.dating.chat.to.meet.user.domain.usecase.GetCurrentLookingAgeUseCase
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveLookingAgeUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class LookingAgeViewModel(
    loggingEnabledState: Boolean,
    settingStore: AppPreferences,
    analytics: ErrorReporter,
    internal val saveLookingAgeUseCase: SaveLookingAgeUseCase,
    getCurrentLookingAgeUseCase: GetCurrentLookingAgeUseCase,
    getAgesUseCase: IntListSupplier,
) : BaseViewModel() {

    private val analytics = analytics
    internal val loggingEnabled = loggingEnabledState

    /**
     * Buffered so send does not suspend while the UI is not collecting; receiveAsFlow hands each
     * effect to one collector only.
     */
    internal val events = Channel<LookingAgeEffect>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    /**
     * A single fixed value: the progress of the LOOKING_AGE page.
     */
    val progressFlow = flowOf(UserDataPageType.LOOKING_AGE.progress)

    val minAge = MutableStateFlow<Int?>(null)
    /**
     * A null age shows as empty text rather than "null".
     */
    val minAgeText = minAge.map { it?.toString().orEmpty() }
    val maxAge = MutableStateFlow<Int?>(null)
    val maxAgeText = maxAge.map { it?.toString().orEmpty() }

    /**
     * SharingStarted.Eagerly starts the supplier call at construction, so the list is empty only
     * until that call returns.
     */
    val ages = flow { emit(getAgesUseCase()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    // Only ages above the selected minimum can be picked as the maximum.
    val maxAges = combine(ages, minAge) { list, minAge ->
        list.filter { it > (minAge ?: 0) }
    }

    // True when the selected range differs from the one stored for the user.
    val hasChanges = combine(settingStore.observeCurrentUser(), minAge, maxAge) { user, minAge, maxAge ->
        val editData = user?.userEditData
        // Example: stored 25 to 35 with picks 25 and 40 gives true. With no user, both stored
        // sides are null, so two null picks give false.
        minAge != editData?.lookingForMinAge || maxAge != editData?.lookingForMaxAge
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val isSaving = MutableStateFlow(false)

    val isSaveButtonEnabled = combine(minAge, maxAge, isSaving) { min, max, saving ->
        !saving && min != null && max != null
    }

    init {
        launch {
            // A null result leaves both ages null, which keeps the save button disabled; otherwise
            // first and last become the picked minimum and maximum.
            val range = getCurrentLookingAgeUseCase(Unit)
            minAge.value = range?.first
            maxAge.value = range?.last
        }
    }

    /**
     * Sends the message to the reporter only when logging was enabled at construction.
     */
    internal fun logDebug(message: String) {
        if (loggingEnabled) {
            analytics.log(message)
        }
    }

    class Factory(
        private val loggingEnabled: Boolean,
        private val settingStore: AppPreferences,
        private val analytics: ErrorReporter,
        private val saveLookingAgeUseCase: SaveLookingAgeUseCase,
        private val getCurrentLookingAgeUseCase: GetCurrentLookingAgeUseCase,
        private val getAgesUseCase: IntListSupplier,
    ) : ViewModelProvider.Factory {

        /**
         * Ignores modelClass and always builds a LookingAgeViewModel, casting it to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            LookingAgeViewModel(
                loggingEnabledState = loggingEnabled,
                settingStore = settingStore,
                analytics = analytics,
                saveLookingAgeUseCase = saveLookingAgeUseCase,
                getCurrentLookingAgeUseCase = getCurrentLookingAgeUseCase,
                getAgesUseCase = getAgesUseCase,
            ) as T

        interface Creator {
            fun createFactory(loggingEnabled: Boolean): Factory
        }
    }
}
