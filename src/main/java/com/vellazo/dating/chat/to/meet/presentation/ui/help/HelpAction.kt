package com.vellazo.dating.chat.to.meet.presentation.ui.help

import android.content.Intent
import ui.message.ErrorMessage

sealed class HelpAction {

    object Dismiss : HelpAction()
    data class ShowErrorMessage(val errorMessage: ErrorMessage) : HelpAction()
    data class StartIntent(val intent: Intent) : HelpAction()
    /**
     * Defaults to any image MIME type, so the picker accepts every image format.
     */
    data class SelectImageFromGallery(val input: String = "image/*") : HelpAction()
}
