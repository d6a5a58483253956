/*
 * Returns the menu fragment passed at construction each time it is invoked.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbummenu

import androidx.fragment.app.Fragment

class FragmentOwnerLambda2(private val fragment: PhotoAlbumMenuFragment) : () -> Fragment {

    override fun invoke() = fragment
}
