/*
 * Resolves the lazy owner on each call and returns its view model store; a value that is not an
 * owner makes the cast throw.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val owner: Lazy<*>
) : () -> Any {
    override fun invoke(): Any {
        return (owner.value as ViewModelStoreOwner).viewModelStore
    }

}
