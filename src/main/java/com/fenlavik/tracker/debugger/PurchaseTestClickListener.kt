/*
 * On click, converts the view model's _sessionState into purchase info, sends it through Tracker's
 * purchase manager, and emits the result's text to the event flow.
 */
package com.fenlavik.tracker.debugger

import android.view.View
import androidx.lifecycle.viewModelScope
import com.fenlavik.tracker.Tracker
import kotlinx.coroutines.launch
import purchase2.toPurchaseInfoSt

class PurchaseTestClickListener(
    private val fragment: TrTestFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            val manager = Tracker.purchaseManager
            // Whatever _sessionState holds at this point is what gets converted and sent.
            val state = viewModel._sessionState
            val info = state.toPurchaseInfoSt()
            val result = manager.sendPurchaseInfo(info)
            viewModel._eventFlow.emit(result.toString())
        }
    }
}
