/*
 * Exposes the current user's email as a flow by wrapping the user StateFlow with a collector that
 * maps each user to its email.
 */
package com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.coins

import com.vellazo.dating.chat.to.meet.entity.User

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * Maps the current user to the e-mail of their profile.
 */
internal class EmailFlow(
    private val flow: StateFlow<User?>
) : Flow<String?> {

    /**
     * A StateFlow never completes, so this collect suspends until it is cancelled. A null user or
     * null profile is emitted as a null email.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(
            collector = EmailFlowCollector(collector)
        )
    }
}
