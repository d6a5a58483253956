/*
 * Shows one page of notifications, chosen by the page type in the fragment arguments, as a list of
 * profiles. On attach the fragment is injected, and the view model is then built lazily through an
 * assisted factory that receives that page type. Once the view exists, user actions (swipe
 * refresh, find-match button, error retry) are forwarded to the view model. The adapter, empty
 * state, refresh spinner, loading shimmer and navigation are driven by flows collected with the
 * view lifecycle, and a refresh is started last, once every collector is attached.
 */
package com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab

import app.adapter.ProfileAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseLayoutFragment
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectInLifecycle
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.entity.NotificationPageType
import com.vellazo.dating.chat.to.meet.notification.databinding.FragmentNotificationTabBinding
import app.ui.SpacingItemDecoration
import app.di.registry.ComponentRegistry
import javax.inject.Inject
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.onEach
import app.profile4.ProfileTextProvider
import extensions.ArgumentDelegate
import app.ui2.findNavControllerOrNull
import app.ui.fragmentDpToPx
import app.ui.setDebouncedClickListener
import app.ui.setShimmerActive
import app.ui.showErrorToast
import by.kirich1409.viewbindingdelegate.viewBinding

class NotificationTabFragment : BaseLayoutFragment(R.layout.fragment_notification_tab) {

    private val viewBinding by viewBinding { fragment: Fragment ->
        FragmentNotificationTabBinding.bind(fragment.requireView())
    }

    /**
     * Created on first access, so injection and the fragment arguments must both be in place
     * before anything touches viewModel.
     */
    private val viewModel by viewModels<NotificationTabViewModel>(
        factoryProducer = {
            viewModelFactory.create(
                pageType = pageType,
            )
        },
    )

    // Page type passed in the fragment arguments; it is required and must be a NotificationPageType
    val pageType: NotificationPageType by ArgumentDelegate { thisRef: Fragment, property: KProperty<*> ->
        val value = thisRef.arguments?.get(KEY_PAGE_TYPE_EXTRA)
        // A null value passes this check and fails at the cast below instead.
        if (value != null && value !is NotificationPageType) {
            throw ClassCastException("Property for $KEY_PAGE_TYPE_EXTRA has different class type")
        }
        value as NotificationPageType
    }

    @Inject
    lateinit var viewModelFactory: NotificationTabViewModel.ViewModelFactory.AssistedFactory

    @Inject
    lateinit var imageManager: ProfileTextProvider

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that viewModelFactory is set before the lazy
        // view model can be created.
        ComponentRegistry.componentHolder.get().injectNotificationTabFragment(this@NotificationTabFragment)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)

        val swipeRefresh = srlNotifications
        val recycler = rvNotifications

        swipeRefresh.setOnRefreshListener {
            viewModel.onSwipeRefresh()
        }

        bFindMatch.setDebouncedClickListener {
            viewModel.onGoToMatches()
        }

        // Retry is passed as a method reference, so each retry calls onRetryClicked on the current
        // view model.
        evError.onRetryListener = viewModel::onRetryClicked

        val notificationsAdapter = ProfileAdapter(imageManager)

        recycler.apply {
            // Fixed size only means the adapter's contents do not change the RecyclerView's own
            // bounds.
            setHasFixedSize(true)
            adapter = notificationsAdapter
            addItemDecoration(
                SpacingItemDecoration(fragmentDpToPx(8)),
            )
        }

        viewModel.notifications.collectInLifecycle(viewLifecycleOwner) { profiles ->
            notificationsAdapter.submitList(profiles)
        }

        // One-off events are collected for the view lifecycle only, so no navigation or toast
        // fires after the view is destroyed.
        viewModel.events.onEach { event ->
            when (event) {
                is UiEvent.ShowMessage -> showErrorToast(event.errorMessage)
                is UiEvent.ShowScreen -> findNavController().navigate(event.navDirections)
                is UiEvent.ShowFullScreen -> {
                    // Unlike ShowScreen, a null navigation controller here skips navigation
                    // instead of throwing.
                    findNavControllerOrNull()?.navigate(event.navDirections)
                }
            }
        }.collectIn(viewLifecycleOwner)

        viewModel.isEmptyFlow.collectInLifecycle(viewLifecycleOwner) { isEmpty ->
            gEmptyState.isVisible = isEmpty
        }

        viewModel.isNotEmptyFlow.collectInLifecycle(viewLifecycleOwner) { visible ->
            srlNotifications.isVisible = visible
        }

        viewModel.isRefreshing.collectInLifecycle(viewLifecycleOwner) { refreshing ->
            srlNotifications.isRefreshing = refreshing
        }

        // For example, isLoading true with isError false shows only the shimmer, and isError alone
        // shows the error view and hides content.
        viewModel.state.collectInLifecycle(viewLifecycleOwner) { state ->
            shimmerContainer.apply {
                evError.isVisible = state.isError
                clContent.isVisible = !state.isLoading && !state.isError
                root.isVisible = state.isLoading

                flShimmer.setShimmerActive(state.isLoading)
            }
        }

        // Called after every collector is attached, so its first results reach the UI.
        viewModel.refresh()
    }

    companion object {
        /**
         * Callers must put the page type under this key in the fragment arguments.
         */
        const val KEY_PAGE_TYPE_EXTRA = "PAGE_TYPE_EXTRA"
    }
}
