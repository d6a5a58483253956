/*
 * Forwards a view click to the fragment's view model to delete the account, ignoring the clicked
 * view.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.deleteaccount

import android.view.View

class OnDeleteAccountClickListener(private val fragment: DeleteAccountFragment) : Function1<View, Unit> {

    override fun invoke(view: View) {
        fragment.viewModel.onDeleteAccountClicked()
    }
}
