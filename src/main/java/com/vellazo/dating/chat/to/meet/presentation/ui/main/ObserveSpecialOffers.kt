package com.vellazo.dating.chat.to.meet.presentation.ui.main

import kotlinx.coroutines.flow.collectLatest
import app.session4.UiEvent

private suspend fun MainViewModel.observeSpecialOffers() {
        specialOfferReactionManager.getEvents()
            .collectLatest {
                when (it) {
                     is UiEvent.Idle -> {
                         // Null means no navigation; trySend never suspends and drops the event
                         // when the channel is full or closed.
                         specialOfferLongWayManager.getNavigationDirections()?.let { event ->
                             eventChannel.trySend(MainEvent.Navigate(event))
                         }
                     }
                }
            }
    }
