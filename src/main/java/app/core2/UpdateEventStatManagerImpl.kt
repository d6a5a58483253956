package app.core2

import com.vellazo.dating.chat.to.meet.domain.usecase.UpdateEventStatUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * While held (MainActivity's onStart to onStop) reloads the event statistics at a fixed
 * interval, each time only if a session exists; release stops the loop.
 */
class UpdateEventStatManagerImpl(
    private val updateEventStatUseCase: UpdateEventStatUseCase,
    private val sessionManager: SessionCookieStore,
) : Releasable {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private var job: Job? = null

    @Synchronized
    override fun acquire() {
        if (job?.isActive == true) return
        job = scope.launch {
            while (isActive) {
                if (sessionManager.hasSessionFlow.value) {
                    // A failed reload is retried at the next tick.
                    runCatching { updateEventStatUseCase(Unit) }
                }
                delay(UPDATE_INTERVAL_MS)
            }
        }
    }

    @Synchronized
    override fun release() {
        job?.cancel()
        job = null
    }

    private companion object {
        const val UPDATE_INTERVAL_MS = 30_000L
    }
}
