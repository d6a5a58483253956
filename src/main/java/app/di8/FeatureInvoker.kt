/*
 * Acts as a function from feature dependencies to a component, and every call builds a new
 * instance around app and the dependencies passed in.
 */
package app.di8

import account.AccountDependencies
import com.vellazo.dating.chat.to.meet.App
import featurekit.FeatureDependencies

/**
 * Type 0 builds AccountActions, 1 InviteComponent, 2 ViewComponent and 3 ProfileRoutes. Any
 * other value builds SessionAction.
 */
class FeatureInvoker(
    val app: App,
    val type: Int
) : Function1<FeatureDependencies<*>, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(dependencies: FeatureDependencies<*>): Any = when (type) {
        // Only this branch narrows the dependencies to a concrete type argument, which is why the
        // unchecked suppression above is needed.
        0 -> AccountActions(app, dependencies as FeatureDependencies<AccountDependencies>)
        1 -> InviteComponent(app, dependencies)
        2 -> ViewComponent(app, dependencies)
        3 -> ProfileRoutes(app, dependencies)
        else -> SessionAction(app, dependencies)
    }
}
