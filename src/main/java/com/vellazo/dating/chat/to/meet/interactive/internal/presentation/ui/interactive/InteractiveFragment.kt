/*
 * Builds a screen that shows the user's avatar, coin balance, a count badge on the toolbar's
 * full-profile action and a list of reward items, all driven by InteractiveViewModel. Taps on the
 * avatar and the add-coin control are forwarded to view model methods. The fragment turns the view
 * model's navigation events into NavController calls. The badge drawable is created in
 * onViewCreated and kept in a field so that later observers can change its number and visibility.
 */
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
import app.feature.profile.ProfileViewModel2
import app.ui.SpacingItemDecoration
import app.ui.dpToPx
import app.ui.setDebouncedClickListener
import insets.applyInsets
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import app.ui2.findNavControllerOrNull
import by.kirich1409.viewbindingdelegate.viewBinding
import app.viewmodel.ExistingViewModelFactory

internal class InteractiveFragment
public constructor() : BaseLayoutFragment(R.layout.fragment_interactive) {
    // Binds to requireView(), so this is usable only while the fragment's view exists.
    private val viewBinding: FragmentInteractiveBinding by viewBinding { fragment ->
        FragmentInteractiveBinding.bind(fragment.requireView())
    }
    // Created lazily on first access, so viewModelFactory must already be injected by then; the
    // first access here is in onViewCreated.
    val viewModel: InteractiveViewModel by viewModels { viewModelFactory }

    private val actionsViewModel: ProfileViewModel2 by viewModels()
    // Null until onViewCreated creates it, so earlier badge updates are skipped by the safe calls.
    private var badgeDrawable: BadgeDrawable? = null

    @Inject
    lateinit var viewModelFactory: ExistingViewModelFactory<InteractiveViewModel>

    override fun onAttach(context: Context) {
        // Dependencies are injected before the fragment is attached.
        actionsViewModel.interactiveListener.injectInteractiveFragment(this@InteractiveFragment)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val v = viewBinding
        super.onViewCreated(view, savedInstanceState)

        v.toolbar.applyInsets {
            // reloadData runs from the applyInsets callback, so reload timing follows when that
            // callback fires.
            viewModel.reloadData()
        }
        v.ivAvatar.setDebouncedClickListener {
            viewModel.showFullProfile()
        }
        val badge = BadgeDrawable.create(requireContext())
        badge.horizontalOffset = requireContext().dpToPx(10)
        // Attaching is posted to run after the current message, once the toolbar has been through
        // layout and the action_full_profile item can be located.
        v.toolbar.post {
            BadgeUtils.attachBadgeDrawable(
                badge,
                v.toolbar,
                R.id.action_full_profile
            )
        }
        this.badgeDrawable = badge
        v.mvMoney.onAddCoinClickListener = {
            viewModel.showFillBalance()
        }
        val adapter = InteractiveAdapter()
        v.rvInteractive.apply {
            setAdapter(adapter)
            setHasFixedSize(true)
            addItemDecoration(SpacingItemDecoration(requireContext().dpToPx(8), 0))
        }
        // Dismiss and ShowScreen use findNavController, which throws when no controller is found,
        // while ShowFullScreen is skipped silently in that case; collection is tied to the view
        // lifecycle.
        viewModel.eventFlow.onEach {
            when (it) {
                is NavigationEvent.Dismiss -> findNavController().popBackStack()
                is NavigationEvent.ShowFullScreen -> findNavControllerOrNull()?.navigate(it.navDirections)
                is NavigationEvent.ShowScreen -> findNavController().navigate(it.navDirections)
            }
        }.collectIn(viewLifecycleOwner)

        viewModel.avatarUrl.observe(viewLifecycleOwner) {
            Glide.with(requireContext())
                .load(it)
                .placeholder(R.drawable.ic_avatar_placeholder)
                .circleCrop()
                .into(v.ivAvatar)
        }
        viewModel.moneyItems.observe(viewLifecycleOwner) {
            v.mvMoney.balance = it.coins
            v.mvMoney.setBadgeVisible(it.isBadgeVisible)
            v.mvMoney.setSpecialOfferVisible(it.isSpecialOfferVisible)
        }

        viewModel.badgeCount.observe(viewLifecycleOwner) {
            badgeDrawable?.number = it
        }
        // The second argument false stops the drawable from restarting any animation when its
        // visibility changes.
        viewModel.hasBadge.observe(viewLifecycleOwner) { hasBadge ->
            badgeDrawable?.setVisible(hasBadge, false)
        }
        // The adapter is a local value captured by this observer, so each new view gets its own
        // adapter.
        viewModel.rewardItems.observe(viewLifecycleOwner) { items ->
            adapter.setItems(items)
        }
    }
}
