/*
 * A diffing list adapter for notification profiles: ProfileDiffCallback drives the updates, and
 * each row is a ProfileViewHolder.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.profile4.ProfileTextProvider
import app.ui.base.BaseDiffListAdapter
import chat.ui.ProfileDiffCallback
import chat.ui.ProfileViewHolder
import notification.profile.ProfileItem
import ui.binding.ScreenLayoutBinding

/** The profiles of a notification tab, each row a ProfileViewHolder over screen_layout. */
class ProfileAdapter(private val imageManager: ProfileTextProvider) :
    BaseDiffListAdapter<ProfileItem>(ProfileDiffCallback()) {

    /**
     * The row is inflated with attachToParent false because RecyclerView attaches it. viewType is
     * ignored, so every row uses the same holder and shares imageManager.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ProfileViewHolder(ScreenLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false), imageManager)
}
