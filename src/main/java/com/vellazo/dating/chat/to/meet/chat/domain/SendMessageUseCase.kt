/*
 * Sends a chat message through the data source on the IO dispatcher, then updates the optional
 * placeholder message, triggers an ad reaction tagged with the current user's country and finally
 * calls syncData. On InsufficientBalance the placeholder is still updated and the error rethrown,
 * so the ad and sync steps never run.
 */
package com.vellazo.dating.chat.to.meet.chat.domain

import app.core.CompositeTraceFilter
import app.model.ChatMessage
import com.vellazo.dating.chat.to.meet.chat.chat.common.model.ChatError
import chat.data.ChatDataSource
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import ads.AdReactionMediator
import com.vellazo.dating.chat.to.meet.entity.MessageType
import kotlinx.coroutines.Dispatchers

class SendMessageUseCase(
    private val chatRepository: ChatDataSource,
    private val adReactionMediator: AdReactionMediator,
    private val moneyManager: CompositeTraceFilter,
    private val settingStore: AppPreferences,
) : UseCase<SendMessageUseCase.Param, Unit>() {

    private val ioDispatcher = Dispatchers.IO
    override val dispatcher get() = ioDispatcher

    override suspend fun execute(params: Param) {
        try {
            chatRepository.sendMessage(params.userId, params.text, params.type)
        } catch (exception: ChatError.InsufficientBalance) {
            // The pending message is still updated before the error is passed on
            params.virtualMessage?.let { chatRepository.updateMessage(it) }
            // Any other exception from sendMessage also propagates, but without the placeholder
            // update.
            throw exception
        }

        // The placeholder is passed through exactly as the caller built it; this method never
        // changes its state.
        params.virtualMessage?.let { chatRepository.updateMessage(it) }

        // If there is no current user or no profile, the country passed on is null.
        val user = settingStore.observeCurrentUser().value

        adReactionMediator.onReaction(
            "chat_message_interstitial",
            country = user?.profile?.countryCode
        )
        // Skipped if onReaction throws.
        moneyManager.syncData()
    }

    /**
     * A null virtualMessage means there is no local placeholder to update after the send.
     */
    data class Param(
        val userId: String,
        val text: String,
        val type: MessageType,
        val virtualMessage: ChatMessage?,
    )
}
