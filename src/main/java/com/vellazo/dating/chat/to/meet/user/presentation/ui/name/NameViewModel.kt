/*
 * Drives the name step of the profile flow: it loads the stored user name, tracks the edited name
 * in userName, and saves it through SaveUserNameUseCase. isHasChanges compares userName with the
 * stored profile, and isSaveButtonEnabled combines userName with isSaving. Events go to the screen
 * through a buffered channel exposed as events. A save sets isSaving in onStart, clears it in
 * onFinish, and wraps the use case call in ShowLoading and HideLoading.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.name

import androidx.lifecycle.viewModelScope
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveUserNameUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.logging.ErrorReporter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui2.toErrorMessage
import com.google.android.gms.internal.play_billing.o
import com.valrovio.chat.to.flirt.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class NameViewModel(
    val isOnboarding: Boolean,
    settingStore: AppPreferences,
    val analytics: ErrorReporter,
    private val saveUserNameUseCase: SaveUserNameUseCase,
) : BaseViewModel() {

    /**
     * Buffered so events can queue while nothing collects; receiveAsFlow gives each event to only
     * one collector.
     */
    val eventChannel = Channel<NameUiEvent>(Channel.BUFFERED)
    val events: Flow<NameUiEvent> = eventChannel.receiveAsFlow()

    var wasSaved = false

    /** Set once the first input is logged, so the input event is sent once per view model. */
    var isNameInputLogged = false

    val progress = flowOf(UserDataPageType.USER_NAME.progress)
    val userName = MutableStateFlow<String?>(null)
    /**
     * Null and empty count as equal, and input is not trimmed, so stored "Ann" against "Ann " is a
     * change. This stays false until the stored user first arrives.
     */
    val isHasChanges = settingStore.observeCurrentUser()
        .combine(userName) { user, userName ->
            userName.orEmpty() != user?.profile?.userName.orEmpty()
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            false
        )
    private val isSaving = MutableStateFlow(false)
    /**
     * True only while no save runs and the name has a non-whitespace character: " " gives false, "
     * Bo" gives true.
     */
    val isSaveButtonEnabled: Flow<Boolean> =
        combine(userName, isSaving) { userName, isSaving ->
            return@combine !isSaving && !userName.isNullOrBlank()
        }


    init {
        launch {
            // Only the first stored user is read, and if it is null or the flow ends empty, no
            // name is sent.
            val user = settingStore.observeCurrentUser().firstOrNull()
            user?.let { eventChannel.send(NameUiEvent.SetUserName(user.profile.userName.orEmpty())) }

        }
    }

    // Skip leaves the step without saving.
    fun onSkip() {
        eventChannel.trySend(NameUiEvent.Back)
    }

    fun onSaveButtonClicked() {
        // This runs before the change check, so every onboarding click triggers it, even one that
        // saves nothing.
        if (isOnboarding) analytics.o("onbording_Name_Next")
        if (!isHasChanges.value) {
            eventChannel.trySend(NameUiEvent.HideLoading)
            return
        }
        // A null name ends the click without any event, and otherwise the name is trimmed, so "
        // Ann " is saved as "Ann".
        val name = userName.value?.trim() ?: return
        // A failure becomes ShowMessage, with could_not_save_data passed to toErrorMessage.
        launchSafe(
            onStart = {
                isSaving.value = true
            },
            block = {
                eventChannel.send(NameUiEvent.ShowLoading)

                saveUserNameUseCase(SaveUserNameUseCase.Param(name))

                eventChannel.send(NameUiEvent.HideLoading)
            },
            onError = {
                eventChannel.trySend(NameUiEvent.ShowMessage(it.toErrorMessage(R.string.could_not_save_data)))
            },
            onFinish = {
                isSaving.value = false
            },
        )
    }

    /**
     * isOnboarding comes from Creator.create, and Dagger supplies the rest.
     */
    class Factory @AssistedInject constructor(
        @Assisted private val isOnboarding: Boolean,
        private val settingStore: AppPreferences,
        private val analytics: ErrorReporter,
        private val saveUserNameUseCase: SaveUserNameUseCase,
    ) : ViewModelProvider.Factory {

        @AssistedFactory
        interface Creator {
            fun create(isOnboarding: Boolean): Factory
        }

        /**
         * modelClass is ignored, so a NameViewModel is cast unchecked to whatever T is asked.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = NameViewModel(
            isOnboarding,
            settingStore,
            analytics,
            saveUserNameUseCase,
        ) as T
    }
}
