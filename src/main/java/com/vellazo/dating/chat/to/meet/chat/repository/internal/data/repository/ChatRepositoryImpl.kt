/*
 * Implements ChatDataSource by combining a remote ChatApi, a local ChatRepository and a
 * TypingStateStore. Most writes call the remote API first and touch the local store only if that
 * call returns without throwing. Reads come from the local store's flows, and getChats can start a
 * one-time remote load. Two in-memory fields, loadedChatIds and isLoadChats, decide what the next
 * fetch asks for, and clear() resets both together with the local store.
 */
package com.vellazo.dating.chat.to.meet.chat.repository.internal.data.repository

import app.chat.ChatData
import app.chatdata.ChatApi
import app.chatdata.ChatRepository
import app.model.ChatMessage
import app.model.ChatMessageUserData
import app.util.compare.ComparisonUtils
import chat.data.ChatDataSource
import chat.data.TypingStateStore
import com.vellazo.dating.chat.to.meet.chat.chat.common.model.ChatError
import com.vellazo.dating.chat.to.meet.entity.MessageType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class ChatRepositoryImpl(
    private val chatRemoteDataSource: ChatApi,
    private val chatLocalDataSource: ChatRepository,
    private val hasChatRepository: TypingStateStore,
) : ChatDataSource {
    /**
     * Chats fetched at least once through updateChat. Later calls for these chats page from the
     * first stored message id.
     */
    private val loadedChatIds = mutableSetOf<String>()
    /**
     * Set only after updateChats has stored a remote result. While it is true and local chats are
     * non-empty, updateChats makes no API call.
     */
    private var isLoadChats = false

    // Implement methods by delegating to the appropriate data source
    override fun observeMessages(userId: String): Flow<List<ChatMessage>> {
        return chatLocalDataSource.getMessagesAsFlow(userId)
    }

    override suspend fun setFavorite(userId: String) {
        chatRemoteDataSource.setFavorite(userId)
        chatLocalDataSource.removeChat(userId)
    }

    override suspend fun deleteMessage(chatId: String, messageId: String) {
        chatRemoteDataSource.deleteMessage(chatId, messageId)
        chatLocalDataSource.updateChatStatus(chatId, messageId)
    }

    override suspend fun retryMessage(chatId: String, messageId: String) {
        chatRemoteDataSource.retryMessage(chatId, messageId)
        // After the retry, messages are refetched from the retried id and written through
        // saveChat.
        chatRemoteDataSource.getMessages(chatId, lastId = messageId)
            .apply { chatLocalDataSource.saveChat(chatId, messageId, this) }
    }

    override suspend fun readMessage(chatId: String, messageId: String) {
        chatRemoteDataSource.readMessage(chatId, messageId)
        chatLocalDataSource.deleteChat(chatId, messageId)
    }

    override suspend fun saveMessage(message: ChatMessage) {
        chatLocalDataSource.saveMessage(message)
    }

    override suspend fun sendMessage(
        chatId: String,
        text: String,
        type: MessageType
    ) {
        runCatching {
            // Uses plain let rather than ?.let, so an unknown chat or an empty message list still
            // sends, with a null last id.
            chatLocalDataSource.getChats().value[chatId]?.messages?.firstOrNull()?.messageId.let {
                chatRemoteDataSource.sendMessage(chatId, text, type, it)
                    .apply {
                        chatLocalDataSource.saveChatMessages(this)
                    }
            }
        }.onFailure {
            // Keep the message returned with the balance error, then rethrow
            if (it is ChatError.InsufficientBalance) {
                it.chat?.let { message ->
                    chatLocalDataSource.saveChatMessages(message)
                }
                // The chat is marked in the typing store even when sending fails for lack of
                // balance.
                hasChatRepository.markOnline(chatId)
            }
            // Rethrowing means callers see the failure, and the onSuccess branch never runs for
            // it.
            throw it
        }.onSuccess {
            hasChatRepository.markOnline(chatId)
        }
    }

    // The public ids the user has a chat with, as the search screen reads them from the same store.
    override fun getChatIdsFlow(): Flow<Set<String>> = hasChatRepository.onlineUsers

    override fun getStateFlow(): Flow<Set<String>> = hasChatRepository.onlineUsers

    override suspend fun updateMessage(message: ChatMessage) {
        chatLocalDataSource.deleteLocalMessage(message)
    }

    override fun getChats(loadRemote: Boolean): Flow<List<ChatData>> {
        return chatLocalDataSource.getChats()
            .map { chats ->
                val list = chats.values
                    .map { chatData ->
                        ChatData(chatData.user, chatData.messages?.firstOrNull())
                    }
                    .sortedWith(ChatDateComparator())

                list
            }
            .onStart { if (loadRemote) updateChats() }
    }

    override suspend fun updateChat(loadFrom: String): Result<Unit> = runCatching {
        // The first call for a chat asks with lastId null. After that it passes the first stored
        // message's id, or null if none is stored.
        val aboveId = if (loadedChatIds.contains(loadFrom)) {
            chatLocalDataSource.getChats().value[loadFrom]?.messages?.firstOrNull()?.messageId
        } else {
            null
        }
        chatRemoteDataSource.getMessages(loadFrom, lastId = aboveId)
            .apply { chatLocalDataSource.saveChatMessages(this) }
        // Recorded only when fetching and saving did not throw, because runCatching skips this
        // line on failure.
        loadedChatIds.add(loadFrom)
    }

    /**
     * Returns the users whose userName contains text, ignoring case. Empty text gives an empty
     * list, and a null name never matches.
     */
    override fun deleteChat(text: String): List<ChatMessageUserData> {
        if (text.isEmpty()) return emptyList()
        return chatLocalDataSource.getChats().value.values
            .filter { chatData -> chatData.user.userName.orEmpty().contains(text, ignoreCase = true) }
            .map { it.user }
    }

    override suspend fun updateChats(): Result<Unit> = runCatching {
        // If chat are already loaded and stored locally, skip API call
        if (isLoadChats && chatLocalDataSource.getChats().value.isNotEmpty()) {
            return@runCatching
        }

        // A null chat id with maxMessageCount = 1 asks for one message per chat.
        chatRemoteDataSource.getMessages(null, maxMessageCount = 1)
            .apply { chatLocalDataSource.saveChatMessages(this) }
        isLoadChats = true
    }

    override suspend fun clear() {
        chatLocalDataSource.clear()
        loadedChatIds.clear()
        isLoadChats = false
    }

    // Helper class for sorting chats, newest last message first
    private class ChatDateComparator : Comparator<ChatData> {
        /**
         * The arguments are swapped (o2 before o1), so a later sendDate sorts first.
         */
        override fun compare(o1: ChatData, o2: ChatData): Int {
            return ComparisonUtils.compareNullable(
                o2.message?.sendDate,
                o1.message?.sendDate
            )
        }
    }
}
