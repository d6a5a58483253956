/*
 * Backs the second special-offer banner with a countdown of the offer's remaining time, held as a
 * StateFlow of text, and a stream of one-time events. Each button handler passes a tag and the
 * analytics reporter to a_2.o, then queues events on the channel for a collector to act on.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offertwo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.logging.ErrorReporter
import com.facebook.appevents.i
import com.google.android.gms.internal.play_billing.a_2
import com.google.gson.internal.h
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import specialoffer.SpecialOfferManager
import java.text.SimpleDateFormat
import java.util.Locale

class SpecialOfferTwoViewModel(
    private val navigationManager: h,
    private val specialOffer: SpecialOffer,
    specialOfferManager: SpecialOfferManager,
    private val analytics: ErrorReporter
) : BaseViewModel() {

    /**
     * Buffered, so trySend returns without suspending; if the buffer is full the event is lost,
     * because the send result is ignored.
     */
    val eventChannel = Channel<SpecialOfferTwoEvent>(Channel.BUFFERED)
    /**
     * Each event goes to one collector and is consumed once.
     */
    val events = eventChannel.receiveAsFlow()

    private val timeFormat = SimpleDateFormat("mm:ss", Locale.US)

    /**
     * Collection starts with the first subscriber and lasts for viewModelScope; until a value
     * arrives, readers get the text made from 0L.
     */
    val countdownText = specialOfferManager
        .getRemainingTimeFlow(specialOffer)
        .map { i.f(timeFormat, it) }
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            i.f(timeFormat, 0L)
        )

    init {
        // Runs once per instance, so "banner2" is passed on every creation.
        a_2.o(analytics, "banner2", null, null, 6)
    }

    fun dismiss() {
        a_2.o(analytics, "banner2_Close", null, null, 6)
        eventChannel.trySend(SpecialOfferTwoEvent.Dismiss)
    }

    /**
     * Closes the offer, then opens the shop showing it.
     */
    fun getSpecialOffer() {
        a_2.o(analytics, "banner2_Get", null, null, 6)
        eventChannel.trySend(SpecialOfferTwoEvent.Dismiss)
        // Sent after Dismiss, so a collector receives the two in that order.
        eventChannel.trySend(SpecialOfferTwoEvent.ShowFullScreen(navigationManager.getDirections(specialOffer)))
    }

    class SpecialOfferTwoViewModelFactory(
        private val navigationManager: h,
        private val specialOffer: SpecialOffer,
        private val specialOfferManager: SpecialOfferManager,
        private val analytics: ErrorReporter
    ) : ViewModelProvider.Factory {
        interface AssistedFactory {
            fun create(specialOffer: SpecialOffer): SpecialOfferTwoViewModelFactory
        }

        /**
         * modelClass is never checked: every request yields a SpecialOfferTwoViewModel cast to T.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SpecialOfferTwoViewModel(
                navigationManager,
                specialOffer,
                specialOfferManager,
                analytics
            ) as T
        }
    }
}
