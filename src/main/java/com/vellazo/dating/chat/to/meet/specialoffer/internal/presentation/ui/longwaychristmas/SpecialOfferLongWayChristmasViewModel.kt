/*
 * Backs a timed special-offer screen. It turns the offer's remaining-time flow into a display
 * string, loads the offer's prices once into a styled old-versus-new price text, and exposes the
 * offer's coin package type. Button handlers send one-off UiEvents through a buffered channel,
 * which the screen collects as uiEvents. The price load starts in init, so priceText reads null
 * until it finishes. Both derived flows start only when first collected, then keep running while
 * viewModelScope lives.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.longwaychristmas

import app.logging.ErrorReporter
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.facebook.appevents.i
import com.google.android.gms.internal.play_billing.a_2
import com.google.gson.internal.h
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import com.vellazo.dating.chat.to.meet.specialoffer.internal.domain.usecase.GetSpecialOfferPriceUseCase
import specialoffer.SpecialOfferManager
import java.text.SimpleDateFormat
import java.util.Locale
import logging.Logger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import offer.pricing.SpecialOfferPrice

class SpecialOfferLongWayChristmasViewModel(
    private val specialOfferNavigationManager: h,
    private val specialOffer: SpecialOffer,
    specialOfferManager: SpecialOfferManager,
    private val analytics: ErrorReporter,
    private val getSpecialOfferPriceUseCase: GetSpecialOfferPriceUseCase,
) : BaseViewModel() {
    class SpecialOfferViewModelFactory(
        private val specialOfferNavigationManager: h,
        private val specialOffer: SpecialOffer,
        private val specialOfferManager: SpecialOfferManager,
        private val analytics: ErrorReporter,
        private val getSpecialOfferPriceUseCase: GetSpecialOfferPriceUseCase,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SpecialOfferLongWayChristmasViewModel(
                specialOfferNavigationManager,
                specialOffer,
                specialOfferManager,
                analytics,
                getSpecialOfferPriceUseCase
            )
                as T
        }

        /**
         * Takes only the offer, so the other four factory arguments must come from wherever this
         * interface is implemented.
         */
        interface AssistedFactory {
            fun create(specialOffer: SpecialOffer): SpecialOfferViewModelFactory
        }
    }

    /**
     * trySend never suspends: when the buffer is full it fails and that event is lost.
     * receiveAsFlow hands each event to just one collector.
     */
    private val events = Channel<UiEvent>(Channel.BUFFERED)

    val uiEvents = events.receiveAsFlow()

    /**
     * The m:ss pattern prints minutes without padding and seconds as two digits.
     */
    private val timeFormat = SimpleDateFormat("m:ss", Locale.US)
    /**
     * Until the first remaining-time value arrives, collectors see 0L run through the same
     * formatting.
     */
    val timeLeft: StateFlow<String> =
        specialOfferManager.getRemainingTimeFlow(specialOffer)
            .map { i.f(timeFormat, it) }
            .stateIn(
                viewModelScope,
                SharingStarted.Lazily,
                i.f(timeFormat, 0L)
            )

    val priceState = MutableStateFlow<SpecialOfferPrice?>(null)
    /**
     * Stays null until the offer's prices are loaded.
     */
    val priceText = priceState.map { priceInfo ->
        priceInfo?.let {
            // If oldPrice is null, the text begins with the separating space. For oldPrice 9.99
            // and newPrice 4.99 it reads "9.99 4.99", with the first part struck through and the
            // second bold.
            SpannableStringBuilder()
                .apply {
                    priceInfo.oldPrice?.let {
                        val strikeThroughSpan = StrikethroughSpan()
                        append(it, strikeThroughSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    append(" ")
                    priceInfo.newPrice?.let {
                        val styleSpan = StyleSpan(Typeface.BOLD)
                        append(it, styleSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }.let { SpannedString(it) }
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * It is wrapped read-only at once, so this value never changes after construction.
     */
    val packageType = MutableStateFlow(specialOffer.newPackageType.coins).asStateFlow()

    init {
        a_2.o(analytics, "banner6", null, null, 6)
        // The onError handler only logs, so after a failed load priceState, and with it priceText,
        // stay null.
        launchSafe(
            block = { priceState.value = getSpecialOfferPriceUseCase(specialOffer) },
            onError = { Logger.logError(error = it, message = "Could not get offer prices") },
        )
    }

    fun onCloseClicked() {
        a_2.o(analytics, "banner6_Close", null, null, 6)
        events.trySend(UiEvent.Dismiss)
    }

    /**
     * Closes the offer before opening the shop showing it.
     */
    fun onGetClicked() {
        a_2.o(analytics, "banner6_Get", null, null, 6)
        events.trySend(UiEvent.Dismiss)
        events.trySend(UiEvent.ShowFullScreen(specialOfferNavigationManager.getDirections(specialOffer)))
    }

}
