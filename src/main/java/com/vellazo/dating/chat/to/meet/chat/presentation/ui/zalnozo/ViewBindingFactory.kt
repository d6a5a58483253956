/*
 * Builds FragmentZalnoZoBinding from the fragment's existing view, and requireView throws if that
 * view is not yet created or already destroyed.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.zalnozo

import androidx.fragment.app.Fragment
import com.vellazo.dating.chat.to.meet.chat.databinding.FragmentZalnoZoBinding

internal class ViewBindingFactory : (Fragment) -> FragmentZalnoZoBinding {
    override fun invoke(fragment: Fragment) =
        FragmentZalnoZoBinding.bind(fragment.requireView())
}
