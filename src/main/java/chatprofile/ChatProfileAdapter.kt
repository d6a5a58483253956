/*
 * Turns a list of ChatProfileItem entries into RecyclerView rows of three kinds: photo cards,
 * video cards and a user name summary row. getItemViewType maps each item's subclass to an integer
 * code. onCreateViewHolder switches on that same code to inflate the matching layout, look up each
 * required child view, build the binding object by hand and wrap it in the matching holder. The
 * photo and summary holders receive imageManager, while only the video holder receives
 * videoManager.
 */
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

/**
 * The same two constructor instances are handed to every holder this adapter creates; they are not
 * created per row.
 */
class ChatProfileAdapter(
    val imageManager: ProfileTextProvider,
    val videoManager: MediaUrlResolver
) : BaseListAdapter<ChatProfileItem>() {

    /**
     * Codes 0, 1 and 2 must stay in step with the branches in onCreateViewHolder, because a code
     * with no branch there ends in the IllegalArgumentException below.
     */
    override fun getItemViewType(position: Int): Int {
        // ChatProfileItem is sealed, so this when needs no else branch, and a new subclass will
        // not compile until it is given a code here.
        return when (items[position]) {
            is ChatProfileItem.PhotoItem -> 0
            is ChatProfileItem.UserNameItem -> 1
            is ChatProfileItem.VideoItem -> 2
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The branches are matched by value, not by position, so listing them as 0, 2, 1 changes
        // nothing.
        return when (viewType) {
            0 -> {
                // attachToRoot is false because RecyclerView attaches the row itself, while the
                // parent still supplies the layout params.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_chat_profile_photo, parent, false)
                // Each lookup fails at once with an exception naming the missing id, so the
                // binding is never built with a null field.
                val openButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.b_open)
                    ?: throw missingViewException(view, R.id.b_open)
                val photoContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_photo_container)
                    ?: throw missingViewException(view, R.id.fl_photo_container)
                val photo = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_photo)
                    ?: throw missingViewException(view, R.id.iv_photo)
                val message = ViewBindings.findChildViewById<TextView>(view, R.id.tv_message)
                    ?: throw missingViewException(view, R.id.tv_message)
                // The root is cast to ConstraintLayout, so the layout's top element must be one;
                // otherwise a ClassCastException is thrown here.
                PhotoItemViewHolder(
                    ImageCardBinding(view as ConstraintLayout, openButton, photoContainer, photo, message),
                    imageManager
                )
            }

            2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_chat_profile_video, parent, false)
                val openButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.b_open)
                    ?: throw missingViewException(view, R.id.b_open)
                val playButton = ViewBindings.findChildViewById<ImageButton>(view, R.id.ib_play)
                    ?: throw missingViewException(view, R.id.ib_play)
                val thumbnail = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_thumbnail)
                    ?: throw missingViewException(view, R.id.iv_thumbnail)
                // This is the only holder that receives videoManager.
                VideoItemViewHolder(
                    ToggleCardBinding(view as ConstraintLayout, openButton, playButton, thumbnail),
                    videoManager
                )
            }

            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_profile_user_name, parent, false)
                val photoContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_photo_container)
                    ?: throw missingViewException(view, R.id.fl_photo_container)
                val arrow = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_arrow)
                    ?: throw missingViewException(view, R.id.iv_arrow)
                val photo = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_photo)
                    ?: throw missingViewException(view, R.id.iv_photo)
                val photoText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_photo)
                    ?: throw missingViewException(view, R.id.tv_photo)
                val userName = ViewBindings.findChildViewById<TextView>(view, R.id.tv_user_name)
                    ?: throw missingViewException(view, R.id.tv_user_name)
                val videoText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_video)
                    ?: throw missingViewException(view, R.id.tv_video)
                // The summary row gets imageManager, like the photo row, even though it also shows
                // a video text view.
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
                // Reached only for codes other than 0, 1 and 2, which getItemViewType never
                // returns.
                throw IllegalArgumentException("$viewType not supported")
            }
        }
    }

    // Raised when an inflated layout lacks a child view the binding requires.
    private fun missingViewException(view: View, id: Int): NullPointerException {
        // getResourceName turns the numeric id into its full resource name for the message, such
        // as one ending in id/iv_photo, so the failing view can be identified.
        return NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
