/*
 * Application-level dependency graph that exposes the shared chat settings state holder.
 */
package app.injection2

import app.component.core.Component
import app.state3.StateHolder

interface AppComponent : Component {
    val chatSettings: StateHolder
}
