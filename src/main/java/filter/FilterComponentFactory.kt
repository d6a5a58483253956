package filter

import app.chat.component2.MainComponent
import app.profile.ProfileComponentImpl

// Shared Function1 that builds feature components for their holders; [kind] picks the component.
class FilterComponentFactory(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // SharedRegistry.registry: the profile screens' injector.
            else -> ProfileComponentImpl(p1 as MainComponent)
        }
    }
}
