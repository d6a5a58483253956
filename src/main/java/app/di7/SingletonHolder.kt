/*
 * Keeps one shared holder whose factory builds a MediaComponent from an AppComponent.
 */
package app.di7

import app.component.core.LazyComponentHolder
import mediadi.MediaComponent

object SingletonHolder {

    val holder = LazyComponentHolder<Any, AppComponent, MediaComponent> { component: AppComponent ->
        MediaComponent(component)
    }
}
