package com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.chatcoinsconfirm

import app.navigation4.ToChatConfirmFragmentDirections

sealed interface BrivoTecConfirmEvent {
    class NavigateEvent(val navDirections: ToChatConfirmFragmentDirections) :
        BrivoTecConfirmEvent

    /**
     * Holds no data, so one shared instance serves every close request.
     */
    object CloseEvent : BrivoTecConfirmEvent
}
