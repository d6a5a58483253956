/*
 * Tracks the location being edited and compares it with the stored user's saved location to derive
 * hasChanges, and with isSaving to enable the save button. On creation it reads the stored user
 * once and emits SetLocation, and one-off outcomes reach the screen through the events channel
 * exposed as eventFlow.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.location

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveLocationUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.logging.ErrorReporter

class LocationViewModel(
    private val isDebug: Boolean,
    settingStore: AppPreferences,
    private val analytics: ErrorReporter,
    val saveLocationUseCase: SaveLocationUseCase,
) : BaseViewModel() {

    /**
     * The channel is buffered, so send suspends only when the buffer is full and trySend fails
     * instead of waiting; each event reaches just one collector of eventFlow.
     */
    val events = Channel<LocationEvent>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    val progress = flowOf(UserDataPageType.LOCATION.progress)
    val location = MutableStateFlow<String?>(null)

    /**
     * Null and "" count as equal: with location null and no saved location the result is false.
     * Nothing is trimmed here, so "Berlin " against a saved "Berlin" gives true.
     */
    val hasChanges = combine(settingStore.observeCurrentUser(), location) { user, location ->
        val curLocation = location ?: ""
        val savedLocation = user?.userEditData?.location ?: ""
        curLocation != savedLocation
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    var hasLoaded = false
    val isSaving = MutableStateFlow(false)
    val isSaveButtonEnabled =
        combine(location, isSaving) { location, isSaving -> !isSaving && !location.isNullOrBlank() }

    fun logEvent(name: String) {
        if (isDebug) {
            com.google.android.gms.internal.play_billing.a_2.o(analytics, name, null, null, 6)
        }
    }

    init {
        // Only the first emission is used, and a null user sends nothing. The location flow itself
        // is not written here.
        launch {
            settingStore.observeCurrentUser().firstOrNull()?.also { user ->
                events.send(LocationEvent.SetLocation(user.userEditData.location.orEmpty()))
            }
        }
    }

    class Factory @AssistedInject constructor(
        @Assisted private val debug: Boolean,
        private val settingStore: AppPreferences,
        private val analytics: ErrorReporter,
        private val saveLocationUseCase: SaveLocationUseCase,
    ) : ViewModelProvider.Factory {
        /**
         * Builds the view model for any modelClass.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            LocationViewModel(debug, settingStore, analytics, saveLocationUseCase) as T

        @dagger.assisted.AssistedFactory
        interface Creator {
            fun create(@Assisted isDebug: Boolean): Factory
        }
    }
}
