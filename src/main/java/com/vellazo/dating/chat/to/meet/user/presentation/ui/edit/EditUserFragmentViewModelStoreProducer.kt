package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import zr.h

class EditUserFragmentViewModelStoreProducer(
    private val owner: h<ViewModelStoreOwner>
) : kotlin.jvm.functions.Function0<ViewModelStore?> {

    override fun invoke(): ViewModelStore? {
        // Reads the store from the owner on every call instead of caching it.
        return owner.value.viewModelStore
    }
}
