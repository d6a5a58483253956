/*
 * Resolves the lazy owner when called and returns its ViewModelStore, where view models are kept.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbummenu

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke() = lazyOwner.value.viewModelStore
}
