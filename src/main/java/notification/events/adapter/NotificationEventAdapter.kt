/*
 * Diffing list adapter that shows notification events as message, like or visit rows.
 * getItemViewType maps each event's tag to a view-type constant. onCreateViewHolder then inflates
 * the matching layout, checks that its child views exist and wraps them in a binding for the
 * matching holder, which binds each item. Both constructor callbacks go unchanged to every holder,
 * and ItemDiffCallback decides which rows DiffUtil re-binds.
 */
package notification.events.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBindings
import app.eventui.EventUi
import app.ui.base.BaseDiffListAdapter
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.entity.EventTag
import databinding.LikeNotificationBinding
import databinding.MessageNotificationBinding
import databinding.VisitNotificationBinding

class NotificationEventAdapter(
    private val onItemClicked: (EventUi) -> Unit,
    private val onCloseClicked: (String) -> Unit,
) : BaseDiffListAdapter<EventUi>(ItemDiffCallback()) {

    /**
     * The when has no else branch, so it must cover every EventTag; a new tag will not compile
     * until it is given a view type here.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position).event.tag) {
        EventTag.MESSAGE -> VIEW_TYPE_MESSAGE
        EventTag.LIKE -> VIEW_TYPE_LIKE
        EventTag.VISIT -> VIEW_TYPE_VISIT
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = when (viewType) {
        VIEW_TYPE_LIKE -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_notification_event_like, parent, false)
            // Every id in the layout is looked up, including views that are not kept, so a layout
            // missing any of them fails at creation with that view's resource name rather than
            // later.
            view.findRequiredView<Guideline>(R.id.g_end)
            view.findRequiredView<Guideline>(R.id.g_start)
            val ibClose = view.findRequiredView<ImageButton>(R.id.ib_close)
            val ivAvatar = view.findRequiredView<ImageView>(R.id.iv_avatar)
            view.findRequiredView<ImageView>(R.id.iv_type)
            view.findRequiredView<Space>(R.id.s_avatar)
            view.findRequiredView<TextView>(R.id.tv_message)
            // This binding receives only the root, close button and avatar, which matches the like
            // holder setting no text.
            LikeNotificationViewHolder(
                LikeNotificationBinding(view as ConstraintLayout, ibClose, ivAvatar),
                onItemClicked,
                onCloseClicked,
            )
        }
        VIEW_TYPE_VISIT -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_notification_event_visit, parent, false)
            view.findRequiredView<Guideline>(R.id.g_end)
            view.findRequiredView<Guideline>(R.id.g_start)
            val ibClose = view.findRequiredView<ImageButton>(R.id.ib_close)
            val ivAvatar = view.findRequiredView<ImageView>(R.id.iv_avatar)
            view.findRequiredView<ImageView>(R.id.iv_type)
            view.findRequiredView<Space>(R.id.s_avatar)
            view.findRequiredView<TextView>(R.id.tv_message)
            val tvUserName = view.findRequiredView<TextView>(R.id.tv_user_name)
            // Visit adds the user name view to the binding, on top of close and avatar.
            VisitNotificationViewHolder(
                VisitNotificationBinding(view as ConstraintLayout, ibClose, ivAvatar, tvUserName),
                onItemClicked,
                onCloseClicked,
            )
        }
        VIEW_TYPE_MESSAGE -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_notification_event_message, parent, false)
            view.findRequiredView<Guideline>(R.id.g_end)
            view.findRequiredView<Guideline>(R.id.g_start)
            val ibClose = view.findRequiredView<ImageButton>(R.id.ib_close)
            val ivAvatar = view.findRequiredView<ImageView>(R.id.iv_avatar)
            view.findRequiredView<ImageView>(R.id.iv_type)
            view.findRequiredView<Space>(R.id.s_avatar)
            val tvMessage = view.findRequiredView<TextView>(R.id.tv_message)
            // The type label is checked but left out; only the message and user name text views go
            // into the message binding.
            view.findRequiredView<TextView>(R.id.tv_type)
            val tvUserName = view.findRequiredView<TextView>(R.id.tv_user_name)
            MessageNotificationViewHolder(
                MessageNotificationBinding(view as ConstraintLayout, ibClose, ivAvatar, tvMessage, tvUserName),
                onItemClicked,
                onCloseClicked,
            )
        }
        else -> throw IllegalArgumentException()
    }

    // Finds a required child view or fails with the missing view's resource name
    private fun <T : View> View.findRequiredView(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))

    /**
     * Rows are matched by id, and a matched row is re-bound only when its event or image URL
     * changed, so no other EventUi field triggers a rebind.
     */
    private class ItemDiffCallback : DiffUtil.ItemCallback<EventUi>() {

        override fun areItemsTheSame(oldItem: EventUi, newItem: EventUi) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: EventUi, newItem: EventUi) =
            oldItem.event == newItem.event && oldItem.imageUrl == newItem.imageUrl
    }

    companion object {
        /**
         * These values only need to be distinct from one another, because both adapter methods
         * just compare them.
         */
        private const val VIEW_TYPE_LIKE = 2
        private const val VIEW_TYPE_VISIT = 1
        private const val VIEW_TYPE_MESSAGE = 0
    }
}
