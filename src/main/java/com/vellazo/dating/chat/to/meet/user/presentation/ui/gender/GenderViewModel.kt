/*
 * Holds the gender choice for one profile step and derives the screen's state from it. The
 * nullable gender flow starts empty, is preselected from the stored current user in init, and
 * changes only through the two selection handlers. The male and female flags, the change check and
 * the save-button state all follow that flow. One-shot effects go through a buffered channel read
 * as a flow, so each effect reaches one collector. Saving is driven from outside, which sets
 * isSaving and sends on events.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.gender

import androidx.lifecycle.viewModelScope
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.entity.Gender
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveGenderUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class GenderViewModel(
    settingStore: AppPreferences,
    val saveGenderUseCase: SaveGenderUseCase
) : BaseViewModel() {

    /**
     * Buffered, so trySend from the handlers succeeds without a waiting collector until the buffer
     * fills.
     */
    val events = Channel<GenderEffect>(Channel.BUFFERED)
    val effects = events.receiveAsFlow()

    /**
     * One fixed value: this step's share of the profile progress.
     */
    val progress: Flow<Int> =
        flowOf(
            UserDataPageType.GENDER.progress,
        )
    val gender = MutableStateFlow<Gender?>(null)
    val isMale = gender.map { it == Gender.MALE }
    val isFemale = gender.map { it == Gender.FEMALE }

    // True when the selected gender differs from the one stored for the current user.
    val isHasChanges = settingStore.observeCurrentUser().combine(gender) { currentUser, gender ->
        gender != currentUser?.userEditData?.gender
    }.stateIn(viewModelScope,SharingStarted.Eagerly, false)
    /**
     * Set and cleared around a save; while true the save button is disabled.
     */
    val isSaving = MutableStateFlow(false)

    val isSaveButtonEnabled: Flow<Boolean> = combine(gender, isSaving) { gender, isSaving ->
        !isSaving && gender != null
    }

    // Toolbar back and skip only report to the host; a gender button only changes the choice.
    fun handleNavigation() {
        events.trySend(GenderEffect.Dismiss)
    }

    fun handleSkip() {
        events.trySend(GenderEffect.Idle)
    }

    fun handleMaleSelection() {
        gender.value = Gender.MALE
    }

    fun handleFemaleSelection() {
        gender.value = Gender.FEMALE
    }

    init {

        // Preselect the gender already stored for the current user.
        launch {
            // Takes only the first emission; a null user leaves the choice empty.
            val currentUser = settingStore.observeCurrentUser().firstOrNull()
            if (currentUser != null) {
                gender.value = currentUser.userEditData.gender
            }
        }
    }
}
