package app.di8

import app.di11.UnitAction
import com.vellazo.dating.chat.to.meet.App

/**
 * The session graph's local database dependency over App; as the sign-in repository's action it
 * drops the stored session cookies before a new session's are saved.
 */
class SessionLogoutAction(val app: App) : UnitAction {
    override fun onInvoke() = app.subscriptionManager.clear()
}
