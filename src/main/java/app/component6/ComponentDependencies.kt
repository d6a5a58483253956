package app.component6

import app.component.core.Component
import app.events2.EventChannel

/**
 * This is what the registry builds and caches; callers read its event channel through scope.
 */
interface ComponentDependencies : Component {
    val scope: EventChannel
}
