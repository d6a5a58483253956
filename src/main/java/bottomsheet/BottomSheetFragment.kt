package bottomsheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The bottom sheet MainActivity shows on an idle event; its close control dismisses it.
 */
class BottomSheetFragment : BottomSheetDialogFragment() {

    fun close(allowStateLoss: Boolean) {
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }
}
