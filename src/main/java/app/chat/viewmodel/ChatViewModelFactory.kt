/*
 * Dagger generates this factory, which builds a ChatViewModel for the chat id passed at creation.
 */
package app.chat.viewmodel

import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModel
import dagger.assisted.AssistedFactory

@AssistedFactory
interface ChatViewModelFactory {
    fun create(chatId: String): ChatViewModel
}
