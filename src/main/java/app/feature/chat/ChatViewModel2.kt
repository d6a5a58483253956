/*
 * View model that takes its component from SharedRegistry's registry during construction.
 */
package app.feature.chat

import app.chat.component2.SharedRegistry
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel

class ChatViewModel2: BaseViewModel() {
    val component = SharedRegistry.registry.get()
}
