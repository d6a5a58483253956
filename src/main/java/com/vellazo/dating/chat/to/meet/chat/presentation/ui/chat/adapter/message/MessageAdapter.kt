/*
 * Turns a list of chat messages into RecyclerView rows, picking a layout and view holder from each
 * message's type and direction. getItemViewType maps the item to a view-type constant, and
 * onCreateViewHolder inflates the matching binding. It hands each holder bound references to this
 * adapter's corner check and click handlers, which wrap the message in a ChatItem and pass it to
 * onEvent. The corner check reads neighbouring items from the currently submitted list at call
 * time. MessageDiffCallback lets list updates rebind only changed rows, with a set of
 * changed-field keys as the payload.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.ui.base.BaseDiffListAdapter
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatItem
import com.vellazo.dating.chat.to.meet.entity.MessageType
import databinding.ItemMessageBaseStartAlternativeOutBinding
import databinding.ItemMessageBaseStartInBinding
import databinding.ItemMessageBaseStartOutBinding
import databinding.ItemMessageGiftAlternativeOutBinding
import databinding.ItemMessageGiftInBinding
import databinding.ItemMessageGiftOutBinding
import app.databinding.ItemMessageImageAlternativeOutBinding
import databinding.ItemMessageImageInBinding
import databinding.ItemMessageImageOutBinding
import databinding.ItemMessageTextAlternativeOutBinding
import app.databinding.ItemMessageTextInBinding
import databinding.ItemMessageTextOutBinding
import app.profile4.ProfileTextProvider

/**
 * imageManager is passed to every image holder, and onEvent receives every action raised by any
 * holder.
 */
