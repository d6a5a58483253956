/*
 * Hands the session graph App's preferences object; the dependencies field is stored but no member
 * of this class reads it.
 */
package app.di8

import app.session4.SessionComponent
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import featurekit.FeatureDependencies

/**
 * Dependencies of the session graph: the app's preferences.
 */
class SessionPreferences(
    val app: App,
    val dependencies: FeatureDependencies<SessionComponent>,
) : SessionComponent {
    override fun getAppComponent(): AppPreferences = app.appPreferences
}
