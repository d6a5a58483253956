package appcore

import app.component.core.Component
import app.state3.StateHolder

/**
 * App's lazy appCoreComponent; ServiceAccessor hands on its chat settings as the tracking store.
 */
interface AppCoreComponent : Component {
    val chatSettings: StateHolder
}
