/*
 * Shows a mixed list of chat dialogs and match profiles in a RecyclerView, giving each
 * ChatListItem subtype its own view type, binding and view holder. Both holder kinds get the same
 * ProfileTextProvider and event callback from the owner. List updates go through the diff
 * callback. It matches items by subtype and id and compares their chat or profile in full. For a
 * changed item it returns a set of field-name strings as the partial-bind payload.
 */
package app.chat.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.chat.list.ChatListItem.DialogItem
import app.chat.list.ChatListItem.MatchItem
import app.chat.ui.ChatMessageViewHolder
import app.chat.ui.ChatSimpleViewHolder
import app.databinding.ItemChatBinding
import app.databinding.ItemChatMatchBinding
import app.profile4.ProfileTextProvider
import app.ui.base.BaseDiffListAdapter
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats.ProfileEvent

class ChatListAdapter(
    private val imageManager: ProfileTextProvider,
    private val onEvent: (ProfileEvent) -> Unit,
) : BaseDiffListAdapter<ChatListItem>(ChatItemDiffCallback()) {

    /**
     * The when is exhaustive over the sealed ChatListItem, so a new subtype stops compilation here
     * until it gets a view type.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is DialogItem -> VIEW_TYPE_CHAT
        is MatchItem -> VIEW_TYPE_MATCH
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only the two constants produced by getItemViewType reach here; any other value throws.
        return when (viewType) {
            VIEW_TYPE_CHAT -> ChatMessageViewHolder(
                viewBinding = ItemChatBinding.inflate(inflater, parent, false),
                imageManager,
                onEvent,
            )

            VIEW_TYPE_MATCH -> ChatSimpleViewHolder(
                viewBinding = ItemChatMatchBinding.inflate(inflater, parent, false),
                imageManager,
                onEvent,
            )

            else -> throw IllegalArgumentException("$viewType not supported")
        }
    }

    internal class ChatItemDiffCallback : DiffUtil.ItemCallback<ChatListItem>() {
        /**
         * Identity here is equality of ids. Items of different subtypes are never
         * the same item.
         */
        override fun areItemsTheSame(oldItem: ChatListItem, newItem: ChatListItem): Boolean =
            when {
                oldItem is DialogItem && newItem is DialogItem -> oldItem.id == newItem.id
                oldItem is MatchItem && newItem is MatchItem -> oldItem.id == newItem.id
                else -> false
            }

        /**
         * DiffUtil calls this only for pairs areItemsTheSame accepted, and it compares the chat or
         * profile in full.
         */
        override fun areContentsTheSame(oldItem: ChatListItem, newItem: ChatListItem): Boolean {
            return when {
                oldItem is DialogItem && newItem is DialogItem -> oldItem.chat == newItem.chat
                oldItem is MatchItem && newItem is MatchItem -> oldItem.profile == newItem.profile
                else -> false
            }
        }

        /**
         * Collects one literal name per changed field, so a holder can rebind just those parts.
         * The strings are matched as text, so renaming one changes what the binding side receives.
         */
        override fun getChangePayload(oldItem: ChatListItem, newItem: ChatListItem): Any? {
            val payLoad = mutableSetOf<String>()

            if (oldItem is DialogItem && newItem is DialogItem) {
                val oldUser = oldItem.chat.user
                val oldMessage = oldItem.chat.message
                val newUser = newItem.chat.user
                val newMessage = newItem.chat.message

                // A change to either avatar or avatarId adds the same single DIFF_FIELD_AVATAR
                // entry.
                if (oldUser.avatar != newUser.avatar || oldUser.avatarId != newUser.avatarId) {
                    payLoad.add("DIFF_FIELD_AVATAR")
                }
                if (oldUser.userName != newUser.userName) {
                    payLoad.add("DIFF_FIELD_USER_NAME")
                }
                if (oldUser.isOnline != newUser.isOnline) {
                    payLoad.add("DIFF_FIELD_IS_ONLINE")
                }
                // Either message may be null. With safe calls a null-to-null pair counts as equal,
                // while old null and new text "hi" adds DIFF_FIELD_MESSAGE.
                if (oldMessage?.text != newMessage?.text) {
                    payLoad.add("DIFF_FIELD_MESSAGE")
                }
                if (oldUser.isFavorite != newUser.isFavorite) {
                    payLoad.add("DIFF_FIELD_IS_FAVORITE")
                }
                if (oldMessage?.messageType != newMessage?.messageType) {
                    payLoad.add("DIFF_FIELD_TYPE")
                }
                if (oldMessage?.isReaded != newMessage?.isReaded) {
                    payLoad.add("DIFF_FIELD_IS_READED")
                }
                if (oldMessage?.isOut != newMessage?.isOut) {
                    payLoad.add("DIFF_FIELD_IS_OUT")
                }
                if (oldMessage?.giftType != newMessage?.giftType) {
                    payLoad.add("DIFF_FIELD_GIFT_TYPE")
                }
                if (oldMessage?.isHidden != newMessage?.isHidden) {
                    payLoad.add("DIFF_FIELD_IS_HIDDEN")
                }
            }

            if (oldItem is MatchItem && newItem is MatchItem) {
                val oldProfile = oldItem.profile
                val newProfile = newItem.profile
                // Match items share a constant default id, so a different profile in that slot is
                // told apart here. A userId change marks the avatar as changed.
                if (oldProfile.userId != newProfile.userId || oldProfile.photoId != newProfile.photoId) {
                    payLoad.add("DIFF_FIELD_AVATAR")
                }
                if (oldProfile.userName != newProfile.userName) {
                    payLoad.add("DIFF_FIELD_USER_NAME")
                }
                if (oldProfile.publicId != newProfile.publicId) {
                    payLoad.add("DIFF_FIELD_PUBLIC_ID")
                }
            }

            // An empty set becomes null, which makes RecyclerView do a full rebind even though
            // areContentsTheSame reported a difference.
            return payLoad.takeIf { it.isNotEmpty() }
        }
    }

    companion object {
        /**
         * Returned by getItemViewType and switched on in onCreateViewHolder; the two values must
         * stay distinct.
         */
        private const val VIEW_TYPE_CHAT = 0
        private const val VIEW_TYPE_MATCH = 1
    }
}
