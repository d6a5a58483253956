/*
 * Backs the times-up special-offer screen: on creation it reports "banner4" through a_2.o and
 * loads the offer's price, which flows through priceState into the styled priceText. timeLeft
 * comes from SpecialOfferManager's remaining-time flow, and badgeColor stays fixed at the offer
 * package's coins value. Load failures and user actions reach the screen only as TimesUpEffect
 * values sent through one buffered channel and read as effects. The nested factory builds the view
 * model from its held dependencies, and the offer is supplied through the assisted create.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.timesup

import com.vellazo.dating.chat.to.meet.core.base.launchSafely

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
import com.google.gson.internal.h
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import com.vellazo.dating.chat.to.meet.specialoffer.internal.domain.usecase.GetSpecialOfferPriceUseCase
import specialoffer.SpecialOfferManager
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import app.logging.ErrorReporter
import com.google.android.gms.internal.play_billing.a_2
import app.ui2.toErrorMessage
import com.valrovio.chat.to.flirt.R
import logging.Logger
import offer.pricing.SpecialOfferPrice

class SpecialOfferTimesUpViewModel(
    private val specialOffer: SpecialOffer,
    private val analytics: ErrorReporter,
    private val getSpecialOfferPriceUseCase: GetSpecialOfferPriceUseCase,
    specialOfferManager: SpecialOfferManager,
    private val specialOfferNavigationManager: h,
) : BaseViewModel() {

    class SpecialOfferTimesUpViewModelFactory(
        private val specialOffer: SpecialOffer,
        private val analytics: ErrorReporter,
        private val getSpecialOfferPriceUseCase: GetSpecialOfferPriceUseCase,
        private val specialOfferManager: SpecialOfferManager,
        private val specialOfferNavigationManager: h,
    ) : ViewModelProvider.Factory {

        /**
         * create builds a SpecialOfferTimesUpViewModel from the held dependencies without looking
         * at modelClass, then casts the result to T unchecked.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SpecialOfferTimesUpViewModel(
                specialOffer,
                analytics,
                getSpecialOfferPriceUseCase,
                specialOfferManager,
                specialOfferNavigationManager,
            ) as T
        }

        /**
         * Takes only the offer, so whoever implements it must supply the other four constructor
         * arguments.
         */
        interface AssistedFactory {
            fun create(
                specialOffer: SpecialOffer,
            ): SpecialOfferTimesUpViewModelFactory
        }
    }

    /**
     * BUFFERED capacity lets trySend succeed without suspending while effects wait for a
     * collector. receiveAsFlow hands each effect to just one collector, and if the buffer is full,
     * trySend fails and the effect is lost.
     */
    private val _effectChannel = Channel<TimesUpEffect>(capacity = Channel.BUFFERED)
    val effects: Flow<TimesUpEffect> = _effectChannel.receiveAsFlow()

    /**
     * The m:ss pattern gives unpadded minutes and two-digit seconds.
     */
    private val dateFormat = SimpleDateFormat("m:ss", Locale.US)
    /**
     * Each remaining-time value is passed through i.f with dateFormat. Collection starts lazily on
     * the first subscriber, and until a value arrives, timeLeft holds i.f applied to 0
     * milliseconds.
     */
    val timeLeft = specialOfferManager.getRemainingTimeFlow(specialOffer)
        .map { millis -> i.f(dateFormat, millis) }
        .stateIn(viewModelScope, SharingStarted.Lazily, i.f(dateFormat, 0L))

    private val priceState = MutableStateFlow<SpecialOfferPrice?>(null)
    /**
     * A null price, the state before loading ends or after it fails, yields null text. Otherwise
     * the built text is copied into an immutable SpannedString.
     */
    val priceText = priceState.map { price ->
        price ?: return@map null
        // Example: old "$9.99" and new "$4.99" give "$9.99 $4.99", struck through over indices 0
        // to 5 and bold over 6 to 11. A missing old price leaves a leading space.
        SpannableStringBuilder().apply {
            // Old price struck through, new price in bold
            price.oldPrice?.let { oldPrice ->
                val span = StrikethroughSpan()
                // start is read before appending, so the span covers only the appended text.
                // INCLUSIVE_EXCLUSIVE widens it for text inserted at its start but not at its end.
                val start = length
                append(oldPrice)
                setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            append(" ")
            price.newPrice?.let { newPrice ->
                val span = StyleSpan(Typeface.BOLD)
                val start = length
                append(newPrice)
                setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }.let(::SpannedString)
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)
    /**
     * The MutableStateFlow is not kept, so badgeColor never changes from newPackageType.coins.
     */
    val badgeColor = MutableStateFlow(specialOffer.newPackageType.coins).asStateFlow()

    init {
        // Runs once per view model: reports "banner4", then stores the loaded price, which updates
        // priceText. An error handed to onError is logged and sent as a ShowMessage effect built
        // with R.string.error.
        launchSafely(
            scope = this,
            onError = {
                Logger.logError(error = it, message = "Could not get offer prices")
                _effectChannel.trySend(TimesUpEffect.ShowMessage(it.toErrorMessage(R.string.error)))
            },
            action = {
                com.google.android.gms.internal.play_billing.a_2.o(analytics, "banner4", null, null, 6)
                priceState.value = getSpecialOfferPriceUseCase(specialOffer)
            }
        )
    }

    fun proceed() {
        // Reports "banner4_Close" and only asks the screen to dismiss, with no navigation.
        a_2.o(analytics, "banner4_Close", null, null, 6)
        _effectChannel.trySend(TimesUpEffect.Dismiss)
    }

    /**
     * Closes the offer before opening the shop showing it.
     */
    fun get() {
        a_2.o(analytics, "banner4_Get", null, null, 6)
        // The channel keeps order, so the collector sees Dismiss before ShowFullScreen, which
        // carries the directions getDirections returns for this offer.
        _effectChannel.trySend(TimesUpEffect.Dismiss)
        _effectChannel.trySend(TimesUpEffect.ShowFullScreen(specialOfferNavigationManager.getDirections(specialOffer)))
    }
}
