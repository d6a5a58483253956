/*
 * Component that can host agreement views and hands out app preferences.
 */
package app.session4

import app.component.core.AgreementViewHost
import app.component.core.Component
import com.vellazo.dating.chat.to.meet.common.AppPreferences

interface SessionComponent : AgreementViewHost, Component {
    fun getAppComponent(): AppPreferences
}
