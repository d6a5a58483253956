/*
 * Forwards each click on a view to onGoogleClicked of the fragment's view model.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social

import android.view.View

internal class GoogleClickListener(
    private val fragment: SocialFragment,
) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.viewModel.onGoogleClicked()
    }
}
