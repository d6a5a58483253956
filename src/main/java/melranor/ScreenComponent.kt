/*
 * Component that exposes an EventItemFactory through getModule.
 */
package melranor

import app.component.core.Component
import app.event2.EventItemFactory

interface ScreenComponent : Component {
    fun getModule(): EventItemFactory
}
