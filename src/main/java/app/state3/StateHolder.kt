package app.state3

import app.shop2.CustomConfig
import kotlinx.coroutines.flow.StateFlow

interface StateHolder {
    val source: CustomConfig
    val progress: Double
    val isActive: Boolean
    val duration: Long

    fun getStateFlow(): StateFlow<*>
    suspend fun setFlag(value: Boolean): Any?
    fun invalidate()

    val isInitialized: Boolean
}
