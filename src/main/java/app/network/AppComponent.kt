package app.network

import app.component.core.Component
import app.data.PreferenceManager
import app.data.Service

/**
 * Exposes the app service and preference manager to component holders.
 */
interface AppComponent : Component {

    val appService: Service
    val preferenceManager: PreferenceManager
}
