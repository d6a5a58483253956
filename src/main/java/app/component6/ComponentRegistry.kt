package app.component6

import app.component.core.LazyComponentHolder
import app.events2.EventChannel
import app.events2.EventChannelImpl

object ComponentRegistry {
    /**
     * componentProvider must be assigned before get() is called, or get() throws.
     */
    val registry = LazyComponentHolder<ComponentDependencies, ScopedComponent, ComponentDependencies> {
        // The events component: its own event channel; the scoped dependencies hold nothing it reads.
        object : ComponentDependencies {
            override val scope: EventChannel = EventChannelImpl()
        }
    }
}
