/*
 * Hands back the wrapped fragment, typed only as Any, each time it is invoked.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

class FragmentOwnerProvider(private val fragment: EditUserFragment) : () -> Any {
    override fun invoke(): Any = fragment
}
