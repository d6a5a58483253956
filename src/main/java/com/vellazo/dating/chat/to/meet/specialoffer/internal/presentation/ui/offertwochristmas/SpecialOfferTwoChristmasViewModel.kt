/*
 * Shows a timed special offer: the view model loads the offer's price once at creation into a
 * nullable state and derives the struck-through price text and package id from it, while a
 * countdown comes from the offer manager. Click handlers and load failures push one-off effects
 * into a buffered channel that the screen collects as a flow. A nested factory passes the same
 * dependencies into the constructor.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offertwochristmas

import android.graphics.Typeface
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.logging.ErrorReporter
import app.ui2.toErrorMessage
import logging.Logger
import com.valrovio.chat.to.flirt.R
import com.facebook.appevents.i
import com.google.android.gms.internal.play_billing.o
import com.google.gson.internal.h
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.core.toStateFlow
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import com.vellazo.dating.chat.to.meet.specialoffer.internal.domain.usecase.GetSpecialOfferPriceUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import offer.pricing.SpecialOfferPrice
import specialoffer.SpecialOfferManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class SpecialOfferTwoChristmasViewModel(
  private val specialOffer: SpecialOffer,
  private val analytics: ErrorReporter,
  private val getSpecialOfferPriceUseCase: GetSpecialOfferPriceUseCase,
  specialOfferManager: SpecialOfferManager,
  private val specialOfferNavigationManager: h,
) : BaseViewModel() {

  /**
   * With a buffered channel, trySend only fails once the buffer is full, so effects sent before
   * the screen starts collecting are kept.
   */
  internal val events = Channel<OfferTwoChristmasEffect>(Channel.BUFFERED)

  /**
   * Each effect is consumed once and goes to a single collector.
   */
  val eventFlow = events.receiveAsFlow()

  /**
   * The UTC zone keeps the local offset out of the result, so Date(0) formats as "0000" and 125000
   * ms as "0205". Whole hours wrap back to zero.
   */
  private val dateFormat = SimpleDateFormat("mmss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

  // Remaining offer time, formatted as minutes and seconds.
  val timer = specialOfferManager.getRemainingTimeFlow(specialOffer)
    .map { i.f(dateFormat, it) }
    .toStateFlow(viewModelScope, dateFormat.format(Date(0)))

  /**
   * Stays null until the use case returns, and stays null if the load fails.
   */
  private val priceState = MutableStateFlow<SpecialOfferPrice?>(null)

  // Old price struck through, followed by the new price in bold.
  val formattedPrice = priceState.map {
    // No price yet means no text, rather than a lone space.
    it ?: return@map null

    val oldPriceText = it.oldPrice
    val newPriceText = it.newPrice

    buildSpannedString {
      if (oldPriceText != null) {
        inSpans(StrikethroughSpan()) {
          append(oldPriceText)
        }
      }
      // The space is always added, so if both prices are null the text is a single space.
      append(" ")
      if (newPriceText != null) {
        inSpans(StyleSpan(Typeface.BOLD)) {
          append(newPriceText)
        }
      }
    }
  }.toStateFlow(viewModelScope, null)

  /**
   * The value comes only from the offer and not from the loaded price; priceState just triggers
   * the emission, and 0 is the starting value.
   */
  val packageTypeId = priceState
    .map { specialOffer.newPackageType.coins }
    .toStateFlow(viewModelScope, 0)

  init {
    // Runs once per view model instance; any failure is routed to showError.
    launchSafe(
      block = {
        analytics.o("banner1")

        priceState.value = getSpecialOfferPriceUseCase(specialOffer)
      },
      onError = ::showError,
    )
  }

  fun onCloseClicked() {
    analytics.o("banner1_Close")
    events.trySend(OfferTwoChristmasEffect.Dismiss)
  }

  /**
   * Closes the offer before opening the shop showing it.
   */
  fun onGetClicked() {
    analytics.o("banner1_Get")
    // Dismiss is queued before ShowFullScreen, so a collector receives them in that order.
    events.trySend(OfferTwoChristmasEffect.Dismiss)
    events.trySend(OfferTwoChristmasEffect.ShowFullScreen(specialOfferNavigationManager.getDirections(specialOffer)))
  }

  private fun showError(error: Throwable) {
    Logger.logError(error = error, message = "Could not get offer prices")
    // Passes R.string.error to toErrorMessage.
    events.trySend(OfferTwoChristmasEffect.ShowMessage(error.toErrorMessage(R.string.error)))
  }

  class SpecialOfferTwoChristmasViewModelFactory(
    private val specialOffer: SpecialOffer,
    private val analytics: ErrorReporter,
    private val getSpecialOfferPriceUseCase: GetSpecialOfferPriceUseCase,
    private val specialOfferManager: SpecialOfferManager,
    private val specialOfferNavigationManager: h,
  ) : ViewModelProvider.Factory {

    /**
     * modelClass is never checked; this factory always builds this view model and casts it to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      return SpecialOfferTwoChristmasViewModel(
        specialOffer = specialOffer,
        analytics = analytics,
        getSpecialOfferPriceUseCase = getSpecialOfferPriceUseCase,
        specialOfferManager = specialOfferManager,
        specialOfferNavigationManager = specialOfferNavigationManager,
      ) as T
    }

    // Builds a factory for the given offer.
    interface AssistedFactory {
      fun create(specialOffer: SpecialOffer): SpecialOfferTwoChristmasViewModelFactory
    }
  }
}
