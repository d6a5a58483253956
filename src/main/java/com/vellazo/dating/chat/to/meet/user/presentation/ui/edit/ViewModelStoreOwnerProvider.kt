/*
 * Casts the wrapped provider's result to ViewModelStoreOwner; a result that is not an owner throws
 * ClassCastException when invoked.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProvider: FragmentOwnerProvider) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProvider.invoke() as ViewModelStoreOwner
}
