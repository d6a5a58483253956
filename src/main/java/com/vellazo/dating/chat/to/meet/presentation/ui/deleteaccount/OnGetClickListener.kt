/*
 * Forwards a view click to the fragment's view model to claim the reward, ignoring the view.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.deleteaccount

import android.view.View

class OnGetClickListener(private val fragment: DeleteAccountFragment) : Function1<View, Unit> {

    override fun invoke(view: View) {
        fragment.viewModel.onGetClicked()
    }
}
