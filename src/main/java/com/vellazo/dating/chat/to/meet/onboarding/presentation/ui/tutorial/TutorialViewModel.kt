/*
 * Tracks the current step in a list of tutorial steps, where a null position means the onboarding
 * screen comes before step one. The step list is filled inside init through runBlocking, so it is
 * loaded before construction returns. Each accepted event stores the new position and pushes a
 * rebuilt TutorialStateUi into the state flow. When an event targets an index past the last step,
 * the position is left unchanged and a CompleteEvent is sent through the buffered channel instead.
 */
package com.vellazo.dating.chat.to.meet.onboarding.presentation.ui.tutorial

import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import compose.TutorialStateUi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ui.message.StringResWrapper
import app.tutorial2.TutorialStructure
import app.tutorial.TutorialStepsUseCase
import app.ui.intOrZero

class TutorialViewModel(
    private val getTutorialsUseCase: TutorialStepsUseCase,
) : BaseViewModel() {

    private val eventChannel = Channel<TutorialEvent>(Channel.BUFFERED)

    val eventFlow = eventChannel.receiveAsFlow()

    private var position: Int? = null
    private val tutorials = mutableListOf<TutorialStructure>()

    /**
     * Built before init runs, so the first state comes from an empty list and a null position:
     * onboarding screen, no title and null coordinates.
     */
    private val mutableState = MutableStateFlow(buildState())

    val state = mutableState.asStateFlow()

    init {
        runBlocking {
            load {
                position = null
                tutorials.addAll(getTutorialsUseCase(Unit))
                mutableState.tryEmit(buildState())
            }
        }
    }

    private fun buildState(): TutorialStateUi {
        // getOrNull yields null for an out-of-range index instead of throwing, which covers the
        // empty list.
        val currentStructure = tutorials.getOrNull(position.intOrZero())
        val lastPosition = tutorials.lastIndex
        val screen = if (position == null) ScreenType.ONBOARDING else ScreenType.TUTORIAL
        val screenTitle = position?.let {
            StringResWrapper(
                R.string.hot_tutorial_step,
                listOf(it + 1, tutorials.size)
            )
        }

        val stepNumber = currentStructure?.step?.stepNumber.intOrZero()
        // With 3 steps, lastIndex is 2: positions null, 0 and 1 show "next" with skip visible, and
        // position 2 shows "thanks" with skip hidden.
        val action = if (position == null || position != lastPosition) {
            R.string.next
        } else {
            R.string.thanks
        }
        val isNext = position == null || position != lastPosition
        return TutorialStateUi(
            screenType = screen,
            title = screenTitle,
            step = stepNumber,
            nextButtonTitleResId = action,
            isSkipButtonVisible = isNext,
            coordinates = currentStructure?.coordinates
        )
    }

    private suspend fun load(block: suspend () -> Unit) = block()

    /**
     * Onboarding continue starts the steps, next moves one step on (past the last one completes),
     * skip completes at once.
     */
    fun dispatchEvent(event: compose.TutorialEvent) {
        val next = when (event) {
            compose.TutorialEvent.CloseEvent -> 0
            // From onboarding (null) this moves to step 0.
            compose.TutorialEvent.NextEvent -> position?.plus(1) ?: 0
            compose.TutorialEvent.SkipEvent -> tutorials.size
        }
        // With 3 steps, SkipEvent gives 3 and NextEvent at step 2 gives 3, both past index 2, so
        // both complete. An empty list has lastIndex -1, so every event completes.
        if (next > tutorials.lastIndex) {
            eventChannel.trySend(TutorialEvent.CompleteEvent)
        } else {
            position = next
            mutableState.tryEmit(buildState())
        }
    }
}
