package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.profile4.ProfileTextProvider
import app.ui.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.entity.ReactionType
import notification.profile.ProfileItem

/**
 * The profiles of a notification tab: avatar, name, a not-yet-visited dot, and either the unlock
 * button with its price (a locked profile) or the like and chat buttons.
 */
class ProfileAdapter(private val imageManager: ProfileTextProvider) :
    ListAdapter<ProfileItem, ProfileAdapter.ProfileViewHolder>(ProfileItemCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder =
        ProfileViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_notification_profile, parent, false)
        )

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ProfileViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val ivAvatar: ImageView = view.findViewById(R.id.iv_avatar)
        private val tvName: TextView = view.findViewById(R.id.tv_name)
        private val vNotVisited: View = view.findViewById(R.id.v_not_visited)
        private val ibLike: ImageButton = view.findViewById(R.id.ib_like)
        private val ibChat: ImageButton = view.findViewById(R.id.ib_chat)
        private val bUnlock: Button = view.findViewById(R.id.b_unlock)

        fun bind(item: ProfileItem) {
            Glide.with(itemView.context)
                .load(imageManager.describeProfile(item.profile))
                .placeholder(R.drawable.ic_avatar_placeholder)
                .centerCrop()
                .into(ivAvatar)
            tvName.text = item.profile.userName
            vNotVisited.isVisible = item.isNotVisited
            ibLike.isVisible = !item.isPayed
            ibLike.setImageResource(
                if (item.reactionType == ReactionType.LIKE) R.drawable.ic_like_selected_62 else R.drawable.ic_like_62
            )
            ibChat.isVisible = !item.isPayed && item.isHasChat
            bUnlock.isVisible = item.isPayed
            bUnlock.text = itemView.context.getString(R.string.notification_profile_unlock_format, item.price)
            itemView.setDebouncedClickListener { item.itemClickListener() }
            ibLike.setDebouncedClickListener { item.setLikeClickHandler() }
            ibChat.setDebouncedClickListener { item.openChatClickHandler() }
            bUnlock.setDebouncedClickListener { item.unlockProfileClickHandler() }
        }
    }

    private object ProfileItemCallback : DiffUtil.ItemCallback<ProfileItem>() {
        override fun areItemsTheSame(oldItem: ProfileItem, newItem: ProfileItem) =
            oldItem.profile.publicId == newItem.profile.publicId

        // The click handlers are new lambdas on every emission, so only the shown values count.
        override fun areContentsTheSame(oldItem: ProfileItem, newItem: ProfileItem) =
            oldItem.profile == newItem.profile && oldItem.reactionType == newItem.reactionType &&
                oldItem.isPayed == newItem.isPayed && oldItem.price == newItem.price &&
                oldItem.isHasChat == newItem.isHasChat && oldItem.isNotVisited == newItem.isNotVisited
    }
}
