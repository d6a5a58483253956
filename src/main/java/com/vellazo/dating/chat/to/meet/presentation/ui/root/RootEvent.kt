/*
 * Inputs the root screen passes to RootViewModel.onEvent: lifecycle changes, tab clicks and
 * reselections, and tutorial steps shown together with their target view.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.root

import android.view.View
import androidx.annotation.IdRes
import com.vellazo.dating.chat.to.meet.onboarding.presentation.model.TutorialStep

internal sealed interface RootEvent {

    /**
     * isRestored is sent as a string parameter with the root_screen_Created analytics event.
     */
    class ScreenCreated(val isRestored: Boolean) : RootEvent

    data object OnScreenStarted : RootEvent {
        override fun toString(): String {
            return "OnScreenStarted"
        }
    }

    data object OnScreenStopped : RootEvent {
        override fun toString(): String {
            return "OnScreenStopped"
        }
    }

    /**
     * The view is recorded as the step's target by the tutorial tracker; no analytics event is
     * logged for this event.
     */
    class TutorialStepShown(
        val step: TutorialStep,
        val view: View
    ) : RootEvent

    class TabClicked(@IdRes val tabId: Int) : RootEvent

    class TabReselected(@IdRes val tabId: Int) : RootEvent
}
