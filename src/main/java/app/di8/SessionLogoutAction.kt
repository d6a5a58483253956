package app.di8

import com.vellazo.dating.chat.to.meet.App

/**
 * Plain wrapper that exposes the App instance as the session graph's local database dependency;
 * the graph reads nothing from it yet.
 */
class SessionLogoutAction(val app: App)
