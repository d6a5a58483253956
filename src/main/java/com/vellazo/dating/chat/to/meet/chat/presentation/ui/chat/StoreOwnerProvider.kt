/*
 * Casts the wrapped provider's fragment to ViewModelStoreOwner, throwing at call time if it is not
 * one.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(
    private val ownerProvider: FragmentOwnerProvider
) : () -> Any {
    override fun invoke(): Any {
        return ownerProvider.invoke() as ViewModelStoreOwner
    }

}
