/*
 * Backs a special offer screen by turning an offer into observable screen state and one-shot
 * effects. The remaining-time flow from the offer manager becomes the timer text. The price is
 * loaded once when the view model is built and stored in priceState, which drives both the price
 * label and the coin count. A buy click sends two effects, in a fixed order, through a buffered
 * channel that the screen reads via eventFlow. The nested factory passes its constructor arguments
 * straight through when it builds the view model.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offeronechristmas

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
import com.vellazo.dating.chat.to.meet.core.toStateFlow
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import com.vellazo.dating.chat.to.meet.specialoffer.internal.domain.usecase.GetSpecialOfferPriceUseCase

import specialoffer.SpecialOfferManager
import offer.pricing.SpecialOfferPrice
import app.logging.ErrorReporter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SpecialOfferOneChristmasViewModel(
    private val specialOffer: SpecialOffer,
    private val analytics: ErrorReporter,
    private val priceUseCase: GetSpecialOfferPriceUseCase,
    specialOfferManager: SpecialOfferManager,
    private val navigationManager: h,
) : BaseViewModel() {
    /**
     * A buffered channel lets trySend queue effects without suspending while no collector is
     * active; receiveAsFlow hands each effect to only one collector.
     */
    private val events = Channel<OfferOneChristmasEffect>(Channel.BUFFERED)
    val eventFlow: Flow<OfferOneChristmasEffect> = events.receiveAsFlow()
    /**
     * The pattern keeps only minutes and seconds, and UTC keeps the local offset out of the
     * result; Date(0) formats to "0000", the timer's starting text.
     */
    private val dateFormat = SimpleDateFormat("mmss", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    val timerText = specialOfferManager.getRemainingTimeFlow(specialOffer)
        .map {
            i.f(dateFormat, it)
        }
        .toStateFlow(viewModelScope, dateFormat.format(Date(0)))

    /**
     * This stays null until the use case returns a price, so the label stays null until then.
     */
    private val priceState = MutableStateFlow<SpecialOfferPrice?>(null)

    // Old price struck through, new price in bold
    val priceLabel = priceState
        .map {
            // For an old price "$9.99" and a new price "$4.99", the label reads "$9.99 $4.99",
            // with the first price struck through.
            if (it != null) {
                SpannedString(SpannableStringBuilder().apply {
                    val oldPrice = it.oldPrice
                    if (oldPrice != null) {
                        val oldPriceTextFactory = {
                            StrikethroughSpan()
                        }
                        append(
                            oldPrice,
                            oldPriceTextFactory(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }

                    // The space is appended even when either price is missing, so a price with
                    // neither value yields " ".
                    append(" ")

                    it.newPrice?.let {
                        val spanFunction = { StyleSpan(Typeface.BOLD) }
                        append(it, spanFunction(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                })
            } else {
                null
            }
        }
        .toStateFlow(viewModelScope, null)

    /**
     * This is recomputed whenever priceState emits, but the price is never read; the value is the
     * offer's coin count, starting at 0.
     */
    val packageTypeId = priceState
        .map { specialOffer.newPackageType.coins }
        .toStateFlow(viewModelScope, 0)

    /**
     * The price is fetched once per view model instance, so a screen rotation that keeps the view
     * model does not reload it.
     */
    init {
        launchSafe(
            block = {
                com.google.android.gms.internal.play_billing.a_2.o(analytics, "banner1", null, null, 6)
                val price = priceUseCase(specialOffer)
                priceState.value = price
            },
            onError = {
                viewModelScope.launch {
                }
            }
        )
    }

    /**
     * Empty closes the offer before the shop showing it opens.
     */
    fun onBuyClick() {
        com.google.android.gms.internal.play_billing.a_2.o(analytics, "banner1_Get", null, null, 6)
        events.trySend(OfferOneChristmasEffect.Empty)
        // The directions are built from the same offer this view model was created with.
        events.trySend(OfferOneChristmasEffect.ShowFullScreen(navigationManager.getDirections(specialOffer)))
    }

    class SpecialOfferViewModelFactory(
        private val specialOffer: SpecialOffer,
        private val analytics: ErrorReporter,
        private val priceUseCase: GetSpecialOfferPriceUseCase,
        private val offerManager: SpecialOfferManager,
        private val navigationManager: h,
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is not checked, so the unchecked cast holds only when this view model's class
         * is requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SpecialOfferOneChristmasViewModel(
                specialOffer,
                analytics,
                priceUseCase,
                offerManager,
                navigationManager,
            ) as T
        }

        interface AssistedFactory {
            /**
             * Takes only the offer; the implementation supplies the other four constructor
             * arguments.
             */
            fun create(specialOffer: SpecialOffer): SpecialOfferViewModelFactory
        }
    }


}
