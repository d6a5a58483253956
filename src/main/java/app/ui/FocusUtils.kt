package app.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment

/**
 * Focus and soft-keyboard helpers for the input screens.
 */
object FocusUtils {

    /** Focuses the field and opens the keyboard for it. */
    fun showKeyboard(view: View) {
        view.requestFocus()
        inputMethodManager(view.context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Closes the keyboard the fragment's window shows, if any. */
    fun hideKeyboard(fragment: Fragment) {
        val view = fragment.view ?: return
        inputMethodManager(view.context).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Closes the keyboard once the field loses its focus. */
    fun setupEditText(editText: EditText) {
        editText.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                inputMethodManager(view.context).hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    /** Leaves the screen as the system back button would. */
    fun Fragment.goBack() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun inputMethodManager(context: Context) =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
