/*
 * Binds PhotoItems to full-width ImageViews built in code, loads each URL through Glide and
 * forwards taps to the item's own callback.
 */
package photo

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.setDebouncedClickListener
import com.bumptech.glide.Glide

/**
 * Shows PhotoItems as centre-cropped images; setItems replaces the whole list.
 */
class PhotoAdapter : RecyclerView.Adapter<PhotoAdapter.ViewHolder>() {

    private var items: List<PhotoItem> = emptyList()

    fun setItems(items: List<PhotoItem>) {
        this.items = items
        // No diff is computed, so every row is rebound without item animations.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val image = ImageView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return ViewHolder(image)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        Glide.with(holder.image).load(item.url).centerCrop().into(holder.image)
        // The listener is set again on each bind, so a recycled view calls the item now at its
        // position, not the one it showed before.
        holder.image.setDebouncedClickListener { item.onClick() }
    }

    class ViewHolder(val image: ImageView) : RecyclerView.ViewHolder(image)
}
