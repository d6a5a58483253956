package app.chat.viewmodel

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Observable Boolean property that asks its host app bar to schedule an update each time the value
 * actually changes.
 */
class KeyboardOpenedDelegate(initial: Boolean, private val host: KeyboardAwareAppBar) : ObservableProperty<Boolean>(initial) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (oldValue == newValue) return
        host.scheduleUpdate()
    }
}
