/*
 * Displays a diffed list of ListItem rows. getItemViewType maps each subtype to an integer, and
 * onCreateViewHolder maps that integer back to a holder and binding. The numbers 0 to 6 are the
 * only link between the two methods, so a change to one mapping must be made in the other as well.
 */
package app.profile.diff

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseDiffListAdapter
import app.ui.holder.MediaItemHolder
import app.ui.holder.NestedListHolder
import app.ui.holder.PackageItemHolder
import app.ui.holder.PackageTimerHolder
import app.ui.holder.PushPermissionHolder
import app.ui.holder.TextItemHolder
import app.ui.holder.ThumbnailItemHolder
import databinding.MediaItemBinding
import databinding.NestedListBinding
import databinding.PackageItemBinding
import databinding.PackageTimerBinding
import databinding.PushPermissionBinding
import databinding.TextItemBinding
import databinding.ThumbnailItemBinding
import model.ListItem

/**
 * Binds the store-item rows (profile, settings, media): each [ListItem] subtype has its own view
 * type and holder.
 */
class StoreItemAdapter : BaseDiffListAdapter<ListItem>(ProfileItemDiffCallback()) {

    fun submitItems(items: List<ListItem>) = submitList(items)

    /**
     * The when has no else branch, so a new ListItem subtype stops compilation here until it is
     * given a number. For example, an OfferItem at any position yields 4, which onCreateViewHolder
     * turns into a PackageItemHolder.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ListItem.TextItem -> 0
        is ListItem.ItemsItem -> 1
        is ListItem.ThumbnailItem -> 2
        is ListItem.ClickActionHolder -> 3
        is ListItem.OfferItem -> 4
        is ListItem.PackageTimerItem -> 5
        is ListItem.DividerItem -> 6
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater comes from the parent's context, so rows pick up the RecyclerView's theme.
        // Each binding is inflated with attachToRoot false because RecyclerView attaches holder
        // views itself.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> TextItemHolder(TextItemBinding.inflate(inflater, parent, false))
            1 -> NestedListHolder(NestedListBinding.inflate(inflater, parent, false))
            2 -> ThumbnailItemHolder(ThumbnailItemBinding.inflate(inflater, parent, false))
            3 -> MediaItemHolder(MediaItemBinding.inflate(inflater, parent, false))
            4 -> PackageItemHolder(PackageItemBinding.inflate(inflater, parent, false))
            5 -> PackageTimerHolder(PackageTimerBinding.inflate(inflater, parent, false))
            6 -> PushPermissionHolder(PushPermissionBinding.inflate(inflater, parent, false))
            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }
    }
}
