/*
 * Pager adapter with one page per PageType entry. Every page is a ZalnoZoFragment given
 * IS_PREMIUM_EXTRA through withArguments, and tab titles come from each PageType's titleResId.
 */
package app.zalnozo

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.base.BaseLayoutFragment
import app.ui2.withArguments
import com.vellazo.dating.chat.to.meet.chat.domain.model.PageType
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.zalnozo.ZalnoZoFragment

class GiftPagerAdapter(private val fragment: BaseLayoutFragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = PageType.values().size

    /**
     * Only position 0 gets IS_PREMIUM_EXTRA set to true. Every other position, however many
     * PageType entries exist, gets false.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> ZalnoZoFragment().apply { withArguments("IS_PREMIUM_EXTRA" to true) }
        else -> ZalnoZoFragment().apply { withArguments("IS_PREMIUM_EXTRA" to false) }
    }

    /**
     * Indexes PageType.entries by position, so any position outside 0 until getItemCount() throws.
     */
    fun getTabTitle(position: Int): String = fragment.getString(PageType.entries[position].titleResId)
}
