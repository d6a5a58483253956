package app.di8

import components.AppDependencies
import com.vellazo.dating.chat.to.meet.App
import app.component.core.ComponentProvider

// kind selects which dependencies implementation is created
class DispatchFunction(private val app: App, private val kind: Int) :
    (ComponentProvider<*>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: ComponentProvider<*>): Any? {
        // Any kind other than 0 builds ComponentFactory2 with the untyped provider. Only kind 0
        // casts it.
        return when (kind) {
            0 -> ContextProvider3(app = app, factory = p1 as ComponentProvider<AppDependencies>)
            else -> ComponentFactory2(app, p1)
        }
    }
}
