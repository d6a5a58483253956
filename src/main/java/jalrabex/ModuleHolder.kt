package jalrabex

import app.chat.viewmodel.InitErrorHandler
import app.component.core.LazyComponentHolder
import app.onboarding.ui.TutorialFragmentInjector

/**
 * Single shared holder building screen dependencies from base dependencies and exposing
 * JalraBexApi.
 */
internal object ModuleHolder {
    @JvmField
    val registry: LazyComponentHolder<ScreenDependencies, BaseDependencies, TutorialFragmentInjector> =
        LazyComponentHolder(InitErrorHandler(6))
}
