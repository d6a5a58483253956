/*
 * Binds the placeholder feed card shown when a photo is missing. bind expects a
 * FeedItem.EmptyPhotoItem, and all four controls, the like and dislike buttons included, call the
 * same onAddPhotoClicked.
 */
package app.match.card

import app.databinding.EmptyPhotoBinding
import app.hot2.FeedItem
import app.ui.base.BindableViewHolder
import app.ui.setDebouncedClickListener

internal class ProfileItemViewHolder(
    private val binding: EmptyPhotoBinding,
) : BindableViewHolder<FeedItem>(binding.root) {

    init {
        itemView.clipToOutline = true
    }

    override fun bind(item: FeedItem) {
        // Any other FeedItem subtype throws ClassCastException; the cast also lets the listeners
        // call onAddPhotoClicked.
        item as FeedItem.EmptyPhotoItem

        with(binding) {
            // Each bind replaces the listeners, so a recycled holder calls the newly bound item.
            bAddPhoto.setDebouncedClickListener {
                item.onAddPhotoClicked()
            }
            ivCamera.setDebouncedClickListener {
                item.onAddPhotoClicked()
            }
            sbDislike.setDebouncedClickListener {
                item.onAddPhotoClicked()
            }
            sbLike.setDebouncedClickListener {
                item.onAddPhotoClicked()
            }
        }
    }
}
