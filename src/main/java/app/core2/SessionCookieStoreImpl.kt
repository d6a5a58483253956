/*
 * Keeps the cookie set both in memory and in AppPreferences, and publishes through hasSessionFlow
 * whether any cookie starts with ASP.NET_SessionId. setCookies and clear both recompute that flag
 * and reset the dirty mark. markDirty sets the mark, and it stays set until the next of those two
 * calls.
 */
package app.core2

import com.vellazo.dating.chat.to.meet.common.AppPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SessionCookieStoreImpl(private val settingStore: AppPreferences) : SessionCookieStore {
    /**
     * Kept under the cookies preference and read once at construction.
     */
    override var cookies: Set<String> = settingStore.cookies
        private set

    /**
     * The initial value is computed from the cookies loaded on the line above, so that declaration
     * must stay first.
     */
    private val mutableHasSessionFlow = MutableStateFlow(hasSessionCookie())
    override val hasSessionFlow: StateFlow<Boolean> = mutableHasSessionFlow.asStateFlow()

    override fun setCookies(cookies: Set<String>?) {
        // A null set is stored as empty, which turns hasSessionFlow false.
        this.cookies = cookies.orEmpty()
        settingStore.cookies = this.cookies
        mutableHasSessionFlow.value = hasSessionCookie()
        isDirty = false
    }

    override fun clear() {
        // Besides the cookies, clear also zeroes the stored profile id, gender and reputation
        // level.
        settingStore.clearSession()
        cookies = emptySet()
        settingStore.cookies = cookies
        mutableHasSessionFlow.value = hasSessionCookie()
        settingStore.profileId = 0
        settingStore.gender = 0
        settingStore.reputationLevel = 0
        isDirty = false
    }

    override fun markDirty() {
        isDirty = true
    }

    override fun isDirty(): Boolean = isDirty

    private fun hasSessionCookie(): Boolean = cookies.any { it.startsWith("ASP.NET_SessionId") }

    private var isDirty: Boolean = false
}
