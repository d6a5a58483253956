package app.component6

import app.component.core.LazyComponentHolder
import navigation2.DependencyFactory

object ComponentRegistry {
    /**
     * componentProvider must be assigned before get() is called, or get() throws.
     */
    val registry = LazyComponentHolder<ComponentDependencies, ScopedComponent, ComponentDependencies>(DependencyFactory())
}
