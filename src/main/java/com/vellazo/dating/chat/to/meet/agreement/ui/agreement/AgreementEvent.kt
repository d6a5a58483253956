/*
 * Declares the two singleton events a consent screen can report upward.
 */
package com.vellazo.dating.chat.to.meet.agreement.ui.agreement

sealed interface AgreementEvent {

    object AcceptEvent : AgreementEvent

    object DeclineEvent : AgreementEvent
}
