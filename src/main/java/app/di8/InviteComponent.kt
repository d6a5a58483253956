package app.di8

import app.agreement.AgreementDependencies
import app.agreement3.AgreementStore
import app.push.PushDependencies
import app.push.PushPermissionState
import app.ui.factory.ControllerHolder
import app.ui.factory.ViewFactories
import com.vellazo.dating.chat.to.meet.App
import components.NavigationDeps
import components.StartUpAdManager
import featurekit.FeatureDependencies

/**
 * Dependencies of the agreement screen, read on each call from the components App and the
 * holders build: the start-up ad manager, the push permission state and the agreement store.
 */
class InviteComponent(
    val app: App,
    val dependencies: FeatureDependencies<*>,
) : AgreementDependencies {
    override fun getViewState(): StartUpAdManager = (app.binding.value as NavigationDeps).navigator

    override fun getDispatcher(): PushPermissionState = (app.pushComponent.value as PushDependencies).getPermissionManager()

    override fun getUserSession(): AgreementStore = (ViewFactories.factory.get() as ControllerHolder).controller
}
