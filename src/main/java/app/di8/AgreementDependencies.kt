/*
 * Implements AgreementDependencies by reading from App's lazy components and from the controller
 * holder. Each getter resolves its value when called, not at construction. The dependencies
 * provider is only stored.
 */
package app.di8

import app.ui.factory.ControllerHolder
import components.NavigationDeps
import app.agreement.AgreementDependencies
import app.agreement3.AgreementStore
import app.push.PushPermissionState
import components.StartUpAdManager
import com.vellazo.dating.chat.to.meet.App
import app.component.core.ComponentProvider
import app.push.PushDependencies

class AgreementComponent(
    val dependencies: ComponentProvider<AgreementDependencies>,
    val app: App,
    val controllerHolder: ControllerHolder,
) : AgreementDependencies {
    /**
     * Throws ClassCastException if App's binding is not NavigationDeps. The push component below
     * has the same rule with PushDependencies.
     */
    override fun getViewState(): StartUpAdManager = (app.binding.value as NavigationDeps).navigator

    override fun getDispatcher(): PushPermissionState =
        (app.pushComponent.value as PushDependencies).getPermissionManager()

    /**
     * The holder's controller is read on every call, so a controller replaced in the holder later
     * is the one returned.
     */
    override fun getUserSession(): AgreementStore = controllerHolder.controller
}
