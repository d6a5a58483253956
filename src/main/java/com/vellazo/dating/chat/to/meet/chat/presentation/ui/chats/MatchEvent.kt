/*
 * Match actions on a profile, each carrying the target's publicId.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats

sealed interface MatchEvent : ProfileEvent {
    class SayHelloEvent(val publicId: String) : MatchEvent
    class StartChatEvent(val publicId: String) : MatchEvent
}
