package app.ui.base

import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment

/**
 * Dialog that inflates the given layout in the given theme (0 keeps the default dialog theme).
 */
abstract class LayoutDialogFragment @JvmOverloads constructor(
    @LayoutRes contentLayoutId: Int,
    @StyleRes private val themeResId: Int = 0
) : DialogFragment(contentLayoutId) {

    override fun getTheme(): Int = if (themeResId != 0) themeResId else super.getTheme()
}
