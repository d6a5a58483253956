/*
 * Binds the Christmas offer layout to a fragment's already-inflated root view; requireView throws
 * if called before the view exists or after it is destroyed.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.datingchristmas

import androidx.fragment.app.Fragment
import com.vellazo.dating.chat.to.meet.specialoffer.databinding.FragmentSpecialOfferDatingChristmasBinding

internal class FragmentBindingFactory : (Fragment) -> FragmentSpecialOfferDatingChristmasBinding {
    override fun invoke(fragment: Fragment): FragmentSpecialOfferDatingChristmasBinding {
        return FragmentSpecialOfferDatingChristmasBinding.bind(fragment.requireView())
    }
}
