/*
 * Click handler that forwards each view click to the fragment's view model save.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.name

import android.view.View

class SaveClickListener(
    private val fragment: NameFragment,
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.viewModel.onSaveButtonClicked()
    }

}
