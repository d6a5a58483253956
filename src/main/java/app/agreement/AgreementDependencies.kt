/*
 * Contract extending AgreementViewHost that supplies a StartUpAdManager, PushPermissionState and
 * AgreementStore to agreement code.
 */
package app.agreement

import app.agreement3.AgreementStore
import app.component.core.AgreementViewHost
import app.push.PushPermissionState
import components.StartUpAdManager

interface AgreementDependencies : AgreementViewHost {
    fun getViewState(): StartUpAdManager
    fun getDispatcher(): PushPermissionState
    fun getUserSession(): AgreementStore
}
