package jalrabex

import app.chat.viewmodel.InitErrorHandler
import app.component.core.LazyComponentHolder
import screenmodulesapi.JalraBexApi

/**
 * Single shared holder building screen dependencies from base dependencies and exposing
 * JalraBexApi.
 */
internal object ModuleHolder {
    @JvmField
    val registry: LazyComponentHolder<ScreenDependencies, BaseDependencies, JalraBexApi> =
        LazyComponentHolder(InitErrorHandler(6))
}
