/*
 * State of one navigation badge; the defaults give a hidden, empty badge with no offer.
 */
package app.rootui

import com.vellazo.dating.chat.to.meet.entity.SpecialOffer

data class BadgeStateUi(
    val text: String = "",
    val isVisible: Boolean = false,
    val isDotMode: Boolean = false,
    val specialOffer: SpecialOffer? = null
)
