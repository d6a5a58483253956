package tutorial

import android.view.View
import app.tutorial2.TutorialCoordinate
import com.vellazo.dating.chat.to.meet.onboarding.presentation.model.TutorialStep
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Keeps the last view recorded for each step; ready once every step has one. A target is the
 * view's on-screen centre and its larger side.
 */
class ViewTutorialTargetTracker : TutorialTargetTracker {
    private val targets = HashMap<TutorialStep, WeakReference<View>>()
    private val ready = MutableStateFlow(false)

    override fun recordStepTarget(step: TutorialStep, view: View) {
        targets[step] = WeakReference(view)
        ready.value = TutorialStep.values().all { targets.containsKey(it) }
    }

    override fun isReady(): Flow<Boolean> = ready

    override fun findStepTarget(step: TutorialStep): TutorialCoordinate? {
        val view = targets[step]?.get() ?: return null
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return TutorialCoordinate(
            location[0] + view.width / 2f,
            location[1] + view.height / 2f,
            maxOf(view.width, view.height).toFloat(),
        )
    }
}
