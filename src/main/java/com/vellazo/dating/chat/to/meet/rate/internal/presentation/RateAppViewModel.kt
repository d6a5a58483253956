/*
 * Records that the rate-app screen was shown once, when the ViewModel is created, and then turns
 * close requests and errors into one-shot actions. These actions go through a buffered channel,
 * which the UI collects as a flow.
 */
package com.vellazo.dating.chat.to.meet.rate.internal.presentation

import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import app.logging.ErrorReporter
import app.purchase2.PurchaseHandler
import app.ui2.toErrorMessage
import com.valrovio.chat.to.flirt.R

/**
 * ViewModel ekranu oceny aplikacji.
 *
 * Zależności:
 *  - [settingStore]   - magazyn ustawień; wywoływany raz przy tworzeniu.
 *  - [reviewManager]  - menedżer recenzji aplikacji.
 *  - [analytics]      - analityka.
 */
class RateAppViewModel(settingStore: AppPreferences, val reviewManager: PurchaseHandler, val analytics: ErrorReporter) : BaseViewModel() {

    val events = Channel<RateAction>(Channel.BUFFERED)
    /**
     * With receiveAsFlow, each action reaches only one collector, so two collectors would split
     * the actions between them.
     */
    val eventFlow = events.receiveAsFlow()

    init {
        settingStore.onRateScreenShown()
    }

    fun close() {
        events.trySend(RateAction.Close)
    }

    fun handleError(error: Throwable) {
        events.trySend(RateAction.ShowErrorMessage(error.toErrorMessage(R.string.something_went_wrong)))
    }
}
