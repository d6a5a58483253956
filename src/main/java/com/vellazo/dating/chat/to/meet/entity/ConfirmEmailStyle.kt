package com.vellazo.dating.chat.to.meet.entity

import androidx.annotation.Keep

/**
 * How the confirm-email prompt looks: plain, or promising the coin reward for confirming.
 */
@Keep
enum class ConfirmEmailStyle {
    DEFAULT,
    COINS,
}
