/*
 * Shows SearchItem rows with an avatar and a user name. The image source is
 * ProfileTextProvider.combine applied to the chat's avatarId and avatar, with nulls replaced by
 * empty strings. Glide loads that source center-cropped behind an animated placeholder, and a row
 * tap runs the item's callback through an ActionDispatcher.
 */
package app.search5

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSearchBinding
import app.profile4.ProfileTextProvider
import app.ui.base.BaseListAdapter
import app.ui.base.BindableViewHolder
import app.ui.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.valrovio.chat.to.flirt.R

class SearchAdapter(
    private val imageManager: ProfileTextProvider,
) : BaseListAdapter<SearchItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SearchViewHolder(
            ItemSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            imageManager,
        )
    }

    inner class SearchViewHolder(
        private val binding: ItemSearchBinding, private val imageManager: ProfileTextProvider
    ) : BindableViewHolder<SearchItem>(binding.root) {

        init {
            // Clipping to the outline lets the view's background shape mask the image, and it is
            // set once per holder rather than on every bind.
            binding.ivImage.clipToOutline = true
        }

        override fun bind(item: SearchItem) {
            Glide.with(binding.root.context)
                .load(
                    imageManager.combine(
                        item.chat.avatarId ?: "",
                        item.chat.avatar ?: ""
                    )
                )
                .placeholder(R.drawable.animated_image_placeholder)
                .centerCrop()
                .into(binding.ivImage)

            binding.tvName.text = item.chat.userName

            // Reassigned on every bind so that a recycled row calls back for its current item.
            itemView.setDebouncedClickListener(ActionDispatcher(item, 0))
        }
    }
}
