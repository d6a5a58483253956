package app.di8

import app.ui.factory.ControllerHolder
import components.NavigationDeps
import app.di8.AgreementDependencies
import com.vellazo.dating.chat.to.meet.App
import app.component.core.ComponentProvider
import app.push.PushDependencies

/**
 * The navigator and permission manager are read through app on each access. The controller comes
 * from the given holder.
 */
class AgreementComponent(
    val dependencies: ComponentProvider<AgreementDependencies>,
    val app: App,
    val controllerHolder: ControllerHolder,
) : AgreementDependencies {
    /**
     * Throws ClassCastException if the feature value is not NavigationDeps. The push feature below
     * has the same rule with PushDependencies.
     */
    override val agreementNavigator
        get() = (app.agreementNavigationFeature.value as NavigationDeps).agreementNavigator

    override val permissionManager
        get() = (app.pushFeature.value as PushDependencies).permissionManager

    override val agreementController
        get() = controllerHolder.agreementController
}
