/*
 * Reads the lazy owner, which is computed once, casts it to ViewModelStoreOwner on each call and
 * returns that owner's store.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerLazy: Lazy<Any>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerLazy.value as ViewModelStoreOwner).viewModelStore
}
