/*
 * Gets the fragment from the wrapped owner lambda and casts it to ViewModelStoreOwner.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbummenu

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerLambda(
    private val ownerLambda: FragmentOwnerLambda
) : () -> ViewModelStoreOwner {

    override fun invoke() = ownerLambda() as ViewModelStoreOwner
}
