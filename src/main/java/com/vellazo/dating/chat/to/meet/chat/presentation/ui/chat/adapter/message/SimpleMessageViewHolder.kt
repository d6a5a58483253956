/*
 * Plain message row that adds nothing to the base binding; it only passes the given title view and
 * optional image into it.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message

import android.view.View
import android.widget.ImageView
import android.widget.TextView

internal class SimpleMessageViewHolder(
    itemView: View,
    titleView: TextView,
    imageView: ImageView?,
    isCornerVisible: (MessageListItem.MessageUi, Int) -> Boolean,
) : BaseMessageViewHolder(
    itemView = itemView,
    tvMessage = titleView,
    cornerView = imageView,
    isCornerVisible = isCornerVisible,
) {
}
