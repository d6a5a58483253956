/*
 * Backs the long-way offer screen with a countdown string and a one-shot event stream. Each user
 * action passes an analytics key to a_2.o, then queues events into a buffered channel that the UI
 * reads through eventFlow. getSpecialOffer queues Dismiss before ShowFullScreen. Factory builds
 * the ViewModel from four dependencies; AssistedFactory takes only the offer.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.longway

import app.logging.ErrorReporter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.facebook.appevents.i
import com.google.android.gms.internal.play_billing.a_2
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

class SpecialOfferLongWayViewModel(
  private val specialOfferNavigationManager: h,
  private val specialOffer: SpecialOffer,
  specialOfferManager: SpecialOfferManager,
  private val analytics: ErrorReporter,
) : BaseViewModel() {

  /**
   * trySend on this buffered channel never suspends, so the action methods can be called from
   * plain UI callbacks.
   */
  private val events = Channel<SpecialOfferLongWayEvent>(Channel.BUFFERED)

  /**
   * receiveAsFlow hands each event to only one collector, so an event is consumed once.
   */
  val eventFlow: Flow<SpecialOfferLongWayEvent> = events.receiveAsFlow()

  private val timeFormat = SimpleDateFormat("m:ss", Locale.US)

  /**
   * Lazily starts collecting on the first subscriber and never stops; until the first emission the
   * value is i.f applied to 0L.
   */
  val remainingTime: StateFlow<String> = specialOfferManager.getRemainingTimeFlow(specialOffer)
    .map { i.f(timeFormat, it) }
    .stateIn(viewModelScope, SharingStarted.Lazily, i.f(timeFormat, 0L))

  init {
    // Runs once per ViewModel instance, not on each recreation of the screen.
    a_2.o(analytics, "banner6", null, null, 6)
  }

  fun dismiss() {
    a_2.o(analytics, "banner6_Close", null, null, 6)
    events.trySend(SpecialOfferLongWayEvent.Dismiss)
  }

  /**
   * Closes the offer before opening the shop showing it.
   */
  fun getSpecialOffer() {
    a_2.o(analytics, "banner6_Get", null, null, 6)
    events.trySend(SpecialOfferLongWayEvent.Dismiss)
    // ShowFullScreen carries the directions returned by getDirections for this offer.
    events.trySend(SpecialOfferLongWayEvent.ShowFullScreen(specialOfferNavigationManager.getDirections(specialOffer)))
  }

  class Factory(
    private val specialOfferNavigationManager: h,
    private val specialOffer: SpecialOffer,
    private val specialOfferManager: SpecialOfferManager,
    private val analytics: ErrorReporter,
  ) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SpecialOfferLongWayViewModel(
      specialOfferNavigationManager = specialOfferNavigationManager,
      specialOffer = specialOffer,
      specialOfferManager = specialOfferManager,
      analytics = analytics,
    ) as T

    /**
     * Only the offer is passed here, so an implementation must supply the other three Factory
     * arguments itself.
     */
    interface AssistedFactory {
      fun create(specialOffer: SpecialOffer): Factory
    }
  }
}
