package app.profile4

import app.nav.offer.OfferDestination
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Queues the screens shown after start-up (agreement, daily reward, special offer, main) and hands
 * them to the main screen one at a time.
 */
interface MainFlowHandler {
    /** True once no start-up screen is left to show. */
    val isFinished: StateFlow<Boolean>

    /** Delivers the newest queued screen to the callback. */
    fun start()

    /** Queues the start-up screens for the main screen; true when one other than the main screen was queued. */
    suspend fun loadMainData(mainViewModel: MainViewModel): Boolean

    interface Callback {
        fun accept(screen: OfferDestination)
    }
}
