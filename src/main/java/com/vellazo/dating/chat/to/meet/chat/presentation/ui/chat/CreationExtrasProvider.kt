/*
 * Supplies view model creation extras from a lazily resolved owner, falling back to empty extras
 * when the owner has no default factory.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val owner: Lazy<*>
) : () -> Any {
    override fun invoke(): Any {
        // Reading the lazy value resolves the owner on first call; the cast throws if the value is
        // not a ViewModelStoreOwner.
        val owner = owner.value as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory) {
            (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }

}
