/*
 * Shared objects exposed on top of AgreementViewHost; read each property's declared type rather
 * than its name, since analytics, for example, is a LoginSession.
 */
package app.state2

import app.component.core.AgreementViewHost
import com.vellazo.dating.chat.to.meet.common.AppPreferences

interface AppDependencies : AgreementViewHost {

    val sessionStore: app.profile4.ToastEventSource

    val settingStore: AppPreferences

    val preferences: app.session3.StateStore

    val analytics: app.session3.LoginSession

    val remoteConfig: app.state3.StateHolder

    val userManager: app.profile4.UserEditor

}
