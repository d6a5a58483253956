/*
 * Forwards an OK button tap to the dialog's view model, which applies the pending locale.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.language

import android.view.View

class OkClickHandler(private val dialog: SelectLanguageDialog) : (View) -> Unit {

    override fun invoke(view: View) {
        dialog.viewModel.onOkClicked()
    }
}
