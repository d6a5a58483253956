/*
 * Behaves like ExtrasLambda. When called, it resolves the lazy owner and returns its default
 * CreationExtras if the owner has a default factory, otherwise CreationExtras.Empty.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbummenu

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasLambda2(private val lazyOwner: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {

    override fun invoke(): CreationExtras =

        when (val owner = lazyOwner.value) {

            is HasDefaultViewModelProviderFactory ->
                owner.defaultViewModelCreationExtras

            else ->
                CreationExtras.Empty
        }
}
