package com.vellazo.dating.chat.to.meet.user.presentation.ui.name

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveUserNameUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.logging.ErrorReporter

/**
 * isOnboarding is passed in through Creator; the other dependencies come from injection.
 */
class NameViewModelFactory @AssistedInject constructor(
    @Assisted private val isOnboarding: Boolean,
    private val settingStore: AppPreferences,
    private val analytics: ErrorReporter,
    private val saveUserNameUseCase: SaveUserNameUseCase,
) : ViewModelProvider.Factory {

    @AssistedFactory
    interface Creator {
        fun create(isOnboarding: Boolean): NameViewModelFactory
    }

    /**
     * Always builds a NameViewModel whatever modelClass asks for, so the cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = NameViewModel(
        isOnboarding,
        settingStore,
        analytics,
        saveUserNameUseCase,
    ) as T
}
