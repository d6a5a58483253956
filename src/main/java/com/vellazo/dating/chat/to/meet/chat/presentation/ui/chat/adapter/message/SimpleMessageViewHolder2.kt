/*
 * Plain message row that adds nothing to BaseMessageViewHolder2; it passes the views and callbacks
 * straight through, and the corner view may be null.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message

import android.view.View
import android.widget.ImageView

class SimpleMessageViewHolder2(
    itemView: View,
    ivPhoto: ImageView,
    cornerView: ImageView?,
    isCornerVisible: (MessageListItem.MessageUi, Int) -> Boolean,
    onItemClicked: (MessageListItem.MessageUi) -> Unit,
) : BaseMessageViewHolder2(itemView, ivPhoto, cornerView, isCornerVisible, onItemClicked)
