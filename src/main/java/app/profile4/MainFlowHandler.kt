package app.profile4

import app.nav.offer.OfferDestination
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The start-up queue: the screens shown one after another once the main screen is ready.
 */
interface MainFlowHandler {
    val isFinished: StateFlow<Boolean>

    /** Hands the next queued screen to the callback. */
    fun start()

    /** Queues the start-up screens; true when one of them navigates away from the main screen. */
    suspend fun loadMainData(mainViewModel: MainViewModel): Boolean

    fun interface Callback {
        fun accept(screen: OfferDestination)
    }
}
