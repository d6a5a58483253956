/*
 * Holds one shared LazyComponentHolder, typed by push dependencies, push component and
 * PushInjector, and built with InitErrorHandler(3).
 */
package app.push

import app.chat.viewmodel.InitErrorHandler
import app.component.core.LazyComponentHolder
import injection.PushInjector

/**
 * Держатель компонента модуля пушей
 */
internal object PushViewModelDelegate {
    @JvmField
    val stateDelegate = LazyComponentHolder<PushDependencies, PushAppComponent, PushInjector>(
        InitErrorHandler(3),
    )
}
