/*
 * Passes a click on any view to the fragment's view model through onNextClicked; the clicked view
 * itself is ignored.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.password

import android.view.View

class NextButtonClickHandler(
    private val fragment: PasswordFragment
) : Function1<View, Unit> {
  override fun invoke(view: View) {
    fragment.viewModel.onNextClicked()
  }
}
