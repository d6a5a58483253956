/*
 * Click callback that reads the fragment's view model on each click and starts sending.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.custom

import android.view.View

class SendClickHandler(private val fragment: CustomReasonFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        val viewModel = fragment.viewModel
        viewModel.onSendClicked()
    }

}
