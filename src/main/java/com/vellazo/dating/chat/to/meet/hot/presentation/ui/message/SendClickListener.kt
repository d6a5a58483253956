package com.vellazo.dating.chat.to.meet.hot.presentation.ui.message

import android.view.View

class SendClickListener(private val dialog: SendMessageDialog) : (View) -> Unit {

    override fun invoke(view: View) {
        val viewModel = dialog.viewModel
        // Nothing is sent when no text is set; the text is read once here, so later edits don't
        // change what is sent.
        val text = viewModel.messageText.value ?: return

        // Sends the text with start, error and completion callbacks
        viewModel.launchRequest(
            viewModel,
            { viewModel.onSendStarted() },
            { viewModel.sendMessage(text) },
            { viewModel.onSendFailed(it) },
            { viewModel.onSendFinished() }
        )
    }
}
