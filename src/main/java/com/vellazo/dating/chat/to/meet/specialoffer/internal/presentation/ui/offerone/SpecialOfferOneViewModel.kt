/*
 * Drives a special-offer screen. On creation it fetches the offer's price and exposes it, a
 * countdown text and a discount percent as lazily started StateFlows, while one-off UI actions go
 * out through a buffered channel. The price fetch in init fills priceState, which feeds both
 * formattedPrice and discountPercent; a failure sends Dismiss instead. Click handlers call
 * analytics.o and then queue effects in order. The nested factory receives the offer at runtime
 * through the assisted factory and builds the view model with the injected dependencies.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerone

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import app.logging.ErrorReporter

import com.facebook.appevents.i
import com.google.android.gms.internal.play_billing.o
import com.vellazo.dating.chat.to.meet.core.base.launchSafely
import com.google.gson.internal.h
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import com.vellazo.dating.chat.to.meet.specialoffer.internal.domain.usecase.GetSpecialOfferPriceUseCase

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

import offer.pricing.SpecialOfferPrice

import specialoffer.SpecialOfferManager

import java.text.SimpleDateFormat
import java.util.Locale

class SpecialOfferOneViewModel(
    private val specialOffer: SpecialOffer,
    private val analytics: ErrorReporter,
    private val getSpecialOfferPriceUseCase: GetSpecialOfferPriceUseCase,
    specialOfferManager: SpecialOfferManager,
    private val specialOfferNavigationManager: h,
) : BaseViewModel() {

    /**
     * Buffered, so trySend queues effects while nothing collects. receiveAsFlow hands each effect
     * to one collector only, once, in send order.
     */
    private val effectChannel = Channel<SpecialOfferOneEffect>(Channel.BUFFERED)
    val effectFlow = effectChannel.receiveAsFlow()

    /**
     * Pattern gives minutes then seconds with no separator. The timer passes it to i.f both for
     * the initial 0L value and for each remaining-time emission.
     */
    private val timerFormat = SimpleDateFormat("mmss", Locale.US)
    val timerText = specialOfferManager
        .getRemainingTimeFlow(specialOffer)
        .map { i.f(timerFormat, it) }
        .stateIn(viewModelScope, SharingStarted.Lazily, i.f(timerFormat, 0L))

    private val priceState = MutableStateFlow<SpecialOfferPrice?>(null)
    /**
     * Null until the price arrives. Example: oldPrice "$10" and newPrice "$5" give "$10 $5", with
     * strikethrough over 0–3 and bold over 4–6.
     */
    val formattedPrice = priceState.map {
        with (SpannableStringBuilder()) {
            it?.run {
                if (oldPrice != null) {
                    val spannableStart = length
                    append(oldPrice)
                    val spannableEnd = length
                    setSpan(StrikethroughSpan(), spannableStart, spannableEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }

                append(" ")
                if (newPrice != null) {
                    val spannableStart = length
                    append(newPrice)
                    val spannableEnd = length
                    setSpan(StyleSpan(Typeface.BOLD), spannableStart, spannableEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }

                // Copies the builder into an immutable SpannedString, so the emitted value cannot
                // change afterwards.
                SpannedString(this@with)
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * The value comes from the offer itself, and priceState only triggers the map. The state stays
     * 0 until it is first collected.
     */
    val discountPercent = priceState.map {
        specialOffer.newPackageType.discountPercent
    }.stateIn(viewModelScope, SharingStarted.Lazily, 0)

    init {
        // Any failure in the block, including the price fetch, closes the screen through a Dismiss
        // effect.
        launchSafely(onError = { effectChannel.trySend(SpecialOfferOneEffect.Dismiss) }, action = {
            analytics.o("banner1")
            priceState.value = getSpecialOfferPriceUseCase.invoke(specialOffer)
        })
    }

    fun navigateUp() {
        analytics.o("banner1_Close")
        effectChannel.trySend(SpecialOfferOneEffect.Dismiss)
    }

    /**
     * Closes the offer before opening the shop showing it.
     */
    fun onGetSpecialOfferClicked() {
        analytics.o("banner1_Get")
        effectChannel.trySend(SpecialOfferOneEffect.Dismiss)
        effectChannel.trySend(SpecialOfferOneEffect.ShowFullScreen(specialOfferNavigationManager.getDirections(specialOffer)))
    }

    class SpecialOfferOneFactory @AssistedInject constructor(
            @Assisted private val specialOffer: SpecialOffer,
            private val analytics: ErrorReporter,
            private val getSpecialOfferPriceUseCase: GetSpecialOfferPriceUseCase,
            private val specialOfferManager: SpecialOfferManager,
            private val specialOfferNavigationManager: h,
    ): ViewModelProvider.Factory {

        /**
         * modelClass is not checked, so this factory must only be asked for
         * SpecialOfferOneViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SpecialOfferOneViewModel(specialOffer, analytics, getSpecialOfferPriceUseCase, specialOfferManager, specialOfferNavigationManager) as T
        }

        /**
         * The offer is the one runtime argument; every other constructor value is injected.
         */
        @AssistedFactory
        interface SpecialOfferOneAssistedFactory {
            fun create(specialOffer: SpecialOffer): SpecialOfferOneFactory
        }
    }
}
