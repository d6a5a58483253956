package com.vellazo.dating.chat.to.meet.hot.presentation.ui.message

import android.view.View

class SendClickListener(private val dialog: SendMessageDialog) : (View) -> Unit {

    override fun invoke(view: View) {
        // The view model reads the text once and sends it with its loading state and the
        // profile screen after it.
        dialog.viewModel.onSendClicked()
    }
}
