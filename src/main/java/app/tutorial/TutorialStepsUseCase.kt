/*
 * Builds the tutorial layout by asking TutorialTargetTracker for each TutorialStep's target. Every
 * step that has a target is paired with it as a TutorialStructure. The dispatcher it declares is
 * Dispatchers.IO.
 */
package app.tutorial

import app.tutorial2.TutorialStructure
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.onboarding.presentation.model.TutorialStep
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import tutorial.TutorialTargetTracker

class TutorialStepsUseCase constructor(
    private val tutorialManager: TutorialTargetTracker
) : UseCase<Unit, List<TutorialStructure>>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(params: Unit): List<TutorialStructure> {
        val res = arrayListOf<TutorialStructure>()
        // Steps are visited in enum declaration order, so the result keeps that order. Steps with
        // a null target are skipped, and the list is empty if none resolve.
        TutorialStep.values().forEach { step ->
            val target = tutorialManager.findStepTarget(step)
            if (target != null) {
                res.add(TutorialStructure(step = step, coordinates = target))
            }
        }
        return res
    }
}
