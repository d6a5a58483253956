/*
 * Each onCreateView makes a new ComposeView, so the composition starts afresh whenever the
 * dialog's view is recreated.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment

/**
 * Dialog in the given theme whose content is a ComposeView showing OnComposeViewCreated.
 */
abstract class BaseComposeDialogFragment(@StyleRes private val themeResId: Int = 0) : DialogFragment() {

    @Composable
    abstract fun OnComposeViewCreated()

    /**
     * A theme of 0 means none was given, so the DialogFragment default is kept.
     */
    override fun getTheme(): Int = if (themeResId != 0) themeResId else super.getTheme()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // merely when the view leaves its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { OnComposeViewCreated() }
        }
}
