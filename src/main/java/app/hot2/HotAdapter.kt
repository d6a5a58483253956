/*
 * Feeds a paged RecyclerView with two kinds of FeedItem: hot cards, shown by HotViewHolder with
 * the three button-position callbacks passed through, and empty-photo cards, shown by
 * EmptyPhotoViewHolder. getItemViewType maps each item's subtype to a view type, and
 * onCreateViewHolder turns that type back into a holder whose binding is assembled by hand from
 * the inflated layout. HotDiffCallback decides whether an updated item is the same item, has
 * changed contents or is unchanged. For changed hot cards it hands RecyclerView a set of string
 * keys naming exactly which fields differ, as the change payload.
 */
package app.hot2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.ButtonsBinding
import app.databinding.EmptyPhotoBinding
import app.databinding.HotItemBinding
import app.match.card.ProfileItemViewHolder as EmptyPhotoViewHolder
import app.match.card.MatchViewHolder as HotViewHolder
import app.profile4.ProfileTextProvider
import app.ui.base.BindingPagingAdapter
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.hot.presentation.widget.OverlayView
import com.vellazo.dating.chat.to.meet.uikit.widget.ShadowButton

/**
 * imageManager and the three callbacks are handed unchanged to every hot holder this adapter
 * creates, so all hot cards share the same handlers.
 */
