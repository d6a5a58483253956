/*
 * Keeps the set of public IDs marked online as a StateFlow that observers read through
 * onlineUsers. markOnline adds an ID by an atomic update of the mutable flow.
 */
package app.chat.di2

import chat.data.TypingStateStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PublicIdSetStore : TypingStateStore {
    private val mutablePublicIds = MutableStateFlow<Set<String>>(setOf())
    private val publicIds: StateFlow<Set<String>> = mutablePublicIds.asStateFlow()

    override val onlineUsers: StateFlow<Set<String>> get() = publicIds

    override fun markOnline(publicId: String) {
        // A duplicate ID returns the same set, so the StateFlow keeps an equal value and emits
        // nothing new.
        mutablePublicIds.update { currentSet ->
            if (publicId in currentSet) currentSet else currentSet + publicId
        }
    }
}
