/*
 * Declares a holder of a CustomConfig exposed through a StateFlow, with suspend initialization and
 * invalidation.
 */
package app.state3

import app.shop2.CustomConfig
import kotlinx.coroutines.flow.StateFlow

interface StateHolder {
    val source: CustomConfig
    val progress: Double
    val isActive: Boolean
    val duration: Long

    val stateFlow: StateFlow<CustomConfig>
    suspend fun initialize(flag: Boolean)
    fun invalidate()

    val isInitialized: Boolean
}
