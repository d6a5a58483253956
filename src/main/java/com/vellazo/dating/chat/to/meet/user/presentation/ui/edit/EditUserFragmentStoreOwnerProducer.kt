/*
 * Widens the owner producer's fragment result to a ViewModelStoreOwner by delegating each
 * invocation.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

class EditUserFragmentStoreOwnerProducer(
    private val producer: EditUserFragmentOwnerProducer
) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStoreOwner> {

    override fun invoke() = producer()
}
