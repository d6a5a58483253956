package com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.hot2.FeedItem
import app.hot2.HotAdapter
import app.profile4.ProfileTextProvider
import app.settings.SettingsViewModel2
import app.ui.base.BaseLayoutFragment
import app.ui.showErrorToast
import app.ui2.findNavControllerOrNull
import app.viewmodel.ExistingViewModelFactory
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.observe
import com.vellazo.dating.chat.to.meet.onboarding.presentation.model.TutorialStep
import com.yuyakaido.android.cardstackview.Direction
import kotlinx.coroutines.flow.onEach
import ui.binding.widget.ListToolbarBinding

/**
 * The hot tab: one profile card at a time, swiped by the like/dislike buttons. The list scrolls
 * only through swipes, so the first visible position is the current card.
 */
class HotFragment : BaseLayoutFragment(R.layout.list_toolbar) {

    lateinit var viewModelFactory: ExistingViewModelFactory<HotViewModel>

    lateinit var imageManager: ProfileTextProvider

    val viewModel by viewModels<HotViewModel> { viewModelFactory }

    private val componentViewModel by viewModels<SettingsViewModel2>()

    private val viewBinding by viewBinding(ListToolbarBinding::bind)

    internal val adapter by lazy {
        HotAdapter(
            imageManager,
            { viewModel.showTutorial(TutorialStep.LIKE, it) },
            { viewModel.showTutorial(TutorialStep.DISLIKE, it) },
            { viewModel.showTutorial(TutorialStep.HOT_CHAT, it) },
        )
    }

    override fun onAttach(context: Context) {
        // Injected before the view model is first read
        componentViewModel.componentHolder.injectHotFragment(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.inflateMenu(R.menu.hot)
        toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.settings) {
                findNavControllerOrNull()?.navigate(Uri.parse("https://direction/toFilterFragment"))
            }
            true
        }

        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = adapter
        // Back on this screen (its view made anew), the list shows the current card again.
        recyclerView.scrollToPosition(viewModel.currentPosition.value)
        adapter.loadStateFlow.onEach { viewModel.loadStates.value = it }.collectIn(viewLifecycleOwner)
        viewModel.items.observe(viewLifecycleOwner) { adapter.submitData(it) }

        viewModel.profileDescription.observe(viewLifecycleOwner) { avatarUrl ->
            Glide.with(requireContext())
                .load(avatarUrl)
                .placeholder(R.drawable.ic_avatar_placeholder)
                .centerCrop()
                .into(iconView)
        }

        viewModel.moneyView.observe(viewLifecycleOwner) { moneyInfo ->
            moneyView.balance = moneyInfo.coins
            moneyView.setBadgeVisible(moneyInfo.isBadgeVisible)
            moneyView.setSpecialOfferVisible(moneyInfo.isSpecialOfferVisible)
        }

        viewModel.actions.onEach(::handleActions).collectIn(viewLifecycleOwner)
    }

    /** The card at the current position, or null while the list is empty. */
    fun getCurrentItem(): FeedItem? =
        viewModel.currentPosition.value.takeIf { it in 0 until adapter.itemCount }?.let { adapter.peek(it) }

    fun hintController(): HotViewModel = viewModel

    private fun handleActions(action: HotScreenAction) {
        when (action) {
            is HotScreenAction.Dismiss -> findNavControllerOrNull()?.navigateUp()
            is HotScreenAction.Idle -> Unit
            is HotScreenAction.ShowError -> showErrorToast(action.errorMessage)
            is HotScreenAction.OpenSettings -> swipeCurrentCard(action)
            is HotScreenAction.NavigateTo -> findNavControllerOrNull()?.navigate(action.navDirections)
            is HotScreenAction.NavigateWithDeepLink -> {
                action.directions?.let { findNavControllerOrNull()?.navigate(it) }
                action.uri?.let { findNavControllerOrNull()?.navigate(it) }
            }
        }
    }

    /** Reports the swipe of the current card and moves on to the next one. */
    private fun swipeCurrentCard(action: HotScreenAction.OpenSettings) {
        val item = getCurrentItem()
        if (item is FeedItem.HotItem) {
            viewModel.onCardSwiped(action.setting.direction, item)
            // A liked card leaves the feed (liked profiles are filtered out), so the next card
            // takes its place; only a passed card is stepped over.
            if (action.setting.direction == Direction.Right) return
        }
        val next = viewModel.currentPosition.value + 1
        viewModel.currentPositionFlow.value = next
        viewBinding.recyclerView.smoothScrollToPosition(next)
    }
}
