/*
 * Drives the search screen: it forwards toolbar, avatar, confirm-email, money and retry clicks to
 * SearchViewModel as SearchEvent values, and renders the view model's state, avatar URL, money and
 * confirm-email flows into the bound views. Navigation effects from viewModel.effect are collected
 * for the view's lifetime and turned into nav controller calls in handleActions. The Compose part
 * of the screen is drawn by SearchScreenContent inside composeView. viewModelFactory must be
 * assigned before viewModel is first read, since the viewModels delegate reads it at that point.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.search

import androidx.constraintlayout.widget.ConstraintLayout
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.profile4.ProfileTextProvider
import app.ui.base.BaseLayoutFragment
import app.ui2.findNavControllerOrNull
import app.ui.setDebouncedClickListener
import app.ui.setShimmerActive
import by.kirich1409.viewbindingdelegate.viewBinding
import app.viewmodel.ExistingViewModelFactory
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.MaterialToolbar
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.observe
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.search.databinding.FragmentSearchBinding
import app.binding.main.ShimmerBinding
import app.binding.main.ShimmerViewBinding
import com.vellazo.dating.chat.to.meet.uikit.widget.ConfirmEmailView
import com.vellazo.dating.chat.to.meet.uikit.widget.ErrorView
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView
import kotlinx.coroutines.flow.onEach
import viewmodel.StatefulViewModel

class SearchFragment : BaseLayoutFragment(R.layout.fragment_search) {

    /**
     * Lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ExistingViewModelFactory<SearchViewModel>

    lateinit var navigator: ProfileTextProvider

    /**
     * The factory lambda runs on first access of viewModel, not when the fragment is built.
     */
    val viewModel by viewModels<SearchViewModel> { viewModelFactory }

    /**
     * The binding is built from requireView, so it can only be used once the fragment has a view.
     */
    private val viewBinding by viewBinding(SearchBindingFactory())

    /**
     * viewModels() with no owner argument scopes this view model to this fragment.
     */
    private val sharedViewModel by viewModels<StatefulViewModel>()

    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so whatever injectSearch sets up is in place before the base
        // class's attach handling.
        sharedViewModel.state.injectSearch(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.run {
            // The run block reads viewBinding first. That works here because onViewCreated is only
            // called once the view exists, which the binding factory's requireView needs.
            super.onViewCreated(view, savedInstanceState)

            // Returning true marks the menu item click as consumed.
            toolbar.setOnMenuItemClickListener { item ->
                viewModel.handleEvent(SearchEvent.OnFilterClicked(item.itemId))
                true
            }

            ivAvatar.setDebouncedClickListener { viewModel.handleEvent(SearchEvent.OnAvatarClicked) }

            ceEmail.setDebouncedClickListener { viewModel.handleEvent(SearchEvent.OnConfirmEmailClicked) }

            // The MoneyView callbacks are plain lambdas with no debounce, unlike ceEmail and
            // ivAvatar.
            mvMoney.onAddCoinClickListener = { viewModel.handleEvent(SearchEvent.OnAddCoinClicked) }

            mvMoney.onSpecialOfferClickListener = { viewModel.handleEvent(SearchEvent.OnSpecialOfferClicked) }

            // Retry starts the search again. Loading and error visibility then follow the next
            // state emission.
            evError.onRetryListener = { viewModel.handleEvent(SearchEvent.OnRetryClicked) }

            // Error and loading flags are applied independently. With isLoading true and isError
            // false, the shimmer shows and animates, and content is hidden. With both true, the
            // error and shimmer both show, and content is hidden. Content shows only when both are
            // false.
            viewModel.state.observe(viewLifecycleOwner) {
                evError.isVisible = it.isError
                shimmerContainer.root.isVisible = it.isLoading
                shimmerContainer.flShimmer.setShimmerActive(isActive = it.isLoading)
                content.isVisible = !it.isLoading && !it.isError
            }

            // Tied to viewLifecycleOwner, so navigation effects are not handled after the view is
            // destroyed.
            viewModel.effect
                .onEach(::handleActions)
                .collectIn(viewLifecycleOwner)

            // Each emitted URL starts a new Glide load into ivAvatar. The placeholder drawable
            // shows until that load finishes.
            viewModel.avatarUrlFlow.observe(viewLifecycleOwner) { avatarUrl ->
                Glide.with(requireContext())
                    .load(avatarUrl)
                    .placeholder(R.drawable.ic_avatar_placeholder)
                    .centerCrop()
                    .into(ivAvatar)
            }

            // Each emission sets the coin balance and both badge flags together, so the money view
            // always reflects a single moneyInfo.
            viewModel.nonNullMoneyInfoFlow.observe(viewLifecycleOwner) { moneyInfo ->
                mvMoney.balance = moneyInfo.coins
                mvMoney.setBadgeVisible(moneyInfo.isBadgeVisible)
                mvMoney.setSpecialOfferVisible(moneyInfo.isSpecialOfferVisible)
            }

            viewModel.confirmEmailState.observe(viewLifecycleOwner) { data ->
                ceEmail.update(data.coins, data.style, data.email, data.isEnabled)
            }

            // The composable receives the fragment itself and is invoked with the current
            // composer.
            composeView.setContent {
                SearchScreenContent(this@SearchFragment).invoke(currentComposer, 0)
            }
        }
    }

    /**
     * Maps each navigation effect to a nav controller call. NavigateBack and NavigateUp both call
     * navigateUp. Most branches use findNavControllerOrNull and do nothing when no controller is
     * found. NavigateToChat uses findNavController, which throws when no controller is found. The
     * filter screen is reached through a deep-link URI rather than NavDirections.
     */
    private fun handleActions(action: SearchNavigation) {
        when (action) {
            is SearchNavigation.NavigateBack -> findNavControllerOrNull()?.navigateUp()
            is SearchNavigation.NavigateUp -> findNavControllerOrNull()?.navigateUp()
            is SearchNavigation.NavigateToProfile -> findNavControllerOrNull()?.navigate(action.navDirections)
            is SearchNavigation.NavigateToChat -> findNavController().navigate(action.navDirections)
            is SearchNavigation.NavigateToFilter -> findNavControllerOrNull()?.navigate(Uri.parse("https://direction/toFilterFragment"))
        }
    }

    /**
     * Builds FragmentSearchBinding by looking up each required child by ID. Any missing view
     * throws a NullPointerException that names the resource. The eight sv_cell views are bound
     * only to check that they exist, and those bindings are not kept.
     */
    class SearchBindingFactory : (Fragment) -> FragmentSearchBinding {
        override fun invoke(fragment: Fragment): FragmentSearchBinding {
            val view = fragment.requireView()

            val search = ViewBindings.findChildViewById<ConfirmEmailView>(view, R.id.ce_email)
                ?: throw missingView(view, R.id.ce_email)
            val composeView = ViewBindings.findChildViewById<ComposeView>(view, R.id.composeView)
                ?: throw missingView(view, R.id.composeView)
            val container = ViewBindings.findChildViewById<FrameLayout>(view, R.id.content)
                ?: throw missingView(view, R.id.content)
            val errorView = ViewBindings.findChildViewById<ErrorView>(view, R.id.ev_error)
                ?: throw missingView(view, R.id.ev_error)
            val ivAvatar = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_avatar)
                ?: throw missingView(view, R.id.iv_avatar)
            val moneyView = ViewBindings.findChildViewById<MoneyView>(view, R.id.mv_money)
                ?: throw missingView(view, R.id.mv_money)
            val shimmerContainer = ViewBindings.findChildViewById<View>(view, R.id.shimmer_container)
                ?: throw missingView(view, R.id.shimmer_container)
            // fl_shimmer and the cells are searched under shimmerContainer, not the fragment root.
            val shimmer = ViewBindings.findChildViewById<ShimmerFrameLayout>(shimmerContainer, R.id.fl_shimmer)
                ?: throw missingView(shimmerContainer, R.id.fl_shimmer)
            ShimmerViewBinding.bind(ViewBindings.findChildViewById<View>(shimmerContainer, R.id.sv_cell_1)
                ?: throw missingView(shimmerContainer, R.id.sv_cell_1))
            ShimmerViewBinding.bind(ViewBindings.findChildViewById<View>(shimmerContainer, R.id.sv_cell_2)
                ?: throw missingView(shimmerContainer, R.id.sv_cell_2))
            ShimmerViewBinding.bind(ViewBindings.findChildViewById<View>(shimmerContainer, R.id.sv_cell_3)
                ?: throw missingView(shimmerContainer, R.id.sv_cell_3))
            ShimmerViewBinding.bind(ViewBindings.findChildViewById<View>(shimmerContainer, R.id.sv_cell_4)
                ?: throw missingView(shimmerContainer, R.id.sv_cell_4))
            ShimmerViewBinding.bind(ViewBindings.findChildViewById<View>(shimmerContainer, R.id.sv_cell_5)
                ?: throw missingView(shimmerContainer, R.id.sv_cell_5))
            ShimmerViewBinding.bind(ViewBindings.findChildViewById<View>(shimmerContainer, R.id.sv_cell_6)
                ?: throw missingView(shimmerContainer, R.id.sv_cell_6))
            ShimmerViewBinding.bind(ViewBindings.findChildViewById<View>(shimmerContainer, R.id.sv_cell_7)
                ?: throw missingView(shimmerContainer, R.id.sv_cell_7))
            ShimmerViewBinding.bind(ViewBindings.findChildViewById<View>(shimmerContainer, R.id.sv_cell_8)
                ?: throw missingView(shimmerContainer, R.id.sv_cell_8))
            // The cast throws ClassCastException if the shimmer_container view is not a
            // FrameLayout.
            val shimmerBinding = ShimmerBinding(shimmerContainer as FrameLayout, shimmer)
            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
                ?: throw missingView(view, R.id.toolbar)

            // The root view is cast to ConstraintLayout, so the layout's top-level view must be
            // one.
            return FragmentSearchBinding(view as ConstraintLayout, search, composeView, container, errorView, ivAvatar, moneyView, shimmerBinding, toolbar)
        }

        // Error for a required child view that is absent from the inflated layout
        private fun missingView(root: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
    }
}
