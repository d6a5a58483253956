/*
 * Records the gender picked on the first registration step and turns each pick into a navigation
 * event. A pick updates a state flow that drives both checked-state flows, then sends a ShowScreen
 * event to the age screen. Events pass through a buffered channel exposed as a flow, so each event
 * reaches only one collector.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.gender

import androidx.navigation.ActionOnlyNavDirections
import app.logging.ErrorReporter
import com.google.android.gms.internal.play_billing.o
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.authorization.domain.model.SignUpData
import com.vellazo.dating.chat.to.meet.authorization.presentation.widget.DotView
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.entity.Gender
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import app.navigation.args.ToAgeFragmentDirections

class GenderViewModel(
    private val isEditMode: Boolean,
    val analytics: ErrorReporter,
) : BaseViewModel() {

    /**
     * trySend never suspends; if the buffer is full, the event is dropped.
     */
    private val events = Channel<GenderEvent>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()
    /**
     * Null until a button is pressed, so both checked flows start out false.
     */
    private val genderState = MutableStateFlow<Gender?>(null)
    val isFemaleFlow = genderState.map { it == Gender.FEMALE }
    val isMaleFlow = genderState.map { it == Gender.MALE }
    /**
     * Emits one value, fixed when the view model is created.
     */
    val dotTypeFlow = flowOf(if (isEditMode) DotView.DotType.SHORT else DotView.DotType.NORMAL)

    fun onManChecked() {
        analytics.o("RegStep1_ManButton")
        selectGender(Gender.MALE)
    }

    fun onWomanChecked() {
        analytics.o("RegStep1_WomanButton")
        selectGender(Gender.FEMALE)
    }

    // "Already have an account" opens the login screen with no arguments.
    fun onLoginClicked() {
        analytics.o("RegStep1_SignUp")
        events.trySend(GenderEvent.ShowScreen(ActionOnlyNavDirections(R.id.toLoginFragment)))
    }

    fun selectGender(gender: Gender) {
        genderState.value = gender

        // At this step, the sign-up data holds only the gender; the edit-mode flag goes along
        // beside it in the directions.
        val signUpData = SignUpData(
            gender = gender,
        )

        events.trySend(
            GenderEvent.ShowScreen(
                ToAgeFragmentDirections(signUpData, isEditMode)
            )
        )
    }
}
