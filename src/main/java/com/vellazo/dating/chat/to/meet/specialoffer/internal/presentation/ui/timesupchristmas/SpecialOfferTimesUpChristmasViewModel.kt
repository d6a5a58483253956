/*
 * Drives a special-offer countdown banner by turning SpecialOfferManager's remaining-time flow
 * into display text and sending screen actions as one-shot events. Click handlers call a_2.o with
 * a banner label and then queue TimesUpChristmasEvent values, which the screen reads through
 * eventFlow. Factory builds the ViewModel from dependencies it holds.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.timesupchristmas

import com.vellazo.dating.chat.to.meet.core.base.launchSafely

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import app.logging.ErrorReporter
import com.facebook.appevents.i
import com.google.gson.internal.h
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import specialoffer.SpecialOfferManager

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

class SpecialOfferTimesUpChristmasViewModel(
    private val specialOfferNavigationManager: h,
    private val specialOffer: SpecialOffer,
    specialOfferManager: SpecialOfferManager,
    private val analytics: ErrorReporter,
) : BaseViewModel() {

    /**
     * A buffered channel lets trySend queue events without suspending, and receiveAsFlow hands
     * each event to one collector only, so events are not replayed.
     */
    private val events = Channel<TimesUpChristmasEvent>(Channel.BUFFERED)
    val eventFlow: Flow<TimesUpChristmasEvent> = events.receiveAsFlow()

    private val timeFormat = SimpleDateFormat("m:ss", Locale.US)

    /**
     * Upstream starts with the first collector and then runs for the ViewModel's lifetime. The 0L
     * value passed through the same mapping gives the banner text before the first tick.
     */
    val remainingTime: StateFlow<String> = specialOfferManager
        .getRemainingTimeFlow(specialOffer)
        .map { i.f(timeFormat, it) }
        .stateIn(viewModelScope, SharingStarted.Lazily, i.f(timeFormat, 0L))
        .also {
            // This block runs once during construction. It relies on events being declared above,
            // so the channel already exists when onError sends Dismiss.
            launchSafely(
                // Analytics event for this banner
                action = { com.google.android.gms.internal.play_billing.a_2.o(analytics, "banner4", null, null, 6) },
                onError = { events.trySend(TimesUpChristmasEvent.Dismiss) },
            )
        }

    fun onCloseClicked() {
        com.google.android.gms.internal.play_billing.a_2.o(analytics, "banner4_Close", null, null, 6)
        events.trySend(TimesUpChristmasEvent.Dismiss)
    }

    /**
     * Closes the offer before opening the shop showing it.
     */
    fun onGetClicked() {
        com.google.android.gms.internal.play_billing.a_2.o(analytics, "banner4_Get", null, null, 6)
        events.trySend(TimesUpChristmasEvent.Dismiss)
        // Both events go through the same channel, so a collector receives them in this order.
        events.trySend(TimesUpChristmasEvent.ShowFullScreen(specialOfferNavigationManager.getDirections(specialOffer)))
    }

    class Factory(
        private val specialOfferNavigationManager: h,
        private val specialOffer: SpecialOffer,
        private val specialOfferManager: SpecialOfferManager,
        private val analytics: ErrorReporter,
    ) : ViewModelProvider.Factory {

        /**
         * Callers pass only the offer, so an implementation has to supply the other three
         * constructor arguments.
         */
        interface AssistedFactory {
            fun create(specialOffer: SpecialOffer): Factory
        }

        /**
         * Ignores modelClass and always builds this ViewModel, which is why the cast is unchecked.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SpecialOfferTimesUpChristmasViewModel(
                specialOfferNavigationManager, specialOffer, specialOfferManager, analytics,
            ) as T
        }
    }
}
