/*
 * Supplies view holders for a list of GiftItem values, inflating one gift item layout per holder.
 * viewType is not read, so every row gets the same layout.
 */
package app.gifts.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseListAdapter
import com.valrovio.chat.to.flirt.databinding.ItemGiftGiftBinding

class GiftAdapter : BaseListAdapter<GiftItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the item view itself; the parent is
        // still passed so the layout's params apply.
        return GiftViewHolder(ItemGiftGiftBinding.inflate(layoutInflater, parent, false))
    }
}
