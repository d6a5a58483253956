package app.chat.viewmodel

import app.model.ChatMessage
import app.model.UserProfile
import app.shop2.CustomConfig

/**
 * Interface that turns a partner, existing messages, a config, a page size and the current time
 * into a ChatStateUi; reset takes no input.
 */
interface MessagePager {
    fun loadMessages(
        partnerId: String?,
        partner: UserProfile,
        existing: List<ChatMessage>,
        config: CustomConfig,
        pageSize: Int,
        now: Long
    ): ChatStateUi
    fun reset()
}
