/*
 * Returns the chat fragment it was built with, typed only as Any.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

class FragmentOwnerProvider(
    private val fragment: ChatFragment
) : () -> Any {
    override fun invoke(): Any {
        return fragment
    }

}
