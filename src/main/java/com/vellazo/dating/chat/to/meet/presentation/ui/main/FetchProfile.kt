/*
 * Loads the current user, retrying every failure with no limit, then passes the result to
 * trackProfile.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.main

import com.vellazo.dating.chat.to.meet.entity.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retry

// Keeps retrying the profile load until it succeeds
internal suspend fun MainViewModel.fetchProfile() {
    // flowOn moves only the upstream use case call to IO, while collection stays on the caller's
    // dispatcher.
    loadCurrentUserFlow(this)
        .flowOn(Dispatchers.IO)
        .retry { onProfileFetchFailed(it) }
        .collectLatest { trackProfile(this, it as User) }
}
