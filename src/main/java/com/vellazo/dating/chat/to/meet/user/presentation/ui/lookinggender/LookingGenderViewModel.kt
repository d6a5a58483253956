/*
 * Runs the onboarding step where the user picks which gender they are looking for, offering
 * female, male or both. The fixed option list is combined with the current selection into
 * clickable items whose selected flag follows the selection. Tapping an item records the choice
 * and may log its event name. It then either saves the genders and emits Next, or emits Next at
 * once when the choice already equals the stored setting. hasChanges makes that comparison against
 * the current user, and init preselects the option that matches the stored value.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.lookinggender

import app.logging.ErrorReporter
import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.entity.Gender
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveLookingGenderUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import app.profile5.BodyTypeItem
import com.google.android.gms.internal.play_billing.o
import com.vellazo.dating.chat.to.meet.core.base.launchSafely
import app.ui2.toErrorMessage

class LookingGenderViewModel(
    resources: Resources,
    private val trackEvents: Boolean,
    settingStore: AppPreferences,
    val analytics: ErrorReporter,
    private val saveLookingGenderUseCase: SaveLookingGenderUseCase
) : BaseViewModel() {

    /**
     * Effects are sent from click handlers and buttons with trySend, which fails only once the
     * buffer is full. Collectors read them through eventsFlow.
     */
    val events = Channel<LookingGenderEffect>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each effect to a single collector, so one Next or Back is consumed once
     * rather than replayed.
     */
    val eventsFlow: Flow<LookingGenderEffect> = events.receiveAsFlow()

    val progressFlow = flowOf(UserDataPageType.LOOKING_GENDER.progress)

    private val genderItems = MutableStateFlow(
        listOf(
            GenderItem(genders = listOf(Gender.FEMALE), titleResId = Gender.FEMALE.meLookingForTitle, eventName = "onbording_Find_First"),
            GenderItem(genders = listOf(Gender.MALE), titleResId = Gender.MALE.meLookingForTitle, eventName = "onbording_Find_Second"),
            GenderItem(genders = listOf(Gender.FEMALE, Gender.MALE), titleResId = R.string.both, eventName = "onbording_Find_Third"),
        )
    )

    /**
     * transformLatest restarts the inner mapping whenever the option list changes. Every selection
     * change rebuilds all items, and an item counts as selected when it equals selectedItem under
     * data class equality.
     */
    val genderOptions = genderItems.transformLatest { genders ->
        emitAll(selectedItem.map { selected ->
            genders.map {
                BodyTypeItem(
                    text = resources.getString(it.titleResId),
                    isSelected = it == selected,
                    action = {
                        selectedItem.value = it
                        selectedItem.value?.let { selectedItem ->

                            if (trackEvents) {
                                // Logging runs only when the factory passed trackEvents as true.
                                analytics.o(selectedItem.eventName)
                            }

                            // Save only when the choice differs from the stored preference
                            if (hasChanges.value) launchSafely(
                                this@LookingGenderViewModel,
                                { isLoading.value = true },
                                {
                                    // This path runs only when the tapped choice differs from the
                                    // stored setting, so an unchanged tap never writes.
                                    saveLookingGenderUseCase.invoke(SaveLookingGenderUseCase.Param(selectedItem.genders))
                                    // Sent only after the save returns, so a failed save does not
                                    // move on.
                                    events.send(LookingGenderEffect.Next)
                                },
                                { error -> events.trySend(LookingGenderEffect.ShowMessage(error.toErrorMessage(R.string.could_not_save_data))) },
                                { isLoading.value = false },
                            )
                            else {
                                // An unchanged choice skips saving and advances directly. This
                                // also happens while hasChanges still holds its initial false,
                                // before the current user has been observed.
                                events.trySend(LookingGenderEffect.Next)
                            }
                        }
                    },
                )
            }
        })
    }

    /**
     * Stays null until init finds a stored match or the user taps. It also stays null when the
     * stored lookingFor matches none of the three options.
     */
    private val selectedItem = MutableStateFlow<GenderItem?>(null)

    // True while the selected genders differ from the user's saved "looking for" setting
    val hasChanges = settingStore.observeCurrentUser().transformLatest { user ->
        emitAll(selectedItem.map { it?.genders?.toSet() != user?.userSettingsEditData?.lookingFor?.toSet() })
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = false,
    )

    /**
     * Set to true only around the save path in an item action.
     */
    val isLoading = MutableStateFlow(false)

    /**
     * Navigates back without saving the current selection.
     */
    fun prev() {
        events.trySend(LookingGenderEffect.Back)
    }

    /**
     * Advances without saving, unlike a tap on an option.
     */
    fun next() {
        events.trySend(LookingGenderEffect.Next)
    }

    /**
     * Options are matched by their genders as sets, so order in the list does not matter.
     */
    data class GenderItem(
        val genders: List<Gender>,
        @StringRes val titleResId: Int,
        val eventName: String,
    )

    init {
        launch {
            // Reads only the first user emission. For example, a stored lookingFor of [MALE,
            // FEMALE] becomes the set {FEMALE, MALE}, which equals the third option's set, so
            // "both" is preselected. A null user leaves nothing selected.
            settingStore.observeCurrentUser().firstOrNull()?.let { user ->
                selectedItem.value = genderItems.value.firstOrNull {
                    it.genders.toSet() == user.userSettingsEditData.lookingFor.toSet()
                }
            }
        }
    }

    class Factory(
        private val resources: Resources,
        private val trackEvents: Boolean,
        private val settingStore: AppPreferences,
        private val analytics: ErrorReporter,
        private val saveLookingGenderUseCase: SaveLookingGenderUseCase
    ) : ViewModelProvider.Factory {
        /**
         * Always builds a LookingGenderViewModel and casts it unchecked, whatever modelClass is
         * requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>) = LookingGenderViewModel(
            resources = resources,
            trackEvents = trackEvents,
            settingStore = settingStore,
            analytics = analytics,
            saveLookingGenderUseCase = saveLookingGenderUseCase
        ) as T

        /**
         * Takes only resources and trackEvents, so the other Factory arguments must come from the
         * implementation.
         */
        interface Creator {
            fun create(resources: Resources, trackEvents: Boolean): Factory
        }
    }
}
