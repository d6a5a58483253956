/*
 * On click, sends an install request through Tracker and posts the result's text to the view
 * model's event flow.
 */
package com.fenlavik.tracker.debugger

import android.view.View
import androidx.lifecycle.viewModelScope
import com.fenlavik.tracker.Tracker
import kotlinx.coroutines.launch

class InstallTestClickListener(
    private val fragment: TrTestFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val viewModel = fragment.viewModel
        // The request runs in the launched coroutine, so onClick returns without waiting for it.
        viewModel.viewModelScope.launch {
            val result = Tracker.installManager.sendInstall()
            viewModel._eventFlow.emit(result.toString())
        }
    }
}
