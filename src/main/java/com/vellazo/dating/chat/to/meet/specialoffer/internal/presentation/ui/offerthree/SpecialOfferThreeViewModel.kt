/*
 * Drives the third special-offer screen. On creation it loads the offer's price into priceState,
 * and formattedPrice and packageTypeId are derived from that state. timer turns the manager's
 * remaining-time flow into text. One-off UI events (messages, dismissal, full-screen navigation)
 * go through a buffered channel exposed as events. The Factory builds the view model with an offer
 * supplied at runtime and every other dependency injected.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerthree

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
import com.google.android.gms.internal.play_billing.o
import com.google.gson.internal.h
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import com.vellazo.dating.chat.to.meet.specialoffer.internal.domain.usecase.GetSpecialOfferPriceUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.ui2.toErrorMessage
import com.valrovio.chat.to.flirt.R
import logging.Logger
import specialoffer.SpecialOfferManager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import app.logging.ErrorReporter
import offer.pricing.SpecialOfferPrice
import java.text.SimpleDateFormat
import java.util.Locale

class SpecialOfferThreeViewModel(
    private val specialOffer: SpecialOffer,
    private val analytics: ErrorReporter,
    private val getSpecialOfferPriceUseCase: GetSpecialOfferPriceUseCase,
    specialOfferManager: SpecialOfferManager,
    private val specialOfferNavigationManager: h,
) : BaseViewModel() {

    /**
     * Buffered, so trySend from init or the click handlers does not suspend. receiveAsFlow hands
     * each event to a single collector, and events sent before the screen starts collecting are
     * held until it does.
     */
    private val eventChannel = Channel<OfferThreeEvent>(Channel.BUFFERED)
    val events: Flow<OfferThreeEvent> = eventChannel.receiveAsFlow()

    private val timeFormat = SimpleDateFormat("mmss", Locale.US)

    // Remaining offer time, formatted with the minutes/seconds pattern
    val timer: StateFlow<String> = specialOfferManager.getRemainingTimeFlow(specialOffer)
        .map { i.f(timeFormat, it) }
        .stateIn(viewModelScope, SharingStarted.Lazily, i.f(timeFormat, 0L))

    /**
     * Null until the price fetch in init succeeds, and stays null if that fetch fails.
     */
    private val priceState = MutableStateFlow<SpecialOfferPrice?>(null)

    /**
     * Started lazily on the first subscriber and then kept alive for the whole viewModelScope. It
     * emits null while no price is known.
     */
    val formattedPrice = priceState
        .map {
            val priceText = it ?: return@map null

            // Example: oldPrice "$9.99" and newPrice "$4.99" give "$9.99 $4.99", with the first
            // part struck through and the second bold. The separating space is appended even when
            // either price is missing.
            SpannableStringBuilder().apply {
                priceText.oldPrice?.let {
                    val start = length
                    append(it)
                    setSpan(StrikethroughSpan(), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }

                append(" ")

                priceText.newPrice?.let {
                    val start = length
                    append(it)
                    setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }.let(::SpannedString)
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Emits the offer's newPackageType.coins whenever priceState changes, so the value depends on
     * specialOffer alone. It reads 0 until the flow is first collected.
     */
    val packageTypeId = priceState
        .map { specialOffer.newPackageType.coins }
        .stateIn(viewModelScope, SharingStarted.Lazily, 0)

    init {
        // If the fetch fails, the error is logged and a ShowMessage event built by toErrorMessage
        // with R.string.error is sent. priceState is then left at null.
        launchSafe(
            block = {
                analytics.o("banner3")

                priceState.value = getSpecialOfferPriceUseCase(specialOffer)
            },
            onError = {
                Logger.logError(error = it, message = "Could not get offer prices")
                eventChannel.trySend(OfferThreeEvent.ShowMessage(it.toErrorMessage(R.string.error)))
            },
        )
    }

    /**
     * Sends only Dismiss, whereas onGetClicked also requests the full-screen destination.
     */
    fun onCloseClicked() {
        analytics.o("banner3_Close")
        eventChannel.trySend(OfferThreeEvent.Dismiss)
    }

    /**
     * Closes the offer before opening the shop showing it.
     */
    fun onGetClicked() {
        analytics.o("banner3_Get")
        eventChannel.trySend(OfferThreeEvent.Dismiss)
        eventChannel.trySend(OfferThreeEvent.ShowFullScreen(specialOfferNavigationManager.getDirections(specialOffer)))
    }

    /**
     * specialOffer is the only assisted parameter and is passed through AssistedFactory.create.
     * The remaining dependencies come from injection.
     */
    class Factory @AssistedInject constructor(
        @Assisted private val specialOffer: SpecialOffer,
        private val analytics: ErrorReporter,
        private val getSpecialOfferPriceUseCase: GetSpecialOfferPriceUseCase,
        private val specialOfferManager: SpecialOfferManager,
        private val specialOfferNavigationManager: h,
    ) : ViewModelProvider.Factory {

        interface AssistedFactory {
            fun create(specialOffer: SpecialOffer): Factory
        }

        /**
         * modelClass is not checked, so the unchecked cast assumes the caller asks for
         * SpecialOfferThreeViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = SpecialOfferThreeViewModel(
            specialOffer,
            analytics,
            getSpecialOfferPriceUseCase,
            specialOfferManager,
            specialOfferNavigationManager,
        ) as T
    }
}
