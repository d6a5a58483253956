/*
 * Drives a time-limited offer screen. The offer's remaining-time flow is mapped to a "m:ss"
 * string, and the price is loaded once in init into a nullable state. That price is rendered as
 * styled text: the old price struck through, then the new price in bold. One-shot actions such as
 * closing, navigation and errors go through a buffered channel exposed as a flow, so each event
 * reaches one collector once. Factory builds the view model from stored dependencies, and
 * AssistedFactory supplies only the offer.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.datingchristmas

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
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import com.vellazo.dating.chat.to.meet.specialoffer.internal.domain.usecase.GetSpecialOfferPriceUseCase
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import specialoffer.SpecialOfferManager
import offer.pricing.SpecialOfferPrice
import app.logging.ErrorReporter
import app.ui2.toErrorMessage
import com.valrovio.chat.to.flirt.R

class SpecialOfferDatingChristmasViewModel(
    val specialOffer: SpecialOffer,
    private val analytics: ErrorReporter,
    private val getSpecialOfferPriceUseCase: GetSpecialOfferPriceUseCase,
    specialOfferManager: SpecialOfferManager,
    private val specialOfferNavigationManager: h,
) : BaseViewModel() {

    /**
     * Buffered so events sent before the screen collects are kept, up to the buffer size; once it
     * is full, trySend fails and the event is dropped.
     */
    private val eventChannel = Channel<ViewEvent>(Channel.BUFFERED)
    val events: Flow<ViewEvent> = eventChannel.receiveAsFlow()

    private val dateFormat = SimpleDateFormat("m:ss", Locale.US)
    /**
     * Lazily starts the remaining-time flow on first collection and keeps it running until
     * viewModelScope ends; dateFormat.f(0) is shown until the first value arrives.
     */
    val timer = specialOfferManager.getRemainingTimeFlow(specialOffer)
        .timeToString()
        .stateIn(viewModelScope, SharingStarted.Lazily, dateFormat.f(0))
    /**
     * Stays null until the use case returns, and for good if it throws.
     */
    private val priceState = MutableStateFlow<SpecialOfferPrice?>(null)
    /**
     * Null while the price is missing, so the UI has no text to show yet.
     */
    val priceText = priceState.priceString()
        .stateIn(viewModelScope, SharingStarted.Lazily, null)
    /**
     * Fixed at construction; nothing writes to it because only the read-only view is kept.
     */
    val packageType: StateFlow<Int> = MutableStateFlow(specialOffer.newPackageType.coins)
        .asStateFlow()

    init {
        // Logs the banner impression, then loads the offer price.
        launchSafe(
            block = {
                analytics.o("banner5")
                priceState.value = getSpecialOfferPriceUseCase.invoke(specialOffer)
            },
            onError = ::sendDefaultErrorMessage,
        )
    }

    fun onCloseClicked() {
        analytics.o("banner5_Close")
        eventChannel.trySend(ViewEvent.NoEvent)
    }

    /**
     * NoEvent closes the offer before the shop showing it opens.
     */
    fun onGetClicked() {
        analytics.o("banner5_Get")
        eventChannel.trySend(ViewEvent.NoEvent)
        // The channel keeps order, so collectors handle NoEvent before the navigation event.
        eventChannel.trySend(ViewEvent.ShowFullScreen(specialOfferNavigationManager.getDirections(specialOffer)))
    }

    private fun sendDefaultErrorMessage(error: Throwable) {
        // Sent as an event rather than state, so each failure is shown once.
        eventChannel.trySend(ViewEvent.ShowMessage(error.toErrorMessage(R.string.something_went_wrong)))
    }

    private fun Flow<Long>.timeToString(): Flow<String> {
        return map { dateFormat.f(it) }
    }

    /**
     * Example: oldPrice "9.99" and newPrice "4.99" give "9.99 4.99", with the first part struck
     * through and the second bold; if oldPrice is null, the text starts with the space.
     */
    private fun Flow<SpecialOfferPrice?>.priceString(): Flow<SpannedString?> {
        return map { price ->
            if (price == null) null
            else SpannableStringBuilder().apply {
                price.oldPrice?.let { oldPrice ->
                    val strikethroughSpan = StrikethroughSpan()
                    append(oldPrice, strikethroughSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }

                append(" ")

                price.newPrice?.let { newPrice ->
                    val boldSpan = StyleSpan(Typeface.BOLD)
                    append(newPrice, boldSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }.let { SpannedString(it) }
        }
    }

    class Factory(
        private val specialOffer: SpecialOffer,
        private val analytics: ErrorReporter,
        private val getSpecialOfferPriceUseCase: GetSpecialOfferPriceUseCase,
        private val specialOfferManager: SpecialOfferManager,
        private val specialOfferNavigationManager: h,
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SpecialOfferDatingChristmasViewModel(
                specialOffer,
                analytics,
                getSpecialOfferPriceUseCase,
                specialOfferManager,
                specialOfferNavigationManager,
            ) as T
        }

        /**
         * Takes only the offer; the other Factory arguments come from whatever implements it.
         */
        interface AssistedFactory {
            fun create(specialOffer: SpecialOffer): Factory
        }
    }
}
