/*
 * Drives the chats screen: taps on the toolbar, avatar, banner, favorites switch and error retry,
 * and events from both list adapters, all go to ChatsViewModel through dispatchEvent. The view
 * model's state flow sets what is visible and what the two lists hold, a separate flow mirrors the
 * favorites flag onto both toggles, and an events flow triggers navigation and toasts.
 * Dependencies are injected in onAttach before anything reads them, and incoming notification
 * events are switched off while the screen is resumed.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats

import app.chat.list.ChatListAdapter
import app.chat.list.WantChatAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.FocusUtils.goBack
import app.ui.base.BaseLayoutFragment
import com.bumptech.glide.Glide
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import app.feature.ComponentHolderViewModel
import app.viewmodel.ExistingViewModelFactory
import app.profile4.ProfileTextProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import app.events2.EventChannel
import app.ui.SpacingItemDecoration
import app.ui.fragmentDpToPx
import app.ui.setDebouncedClickListener
import app.ui.setShimmerActive
import app.ui.showErrorToast
import app.ui.showToast
import app.ui2.findNavControllerOrNull
import utils.getScreenMetrics
import by.kirich1409.viewbindingdelegate.viewBinding

class ChatsFragment : BaseLayoutFragment(R.layout.fragment_chats) {
    @Inject
    lateinit var viewModelFactory: ExistingViewModelFactory<ChatsViewModel>

    /**
     * The factory lambda reads viewModelFactory only on first access, so viewModel must not be
     * touched before onAttach has injected it.
     */
    private val chatsViewModelDelegate: Lazy<ChatsViewModel> = viewModels { viewModelFactory }

    val viewModel: ChatsViewModel
        get() = chatsViewModelDelegate.value

    /**
     * With no owner argument, viewModels() scopes this holder to the fragment itself, using the
     * default factory.
     */
    private val sharedViewModelDelegate: Lazy<ComponentHolderViewModel> = viewModels()

    private val viewBinding by viewBinding(BindingFactory())

    @Inject
    lateinit var imageManager: ProfileTextProvider

    @Inject
    lateinit var notificationEventMediator: EventChannel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the @Inject fields are set before any later
        // callback reads them.
        val viewModel = sharedViewModelDelegate.value
        // Injects this fragment's dependencies through the shared component
        viewModel.featureRegistry.injectChats(this)
        super.onAttach(context)
    }

    override fun onPause() {
        super.onPause()
        notificationEventMediator.setEnabled(true)
    }

    /**
     * Paired with onPause: the channel is off only while this screen is resumed and back on once
     * it pauses.
     */
    override fun onResume() {
        super.onResume()
        notificationEventMediator.setEnabled(false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setNavigationOnClickListener { goBack() }
        // The toolbar's menu (search) reaches the view model as the tapped item's id.
        toolbar.setOnMenuItemClickListener { item ->
            viewModel.dispatchEvent(ChatsUiEvent.IdSelected(item.itemId))
            // Returning true marks the menu click as handled.
            true
        }
        ivAvatar.setDebouncedClickListener { viewModel.dispatchEvent(ChatsUiEvent.OnAvatarClicked) }
        vBanner.setDebouncedClickListener { viewModel.dispatchEvent(ChatsUiEvent.OnBannerClicked) }
        // The button and the banner area send the same event, so either tap has the same effect.
        bGetIt.setDebouncedClickListener { viewModel.dispatchEvent(ChatsUiEvent.OnBannerClicked) }
        // CompoundButton calls this listener only when the checked value actually changes, so when
        // the favorites flow sets a new value below, that value is sent back as FlagChanged once.
        sFavorite.setOnCheckedChangeListener { _, isChecked ->
            viewModel.dispatchEvent(ChatsUiEvent.FlagChanged(isChecked))
        }

        val spacing = fragmentDpToPx(8)
        // Fits four items across the screen width minus the list's start padding, each shrunk by
        // one spacing; e.g. width 1080, padding 48 and spacing 22 px give (1080 - 48) / 4 - 22 =
        // 236 px.
        val wantChatItemWidth =
            (requireActivity().getScreenMetrics().width - rvWantChat.paddingStart) / 4 - spacing

        val wantChatsAdapter = WantChatAdapter(
            imageManager = imageManager,
            itemWidth = wantChatItemWidth,
            onEvent = viewModel::dispatchEvent,
        )

        rvWantChat.adapter = wantChatsAdapter
        rvWantChat.addItemDecoration(
            SpacingItemDecoration(spacing, 0)
        )

        val chatsAdapter = ChatListAdapter(
            imageManager = imageManager,
            onEvent = viewModel::dispatchEvent,
        )
        rvChats.adapter = chatsAdapter
        // Tells RecyclerView that adapter changes never alter its own size, so it can skip
        // re-measuring itself on updates.
        rvChats.setHasFixedSize(true)

        evError.onRetryListener = { viewModel.dispatchEvent(ChatsUiEvent.OnRetryClicked) }

        viewModel.showOnlyFavoritesState.collectIn(viewLifecycleOwner) { show ->
            sFavorite.isChecked = show
            ctvFavorite.isChecked = show
        }

        viewModel.state.collectIn(viewLifecycleOwner) { state ->
            with(viewBinding) {
                // The error view and the content are always shown in opposite states.
                evError.isVisible = state.isError
                content.isVisible = !state.isError

                // When loading ends, the shimmer is stopped as well as hidden.
                flShimmer.setShimmerActive(state.isLoading)
                flShimmer.isVisible = state.isLoading

                gEmptyState.isVisible = state.isEmptyStateVisible
                gWantChat.isVisible = state.isWantChatsVisible
                gChats.isVisible = state.isChatsVisible
                gBanner.isVisible = state.isBannerVisible
                // The avatar is loaded again on every state emission, even when only other fields
                // change.
                Glide.with(requireContext())
                    .load(state.avatar)
                    .placeholder(R.drawable.ic_avatar_placeholder)
                    .circleCrop()
                    .into(ivAvatar)
                tvChats.text = getString(R.string.chats_format, state.chatCount)

                wantChatsAdapter.submitList(state.wantChatItems)
                chatsAdapter.submitList(state.chatItems)
            }
        }

        // Chat and preview navigation use ?., so they are skipped when no controller is returned,
        // while settings uses findNavController, which throws when none is found.
        viewModel.events
            .onEach { effect ->
                when (effect) {
                    is ChatEffect.NavigateToChat -> findNavControllerOrNull()?.navigate(effect.navDirections)
                    is ChatEffect.NavigateToSettings -> findNavController().navigate(effect.navDirections)
                    is ChatEffect.NavigateToPreview -> {
                        // The coins toast is shown before navigating to the preview.
                        showToast(R.string.not_enough_coins)
                        findNavControllerOrNull()?.navigate(effect.navDirections)
                    }

                    is ChatEffect.ShowError -> showErrorToast(effect.errorMessage)
                }
            }
            .collectIn(viewLifecycleOwner)

        // Starts the initial load unless it is already loading or showing an error
        viewModel.onViewCreated()
    }
}
