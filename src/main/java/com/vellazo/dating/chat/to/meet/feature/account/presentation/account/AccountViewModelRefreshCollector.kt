/*
 * Copies each emitted user's email into the view model's state and forwards a Unit tick
 * downstream.
 */
package com.vellazo.dating.chat.to.meet.feature.account.presentation.account

import com.vellazo.dating.chat.to.meet.entity.User
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class AccountViewModelRefreshCollector(
    private val downstream: FlowCollector<Unit>,
    private val viewModel: AccountViewModel,
) : FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        viewModel.mutableState.update { it.copy(email = value?.profile?.email) }
        // State is updated first, so downstream already sees the new email.
        downstream.emit(Unit)
    }
}
