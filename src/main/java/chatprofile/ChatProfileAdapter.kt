package chatprofile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.base.BaseListAdapter
import com.google.android.material.button.MaterialButton
import com.valrovio.chat.to.flirt.R
import app.databinding.ImageCardBinding
import app.databinding.MediaSummaryItemBinding
import app.databinding.ToggleCardBinding
import app.chat.holder.MediaSummaryViewHolder
import app.chat.holder.PhotoItemViewHolder
import app.chat.holder.VideoItemViewHolder
import app.profile4.MediaUrlResolver
import app.profile4.ProfileTextProvider

class ChatProfileAdapter(
    val imageManager: ProfileTextProvider,
    val videoManager: MediaUrlResolver
) : BaseListAdapter<ChatProfileItem>() {

    /**
     * These numbers must match the branches in onCreateViewHolder. A new ChatProfileItem subclass
     * breaks compilation here, but onCreateViewHolder would still compile and reach its else
     * branch.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ChatProfileItem.Photo -> 0
            is ChatProfileItem.UserName -> 1
            is ChatProfileItem.Video -> 2
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                // Passing parent with attachToRoot false gives the row its layout params but
                // leaves attaching it to RecyclerView.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_chat_profile_photo, parent, false)
                // Every child listed for a binding is required. If one is absent, creation fails
                // at once with a message naming the id, rather than failing later during bind.
                val openButton = ViewBindings.a(R.id.b_open, view) as MaterialButton?
                    ?: throw missingViewException(view, R.id.b_open)
                val photoContainer = ViewBindings.a(R.id.fl_photo_container, view) as FrameLayout?
                    ?: throw missingViewException(view, R.id.fl_photo_container)
                val photo = ViewBindings.a(R.id.iv_photo, view) as ImageView?
                    ?: throw missingViewException(view, R.id.iv_photo)
                val message = ViewBindings.a(R.id.tv_message, view) as TextView?
                    ?: throw missingViewException(view, R.id.tv_message)
                // The cast requires the layout's root to be a ConstraintLayout, otherwise it
                // throws ClassCastException.
                PhotoItemViewHolder(
                    ImageCardBinding(view as ConstraintLayout, openButton, photoContainer, photo, message),
                    imageManager
                )
            }

            // Only the video row receives videoManager. The photo and user-name rows share
            // imageManager.
            2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_chat_profile_video, parent, false)
                val openButton = ViewBindings.a(R.id.b_open, view) as MaterialButton?
                    ?: throw missingViewException(view, R.id.b_open)
                val playButton = ViewBindings.a(R.id.ib_play, view) as ImageButton?
                    ?: throw missingViewException(view, R.id.ib_play)
                val thumbnail = ViewBindings.a(R.id.iv_thumbnail, view) as ImageView?
                    ?: throw missingViewException(view, R.id.iv_thumbnail)
                VideoItemViewHolder(
                    ToggleCardBinding(view as ConstraintLayout, openButton, playButton, thumbnail),
                    videoManager
                )
            }

            // fl_photo_container and iv_photo are also looked up in the photo layout. Each lookup
            // searches only this inflated view, so identical ids do not collide.
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_profile_user_name, parent, false)
                val photoContainer = ViewBindings.a(R.id.fl_photo_container, view) as FrameLayout?
                    ?: throw missingViewException(view, R.id.fl_photo_container)
                val arrow = ViewBindings.a(R.id.iv_arrow, view) as ImageView?
                    ?: throw missingViewException(view, R.id.iv_arrow)
                val photo = ViewBindings.a(R.id.iv_photo, view) as ImageView?
                    ?: throw missingViewException(view, R.id.iv_photo)
                val photoText = ViewBindings.a(R.id.tv_photo, view) as TextView?
                    ?: throw missingViewException(view, R.id.tv_photo)
                val userName = ViewBindings.a(R.id.tv_user_name, view) as TextView?
                    ?: throw missingViewException(view, R.id.tv_user_name)
                val videoText = ViewBindings.a(R.id.tv_video, view) as TextView?
                    ?: throw missingViewException(view, R.id.tv_video)
                MediaSummaryViewHolder(
                    MediaSummaryItemBinding(
                        view as ConstraintLayout,
                        photoContainer,
                        arrow,
                        photo,
                        photoText,
                        userName,
                        videoText
                    ),
                    imageManager
                )
            }

            else -> {
                // Reached only when getItemViewType returns a value with no branch here.
                throw IllegalArgumentException("$viewType not supported")
            }
        }
    }

    // Raised when an inflated layout lacks a child view the binding requires.
    private fun missingViewException(view: View, id: Int): NullPointerException {
        // getResourceName gives the full "package:type/entry" name, so the message identifies
        // which layout child is missing.
        return NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
