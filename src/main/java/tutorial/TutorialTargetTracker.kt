package tutorial

import android.view.View
import app.tutorial2.TutorialCoordinate
import com.vellazo.dating.chat.to.meet.onboarding.presentation.model.TutorialStep
import kotlinx.coroutines.flow.Flow

/**
 * Records the view each tutorial step points at and gives its position back to the tutorial.
 */
interface TutorialTargetTracker {
    fun recordStepTarget(step: TutorialStep, view: View)

    fun isReady(): Flow<Boolean>

    fun findStepTarget(step: TutorialStep): TutorialCoordinate?
}
