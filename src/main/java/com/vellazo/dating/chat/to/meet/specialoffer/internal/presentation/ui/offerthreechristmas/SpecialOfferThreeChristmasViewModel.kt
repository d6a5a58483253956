/*
 * Drives a special-offer screen: it reads the offer's price once at creation and exposes a
 * countdown string, a styled price line and a coin count as lazily started state flows. Clicks and
 * a failed price lookup become one-shot UiEvent values sent through a buffered channel, which the
 * screen collects from events. The price flows stay empty until the lookup writes priceState.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerthreechristmas

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.facebook.appevents.f
import com.google.android.gms.internal.play_billing.o
import com.google.gson.internal.h
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.core.base.launchSafely
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import com.vellazo.dating.chat.to.meet.specialoffer.internal.domain.usecase.GetSpecialOfferPriceUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import specialoffer.SpecialOfferManager
import offer.pricing.SpecialOfferPrice
import app.logging.ErrorReporter
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

/**
 * specialOfferManager is not kept as a field; it is used only while building timer.
 */
class SpecialOfferThreeChristmasViewModel(
    private val specialOffer: SpecialOffer,
    private val analytics: ErrorReporter,
    private val getSpecialOfferPriceUseCase: GetSpecialOfferPriceUseCase,
    specialOfferManager: SpecialOfferManager,
    private val specialOfferNavigationManager: h,
) : BaseViewModel() {

    /**
     * Buffered, so events sent before the screen starts collecting wait in the queue, and
     * receiveAsFlow hands each event to only one collector.
     */
    private val eventChannel = Channel<UiEvent>(
        Channel.BUFFERED
    )
    val events: Flow<UiEvent> = eventChannel.receiveAsFlow()

    /**
     * Minutes then seconds with no separator; Locale.US keeps the digits Western.
     */
    private val timeFormat = SimpleDateFormat("mmss", Locale.US)

    /**
     * Until the remaining-time flow emits, collectors see the formatted zero value; Lazily starts
     * the upstream on the first subscriber and keeps it running for the viewModelScope lifetime.
     */
    val timer: StateFlow<String> = specialOfferManager
        .getRemainingTimeFlow(specialOffer)
        .map(timeFormat::f)
        .stateIn(viewModelScope, SharingStarted.Lazily, timeFormat.f(0))

    /**
     * Stays null if the lookup fails, so priceText stays null too.
     */
    private val priceState = MutableStateFlow<SpecialOfferPrice?>(null)
    /**
     * For oldPrice "9.99" and newPrice "4.99" this yields "9.99 4.99", with the first four
     * characters struck through and the last four in bold.
     */
    val priceText: StateFlow<SpannedString?> = priceState
        .map { price ->
            if (price != null) {
                SpannableStringBuilder().apply {
                    price.oldPrice?.let { oldPrice ->
                        append(
                            oldPrice,
                            StrikethroughSpan(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                    }
                    // The space is added even when one or both prices are missing, so two null
                    // prices give a single space rather than null.
                    append(" ")
                    price.newPrice?.let { newPrice ->
                        append(
                            newPrice,
                            StyleSpan(Typeface.BOLD),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                    }
                }
                    .let(::SpannedString)
            } else {
                // Null only before a price arrives, so the screen can tell "not loaded" apart from
                // an empty price.
                null
            }
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * The mapped value ignores the price and always reads the offer's new package coins;
     * collecting priceState only means it is recomputed on each price update, and it reads 0 until
     * the first value.
     */
    val packageTypeId: StateFlow<Int> = priceState.map {
        specialOffer.newPackageType.coins
    }.stateIn(viewModelScope, SharingStarted.Lazily, 0)

    /**
     * If the price lookup fails, Dismiss is queued with trySend, which never suspends.
     */
    init {
        // The "banner3" call runs before the lookup, so it is recorded even when the lookup fails.
        launchSafely(
            action = {
                analytics.o("banner3")

                priceState.value = getSpecialOfferPriceUseCase.execute(specialOffer)
            },
            onError = {
                eventChannel.trySend(UiEvent.Dismiss)
            },
        )
    }

    fun onCloseClicked() {
        analytics.o("banner3_Close")
        // trySend does not suspend, so the click handler returns at once.
        eventChannel.trySend(UiEvent.Dismiss)
    }

    /**
     * Closes the offer before opening the shop showing it.
     */
    fun onGetClicked() {
        analytics.o("banner3_Get")
        eventChannel.trySend(UiEvent.Dismiss)
        // Both sends share one channel, so a collector receives Dismiss before ShowFullScreen.
        eventChannel.trySend(UiEvent.ShowFullScreen(specialOfferNavigationManager.getDirections(specialOffer)))
    }

    /**
     * Holds the injected dependencies; only the offer is supplied at runtime, through
     * AssistedFactory.
     */
    class Factory @AssistedInject constructor(
        @Assisted private val specialOffer: SpecialOffer,
        private val analytics: ErrorReporter,
        private val getSpecialOfferPriceUseCase: GetSpecialOfferPriceUseCase,
        private val specialOfferManager: SpecialOfferManager,
        private val specialOfferNavigationManager: h,
    ) : ViewModelProvider.Factory {

        /**
         * Builds this view model whatever modelClass asks for.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SpecialOfferThreeChristmasViewModel(
                specialOffer = specialOffer,
                analytics = analytics,
                getSpecialOfferPriceUseCase = getSpecialOfferPriceUseCase,
                specialOfferManager = specialOfferManager,
                specialOfferNavigationManager = specialOfferNavigationManager,
            ) as T
        }

        interface AssistedFactory {
            fun create(specialOffer: SpecialOffer): Factory
        }
    }
}
