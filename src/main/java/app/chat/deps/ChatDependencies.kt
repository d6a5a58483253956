/*
 * A BaseViewModel that, when constructed, takes a TutorialFragmentInjector from ModuleHolder's
 * registry and keeps it in deps.
 */
package app.chat.deps

import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import app.onboarding.ui.TutorialFragmentInjector
import jalrabex.ModuleHolder

class ChatDependencies : BaseViewModel() {
  val deps: TutorialFragmentInjector

  init {
    val target = ModuleHolder.registry
    deps = target.get()
  }
}
