/*
 * Holds the about-me screen state: the edited text, whether it differs from the stored profile,
 * whether a save is running, and a channel of one-shot events. On creation it reads the current
 * user once and queues the stored text so the screen can fill its field. The Next click handler
 * reads isHasChanges and aboutMeText and drives isSaving and events.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.logging.ErrorReporter
import com.google.android.gms.internal.play_billing.o
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveAboutMeUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AboutMeViewModel(
private val isLoggingEnabled: Boolean,
settingStore: com.vellazo.dating.chat.to.meet.common.AppPreferences,
private val analytics: ErrorReporter,
val saveAboutMeUseCase: SaveAboutMeUseCase
)  : BaseViewModel() {

    var isEditing: Boolean = false

    /** Set once the first input is logged, so the input event is sent once per view model. */
    var aboutInputLogged: Boolean = false

    /**
     * The channel is buffered, so events sent before the screen starts collecting are kept.
     * receiveAsFlow delivers each event to only one collector.
     */
    val events = Channel<AboutMeEvent>(Channel.BUFFERED)
    val eventFlow: Flow<AboutMeEvent> = events.receiveAsFlow()

    val progress: Flow<Int> = flowOf(UserDataPageType.ABOUT_ME.progress)

    val aboutMeText = MutableStateFlow<String?>(null)

    /**
     * Both sides fall back to an empty string, so a null field equals a missing stored value. For
     * example, null against null gives false, and "hi" against null gives true.
     */
    val isHasChanges: StateFlow<Boolean> = combine(
        settingStore.observeCurrentUser(),
        aboutMeText
    ) { user, aboutMeTextNew ->
        (aboutMeTextNew ?: "") != (user?.userEditData?.aboutMe ?: "")
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val isSaving = MutableStateFlow(false)

    /**
     * Blank text disables the button. For example, "  " while not saving gives false.
     */
    val isSaveButtonEnabled: Flow<Boolean> = combine(
        aboutMeText,
        isSaving
    ) { aboutMeText, isSaving ->
        !isSaving && !aboutMeText.isNullOrBlank()
    }

    init {
        // Load the saved aboutMe of the current user and emit it to the view
        launch {
            // firstOrNull takes only the first emission, so later profile updates do not overwrite
            // what the user is typing.
            val user = settingStore.observeCurrentUser().firstOrNull()
            if (user != null) {
                val aboutMe = user.userEditData.aboutMe ?: ""
                events.send(AboutMeEvent.SetAboutMe(aboutMe))
            }
        }
    }

    fun logEvent(event: String) {
        if (isLoggingEnabled) analytics.o(event)
    }

    /**
     * isDebug becomes the view model's isLoggingEnabled, so analytics logging follows that flag.
     */
    class Factory(
        private val isDebug: Boolean,
        private val settingStore: com.vellazo.dating.chat.to.meet.common.AppPreferences,
        private val analytics: ErrorReporter,
        private val saveAboutMeUseCase: SaveAboutMeUseCase
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is not checked; the cast assumes the caller asked for AboutMeViewModel.
            return AboutMeViewModel(isDebug, settingStore, analytics, saveAboutMeUseCase) as T
        }

        interface Creator {
            fun create(isDebug: Boolean): Factory
        }
    }
}
