/*
 * Drives a special-offer dialog. It loads the offer's price once at creation and exposes a
 * countdown string and a styled old/new price as state flows. It sends one-shot effects through a
 * buffered channel. Each click passes a fixed label to analytics.o and then queues Dismiss, or
 * Dismiss followed by directions from specialOfferNavigationManager. The nested factory builds the
 * view model from an offer and its collaborators.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.dating

import com.vellazo.dating.chat.to.meet.core.base.launchSafely

import android.graphics.Typeface
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.facebook.appevents.f
import com.google.android.gms.internal.play_billing.o
import com.google.gson.internal.h
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import com.vellazo.dating.chat.to.meet.specialoffer.internal.domain.usecase.GetSpecialOfferPriceUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import app.logging.ErrorReporter
import offer.pricing.SpecialOfferPrice
import specialoffer.SpecialOfferManager
import java.text.SimpleDateFormat
import java.util.Locale

class SpecialOfferDatingViewModel(
    val specialOffer: SpecialOffer,
    private val analytics: ErrorReporter,
    private val getSpecialOfferPriceUseCase: GetSpecialOfferPriceUseCase,
    specialOfferManager: SpecialOfferManager,
    private val specialOfferNavigationManager: h,
) : BaseViewModel() {

    /**
     * Buffered, so trySend from init or click handlers does not suspend, and effects queued before
     * the UI collects are kept; receiveAsFlow hands each effect to a single collector once.
     */
    private val events = Channel<ViewEffect>(Channel.BUFFERED)
    val effects = events.receiveAsFlow()

    /**
     * The pattern prints minutes without padding and seconds as two digits, and Locale.US fixes
     * the digits regardless of device locale.
     */
    private val timeFormat = SimpleDateFormat("m:ss", Locale.US)

    /**
     * Lazily starts the remaining-time flow on first collection and keeps it running in
     * viewModelScope; before the first emission the value is the format applied to 0L.
     */
    val timerText =
        specialOfferManager
            .getRemainingTimeFlow(specialOffer)
            .map(timeFormat::f)
            .stateIn(
                viewModelScope,
                started = SharingStarted.Lazily,
                timeFormat.f(0L)
            )

    val offerPrice = MutableStateFlow<SpecialOfferPrice?>(null)

    /**
     * Example: oldPrice "$9.99" and newPrice "$4.99" give a struck-through "$9.99", a space and a
     * bold "$4.99". A missing part is skipped but the space stays, and a null price gives null.
     */
    val formattedPrice = offerPrice.map { price ->
        price?.let {
            buildSpannedString {
                it.oldPrice?.let {
                    inSpans(StrikethroughSpan()) {
                        append(it)
                    }
                }

                append(" ")

                it.newPrice?.let {
                    inSpans(StyleSpan(Typeface.BOLD)) {
                        append(it)
                    }
                }
            }
        }
    }.stateIn(
        viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = null
    )

    /**
     * Captured once from the offer, so the read-only view never changes afterwards.
     */
    val packageTypeId = MutableStateFlow(specialOffer.newPackageType.coins)
        .asStateFlow()

    init {
        // If the price lookup throws, the screen is dismissed and offerPrice stays null, so
        // formattedPrice stays null too.
        launchSafely(
            onError = { events.trySend(ViewEffect.Dismiss) },
            action = {
                analytics.o("banner5")
                offerPrice.value = getSpecialOfferPriceUseCase.execute(specialOffer)
            }
        )
    }

    fun onCloseClicked() {
        analytics.o("banner5_Close")
        events.trySend(ViewEffect.Dismiss)
    }

    /**
     * Closes the offer before opening the shop showing it.
     */
    fun onBuyClicked() {
        analytics.o("banner5_Get")
        events.trySend(ViewEffect.Dismiss)
        events.trySend(ViewEffect.ShowFullScreen(specialOfferNavigationManager.getDirections(specialOffer)))
    }

    class SpecialOfferDatingViewModelFactory(
        private val specialOffer: SpecialOffer,
        private val analytics: ErrorReporter,
        private val getSpecialOfferPriceUseCase: GetSpecialOfferPriceUseCase,
        private val specialOfferManager: SpecialOfferManager,
        private val specialOfferNavigationManager: h,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return SpecialOfferDatingViewModel(
                specialOffer,
                analytics,
                getSpecialOfferPriceUseCase,
                specialOfferManager,
                specialOfferNavigationManager
            ) as T
        }

        interface SpecialOfferAssistedFactory {
            fun create(offer: SpecialOffer): SpecialOfferDatingViewModelFactory
        }
    }
}
