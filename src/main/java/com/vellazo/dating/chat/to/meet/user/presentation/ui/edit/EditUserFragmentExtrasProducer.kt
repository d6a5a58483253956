package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import androidx.lifecycle.ViewModelStoreOwner

// Default creation extras of the lazily resolved owner, or empty extras if it has no default factory.
class EditUserFragmentExtrasProducer(
    private val owner: Lazy<ViewModelStoreOwner>
) : kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras> {

    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        // The safe cast lets an owner without a default factory fall back to Empty, so callers
        // never get null extras.
        val owner = owner.value as? androidx.lifecycle.HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelCreationExtras ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
    }
}
