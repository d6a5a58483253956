/*
 * Component providing a TutorialTargetTracker to this module's screens.
 */
package jalrabex

import app.component.core.Component
import tutorial.TutorialTargetTracker

interface ScreenDependencies : Component {
    val tutorialTargetTracker: TutorialTargetTracker
}
