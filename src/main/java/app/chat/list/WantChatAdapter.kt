/*
 * Shows profiles as fixed-width cards with a round avatar, a name and an online marker, and
 * reports card clicks as WantChatAction events carrying the profile's publicId. DiffCallback
 * treats items with the same userId as the same card. When such a card's profile changes, it
 * returns the companion's keys for whichever of avatar, name and online state differ. bindPayloads
 * then redraws only those views, while bind draws everything and sets the click listener.
 */
package app.chat.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import app.databinding.ItemWantChatBinding
import app.profile4.ProfileTextProvider
import app.ui.base.BaseDiffListAdapter
import app.ui.base.BindableViewHolder
import app.ui.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats.WantChatEvent

class WantChatAdapter(
    val imageManager: ProfileTextProvider,
    val itemWidth: Int,
    val onEvent: (WantChatEvent) -> Unit,
) : BaseDiffListAdapter<WantChatItem>(DiffCallback()) {

    class DiffCallback : DiffUtil.ItemCallback<WantChatItem>() {
        override fun areItemsTheSame(
            oldItem: WantChatItem,
            newItem: WantChatItem,
        ): Boolean {
            return oldItem.profile.userId == newItem.profile.userId
        }

        override fun areContentsTheSame(
            oldItem: WantChatItem,
            newItem: WantChatItem,
        ): Boolean {
            // The whole profile is compared, so a change in a field the card doesn't show still
            // marks the item as changed and asks for a payload.
            return oldItem.profile == newItem.profile
        }

        override fun getChangePayload(
            oldItem: WantChatItem,
            newItem: WantChatItem,
        ): Any? {
            val diffFields = mutableSetOf<String>()

            if (oldItem.profile.userId != newItem.profile.userId ||
                oldItem.profile.photoId != newItem.profile.photoId
            ) {
                diffFields.add(DIFF_FIELD_AVATAR)
            }

            if (oldItem.profile.userName != newItem.profile.userName) {
                diffFields.add(DIFF_FIELD_USER_NAME)
            }

            if (oldItem.profile.isOnline != newItem.profile.isOnline) {
                diffFields.add(DIFF_FIELD_IS_ONLINE)
            }

            // An empty set becomes null, meaning no payload; for example, a profile that differs
            // only outside these three fields yields null.
            return if (diffFields.isEmpty()) null else diffFields
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindableViewHolder<WantChatItem> {
        // Passing parent with attachToRoot false gives the root layout params from parent and
        // leaves attaching the view to RecyclerView.
        val binding = ItemWantChatBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return WantChatViewHolder(
            viewBinding = binding,
            imageManager = imageManager,
            width = itemWidth,
            onEvent = onEvent,
        )
    }

    inner class WantChatViewHolder(
        val viewBinding: ItemWantChatBinding,
        val imageManager: ProfileTextProvider,
        width: Int, val onEvent: (WantChatEvent) -> Unit,
    ) : BindableViewHolder<WantChatItem>(viewBinding.root) {
        init {
            viewBinding.ivImage.clipToOutline = true
            // This runs once per holder, and every reused holder keeps it, so all cards take
            // itemWidth; for example, itemWidth 300 makes each card 300 px wide.
            itemView.updateLayoutParams<ViewGroup.LayoutParams> {
                this.width = width
            }
        }

        override fun bind(item: WantChatItem) {
            loadAvatar(item)

            with(viewBinding) {
                tvName.text = item.profile.userName
                // A resource id of 0 clears the end drawable, which a recycled view needs when an
                // offline profile replaces an online one.
                tvName.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    if (item.profile.isOnline) R.drawable.ic_online_8 else 0,
                    0,
                )


                // The listener is set on every bind so it captures the current item, not one from
                // an earlier binding of this view.
                vItem.setDebouncedClickListener { onEvent(WantChatEvent.WantChatAction(item.profile.publicId)) }
            }
        }

        /**
         * Unknown keys are ignored, and the click listener stays as the last full bind set it.
         */
        override fun bindPayloads(keys: Set<String>, item: WantChatItem) {
            with(viewBinding) {
                keys.forEach { key ->
                    when (key) {
                        DIFF_FIELD_AVATAR -> loadAvatar(item)
                        DIFF_FIELD_USER_NAME -> tvName.text = item.profile.userName
                        DIFF_FIELD_IS_ONLINE -> tvName.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            if (item.profile.isOnline) R.drawable.ic_online_8 else 0,
                            0,
                        )
                    }
                }
            }
        }

        fun loadAvatar(data: WantChatItem) {
            // Glide cancels any earlier request on this ImageView, so a recycled card can't
            // receive the previous profile's avatar; the placeholder shows until the new one
            // loads.
            Glide.with(itemView.context).load(imageManager.describeProfile(data.profile))
                .placeholder(R.drawable.animated_image_placeholder)
                .circleCrop().into(viewBinding.ivImage)
        }
    }

    // Payload keys naming the item fields that changed.
    companion object {
        /**
         * getChangePayload and bindPayloads match these strings by equality, so each must stay
         * distinct.
         */
        const val DIFF_FIELD_AVATAR = "DIFF_FIELD_AVATAR"
        const val DIFF_FIELD_USER_NAME = "DIFF_FIELD_USER_NAME"
        const val DIFF_FIELD_IS_ONLINE = "DIFF_FIELD_IS_ONLINE"
    }
}
