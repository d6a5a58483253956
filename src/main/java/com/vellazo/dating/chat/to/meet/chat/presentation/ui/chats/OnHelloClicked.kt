/*
 * Greets a match by sending a starter message, then asks the screen to navigate.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats

import com.vellazo.dating.chat.to.meet.chat.domain.SendMessageUseCase
import com.vellazo.dating.chat.to.meet.entity.BaseStartMessageType
import com.vellazo.dating.chat.to.meet.entity.MessageType

internal suspend fun ChatsViewModel.sayHello(event: MatchEvent.SayHelloEvent) {
    // The text is the code of a randomly chosen BaseStartMessageType entry, and no virtual message
    // is attached.
    sendMessageUseCase(
        SendMessageUseCase.Param(
            userId = event.publicId,
            text = BaseStartMessageType.entries.random().code,
            type = MessageType.BASE_START,
            virtualMessage = null
        )
    )
    // Runs only after sendMessageUseCase returns; trySend does not suspend, and the directions
    // come from toProfile for the same publicId.
    eventChannel.trySend(
        ChatEffect.NavigateToChat(
            navDirections = chatNavigationManager.toProfile(event.publicId)
        )
    )
}
