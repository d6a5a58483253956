/*
 * Shows one profile card in a RecyclerView: photo, name and age, online dot, chat button, unlock
 * button and a new-profile label. bind draws every view from a ProfileItem, while bindPayloads
 * redraws only the views named by the keys ProfileDiffCallback puts in its set, using the same
 * helpers. Clicks on the card, the chat button and the unlock button go back to the item as
 * ProfileAction values. A blocked item shows a blurred photo and the unlock button with its price,
 * and hides the chat button.
 */
package chat.ui

import android.annotation.SuppressLint
import android.view.View
import com.bumptech.glide.load.resource.bitmap.CenterCrop as ImageTransformation
import jp.wasabeef.glide.transformations.BlurTransformation
import app.profile4.ProfileTextProvider
import app.ui.base.BindableViewHolder
import app.ui.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.valrovio.chat.to.flirt.R
import notification.profile.ProfileItem
import ui.binding.ScreenLayoutBinding

class ProfileViewHolder(
    val viewBinding: ScreenLayoutBinding,
    val imageManager: ProfileTextProvider
) : BindableViewHolder<ProfileItem>(viewBinding.root) {

    /**
     * Payload keys shared with ProfileDiffCallback; each must match a case in bindPayloads, and
     * DIFF_FIELD_HAS_VISITED stands for the isNewProfile flag.
     */
    companion object {
        val DIFF_FIELD_USER_NAME = "DIFF_FIELD_USER_NAME"
        val DIFF_FIELD_PHOTO = "DIFF_FIELD_PHOTO"
        val DIFF_FIELD_IS_ONLINE = "DIFF_FIELD_IS_ONLINE"
        val DIFF_FIELD_IS_BLOCKED = "DIFF_FIELD_IS_BLOCKED"
        val DIFF_FIELD_PRICE = "DIFF_FIELD_PRICE"
        val DIFF_FIELD_DISTANCE = "DIFF_FIELD_DISTANCE"
        val DIFF_FIELD_HAS_VISITED = "DIFF_FIELD_HAS_VISITED"
        val DIFF_FIELD_REACTION = "DIFF_FIELD_REACTION"
        val DIFF_HAS_CHAT = "DIFF_HAS_CHAT"
    }

    init {
        // Clips the card's contents to the root view's outline.
        itemView.clipToOutline = true
    }

    override fun bind(item: ProfileItem) {
        loadImage(item)
        updateUserInfo(item)

        // Resource id 0 leaves the end slot empty, so an offline user shows no dot and a dot left
        // over from a recycled view is removed.
        val endDrawable = if (item.profile.isOnline) R.drawable.ic_online_8 else 0
        viewBinding.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, endDrawable, 0)

        updateUnlockButton(item)
        // The chat button and the unlock button set in updateUnlockButton are shown in turn: a
        // blocked item shows only unlock, an unblocked one only chat.
        viewBinding.shadowImage.visibility = if (item.isBlocked) View.GONE else View.VISIBLE
        viewBinding.shadowImage.setImageResource(
            if (item.hasChat) R.drawable.ic_ripple_chat_42
            else R.drawable.ic_ripple_begin_chat_42
        )
        viewBinding.subtitle.visibility = if (item.isNewProfile) View.VISIBLE else View.GONE

        bindClicks(item)
    }

    // The listeners capture this item, so every bind, full or partial, sets them again.
    private fun bindClicks(item: ProfileItem) {
        viewBinding.shadowImage.setDebouncedClickListener { view ->
            item.onAction(ProfileAction.OpenChat("explore", view))
        }

        viewBinding.container.setDebouncedClickListener {
            item.onAction(ProfileAction.OpenProfile(item.profile.distance.toDouble()))
        }

        viewBinding.actionButton.setDebouncedClickListener {
            item.onAction(ProfileAction.OnUnlock(item))
        }
    }

    /**
     * Partial rebind where each changed key updates only its own views. Several keys can arrive
     * together and are applied independently. Click listeners are always rebound to the new item.
     */
    override fun bindPayloads(payloads: Set<String>, item: ProfileItem) {
        bindClicks(item)

        payloads.forEach { payload ->
            when (payload) {
                DIFF_FIELD_PHOTO -> loadImage(item)
                DIFF_FIELD_IS_ONLINE ->
                    viewBinding.title.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, if (item.profile.isOnline) R.drawable.ic_online_8 else 0, 0
                    )
                DIFF_FIELD_USER_NAME -> updateUserInfo(item)
                // A block change touches three views: the unlock button's visibility, the blur on
                // the photo and the chat button's visibility.
                DIFF_FIELD_IS_BLOCKED -> {
                    updateUnlockButton(item)
                    loadImage(item)
                    viewBinding.shadowImage.visibility = if (item.isBlocked) View.GONE else View.VISIBLE
                }
                DIFF_FIELD_PRICE -> updateUnlockButton(item)
                DIFF_FIELD_HAS_VISITED ->
                    viewBinding.subtitle.visibility = if (item.isNewProfile) View.VISIBLE else View.GONE
                DIFF_HAS_CHAT ->
                    viewBinding.shadowImage.setImageResource(
                        if (item.hasChat) R.drawable.ic_ripple_chat_42
                        else R.drawable.ic_ripple_begin_chat_42
                    )
            }
        }
    }

    @SuppressLint("CheckResult")
    fun loadImage(item: ProfileItem) {
        // Glide.with(view) ties the request to the view's lifecycle, and into() replaces any
        // earlier request on the same ImageView, so a recycled card does not keep loading the
        // previous profile's photo.
        Glide.with(viewBinding.image)
            .load(imageManager.describeProfile(item.profile))
            .placeholder(R.drawable.animated_image_placeholder)
            .also { request ->
                // Blocked profiles get a blurred photo
                if (item.isBlocked) {
                    // Blurs with radius 15 on a bitmap downsampled by 4, then center-crops the
                    // blurred result.
                    request.transform(BlurTransformation(15, 4), ImageTransformation())
                } else {
                    request.centerCrop()
                }
            }
            .into(viewBinding.image)
    }

    fun updateUnlockButton(item: ProfileItem) {
        // The price is passed as the format argument of R.string.open.
        viewBinding.actionButton.text =
            itemView.context.getString(R.string.open, item.price)
        viewBinding.actionButton.visibility =
            if (item.isBlocked) View.VISIBLE else View.GONE
    }

    fun updateUserInfo(item: ProfileItem) {
        // Formats with the default locale; for example, userName "Ann" and age 27 give "Ann, 27".
        viewBinding.title.text = String.format(
            "%s, %d",
            item.profile.userName,
            item.profile.age
        )
    }
}