class MessageAdapter(
    private val imageManager: ProfileTextProvider,
    val onEvent: (ChatItem) -> Unit
) : BaseDiffListAdapter<MessageListItem>(MessageDiffCallback()) {

    /**
     * Returns the send date of the item at position as a day-resolution relative span, or "" when
     * position is out of range, the item is not MessageUi or the date is null. Because the minimum
     * resolution is DAY_IN_MILLIS, two messages sent hours apart on the same day yield the same
     * string, and isCornerVisible relies on that.
     */
    fun getRelativeTime(position: Int) : String {
        // The range check lets callers pass position-1 for the first row and get "" instead of an
        // exception.
        val itemData = if (itemCount > 0 && position >= 0 && position < itemCount) getItem(position) else null

        val itemDate = (itemData as? MessageListItem.MessageUi)?.message?.sendDate

        val relativeTime =
            itemDate?.let {
                DateUtils.getRelativeTimeSpanString(
                    it.time, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE,
                ).toString()
            }

        return relativeTime ?: ""
    }

    /**
     * Outgoing messages take the alternative layouts with balance and resend controls; incoming
     * ones take the plain layouts.
     */
    override fun getItemViewType(position: Int): Int {
        val itemData = getItem(position)
        return when (itemData) {
            is MessageListItem.MessageUi -> {
                // This when has no else branch, so adding a MessageType constant stops compilation
                // until it gets a view type here.
                when (itemData.message.messageType) {
                    MessageType.TEXT ->
                        if (itemData.message.isOut) TEXT_BALANCE_OUT else TEXT_IN

                    MessageType.GIFT, MessageType.GIFT_PREMIUM -> if (itemData.message.isOut) GIFT_ERROR_OUT else GIFT_IN

                    MessageType.PHOTO, MessageType.PHOTO_PRIVATE -> if (itemData.message.isOut) IMAGE_ERROR_OUT else IMAGE_IN

                    MessageType.BASE_START ->
                        if (itemData.message.isOut) TYPE_ERROR_BASE_OUT else BASE_START_IN
                }
            }
        }
    }

    /**
     * Every binding is inflated with attachToParent false, because RecyclerView attaches the row
     * itself. Holders receive method references, not results, so the corner and click logic runs
     * against the adapter's current list whenever they call it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            TEXT_IN -> ItemMessageTextInBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                TextMessageViewHolder(it.root, it.tvMessage, it.cornerView, ::isCornerVisible)
            }

            TEXT_OUT -> ErrorMessageViewHolder(
                ItemMessageTextOutBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                ::isCornerVisible, ::onDeleteClicked, ::onSendClicked,
            )

            GIFT_IN -> ItemMessageGiftInBinding.inflate(LayoutInflater.from(parent.context), parent, false).let { binding ->
                SimpleMessageViewHolder2(binding.root, binding.ivPhoto, binding.cornerView, ::isCornerVisible, ::onItemClicked)
            }

            GIFT_OUT -> SendableMessageViewHolder(
                ItemMessageGiftOutBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                ::isCornerVisible, ::onItemClicked, ::onDeleteClicked, ::onSendClicked,
            )

            IMAGE_IN -> ItemMessageImageInBinding.inflate(LayoutInflater.from(parent.context), parent, false).let { binding ->
                SimpleMediaMessageViewHolder(binding.root, binding.ivPhoto, binding.cornerView, imageManager, ::isCornerVisible, ::onItemClicked)
            }

            IMAGE_OUT -> MediaMessageViewHolder(
                ItemMessageImageOutBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                imageManager, ::isCornerVisible, ::onItemClicked, ::onDeleteClicked, ::onSendClicked,
            )

            BASE_START_IN -> ItemMessageBaseStartInBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                SimpleMessageViewHolder(it.root, it.tvMessage, it.cornerView, ::isCornerVisible)
            }

            BASE_START_OUT -> DeletableMessageViewHolder(
                ItemMessageBaseStartOutBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                ::isCornerVisible, ::onDeleteClicked, ::onSendClicked,
            )

            TYPE_ERROR_BASE_OUT -> PaidMessageViewHolder(
                ItemMessageBaseStartAlternativeOutBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                ::isCornerVisible, ::onDeleteClicked, ::onSendClicked, ::onAddBalanceClicked,
            )

            GIFT_ERROR_OUT -> GiftMessageViewHolder(
                ItemMessageGiftAlternativeOutBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                ::isCornerVisible, ::onItemClicked, ::onDeleteClicked, ::onSendClicked, ::onAddBalanceClicked,
            )

            TEXT_BALANCE_OUT -> BalanceMessageViewHolder(
                ItemMessageTextAlternativeOutBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                ::isCornerVisible, ::onAddBalanceClicked, ::onSendClicked, ::onDeleteClicked,
            )

            IMAGE_ERROR_OUT -> PaidMediaMessageViewHolder(
                ItemMessageImageAlternativeOutBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                imageManager, ::isCornerVisible, ::onItemClicked, ::onAddBalanceClicked, ::onSendClicked, ::onDeleteClicked,
            )

             else -> {
                // Reached for any int not matched above, so every value getItemViewType can return
                // needs its own branch.
                throw IllegalStateException("$viewType not supported")
            }
        }

    // Holder callbacks: delete, resend, open (photo) and add balance, each sent as a ChatItem.
    private fun onDeleteClicked(item: MessageListItem.MessageUi) = onEvent(ChatItem.TextItem(item))
    private fun onSendClicked(item: MessageListItem.MessageUi) = onEvent(ChatItem.GiftItem(item))
    private fun onItemClicked(item: MessageListItem.MessageUi) = onEvent(ChatItem.ImageItem(item))
    private fun onAddBalanceClicked(item: MessageListItem.MessageUi) = onEvent(ChatItem.MessageItem(item))

    // The corner is hidden only when the previous message is on the same side and has the same relative time.
    private fun isCornerVisible(curr: MessageListItem.MessageUi, position: Int): Boolean {
        // For position 0 there is no previous row, so prevItem is null and prevIsOut stays null.
        val prevItem = if (itemCount > 0 && position-1 >= 0 && position-1 < itemCount) (getItem(position-1)) else null
        val prevIsOut = if (prevItem is MessageListItem.MessageUi) prevItem.message.isOut else null

        // A null prevIsOut never equals the Boolean isOut, so the first row, or a row after a
        // non-MessageUi item, always shows its corner.
        val differentAuthor = prevIsOut != curr.message.isOut

        // Example: the previous outgoing message maps to "Yesterday" and this outgoing one to
        // "Today", so the strings differ and the corner shows even though the side matches.
        val relativeTimeCurrent = getRelativeTime(position)
        val relativeTimeBefore = getRelativeTime(position-1)
        val differentTime = relativeTimeCurrent != relativeTimeBefore

        return differentAuthor || differentTime
    }

    /**
     * Drives the diff run when a new list is submitted to the base adapter.
     */
    class MessageDiffCallback : DiffUtil.ItemCallback<MessageListItem>() {
        override fun areItemsTheSame(oldItem: MessageListItem, newItem: MessageListItem): Boolean {
            // Identity is by id alone, so an edited message with the same id is updated in place
            // rather than removed and reinserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: MessageListItem, newItem: MessageListItem): Boolean {
            return when {
                // Items that are not both MessageUi always count as changed.
                oldItem is MessageListItem.MessageUi && newItem is MessageListItem.MessageUi -> {
                    when {
                        oldItem.message != newItem.message -> false
                        oldItem.ownerId != newItem.ownerId -> false
                        oldItem.userId != newItem.userId -> false
                        // isResendMode is checked apart from the message, so toggling resend mode
                        // alone still rebinds the row.
                        oldItem.isResendMode != newItem.isResendMode -> false
                        else -> true
                    }
                }
                else -> false
            }
        }

        /**
         * Called only for items with the same id whose contents differ, and it builds a set of
         * keys naming what changed.
         */
        override fun getChangePayload(oldItem: MessageListItem, newItem: MessageListItem): Any? {
            // The set keeps insertion order and ignores duplicates, so each key appears at most
            // once.
            val diff = LinkedHashSet<String>()

            when {
                oldItem is MessageListItem.MessageUi && newItem is MessageListItem.MessageUi -> {
                    val oldMessage = oldItem.message
                    val newMessage = newItem.message
                    if (oldMessage.text != newMessage.text) diff.add(DIFF_FIELD_TEXT)
                    if (oldMessage.isOut != newMessage.isOut) diff.add(DIFF_FIELD_IS_OUT)
                    if (oldMessage.sendDate != newMessage.sendDate) diff.add(DIFF_FIELD_USER_SEND_TIME)
                    if (oldMessage.uri != newMessage.uri) diff.add(DIFF_FIELD_URI)
                    if (oldMessage.state != newMessage.state) diff.add(DIFF_FIELD_STATE)
                    if (oldItem.ownerId != newItem.ownerId) diff.add(DIFF_FIELD_OWNER_ID)
                    if (oldItem.userId != newItem.userId) diff.add(DIFF_FIELD_USER_ID)
                    if (oldMessage.giftType != newMessage.giftType) diff.add(DIFF_FIELD_GIFT_TYPE)
                    if (oldMessage.isHidden != newMessage.isHidden) diff.add(DIFF_FIELD_IS_HIDDEN)
                    if (oldMessage.isReaded != newMessage.isReaded) diff.add(DIFF_FIELD_IS_READED)
                    if (oldItem.isResendMode != newItem.isResendMode) diff.add(DIFF_FIELD_IS_RESEND_MODE)
                }
            }
            // Returns null when no listed field differs, which makes RecyclerView do a full
            // rebind. For example, a change only to messageType passes areContentsTheSame as a
            // change but adds no key here.
            return diff.takeIf { it.isNotEmpty() }
        }
    }

    companion object {
        /**
         * The view-type values must stay distinct, since onCreateViewHolder dispatches on them and
         * a clash would send two layouts to one holder.
         */
        private const val TEXT_IN = 3
        private const val TEXT_OUT = 2
        private const val BASE_START_IN = 7
        private const val BASE_START_OUT = 6

        private const val TEXT_BALANCE_OUT = 8

        private const val IMAGE_IN = 1
        private const val IMAGE_OUT = 0
        private const val IMAGE_ERROR_OUT = 11

        private const val GIFT_IN = 5
        private const val GIFT_OUT = 4

        private const val TYPE_ERROR_BASE_OUT = 9
        private const val GIFT_ERROR_OUT = 10

        /**
         * Holders can check the payload set for these keys to decide which views to refresh.
         */
        private const val DIFF_FIELD_TEXT = "DIFF_FIELD_TEXT"
        private const val DIFF_FIELD_IS_OUT = "DIFF_FIELD_IS_OUT"
        private const val DIFF_FIELD_USER_SEND_TIME = "DIFF_FIELD_USER_SEND_TIME"
        private const val DIFF_FIELD_URI = "DIFF_FIELD_URI"
        private const val DIFF_FIELD_STATE = "DIFF_FIELD_STATE"
        private const val DIFF_FIELD_OWNER_ID = "DIFF_FIELD_OWNER_ID"
        private const val DIFF_FIELD_USER_ID = "DIFF_FIELD_USER_ID"
        private const val DIFF_FIELD_GIFT_TYPE = "DIFF_FIELD_GIFT_TYPE"
        private const val DIFF_FIELD_IS_HIDDEN = "DIFF_FIELD_IS_HIDDEN"
        private const val DIFF_FIELD_IS_READED = "DIFF_FIELD_IS_READED"
        private const val DIFF_FIELD_IS_RESEND_MODE = "DIFF_FIELD_IS_RESEND_MODE"
    }
}
