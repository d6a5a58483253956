package app.ui.base

import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet that inflates the given layout in the given theme (0 keeps the default sheet theme).
 */
abstract class BaseBottomSheetDialog @JvmOverloads constructor(
    @LayoutRes contentLayoutId: Int,
    @StyleRes private val themeResId: Int = 0
) : BottomSheetDialogFragment(contentLayoutId) {

    override fun getTheme(): Int = if (themeResId != 0) themeResId else super.getTheme()
}
