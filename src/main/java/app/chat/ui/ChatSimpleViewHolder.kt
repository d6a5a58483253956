/*
 * Renders a match row with an avatar, a name and two buttons that emit start-chat or say-hello
 * MatchEvents carrying the profile's publicId. bind draws everything, while bindPayloads redraws
 * only the parts named by diff keys.
 */
package app.chat.ui

import app.chat.list.ChatListItem
import app.databinding.ItemChatMatchBinding
import app.profile4.ProfileTextProvider
import app.ui.base.BindableViewHolder
import app.ui.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats.MatchEvent

class ChatSimpleViewHolder(
    private val viewBinding: ItemChatMatchBinding,
    private val imageManager: ProfileTextProvider,
    private val onEvent: (MatchEvent) -> Unit,
) : BindableViewHolder<ChatListItem>(viewBinding.root) {

    init {
        viewBinding.avatarView.clipToOutline = true
    }

    override fun bind(item: ChatListItem) {
        val matchItem = item as ChatListItem.MatchItem
        loadAvatar(matchItem)
        // The view named ageView receives the user name.
        viewBinding.ageView.text = matchItem.profile.userName
        bindClicks(matchItem)
    }

    override fun bindPayloads(keys: Set<String>, item: ChatListItem) {
        val matchItem = item as ChatListItem.MatchItem
        // Listeners keep the item they were bound with, so unless DIFF_FIELD_PUBLIC_ID is among
        // the keys they go on using the earlier publicId; unknown keys are ignored.
        keys.forEach { payload ->
            when (payload) {
                "DIFF_FIELD_PUBLIC_ID" -> bindClicks(matchItem)
                "DIFF_FIELD_USER_NAME" ->
                    viewBinding.ageView.text = matchItem.profile.userName
                "DIFF_FIELD_AVATAR" ->
                    loadAvatar(matchItem)
            }
        }
    }

    private fun loadAvatar(item: ChatListItem.MatchItem) {

        // The image source is whatever describeProfile returns for the profile; the animated
        // placeholder shows until it loads.
        Glide.with(itemView.context)
            .load(imageManager.describeProfile(item.profile))
            .placeholder(R.drawable.animated_image_placeholder)
            .centerCrop()
            .into(viewBinding.avatarView)
    }

    private fun bindClicks(item: ChatListItem.MatchItem) {
        viewBinding.bChat.setDebouncedClickListener {
            onEvent(MatchEvent.StartChatEvent(item.profile.publicId))
        }
        viewBinding.bHi.setDebouncedClickListener {
            onEvent(MatchEvent.SayHelloEvent(item.profile.publicId))
        }
    }
}
