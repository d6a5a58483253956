/*
 * On click, reads the referrer text from the fragment's input field, checks it with
 * Tracker.isOrganicSource, and emits the answer to the view model's event flow.
 */
package com.fenlavik.tracker.debugger

import android.view.View
import androidx.lifecycle.viewModelScope
import com.fenlavik.tracker.Tracker
import kotlinx.coroutines.launch

class OrganicCheckClickListener(
    private val fragment: TrTestFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val viewModel = fragment.viewModel
        val source = fragment.binding.etReferrer.text.toString()
        // The check runs directly in onClick; only the emit is launched in a coroutine.
        val result = Tracker.isOrganicSource(source)
        viewModel.viewModelScope.launch {
            // For example, a true result is emitted as the message organic=true.
            viewModel._eventFlow.emit("organic=$result")
        }
    }
}
