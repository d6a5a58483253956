/*
 * Gives a LazyComponentHolder whose lambda builds a ConfigComponentImpl directly, without Dagger.
 */
package app.config

import app.component.core.LazyComponentHolder

class ConfigComponentHolder {
    companion object {
        val factory = LazyComponentHolder<ConfigComponent, ConfigDependencies, Any> {
            ConfigComponentImpl(it)
        }
    }
}
