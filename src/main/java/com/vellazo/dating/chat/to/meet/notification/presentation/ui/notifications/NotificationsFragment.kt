/*
 * Shows notification pages in a ViewPager2 under a tab strip, alongside avatar, coin and
 * confirm-email widgets, all driven by NotificationsViewModel. onViewCreated wires clicks to
 * view-model methods and links the tabs to the pager. It then collects the view-model flows, plus
 * TabManager's destination flow, bound to viewLifecycleOwner, so collection ends with the view. A
 * page-change callback is registered in onViewCreated and removed in onDestroyView. Selecting a
 * page passes the page's name to analytics.o and clears the stored counter for pages 0, 1 and 3.
 */
package com.vellazo.dating.chat.to.meet.notification.presentation.ui.notifications

import com.vellazo.dating.chat.to.meet.core.base.launchSafely

import adapter.NotificationsPagerAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.ui.base.BaseLayoutFragment
import com.bumptech.glide.Glide
import com.google.android.gms.internal.play_billing.o
import com.google.android.material.tabs.TabLayoutMediator
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectInLifecycle
import com.vellazo.dating.chat.to.meet.core.collectIn
import databinding.NotificationsBinding
import app.home.HomeViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import app.ui2.findNavControllerOrNull
import app.di.registry.TabManager
import app.ui.setDebouncedClickListener
import app.ui.showErrorToast
import by.kirich1409.viewbindingdelegate.viewBinding
import app.viewmodel.ExistingViewModelFactory

class NotificationsFragment : BaseLayoutFragment(R.layout.fragment_notifications) {

    @Inject
    lateinit var tabManager: TabManager

    @Inject
    lateinit var viewModelFactory: ExistingViewModelFactory<NotificationsViewModel>

    /**
     * viewModels reads viewModelFactory lazily, on the first access to viewModel, so the factory
     * must be injected before that access.
     */
    private val viewModelLazy: Lazy<NotificationsViewModel> = viewModels { viewModelFactory }

    val viewModel: NotificationsViewModel
        get() = viewModelLazy.value

    private val homeViewModelLazy: Lazy<HomeViewModel> = viewModels()

    /**
     * Built by BindingFactory from the fragment's view; reading it while no view exists fails.
     */
    private val viewBinding: NotificationsBinding by viewBinding(BindingFactory())

    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so whatever the repository does with this fragment happens
        // before the base class's attach logic. It also forces homeViewModelLazy at this point.
        homeViewModelLazy.value.repository.injectNotificationsFragment(this)

        super.onAttach(context)
    }

    override fun onDestroyView() {
        // The callback is a fragment-level object that outlives each view. Removing it here keeps
        // a recreated view from ending up with two registrations.
        viewBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        viewModel.analytics.o("notification_screen_hide")

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)

        with(ivAvatar) {
            setDebouncedClickListener { viewModel.onAvatarClicked() }
        }

        val pagerAdapter = NotificationsPagerAdapter(this@NotificationsFragment)
        viewPager.adapter = pagerAdapter
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // The adapter must already be set. configTab is called once per tab to set up that tab,
        // including the custom view that holds the badge updated further down.
        TabLayoutMediator(tabs.tabLayout, viewPager, pagerAdapter::configTab).attach()

        with(mvMoney) {
            onAddCoinClickListener = viewModel::onAddCoinClicked
            onSpecialOfferClickListener = viewModel::onSpecialOfferClicked
        }

        with(ceEmail) {
            setDebouncedClickListener { viewModel.onConfirmEmailClicked() }
        }

        // Uses the enum ordinal as the pager position, so the pageType declaration order must
        // match the adapter's page order. Passing false jumps straight to the page without a
        // smooth scroll.
        tabManager.getDestinationFlow()
            .onEach { pageDestination ->
                viewPager.setCurrentItem(pageDestination.pageType.ordinal, false)
            }
            .collectIn(viewLifecycleOwner)
        // ShowScreen uses findNavController, which throws if no NavController is found.
        // ShowFullScreen uses the OrNull variant, so it silently skips navigation in that case.
        viewModel.events.onEach { event ->
            when (event) {
                is NotificationsEvent.ShowMessage ->
                    showErrorToast(event.errorMessage)

                is NotificationsEvent.ShowScreen -> findNavController().navigate(event.navDirections)
                is NotificationsEvent.ShowFullScreen -> findNavControllerOrNull()?.navigate(event.navDirections)
            }
        }.collectIn(viewLifecycleOwner)

        viewModel.avatarUrl.collectInLifecycle(viewLifecycleOwner) { url ->
            Glide.with(requireContext())
                .load(url)
                .placeholder(R.drawable.ic_avatar_placeholder)
                .circleCrop()
                .into(ivAvatar)
        }

        viewModel.moneyItems.collectInLifecycle(viewLifecycleOwner) { moneyItem ->

            with(mvMoney) {
                balance = moneyItem.coins
                setBadgeVisible(moneyItem.isBadgeVisible)
                setSpecialOfferVisible(moneyItem.isSpecialOfferVisible)
            }
        }

        viewModel.tabItems.collectInLifecycle(viewLifecycleOwner) { tabItems ->
            tabItems.forEach { tabItem ->
                with(tabs.tabLayout) {
                    // The badge shows the exact count up to 99, so 42 gives "42" while 150 gives
                    // "99+". A count of 0 or below hides the badge.
                    val tabIndex = tabItem.index
                    val notificationCount = tabItem.notificationCount
                    // getTabAt returns null for an index outside the tab range, and customView is
                    // null for a tab without one. In both cases the update is skipped.
                    getTabAt(tabIndex)?.apply {
                        customView?.findViewById<TextView>(R.id.tv_badge)?.text =
                            if (notificationCount >= 100) "99+" else notificationCount.toString()
                        customView?.findViewById<TextView>(R.id.tv_badge)?.visibility =
                            if (notificationCount > 0) View.VISIBLE else View.GONE
                    }
                }
            }
        }

        viewModel.confirmEmailState.collectInLifecycle(viewLifecycleOwner) { state ->
            ceEmail.update(
                coins = state.coins,
                style = state.style,
                email = state.email,
                visible = state.isEnabled
            )
        }

        viewModel.analytics.o("notification_screen_shown")

        // refreshTabItems runs inside launchSafely, and updateNotifier is passed as its completion
        // callback.
        viewModel.launchSafely(
            action = { viewModel.refreshTabItems() },
            onComplete = viewModel::updateNotifier,
        )
    }

    /**
     * Created when the fragment is constructed, so onViewCreated and onDestroyView always register
     * and unregister the same instance.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            with(viewModel) {
                // Any position other than 0 to 3 does nothing. Page 2 only calls analytics.o and
                // has no counter to clear.
                when (position) {
                    0 -> {
                        analytics.o("LikedMe")
                        settingStore.likedCount = 0
                    }

                    1 -> {
                        analytics.o("Visitors")
                        settingStore.visitCount = 0
                    }

                    2 -> {
                        analytics.o("ILiked")
                    }

                    3 -> {
                        analytics.o("Mutual")
                        settingStore.mutualCount = 0
                    }
                }
            }
        }
    }
}
