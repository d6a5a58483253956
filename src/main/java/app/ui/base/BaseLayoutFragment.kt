package app.ui.base

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Fragment that inflates the given layout; subclasses inject in onAttach and bind in onViewCreated.
 */
abstract class BaseLayoutFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId)
