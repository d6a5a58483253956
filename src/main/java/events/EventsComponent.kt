package events

import app.component.core.Component
import app.events2.EventChannel

/**
 * The events feature's component: App's lazy eventsComponent, whose scope ServiceAccessor hands
 * on as the navigator.
 */
interface EventsComponent : Component {
    val scope: EventChannel
}
