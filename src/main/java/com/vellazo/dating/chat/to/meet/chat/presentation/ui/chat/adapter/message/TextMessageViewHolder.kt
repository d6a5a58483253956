/*
 * A plain text bubble holder that adds nothing to the base class. It only forwards the root view,
 * text view, optional corner view and corner-visibility callback.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageListItem.MessageUi

internal class TextMessageViewHolder(
    view: View,
    text: TextView,
    cornerView: ImageView?,
    isCornerVisible: (message: MessageUi, position: Int) -> Boolean,
) : BaseTextMessageViewHolder(
    itemView = view,
    tvMessage = text,
    cornerView = cornerView,
    isCornerVisible = isCornerVisible
)
