/*
 * Backs the gifts screen. It exposes money info and the gifts flag as state flows tied to
 * viewModelScope. When get coins is clicked, it sends a navigation event through a buffered
 * channel.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifts

import androidx.lifecycle.viewModelScope
import app.state3.StateHolder
import app.logging.ErrorReporter
import uistate.GetMoneyInfoUseCase
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.core.toStateFlow
import app.account2.ChatNavigator
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow

class GiftsViewModel(
    private val chatNavigationManager: ChatNavigator,
    getMoneyInfoUseCase: GetMoneyInfoUseCase,
    configManager: StateHolder,
    val analytics: ErrorReporter,
) : BaseViewModel() {

    /**
     * Buffered, so trySend from the click handler never suspends. receiveAsFlow hands each event
     * to only one collector.
     */
    private val eventChannel = Channel<GiftsEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    /**
     * Starts as null until the use case emits. moneyInfoItems filters that null out.
     */
    val moneyInfoState = getMoneyInfoUseCase()
        .toStateFlow(
            viewModelScope,
            null
        )

    val moneyInfoItems: MoneyViewUiFlow =
        MoneyViewUiFlow(moneyInfoState.filterNotNull())

    /**
     * Given false as its initial value, so gifts count as off until config arrives.
     */
    val giftsEnabled = GiftsEnabledFlow(configManager.stateFlow)
        .toStateFlow(
            scope = viewModelScope,
            initialValue = false
        )

    /** Get coins opens the shop. */
    fun onGetCoinsClicked() {
        eventChannel.trySend(GiftsEvent.ShowFullScreen(chatNavigationManager.toSpecialOffer(null)))
    }
}
