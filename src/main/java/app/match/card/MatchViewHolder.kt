/*
 * Renders one feed card for a FeedItem.HotItem: the photo, the name with age and an online marker,
 * the photo count, like/dislike/chat buttons and pulse hints. On construction it hands each button
 * view to its coordinates callback once that button has valid bounds. bind refreshes every part of
 * the card, while bindPayloads refreshes only the parts named by diff keys. Both then reattach
 * click listeners so the listeners act on the latest item. Both methods cast the item to HotItem,
 * so any other FeedItem subtype throws ClassCastException.
 */
package app.match.card

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.view.doOnNextLayout
import androidx.core.view.isVisible
import app.hot2.FeedItem
import app.profile4.ProfileTextProvider
import app.ui.base.BindableViewHolder
import app.ui.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.entity.ReactionType
import app.databinding.HotItemBinding

class MatchViewHolder(
    private val binding: HotItemBinding,
    private val imageManager: ProfileTextProvider,
    private val onLikeButtonCoordinates: (View) -> Unit,
    private val onDislikeButtonCoordinates: (View) -> Unit,
    private val onChatButtonCoordinates: (View) -> Unit
) : BindableViewHolder<FeedItem>(binding.root) {

    init {
        // Clips the card's children to the outline of the root view, so photo corners follow the
        // card shape.
        itemView.clipToOutline = true

        binding.alphaViewTop.onAlphaChanged = {
        }
        binding.alphaViewBottom.onAlphaChanged = {
        }

        // Report each button's view once it has been laid out
        binding.buttons.apply {
            // A view that is laid out with no pending layout already has final bounds, so the
            // callback runs immediately. Otherwise doOnNextLayout defers it to the next layout
            // pass and fires only once.
            if (sbLike.isLaidOut && !sbLike.isLayoutRequested) {
                onLikeButtonCoordinates.invoke(sbLike)
            } else {
                sbLike.doOnNextLayout {
                    onLikeButtonCoordinates.invoke(it)
                }
            }

            if (sbDislike.isLaidOut && !sbDislike.isLayoutRequested) {
                onDislikeButtonCoordinates.invoke(sbDislike)
            } else {
                sbDislike.doOnNextLayout {
                    onDislikeButtonCoordinates.invoke(it)
                }
            }

            if (sbChat.isLaidOut && !sbChat.isLayoutRequested) {
                onChatButtonCoordinates.invoke(sbChat)
            } else {
                sbChat.doOnNextLayout {
                    onChatButtonCoordinates.invoke(it)
                }
            }
        }
    }

    override fun bind(item: FeedItem) {
        val hotItem = item as FeedItem.HotItem
        loadPhoto(hotItem)
        updateName(hotItem)

        binding.imagesCount.text = hotItem.hot.photos.size.toString()

        updateReactionIcons(hotItem)

        updatePulseAnimation(hotItem)

        binding.buttons.sbChat.icon = if (hotItem.hasChat) {
            R.drawable.ic_chat_80
        } else {
            R.drawable.ic_begin_chat_80
        }

        bindClickListeners(hotItem)
    }

    /**
     * Applies a partial update where each key refreshes only its matching view. Unknown keys are
     * ignored, and an empty set changes no views but still rebinds listeners. Keys must match
     * these exact strings.
     */
    override fun bindPayloads(
        keys: Set<String>,
        item: FeedItem
    ) {
        val hotItem = item as FeedItem.HotItem
        keys.forEach {
            when (it) {
                "DIFF_FIELD_PHOTO" -> {
                    loadPhoto(hotItem)
                }
                "DIFF_FIELD_USER_NAME" -> {
                    updateName(hotItem)
                }
                "DIFF_FIELD_IMAGES" -> {
                    binding.imagesCount.text = hotItem.hot.photos.size.toString()
                }
                "DIFF_FIELD_REACTION_TYPE" -> {
                    updateReactionIcons(hotItem)
                }
                "DIFF_FIELD_HAS_CHAT" -> {
                    binding.buttons.sbChat.icon = if (hotItem.hasChat) {
                        R.drawable.ic_chat_80
                    } else {
                        R.drawable.ic_begin_chat_80
                    }
                }
                "DIFF_FIELD_SHOW_PULSE_ANIMATION" -> {
                    updatePulseAnimation(hotItem)
                }
            }
        }

        // Listeners are rebound because each lambda captures hotItem; skipping this would route
        // clicks to the callbacks of the item previously bound here.
        bindClickListeners(hotItem)
    }

    /**
     * Replaces the debounced listeners on the card, the three buttons and the menu button; like
     * and dislike pass the item back to its own callback.
     */
    private fun bindClickListeners(hotItem: FeedItem.HotItem) {
        itemView.setDebouncedClickListener {
            hotItem.onItemClickListener()
        }
        binding.buttons.sbDislike.setDebouncedClickListener {
            hotItem.onDislikeClicked(hotItem)
        }
        binding.buttons.sbLike.setDebouncedClickListener {
            hotItem.onLikeClicked(hotItem)
        }
        binding.buttons.sbChat.setDebouncedClickListener {
            hotItem.onChatClicked()
        }
        binding.ibMenu.setDebouncedClickListener {
            hotItem.onComplainClicked()
        }
    }

    private fun loadPhoto(hotItem: FeedItem.HotItem) {
        // Starts with CENTER so the placeholder keeps its intrinsic size; it switches to
        // CENTER_CROP only once the real photo is ready.
        binding.photo.scaleType = ImageView.ScaleType.CENTER
        // Glide.with(view) ties the request to the view's lifecycle, and into() cancels any
        // earlier request on the same ImageView when a recycled holder is rebound.
        Glide.with(binding.photo)
            .load(
                imageManager.join(
                    hotItem.hot.profileInfo.userId,
                    hotItem.hot.profileInfo.photoId
                )
            )
            .placeholder(R.drawable.animated_image_placeholder)
            .listener(object : RequestListener<Drawable> {
                // Returning false lets Glide run its default failure handling; the scale type
                // stays CENTER.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean = false

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide put the resource into the view itself after the
                    // scale type changes.
                    binding.photo.scaleType = ImageView.ScaleType.CENTER_CROP
                    return false
                }
            })
            .into(binding.photo)
    }

    private fun updatePulseAnimation(hotItem: FeedItem.HotItem) {
        with(binding.buttons) {
            // Pulse hints are shown only on the first card
            val shouldShow = hotItem.shouldShowAnimation && absoluteAdapterPosition == 0

            lavPulseDislike.isVisible = shouldShow
            lavPulseLike.isVisible = shouldShow
            lavPulseChat.isVisible = shouldShow

            if (shouldShow) {
                lavPulseDislike.playAnimation()
                lavPulseLike.playAnimation()
                lavPulseChat.playAnimation()
            } else {
                // Holders are reused, so a card that once showed pulses must have them stopped
                // when it no longer qualifies.
                lavPulseDislike.cancelAnimation()
                lavPulseLike.cancelAnimation()
                lavPulseChat.cancelAnimation()
            }
        }
    }

    private fun updateReactionIcons(hotItem: FeedItem.HotItem) {
        with(binding.buttons) {
            // Only the button matching reactionType gets its selected icon; any other value leaves
            // both buttons unselected.
            sbLike.icon = if (hotItem.reactionType == ReactionType.LIKE) {
                R.drawable.ic_like_selected_62
            } else {
                R.drawable.ic_like_62
            }

            sbDislike.icon = if (hotItem.reactionType == ReactionType.DISLIKE) {
                R.drawable.ic_dislike_selected_62
            } else {
                R.drawable.ic_dislike_62
            }
        }
    }

    private fun updateName(hotItem: FeedItem.HotItem) {
        // For example, name N and age 25 give "N, 25". String.format uses the default locale, and
        // %d needs an integer age.
        binding.name.text = "%s, %d".format(hotItem.hot.profileInfo.userName, hotItem.hot.profileInfo.age)
        // The third slot is the right-hand drawable; resource id 0 leaves a slot empty, so offline
        // users show no icon.
        binding.name.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (hotItem.hot.profileInfo.isOnline) {
                R.drawable.ic_online
            } else {
                0
            },
            0
        )
    }

}
