/*
 * Binds an outgoing chat message to a list row: a photo view shows the gift icon, an optional
 * corner view is shown or hidden by a caller-supplied predicate, and a debounced click on the
 * photo reports the item. A full bind runs all three steps. A payload bind re-runs only the steps
 * whose diff keys changed, then always re-attaches the click listener. Subclasses extend bind,
 * applyChanges and bindClickListeners and must call super.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message

import android.view.View
import android.widget.ImageView
import androidx.annotation.CallSuper
import androidx.core.view.isVisible
import app.ui.base.BindableViewHolder
import app.ui.setDebouncedClickListener

open class BaseMessageViewHolder2(
    itemView: View,
    private val ivPhoto: ImageView,
    private val cornerView: ImageView?,
    private val isCornerVisible: (MessageListItem.MessageUi, Int) -> Boolean,
    private val onItemClicked: (MessageListItem.MessageUi) -> Unit,
) : BindableViewHolder<MessageListItem>(itemView) {

    init {
        // Clips the photo to its view outline, so a rounded background shape also rounds the
        // image.
        ivPhoto.clipToOutline = true
    }

    override fun bindPayloads(payloads: Set<String>, item: MessageListItem) {
        applyChanges(item, payloads)
    }

    @CallSuper
    override fun bind(item: MessageListItem) {
        // Throws ClassCastException if the adapter binds any other MessageListItem kind, so only
        // MessageUi items may reach this holder.
        item as MessageListItem.MessageUi

        updateCornerVisibility(item)
        // With no gift type the resource id is 0, which clears the image instead of leaving a
        // recycled row's icon.
        ivPhoto.setImageResource(item.message.giftType?.iconResId ?: 0)
        bindClickListeners(item)
    }

    /** Re-binds only the parts of the item named by the diff payload keys. */
    @CallSuper
    open fun applyChanges(item: MessageListItem, payloads: Set<String>) {
        item as MessageListItem.MessageUi

        // Keys not listed here are ignored, so subclasses handle their own keys after calling
        // super.
        payloads.forEach { payload ->
            when (payload) {
                "DIFF_FIELD_IS_OUT",
                "DIFF_FIELD_USER_SEND_TIME",
                    -> updateCornerVisibility(item)

                "DIFF_FIELD_TEXT",
                "DIFF_FIELD_GIFT_TYPE",
                    -> ivPhoto.setImageResource(item.message.giftType?.iconResId ?: 0)
            }
        }
        // Re-attached on every payload bind so the click lambda holds the newest item, not the one
        // captured at the first full bind.
        bindClickListeners(item)
    }

    fun updateCornerVisibility(item: MessageListItem.MessageUi) {
        // A null corner view skips the predicate entirely; the position is passed as is, which is
        // NO_POSITION (-1) when the holder is detached from its adapter.
        cornerView?.isVisible = isCornerVisible(item, bindingAdapterPosition)
    }

    @CallSuper
    open fun bindClickListeners(item: MessageListItem.MessageUi) {
        ivPhoto.setDebouncedClickListener { onItemClicked.invoke(item) }
    }
}
