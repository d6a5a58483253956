/*
 * Binds FragmentMediaBinding to the fragment's existing root view; requireView throws when no view
 * exists yet or it was destroyed.
 */
package com.vellazo.dating.chat.to.meet.media.internal.presentation.ui.media

import androidx.fragment.app.Fragment
import com.vellazo.dating.chat.to.meet.media.databinding.FragmentMediaBinding

internal class ViewBindingFactory : (Fragment) -> FragmentMediaBinding {
    override fun invoke(fragment: Fragment): FragmentMediaBinding = FragmentMediaBinding.bind(fragment.requireView())
}
