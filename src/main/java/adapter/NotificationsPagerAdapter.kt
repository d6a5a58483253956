package adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import callbacks.CallbackDispatcher
import com.google.android.material.tabs.TabLayout
import com.vellazo.dating.chat.to.meet.entity.NotificationPageType
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.notifications.NotificationsFragment
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab.NotificationTabFragment

/**
 * One page per NotificationPageType, in enum order (the page index is the type's ordinal); each page
 * is a NotificationTabFragment given its page type.
 */
class NotificationsPagerAdapter(private val fragment: NotificationsFragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = NotificationPageType.values().size

    override fun createFragment(position: Int): Fragment = NotificationTabFragment().apply {
        arguments = bundleOf(NotificationTabFragment.KEY_PAGE_TYPE_EXTRA to NotificationPageType.values()[position])
    }

    /** Sets up the tab of [position] with the page's title (TabLayoutMediator's strategy). */
    fun configTab(tab: TabLayout.Tab, position: Int) {
        CallbackDispatcher(fragment, 0).onConfigureTab(tab, position)
    }
}
