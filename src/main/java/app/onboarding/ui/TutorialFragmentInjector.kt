/*
 * Screen dependency contract that also injects a TutorialFragment's members.
 */
package app.onboarding.ui

import com.vellazo.dating.chat.to.meet.onboarding.presentation.ui.tutorial.TutorialFragment
import jalrabex.ScreenDependencies

interface TutorialFragmentInjector : ScreenDependencies {
    fun inject(fragment: TutorialFragment)
}
