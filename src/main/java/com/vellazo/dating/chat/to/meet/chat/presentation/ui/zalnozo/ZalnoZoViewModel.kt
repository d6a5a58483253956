/*
 * Supplies the gifts the screen offers and turns a tap on one into a close effect. gifts holds the
 * GiftType entries that match the premium flag, and giftItems maps them to GiftItem rows. A row's
 * click launches a coroutine that passes the gift code to a_2.o and then sends CloseWithResult.
 * The view collects effects, and init passes a premium or simple event name to a_2.o in the same
 * way.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.zalnozo

import app.logging.ErrorReporter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.play_billing.a_2
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.entity.GiftType
import app.gifts.ui.GiftItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ZalnoZoViewModel(
    premium: Boolean,
    private val analytics: ErrorReporter,
) : BaseViewModel() {

    /**
     * The buffer lets sends go through while no one is collecting, and receiveAsFlow hands each
     * effect to only one collector, once.
     */
    private val effectChannel = Channel<ZalnoZoEffect>(capacity = Channel.BUFFERED)
    val effects: Flow<ZalnoZoEffect> = effectChannel.receiveAsFlow()

    /**
     * Example: with premium true, only entries whose isPremium is true and isDeprecated is false
     * are kept.
     */
    val gifts = MutableStateFlow(GiftType.entries.filter { it.isPremium == premium && !it.isDeprecated })

    // Clicking an item logs its code and closes the screens with the chosen gift
    val giftItems = gifts.map { gifts ->
        gifts.map { gift ->
            GiftItem(gift) {
                this.launch {
                    a_2.o(analytics, gift.code, null, null, 6)
                    effectChannel.send(ZalnoZoEffect.CloseWithResult(gift))
                }
            }
        }
    }

    init {
        a_2.o(analytics, if (premium) "sendgift_Premium" else "sendgift_Simple", null, null, 6)
    }

    class Factory(
        private val premium: Boolean,
        private val analytics: ErrorReporter,
    ) : ViewModelProvider.Factory {

        /**
         * Always builds ZalnoZoViewModel whatever modelClass asks for, so another type fails at
         * the cast.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ZalnoZoViewModel(premium, analytics) as T

        /**
         * Lets callers build a Factory by passing only the premium flag.
         */
        interface AssistedFactory {
            fun create(premium: Boolean): Factory
        }
    }
}
