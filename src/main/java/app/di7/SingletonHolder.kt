package app.di7

import app.component.core.LazyComponentHolder
import app.extension.KoinExtensionComponent

object SingletonHolder {

    val holder = LazyComponentHolder<Any, AppComponent, KoinExtensionComponent> { component: AppComponent ->
        KoinExtensionComponent(component)
    }
}
