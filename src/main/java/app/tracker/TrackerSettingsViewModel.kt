/*
 * Keeps a copy of the tracker config and a fixed sample purchase as state, and lets callers change
 * the config's backend type.
 */
package app.tracker

import androidx.lifecycle.ViewModel
import com.fenlavik.tracker.BackendType
import com.fenlavik.tracker.Tracker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import purchase2.PurchaseInfo

class TrackerSettingsViewModel : ViewModel() {

    val _trackerInfoState = MutableStateFlow(Tracker.sdkConfig?.copy())
    val trackerInfoFlow = _trackerInfoState.asStateFlow()

    /**
     * It has no replay, and nothing in this class emits to it.
     */
    val _eventFlow = MutableSharedFlow<String>()
    val eventFlow = _eventFlow.asSharedFlow()

    val _sessionState: PurchaseInfo = PurchaseInfo(
        purchaseType = "inapp",
        orderId = "test-order",
        productId = "test-product",
        purchaseTime = System.currentTimeMillis(),
        purchaseState = 1,
        purchaseToken = "test-token",
        acknowledged = false,
        autoRenewing = false,
    )
    val _sessionStateFlow = MutableStateFlow(_sessionState)
    val sessionStateFlow: StateFlow<PurchaseInfo> = _sessionStateFlow.asStateFlow()


    fun setBackendType(backendType: BackendType) {
        Tracker.sdkConfig?.backendType = backendType
        // The flow holds a copy, so the change is published by assigning a new copy after
        // backendType is set on the live config; with no config the state becomes null.
        _trackerInfoState.value = Tracker.sdkConfig?.copy()
    }

}
