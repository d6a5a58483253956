/*
 * Supplies the given EditUserFragment itself each time it is invoked.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

class EditUserFragmentOwnerProducer(
    private val fragment: EditUserFragment
) : kotlin.jvm.functions.Function0<EditUserFragment> {

    override fun invoke() = fragment
}
