package app.di8

import com.vellazo.dating.chat.to.meet.App
import app.component.core.ComponentProvider

class ComponentSelector(
    val app: App,
    val kind: Int,
) : (ComponentProvider<*>) -> Any {
    /**
     * Any kind other than 0 or 1, including negative values, yields a ReactionModule.
     */
    override fun invoke(dependencies: ComponentProvider<*>): Any =
        when (kind) {
            0 ->
                NavigationModule(app, dependencies)

            1 ->
                ChatUiModule(app, dependencies)

            else ->
                ReactionModule(app, dependencies)
        }
}
