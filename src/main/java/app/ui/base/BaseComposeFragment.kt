/*
 * Builds the fragment's view anew as a ComposeView on each onCreateView, so subclasses supply only
 * the composable content.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

/**
 * Fragment whose view is a ComposeView showing OnComposeViewCreated, disposed with the view.
 */
abstract class BaseComposeFragment : Fragment() {

    @Composable
    abstract fun OnComposeViewCreated()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // Disposes the composition with the view tree's lifecycle rather than on detach, so
            // content is kept while the view is detached and reattached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { OnComposeViewCreated() }
        }
}
