/*
 * On click, calls sendWhoAmI on Tracker's install manager and posts the result's text to the view
 * model's event flow.
 */
package com.fenlavik.tracker.debugger

import android.view.View
import androidx.lifecycle.viewModelScope
import com.fenlavik.tracker.Tracker
import kotlinx.coroutines.launch

class WhoAmITestClickListener(
    private val fragment: TrTestFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            // Uses the same installManager as the install test rather than a separate manager.
            val result = Tracker.installManager.sendWhoAmI()
            viewModel._eventFlow.emit(result.toString())
        }
    }
}
