/*
 * Holds one ChatDataSource given at construction and returns that same reference on each call.
 */
package app.chat.usecase

import chat.data.ChatDataSource

class ChatRepositoryHolder(
    private val chatRepository: ChatDataSource
) {

    fun getChatRepository(): ChatDataSource{
        return chatRepository
    }

}
