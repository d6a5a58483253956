/*
 * Keeps chat data in memory and publishes it through state flows. Server chats are held in a plain
 * mutable map; each suspend mutator edits it and then publishes a copy to conversationsState.
 * Locally saved single messages are held in messagesState as maps that are replaced whole.
 * getMessagesAsFlow merges both sources for one user, so a change to either re-emits that user's
 * list.
 */
package com.vellazo.dating.chat.to.meet.chat.repository.internal.data.datasource

import app.chat.Chat
import app.chat.ChatMessages
import app.chatdata.ChatRepository
import app.chatdata.MessageTimeComparator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import app.model.ChatMessage

internal class ChatLocalDataSourceImpl : ChatRepository {
    private val messagesState = MutableStateFlow<Map<String, List<ChatMessage>>>(emptyMap())
    /**
     * Observers see changes to this map only after emitSnapshot runs.
     */
    private val conversationMap = mutableMapOf<String, Chat>()
    private val conversationsState = MutableStateFlow<Map<String, Chat>>(emptyMap())

    override fun getChats(): StateFlow<Map<String, Chat>> = conversationsState.asStateFlow()

    /**
     * The combine lambda ignores its arguments and reads both flows' current values. Both lists
     * for userId are joined as they are, then sorted; an unknown user yields an empty list.
     */
    override fun getMessagesAsFlow(userId: String) = flow {
        emitAll(
            combine(messagesState, conversationsState) { _, _ ->
                buildList<ChatMessage> {
                    messagesState.value[userId]?.let { addAll(it) }
                    conversationsState.value[userId]?.let { addAll(it.messages) }
                }.sortedWith(MessageTimeComparator())
            }
        )
    }

    override suspend fun saveChat(userId: String, messageId: String, chatMessages: ChatMessages) {
        val current = conversationMap[userId]

        if (current != null) {
            // saveChatMessages rebuilds from this filtered list, so the message stays removed
            // unless the incoming batch carries the same id again.
            val filtered = current.messages.filter { it.messageId != messageId }
            conversationMap[userId] = current.copy(messages = filtered)
        }

        saveChatMessages(chatMessages)
    }

    override suspend fun saveChatMessages(chatMessages: ChatMessages) {
        chatMessages.interlocutors.forEach { userData ->
            val chatId = userData.userId
            val currentMessages = conversationMap[chatId]?.messages.orEmpty()

            // Each interlocutor's chat becomes its matching incoming messages followed by stored
            // messages whose ids are absent from the batch. For example, stored [a,b] and incoming
            // [b',c] give [b',c,a].
            val incomingMessages = chatMessages.messages.filter { it.userId == chatId }

            val preservedDuplicates = currentMessages.filter { currentMsg ->
                incomingMessages.none { incomingMsg ->
                    incomingMsg.messageId == currentMsg.messageId
                }
            }

            val combinedMessages = incomingMessages + preservedDuplicates

            conversationMap[chatId] = Chat(
                user = userData,
                messages = combinedMessages
            )
        }

        emitSnapshot()
    }

    override suspend fun clear() {
        conversationMap.clear()
        emitSnapshot()
    }

    // Marks every message up to and including the given one as read.
    override suspend fun deleteChat(userId: String, messageId: String) {
        val current = conversationMap[userId] ?: return
        // This uses the last match for the id. An unknown user or id returns without emitting.
        val targetIndex = current.messages.indexOfLast { it.messageId == messageId }
        if (targetIndex == -1) return

        val updatedMessages = current.messages.mapIndexed { index, message ->
            if (index <= targetIndex) message.copy(isReaded = true)
            else message
        }

        conversationMap[userId] = current.copy(messages = updatedMessages)
        emitSnapshot()
    }

    override fun saveMessage(chatMessage: ChatMessage) {
        val chatId = chatMessage.userId

        val currentMessages = messagesState.value[chatId].orEmpty().toMutableList()

        currentMessages.removeAll { it.messageId == chatMessage.messageId }

        currentMessages.add(chatMessage)

        val newMap = messagesState.value.toMutableMap()
        newMap[chatId] = currentMessages
        // Assigning a fresh map lets the StateFlow see a new value. A message with the same id is
        // moved to the end, so [a,b] plus b' becomes [a,b'].
        messagesState.value = newMap
    }

    override fun deleteLocalMessage(chatMessage: ChatMessage) {
        val currentMessages = messagesState.value[chatMessage.userId].orEmpty().toMutableList()

        currentMessages.removeAll { it.messageId == chatMessage.messageId }

        val newMap = messagesState.value.toMutableMap()
        newMap[chatMessage.userId] = currentMessages
        messagesState.value = newMap
    }

    override suspend fun updateChatStatus(userId: String, messageId: String) {
        val chat = conversationMap[userId] ?: return

        // This drops only the message with this id and leaves the other messages unchanged.
        val updated = chat.messages.filter { it.messageId != messageId }

        conversationMap[userId] = chat.copy(messages = updated)
        emitSnapshot()
    }

    override suspend fun removeChat(userId: String) {
        val current = conversationMap[userId] ?: return
        conversationMap[userId] = current.copy(
            user = current.user.copy(isFavorite = current.user.isFavorite.not())
        )
        emitSnapshot()
    }

    private suspend fun emitSnapshot() {
        // toMap copies the map, so later edits do not change the published value.
        conversationsState.emit(
            conversationMap.toMap()
        )
    }
}
