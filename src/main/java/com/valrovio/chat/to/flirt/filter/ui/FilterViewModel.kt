/*
 * Holds the filter screen's state: three mutually exclusive gender flags, an online-only toggle,
 * the age slider values and an optional age range, each as a private MutableStateFlow with a
 * read-only view. On creation it loads saved settings and then clears the loading flag. User
 * actions enter through onEvent, and one-shot effects such as closing the screen go out through a
 * buffered channel. Continue waits for a non-null age range, writes its limit to preferences, runs
 * the search and then closes the screen.
 */
package com.valrovio.chat.to.flirt.filter.ui

import app.function.IntListSupplier
import com.valrovio.chat.to.flirt.filter.usecase.SaveSearchSettingsUseCaseImpl
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.util.Locale

internal class FilterViewModel(
    getAgesUseCase: IntListSupplier,
    internal val settingStore: AppPreferences,
    internal val saveSearchSettingsUseCase: SaveSearchSettingsUseCaseImpl
) : BaseViewModel() {

    /**
     * The first and last of limit are what Continue saves as the minimum and maximum age.
     */
    data class AgeRangeData(val limit: IntRange, val values: List<Float>)

    internal val _effectChannel = Channel<FilterEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to just one collector, and the buffer lets trySend queue
     * effects while nothing is collecting.
     */
    val effectFlow = _effectChannel.receiveAsFlow()

    /**
     * Kept so that another Continue click or a Cancel can cancel a save that is still running.
     */
    private var pendingJob: Job? = null

    private val _isWomanChecked = MutableStateFlow(false)
    val isWomanCheckedState = _isWomanChecked.asStateFlow()

    private val _isManChecked = MutableStateFlow(false)
    val isManCheckedState = _isManChecked.asStateFlow()

    private val _isBothChecked = MutableStateFlow(false)
    val isBothCheckedState = _isBothChecked.asStateFlow()

    private val _isOnlineOnly = MutableStateFlow(false)
    val isOnlineOnlyState = _isOnlineOnly.asStateFlow()

    internal val _ageValues = MutableStateFlow<List<Float>>(emptyList())
    val ageLabels = _ageValues.map {
        // Only the two end thumbs are shown, so values [18.0, 35.0] give "18-35". An empty list
        // gives "" before the values arrive.
        if (it.isNotEmpty()) "%.0f-%.0f".format(Locale.getDefault(), it.first(), it.last()) else ""
    }

    private val _ageRange = MutableStateFlow<AgeRangeData?>(null)
    /**
     * The initial null is dropped, so first() in the Continue block suspends until a range has
     * been set.
     */
    val nonNullAgeRange = _ageRange.mapNotNull { it }

    // The pickers, toggle and ages as FilterViewModelSettingsLoader fills them from the saved settings.
    internal val isWomanChecked get() = _isWomanChecked
    internal val isManChecked get() = _isManChecked
    internal val isBothChecked get() = _isBothChecked
    internal val isOnlineOnly get() = _isOnlineOnly
    internal val ageRange get() = _ageRange
    internal val ageValues get() = _ageValues

    /**
     * Starts true so the screen shows loading until the init block finishes.
     */
    private val _loading = MutableStateFlow(true)
    val loadingState = _loading.asStateFlow()

    init {
        launch {
            // The saved settings choose the gender, the online toggle and the ages within the bounds.
            loadSearchSettings(getAgesUseCase)
            _loading.value = false
        }
    }

    override fun onCleared() {
        pendingJob?.cancel()
    }

    fun onEvent(event: FilterAction) {
        when (event) {
            is FilterAction.OnBothClicked -> {
                // Each click checks exactly one gender and unchecks the other two.
                _isBothChecked.value = true
                _isManChecked.value = false
                _isWomanChecked.value = false
            }
            is FilterAction.OnManClicked -> {
                _isManChecked.value = true
                _isWomanChecked.value = false
                _isBothChecked.value = false
            }
            is FilterAction.OnWomanClicked -> {
                _isWomanChecked.value = true
                _isManChecked.value = false
                _isBothChecked.value = false
            }
            is FilterAction.ToggleChanged -> _isOnlineOnly.value = event.enabled
            is FilterAction.ValuesChanged -> _ageValues.value = event.values
            is FilterAction.OnCancelClicked -> {
                pendingJob?.cancel()
                // Cancelling first stops a Continue save that is still running from closing the
                // screen a second time or writing after the close.
                _effectChannel.trySend(FilterEvent.CloseScreen)
            }
            is FilterAction.OnContinueClicked -> {
                pendingJob?.cancel()
                // Only the error path clears loading, because success ends by closing the screen.
                // Errors reach the UI only when they are FilterEvent instances.
                pendingJob = launchSafe(
                    onStart = { _loading.value = true },
                    block = {
                        val range = nonNullAgeRange.first()
                        settingStore.putAgeMin(range.limit.first)
                        settingStore.putAgeMax(range.limit.last)

                        continueWithSearch()
                        _effectChannel.trySend(FilterEvent.CloseScreen)
                    },
                    onFinish = { },
                    onError = { errorEvent ->
                        _loading.value = false
                        (errorEvent as? FilterEvent)?.let {
                            _effectChannel.trySend(it)
                        }
                    }
                )
            }
        }
    }
}
