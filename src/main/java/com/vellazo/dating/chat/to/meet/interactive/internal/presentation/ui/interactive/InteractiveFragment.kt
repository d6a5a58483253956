package com.vellazo.dating.chat.to.meet.interactive.internal.presentation.ui.interactive

import android.content.Context
import android.os.Bundle
import android.view.View
import app.interactive2.InteractiveAdapter
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseLayoutFragment
import com.bumptech.glide.Glide
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.observe
import com.vellazo.dating.chat.to.meet.interactive.databinding.FragmentInteractiveBinding
import app.account2.ProfileViewModel
import app.ui.SpacingItemDecoration
import app.ui.dpToPx
import app.ui.setDebouncedClickListener
import app.ui.showErrorToast
import insets.applyInsets
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import app.ui2.findNavControllerOrNull
import by.kirich1409.viewbindingdelegate.viewBinding
import app.viewmodel.ExistingViewModelFactory

internal class InteractiveFragment
public constructor() : BaseLayoutFragment(R.layout.fragment_interactive) {
    private val viewBinding: FragmentInteractiveBinding by viewBinding { fragment ->
        FragmentInteractiveBinding.bind(fragment.requireView())
    }
    // The factory is read lazily on first access, which must come after injection in onAttach.
    val viewModel: InteractiveViewModel by viewModels { viewModelFactory }

    private val actionsViewModel: ProfileViewModel by viewModels()
    private var badgeDrawable: BadgeDrawable? = null

    @Inject
    lateinit var viewModelFactory: ExistingViewModelFactory<InteractiveViewModel>

    override fun onAttach(context: Context) {
        // Dependencies are injected before the fragment is attached.
        actionsViewModel.component.inject(this@InteractiveFragment)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val v = viewBinding
        super.onViewCreated(view, savedInstanceState)

        v.toolbar.applyInsets {
            actionsViewModel.reloadData()
        }
        v.ivAvatar.setDebouncedClickListener {
            actionsViewModel.showFullProfile()
        }
        val badge = BadgeDrawable(requireContext(), null)
        badge.j(dpToPx(10))
        // Attaching is posted so it runs after the toolbar's pending layout, when the view for
        // action_full_profile can be found to anchor the badge.
        v.toolbar.post {
            BadgeUtils.attachBadgeDrawable(
                badge,
                v.toolbar,
                R.id.action_full_profile
            )
        }
        // Stored before the observers below are registered, so their null checks pass for this
        // view.
        this.badgeDrawable = badge
        v.mvMoney.setOnAddCoinClickListener {
            actionsViewModel.showFillBalance()
        }
        val adapter = InteractiveAdapter()
        v.rvInteractive.apply {
            setAdapter(adapter)
            setHasFixedSize(true)
            addItemDecoration(SpacingItemDecoration(dpToPx(8), 0, 30))
        }
        // Collection is tied to the view lifecycle, so events arriving while the view is gone are
        // not applied to a stale binding.
        viewModel.eventFlow.onEach {
            when (it) {
                is InteractiveAction.Dismiss -> this@InteractiveFragment.showErrorToast(null)
                is InteractiveAction.ShowFullScreen -> findNavControllerOrNull()?.navigate(it.navDirections)
                is InteractiveAction.ShowScreen -> findNavController().navigate(it.navDirections)
            }
        }.collectIn(viewLifecycleOwner)

        viewModel.avatarUrl.observe(viewLifecycleOwner) {
            Glide.e(requireContext())
                .p(it)
                .s(R.drawable.ic_avatar_placeholder)
                .f()
                .L(v.ivAvatar)
        }
        viewModel.moneyItems.observe(viewLifecycleOwner) {
            v.mvMoney.setBalance(it.balance)
            v.mvMoney.setBadgeVisible(it.badgeVisible)
            v.mvMoney.setSpecialOfferVisible(it.specialOfferVisible)
        }

        viewModel.badgeCount.observe(viewLifecycleOwner) {
            badgeDrawable?.k(it)
        }
        viewModel.hasBadge.observe(viewLifecycleOwner) { hasBadge ->
            badgeDrawable?.let {
                val state = it.e
                // Both states get the same flag, so the visibility set below always equals
                // hasBadge.
                state.a.t = hasBadge
                state.b.t = hasBadge
                // Passing false for restart makes the change without restarting any drawable
                // animation.
                it.setVisible(state.b.t, false)
            }
        }
        viewModel.rewardItems.observe(viewLifecycleOwner) { items ->
            adapter.setItems(items)
        }
    }
}
