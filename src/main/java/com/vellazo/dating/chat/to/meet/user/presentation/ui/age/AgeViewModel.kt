/*
 * Holds the state for picking a user's age. The list of ages is loaded once, and the selection
 * starts from the stored current user. Derived flows report whether the selection differs from the
 * stored age and whether saving is allowed. SaveClickListener writes selectedAge, isSaving and
 * _events directly, and a single collector reads the events as a flow.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.age

import androidx.lifecycle.viewModelScope
import app.function.IntListSupplier
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveAgeUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AgeViewModel(
    settingStore: AppPreferences,
    getAgesUseCase: IntListSupplier,
    val saveAgeUseCase: SaveAgeUseCase,
) : BaseViewModel() {
    /**
     * Buffered so that trySend succeeds while nothing is collecting, until the buffer fills;
     * receiveAsFlow gives each event to only one collector.
     */
    val _events = Channel<AgeEvent>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    val progress: Flow<Int> = flowOf(UserDataPageType.AGE.progress)

    // Список возрастов

    val ages: StateFlow<List<Int>> = flow {
        // Eager sharing runs this once, at creation; until it emits, ages is an empty list.
        emit(getAgesUseCase())
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = emptyList()
    )

    // Выбранный возраст
    val selectedAge = MutableStateFlow<Int?>(null)

    // Текст для отображения
    val selectedAgeText: Flow<String> = selectedAge.map { age -> age?.toString().orEmpty() }


    // Проверка изменений возраста
    val hasChanges: StateFlow<Boolean> = combine(
        settingStore.observeCurrentUser(),
        selectedAge
    ) { user, newAge ->
        newAge != user?.userEditData?.age
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = false
    )

    /**
     * SaveClickListener sets this around the save call; while it is true the Save button is
     * disabled.
     */
    val isSaving = MutableStateFlow(false)

    // Кнопка Save активна, если возраст выбран и не идёт сохранение
    val isSaveButtonEnabled: Flow<Boolean> = combine(
        selectedAge,
        isSaving
    ) { age, saving ->
        !saving  && age != null
    }

    init {
        // Загружаем начальное значение
        launch {
            // Only the first emission is used, so later updates to the stored user never overwrite
            // the user's pick; an empty flow leaves the selection null.
            settingStore.observeCurrentUser().firstOrNull()?.let { user ->
                selectedAge.value = user.userEditData.age
            }
        }
    }
}
