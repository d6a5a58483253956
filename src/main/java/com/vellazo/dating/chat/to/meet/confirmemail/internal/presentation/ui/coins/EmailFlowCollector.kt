package com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.coins

import com.vellazo.dating.chat.to.meet.entity.User

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the profile e-mail of each emitted user.
 *
 * @property collector downstream collector
 */
internal class EmailFlowCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<User?> {

    /**
     * A missing user and a missing profile both become null. Equal e-mails from different users
     * are emitted again.
     */
    override suspend fun emit(value: User?) {
        collector.emit(value?.profile?.email)
    }
}
