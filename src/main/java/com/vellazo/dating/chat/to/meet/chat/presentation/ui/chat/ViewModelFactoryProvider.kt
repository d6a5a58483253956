/*
 * Supplier that builds the chat view model from the factory, using the publicId read from the
 * navigation arguments at the moment it is invoked.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

class ViewModelFactoryProvider(
    val fragment: ChatFragment,
) : Function0<Any> {
    override fun invoke(): Any {
        val factory = fragment.viewModelFactory
        return factory.create(fragment.navArgs.value.publicId)
    }
}
