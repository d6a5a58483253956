/*
 * Renders one chat-list row for a dialog: avatar, user name with an online dot, a last-message
 * preview with a type icon, a favorite icon and a status badge. bind draws everything from
 * scratch, while bindPayloads redraws only the parts named by diff keys and then rebinds clicks so
 * the listeners hold the newest item. Both cast the item to DialogItem, so any other ChatListItem
 * subtype throws ClassCastException.
 */
package app.chat.ui

import android.view.View
import app.chat.list.ChatListItem
import app.databinding.ItemChatBinding
import app.profile4.ProfileTextProvider
import app.ui.base.BindableViewHolder
import app.ui.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats.ProfileEvent
import com.vellazo.dating.chat.to.meet.entity.MessageType
import format.MessagePreviewFormatter

class ChatMessageViewHolder(
    val viewBinding: ItemChatBinding,
    val imageManager: ProfileTextProvider,
    val onEvent: (ProfileEvent) -> Unit,
) : BindableViewHolder<ChatListItem>(viewBinding.root) {

    init {
        // Clips the avatar's drawn image to the view's outline, so it takes the shape of that
        // outline.
        viewBinding.ivAvatar.clipToOutline = true
    }

    override fun bind(item: ChatListItem) {
        val dialogItem = item as ChatListItem.DialogItem
        loadAvatar(dialogItem)

        val user = dialogItem.chat.user
        viewBinding.tvUserName.text = user.userName
        // The online dot goes in the end drawable slot; resource id 0 clears it, which matters
        // when a recycled row was showing an online user.
        viewBinding.tvUserName.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, if (user.isOnline) R.drawable.ic_online_8 else 0, 0
        )
        bindMessageType(dialogItem)
        viewBinding.ibFavorite.setImageResource(
            if (user.isFavorite) R.drawable.ic_not_favorite else R.drawable.ic_favorite
        )

        bindTextStyle(dialogItem)
        bindTurnStatus(dialogItem)
        bindClicks(dialogItem)
    }

    override fun bindPayloads(keys: Set<String>, item: ChatListItem) {
        val dialogItem = item as ChatListItem.DialogItem
        val user = dialogItem.chat.user
        keys.forEach {
            // Unknown keys are ignored, and keys that map to the same rebind, such as
            // DIFF_FIELD_IS_READED and DIFF_FIELD_IS_OUT, redraw once per key present.
            when (it) {
                "DIFF_FIELD_USER_NAME" ->
                    viewBinding.tvUserName.text = user.userName

                "DIFF_FIELD_IS_ONLINE" ->
                    viewBinding.tvUserName.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, if (user.isOnline) R.drawable.ic_online_8 else 0, 0
                    )

                "DIFF_FIELD_MESSAGE", "DIFF_FIELD_TYPE", "DIFF_FIELD_GIFT_TYPE" ->
                    bindMessageType(dialogItem)

                "DIFF_FIELD_IS_READED", "DIFF_FIELD_IS_OUT" -> {
                    bindTextStyle(dialogItem)
                    bindTurnStatus(dialogItem)
                }

                "DIFF_FIELD_IS_HIDDEN" ->
                    bindTurnStatus(dialogItem)

                "DIFF_FIELD_IS_FAVORITE" ->
                    viewBinding.ibFavorite.setImageResource(
                        if (user.isFavorite) R.drawable.ic_not_favorite else R.drawable.ic_favorite
                    )

                "DIFF_FIELD_AVATAR" ->
                    loadAvatar(dialogItem)
            }
        }
        // Runs for any key set, even an empty one, so the click handlers read the current userId
        // and isFavorite instead of values captured at an earlier bind.
        bindClicks(dialogItem)
    }

    private fun loadAvatar(item: ChatListItem.DialogItem) {
        val user = item.chat.user
        // A null avatarId or avatar is passed on as an empty string, so combine never receives
        // null; the placeholder shows until the image loads.
        Glide.with(itemView.context)
            .load(imageManager.combine(user.avatarId ?: "", user.avatar ?: ""))
            .placeholder(R.drawable.animated_image_placeholder)
            .centerCrop()
            .into(viewBinding.ivAvatar)
    }

    private fun bindClicks(item: ChatListItem.DialogItem) {
        // The row tap and the favorite button both send userId, and the button also sends the
        // isFavorite value held when clicks were last bound.
        itemView.setDebouncedClickListener { onEvent(ProfileEvent.ProfileOpened(item.chat.user.userId)) }

        viewBinding.ibFavorite.setDebouncedClickListener { onEvent(ProfileEvent.ProfileSelected(item.chat.user.userId, item.chat.user.isFavorite)) }
    }

    private fun bindMessageType(item: ChatListItem.DialogItem) {
        val message = item.chat.message

        if (message != null) {
            val messageType = message.messageType
            viewBinding.tvMessage.visibility = View.VISIBLE
            // The icon sits in the start slot: PHOTO and PHOTO_PRIVATE get the images icon, GIFT
            // and GIFT_PREMIUM the gift icon, and other types 0, which clears an icon left by a
            // recycled row.
            viewBinding.tvMessage.setCompoundDrawablesWithIntrinsicBounds(
                when (messageType) {
                    MessageType.PHOTO,
                    MessageType.PHOTO_PRIVATE,
                        -> R.drawable.ic_images_12

                    MessageType.GIFT,
                    MessageType.GIFT_PREMIUM,
                        -> R.drawable.ic_gift_12

                    else -> 0
                },
                0, 0, 0
            )
            viewBinding.tvMessage.text = MessagePreviewFormatter.previewText(
                itemView.context,
                messageType,
                originalPreview = message.text
            )
        } else {
            // INVISIBLE rather than GONE keeps the space the preview takes, so the row layout does
            // not shift when there is no message.
            viewBinding.tvMessage.visibility = View.INVISIBLE
        }
    }

    private fun bindTextStyle(item: ChatListItem.DialogItem) {
        val message = item.chat.message
        // With no message the text appearance is left as it was.
        if (message != null) {
            // True for a read or an outgoing message, which get the medium style; only an unread
            // incoming message is bold.
            val isNotReadOrOutgoing = message.isReaded || message.isOut
            viewBinding.tvMessage.setTextAppearance(
                if (isNotReadOrOutgoing) R.style.TextStyleMedium14 else R.style.TextStyle700Bold14
            )
        }
    }

    private fun bindTurnStatus(item: ChatListItem.DialogItem) {
        val message = item.chat.message

        // An outgoing hidden message shows not_send, any incoming message shows your_turn, and
        // anything else hides the badge. Example: isOut=true and isHidden=false make both flags
        // false, so the badge becomes GONE and its text is left unchanged.
        val messageNotSend = message != null && message.isOut && message.isHidden
        val messageIsNotOut = message != null && !message.isOut

        if (messageNotSend) {
            viewBinding.tvYourTurn.setText(R.string.not_send)
            viewBinding.tvYourTurn.setBackgroundResource(R.drawable.bg_not_send)
        } else if (messageIsNotOut) {
            viewBinding.tvYourTurn.setText(R.string.your_turn)
            viewBinding.tvYourTurn.setBackgroundResource(R.drawable.bg_your_turn)
        }

        val shouldShow = messageNotSend || messageIsNotOut
        viewBinding.tvYourTurn.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }
}
