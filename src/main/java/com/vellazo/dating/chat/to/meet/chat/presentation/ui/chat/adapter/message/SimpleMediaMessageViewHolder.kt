/*
 * Image message row with no extra views, adding nothing to ImageMessageViewHolder beyond passing
 * the given views, image loader and callbacks through; its corner view cannot be null.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message

import android.view.View
import android.widget.ImageView
import app.profile4.ProfileTextProvider

class SimpleMediaMessageViewHolder(
    itemView: View,
    ivPhoto: ImageView,
    cornerView: ImageView,
    imageManager: ProfileTextProvider,
    isCornerVisible: (MessageListItem.MessageUi, Int) -> Boolean,
    onItemClicked: (MessageListItem.MessageUi) -> Unit,
) : ImageMessageViewHolder(
    itemView = itemView,
    ivPhoto = ivPhoto,
    cornerView = cornerView,
    imageManager = imageManager,
    isCornerVisible = isCornerVisible,
    onItemClicked = onItemClicked,
)
