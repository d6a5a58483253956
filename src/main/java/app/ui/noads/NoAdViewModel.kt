/*
 * Chooses which no-ads offer type to show and turns the screen's events into navigation or a close
 * effect. On creation it takes the next type from the shared NoAdTypeQueue, refilling the queue
 * with every NoAdType when it is empty, and exposes that type as read-only state. Confirm replaces
 * the navigation stack with the shop, and Decline emits Close on eventFlow.
 */
package app.ui.noads

import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.specialoffer.internal.domain.model.NoAdType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import mapping.NavDirectionsMapper
import app.navigation6.AppNavigator
import navigation4.ShopNavigation
import navigation4.ShopScreenProviderParam

class NoAdViewModel (
    private val shopScreenProvider: NavDirectionsMapper<ShopScreenProviderParam>,
    private val navigationManager: AppNavigator
) : BaseViewModel() {
    /**
     * Buffered, so trySend only fails when the buffer is full. receiveAsFlow delivers each effect
     * to a single collector.
     */
    private val events = Channel<NoAdEffect>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    private val _state: MutableStateFlow<NoAdStateUi>
    val state: StateFlow<NoAdStateUi>

    init {
        // Refill the rotation once every offer type has been taken
        if (NoAdTypeQueue.pending.isEmpty()) {
            NoAdTypeQueue.pending.addAll(NoAdType.values().toList())
        }
        // Successive view models step through the enum in declaration order. After the last
        // constant is taken, the next instance refills the queue and starts again at the first.
        val firstAvailableType = NoAdTypeQueue.pending.removeFirst()
        _state = MutableStateFlow(
            NoAdStateUi(firstAvailableType)
        )
        state = _state.asStateFlow()
    }

    fun handleEvent(event: NoAdEvent) {
        when (event) {
            is NoAdEvent.Confirm -> {
                val uriDirections = shopScreenProvider.toDirections(
                    ShopScreenProviderParam(isToolbarMode = false)
                )
                // The new stack puts HomeDestination beneath the shop destination, which is built
                // in non-toolbar mode.
                navigationManager.replaceStack(
                    listOf(
                        ShopNavigation.HomeDestination,
                        ShopNavigation.UriDestination(
                            directions = uriDirections
                        )
                    )
                )
            }

            is NoAdEvent.Decline -> {
                events.trySend(NoAdEffect.Close)
            }
        }
    }
}
