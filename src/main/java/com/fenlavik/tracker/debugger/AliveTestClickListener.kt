/*
 * On click, sends an alive request through Tracker and posts the result's text to the view model's
 * event flow.
 */
package com.fenlavik.tracker.debugger

import android.view.View
import androidx.lifecycle.viewModelScope
import com.fenlavik.tracker.Tracker
import kotlinx.coroutines.launch

class AliveTestClickListener(
    private val fragment: TrTestFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val viewModel = fragment.viewModel
        // Runs in viewModelScope, so clearing the view model cancels a pending request.
        viewModel.viewModelScope.launch {
            val result = Tracker.aliveManager.sendAlive()
            viewModel._eventFlow.emit(result.toString())
        }
    }
}
