/*
 * Component exposing the StateStore and LoginSession, built by SessionComponents from an
 * AppComponent.
 */
package app.session3

import app.component.core.Component

interface SessionComponent : Component {
    fun getStateStore(): StateStore
    fun getLoginSession(): LoginSession
}
