/*
 * Declares the one-shot effects the gift screen emits: an error message to show, a close that
 * carries the chosen gift and a destination id, or a plain dismiss.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.zalnozo

import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.entity.GiftType
import ui.message.ErrorMessage

sealed class ZalnoZoEffect{

    data class ShowMessage(
        val errorMessage: ErrorMessage
    ): ZalnoZoEffect()

    data class CloseWithResult(
        val destinationId: Int,
        val giftType: GiftType
    ) : ZalnoZoEffect() {
        /**
         * Sets the destination to the chat fragment id, so callers pass only the gift.
         */
        constructor(giftType: GiftType) : this(R.id.chatFragment, giftType)

        override fun toString(): String =
            "CloseScreensWithResult(destinationId=$destinationId, giftType=$giftType)"
    }

    class Dismiss : ZalnoZoEffect()
}