internal class HotAdapter(
    private val imageManager: ProfileTextProvider,
    private val onLikeButtonCoordinates: (View) -> Unit,
    private val onDislikeButtonCoordinates: (View) -> Unit,
    private val onChatButtonCoordinates: (View) -> Unit
) : BindingPagingAdapter<FeedItem, RecyclerView.ViewHolder>(HotDiffCallback()) {

    /**
     * Returns the view type that onCreateViewHolder switches on; an item that is neither subtype
     * yields -1, which onCreateViewHolder rejects by throwing.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is FeedItem.HotItem -> TYPE_HOT
            is FeedItem.EmptyPhotoItem -> TYPE_EMPTY_PHOTO
            else -> -1
        }
    }

    /**
     * Each holder gets a binding built by the helpers below rather than by a generated inflate
     * method.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HOT -> HotViewHolder(
                inflateHotItem(parent),
                imageManager,
                onLikeButtonCoordinates,
                onDislikeButtonCoordinates,
                onChatButtonCoordinates
            )
            TYPE_EMPTY_PHOTO -> EmptyPhotoViewHolder(
                inflateEmptyPhoto(parent)
            )
            else -> throw IllegalStateException("$viewType not supported")
        }
    }

    /**
     * Inflates item_hot without attaching it, because RecyclerView attaches holder views itself,
     * then looks up each view by ID and passes them positionally to the binding constructors.
     * requireChild searches only below the view it is called on. Both casts to ConstraintLayout
     * throw ClassCastException if a layout root changes type.
     */
    private fun inflateHotItem(parent: ViewGroup): HotItemBinding {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_hot, parent, false)
        // The three guidelines are not passed to the binding; looking them up makes inflation fail
        // at once if the layout loses one.
        view.requireChild<Guideline>(R.id.g_bottom)
        view.requireChild<Guideline>(R.id.g_end)
        view.requireChild<Guideline>(R.id.g_start)
        val menuButton = view.requireChild<ImageButton>(R.id.ib_menu)
        val image = view.requireChild<ImageView>(R.id.iv_image)
        val leftOverlay = view.requireChild<OverlayView>(R.id.left_overlay)
        val rightOverlay = view.requireChild<OverlayView>(R.id.right_overlay)
        val imageCount = view.requireChild<TextView>(R.id.tv_image_count)
        val name = view.requireChild<TextView>(R.id.tv_name)
        val buttonsView = view.requireChild<View>(R.id.v_buttons)

        // The button views are searched under v_buttons, not the card root, so they must stay
        // inside that nested layout.
        val pulseChat = buttonsView.requireChild<LottieAnimationView>(R.id.lav_pulse_chat)
        val pulseDislike = buttonsView.requireChild<LottieAnimationView>(R.id.lav_pulse_dislike)
        val pulseLike = buttonsView.requireChild<LottieAnimationView>(R.id.lav_pulse_like)
        val chatButton = buttonsView.requireChild<ShadowButton>(R.id.sb_chat)
        val dislikeButton = buttonsView.requireChild<ShadowButton>(R.id.sb_dislike)
        val likeButton = buttonsView.requireChild<ShadowButton>(R.id.sb_like)
        val overlayDislikeButton = buttonsView.requireChild<ShadowButton>(R.id.sb_overlay_dislike)
        val overlayLikeButton = buttonsView.requireChild<ShadowButton>(R.id.sb_overlay_like)
        // Arguments are positional, and the five ShadowButtons share one type, so swapping two of
        // them still compiles but wires the wrong view to the field.
        val buttons = ButtonsBinding(
            buttonsView as ConstraintLayout,
            pulseChat,
            pulseDislike,
            pulseLike,
            chatButton,
            dislikeButton,
            likeButton,
            overlayDislikeButton,
            overlayLikeButton
        )

        // The order must match HotItemBinding's constructor: root, menu button, image, left and
        // right overlays, image count, name, then the nested buttons binding.
        return HotItemBinding(
            view as ConstraintLayout,
            menuButton,
            image,
            leftOverlay,
            rightOverlay,
            imageCount,
            name,
            buttons
        )
    }

    /**
     * Builds the empty-photo card the same way; the barrier, the guidelines and the info text are
     * only checked for presence, and the root must be a ConstraintLayout.
     */
    private fun inflateEmptyPhoto(parent: ViewGroup): EmptyPhotoBinding {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_empty_photo, parent, false)
        val addPhotoButton = view.requireChild<MaterialButton>(R.id.b_add_photo)
        view.requireChild<Barrier>(R.id.b_buttons)
        view.requireChild<Guideline>(R.id.g_end)
        view.requireChild<Guideline>(R.id.g_start)
        val cameraImage = view.requireChild<ImageView>(R.id.iv_camera)
        val dislikeButton = view.requireChild<ShadowButton>(R.id.sb_dislike)
        val likeButton = view.requireChild<ShadowButton>(R.id.sb_like)
        view.requireChild<TextView>(R.id.tv_info)
        return EmptyPhotoBinding(view as ConstraintLayout, addPhotoButton, cameraImage, dislikeButton, likeButton)
    }

    // Finds a child view, failing the same way a generated view binding does when it is absent.
    private fun <T : View> View.requireChild(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * DiffUtil calls areContentsTheSame only for pairs that areItemsTheSame accepts, and calls
     * getChangePayload only for accepted pairs whose contents differ.
     */
    private class HotDiffCallback : DiffUtil.ItemCallback<FeedItem>() {
        override fun areItemsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean {
            // Identity is only the type value. A hot card whose userId goes from 7 to 9 therefore
            // counts as the same item with new contents, and produces a DIFF_FIELD_PHOTO payload
            // rather than a remove plus an insert.
            return oldItem.type == newItem.type
        }

        override fun areContentsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean {
            return if (oldItem is FeedItem.HotItem && newItem is FeedItem.HotItem) {
                // For hot cards, profileInfo, reactionType, the photo count, the pulse-animation flag
                // and the chat flag decide whether contents changed.
                oldItem.hot.profileInfo == newItem.hot.profileInfo &&
                        newItem.reactionType == oldItem.reactionType &&
                        oldItem.hot.photos.size == newItem.hot.photos.size &&
                        oldItem.shouldShowAnimation == newItem.shouldShowAnimation &&
                        oldItem.hasChat == newItem.hasChat
            } else if (oldItem is FeedItem.EmptyPhotoItem && newItem is FeedItem.EmptyPhotoItem) {
                // Empty-photo cards are compared with their own equals.
                oldItem == newItem
            } else {
                // A hot card and an empty-photo card never have the same contents, even when
                // areItemsTheSame paired them.
                false
            }
        }

        // Collects one companion-object key per changed field. It returns null when none of the
        // checked fields differ, and RecyclerView then rebinds without a payload. This happens for
        // every empty-photo pair. It also happens for a hot pair whose profileInfo differs only in
        // fields other than userId, photoId, userName and distance.
        override fun getChangePayload(oldItem: FeedItem, newItem: FeedItem): Any? {
            val diff = mutableSetOf<String>()
            if (oldItem is FeedItem.HotItem && newItem is FeedItem.HotItem) {
                val oldProfile = oldItem.hot.profileInfo
                val newProfile = newItem.hot.profileInfo
                // A different user or a different photo of the same user both add the single photo
                // key.
                if (oldProfile.userId != newProfile.userId || oldProfile.photoId != newProfile.photoId) {
                    diff.add(DIFF_FIELD_PHOTO)
                }
                if (oldProfile.userName != newProfile.userName) {
                    diff.add(DIFF_FIELD_USER_NAME)
                }
                if (oldProfile.distance != newProfile.distance) {
                    diff.add(DIFF_FIELD_DISTANCE)
                }
                // Only the photo count is compared, so replacing photos one for one adds no key
                // here.
                if (oldItem.hot.photos.size != newItem.hot.photos.size) {
                    diff.add(DIFF_FIELD_IMAGES)
                }
                if (oldItem.reactionType != newItem.reactionType) {
                    diff.add(DIFF_FIELD_REACTION_TYPE)
                }
                if (oldItem.shouldShowAnimation != newItem.shouldShowAnimation) {
                    diff.add(DIFF_FIELD_SHOW_PULSE_ANIMATION)
                }
                if (oldItem.hasChat != newItem.hasChat) {
                    diff.add(DIFF_FIELD_HAS_CHAT)
                }
            }
            return if (diff.isEmpty()) return null else diff
        }
    }

    companion object {
        /**
         * View types returned by getItemViewType; -1 lies outside both.
         */
        private const val TYPE_HOT = 1
        private const val TYPE_EMPTY_PHOTO = 2

        /**
         * Keys placed in the change payload set; whatever reads the payload must match these exact
         * strings.
         */
        private const val DIFF_FIELD_PHOTO = "DIFF_FIELD_PHOTO"
        private const val DIFF_FIELD_USER_NAME = "DIFF_FIELD_USER_NAME"
        private const val DIFF_FIELD_DISTANCE = "DIFF_FIELD_DISTANCE"
        private const val DIFF_FIELD_IMAGES = "DIFF_FIELD_IMAGES"
        private const val DIFF_FIELD_REACTION_TYPE = "DIFF_FIELD_REACTION_TYPE"
        private const val DIFF_FIELD_SHOW_PULSE_ANIMATION = "DIFF_FIELD_SHOW_PULSE_ANIMATION"
        private const val DIFF_FIELD_HAS_CHAT = "DIFF_FIELD_HAS_CHAT"
    }

}
