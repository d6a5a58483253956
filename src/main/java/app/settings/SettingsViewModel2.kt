/*
 * Looks up a HotComponent from ViewModelRegistry once, at construction, and keeps it for the
 * ViewModel's lifetime.
 */
package app.settings

import hot.HotComponent
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import ui.base.ViewModelRegistry

class SettingsViewModel2 : BaseViewModel() {
    val componentHolder: HotComponent = ViewModelRegistry.factory.get()
}
