/*
 * Pairs a gift type with the handler that its row calls with that type when tapped.
 */
package app.gifts.ui

import com.vellazo.dating.chat.to.meet.entity.GiftType

data class GiftItem(
    val type: GiftType,
    val onItemClicked: (type: GiftType) -> Unit
)
