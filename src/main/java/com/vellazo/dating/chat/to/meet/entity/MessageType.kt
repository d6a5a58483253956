/*
 * Maps each message kind to a string code and a price, which defaults to 0 when a constant gives
 * none.
 */
package com.vellazo.dating.chat.to.meet.entity

import androidx.annotation.Keep

@Keep
enum class MessageType(val code: String, val price: Int = 0) {
    TEXT("0", 50),
    PHOTO("1"),
    PHOTO_PRIVATE("2"),
    GIFT("100", 5),
    GIFT_PREMIUM("101", 10),
    BASE_START("105");

    companion object {
        /**
         * Scans all constants in declaration order; an unmatched code returns null, not an
         * exception.
         */
        fun fromCode(code: String): MessageType? {
            values().forEach { messageType ->
                if (messageType.code == code) {
                    return messageType
                }
            }
            return null
        }
    }

}
