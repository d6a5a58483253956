/*
 * Resolves the lazy owner when invoked and returns that owner's ViewModelStore each time.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class EditUserFragmentViewModelStoreProducer(
    private val owner: Lazy<ViewModelStoreOwner>
) : kotlin.jvm.functions.Function0<ViewModelStore?> {

    override fun invoke(): ViewModelStore? {
        // Reading value triggers lazy initialization only once.
        return owner.value.viewModelStore
    }
}
