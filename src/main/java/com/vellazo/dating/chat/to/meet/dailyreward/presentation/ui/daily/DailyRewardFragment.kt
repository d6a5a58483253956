/*
 * Runs a daily reward screen: the view model is built from the isToolbarMode navigation argument
 * through an injected assisted factory, and its flows are collected into the views while clicks
 * are routed back to view-model callbacks. Injection happens in onAttach, before anything can read
 * viewModel, because the view model's factory needs assistedFactory. In onViewCreated the
 * listeners and collectors are set up first, and viewModel.onViewCreated is called last. One-shot
 * effects from eventFlow become back navigation, forward navigation or an error toast.
 */
package com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseLayoutFragment
import com.bumptech.glide.Glide
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.collectWithLifecycle
import com.vellazo.dating.chat.to.meet.dailyreward.databinding.FragmentDailyRewardBinding
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.widget.DailyRewardView
import by.kirich1409.viewbindingdelegate.viewBinding
import app.ui.fragmentDpToPx
import app.ui.getStringOrNull
import app.ui.setDebouncedClickListener
import app.ui.showErrorToast
import insets.applyInsets
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import app.login.LoginViewModel2
import app.dailyreward.nav.DailyRewardFragmentArgs
import app.ui2.SpanUtils
import app.ui2.findNavControllerOrNull
import app.ui.getColorCompat

class DailyRewardFragment : BaseLayoutFragment(R.layout.fragment_daily_reward) {

  @Inject
  lateinit var assistedFactory: DailyRewardViewModel.Factory.AssistedFactory

  /**
   * Kept after creation so the badgeNumber and hasBadge collectors can update the badge later; it
   * stays null until onViewCreated runs.
   */
  private var badgeDrawable: BadgeDrawable? = null

  private val args by navArgs<DailyRewardFragmentArgs>()
  private val viewBinding by viewBinding(ViewBindingFactory)
  private val sharedViewModel by viewModels<LoginViewModel2>()
  /**
   * Lazy: the first read calls assistedFactory.create, so it throws if injection in onAttach has
   * not run yet.
   */
  internal val viewModel by viewModels<DailyRewardViewModel> {
    assistedFactory.create(args.isToolbarMode)
  }

  override fun onAttach(context: Context) {
    // Runs before super.onAttach so that assistedFactory is set before any code can touch
    // viewModel.
    sharedViewModel.component.injectDailyReward(this)
    super.onAttach(context)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(viewBinding) {
    super.onViewCreated(view, savedInstanceState)

    toolbar.applyInsets { viewModel.onBackClick() }
    subToolbar.applyInsets { viewModel.onBackClick() }

    bGetReward.setDebouncedClickListener(GetRewardClickListener(this@DailyRewardFragment))

    val text = getString(R.string.enter_app_seven_days)
    val boldText = getString(R.string.enter_app_seven_days_bold)
    // Both the bold span and the colour span use boldText, found inside the full localized text.
    tvLogo.text = SpannableString(text).apply {
      SpanUtils.boldSpan(this, text, boldText)
      SpanUtils.colorSpan(this, text, boldText, getColorCompat(R.color.mineShaft))
    }

    ivAvatar.setDebouncedClickListener {
      viewModel.onOpenProfile()
    }
    val badge = BadgeDrawable.create(requireContext())
    badge.horizontalOffset = fragmentDpToPx(10)
    // post defers attaching the badge until the toolbar's queued work runs, after the rest of
    // onViewCreated.
    toolbar.post { BadgeUtils.attachBadgeDrawable(badge, toolbar) }
    badgeDrawable = badge
    mvMoney.onAddCoinClickListener = {
      viewModel.onOpenShop()
    }

    // Only DailyRewardView children count, taken in layout order and matched to rewards by index.
    // Views with no matching reward get defaults: with 5 rewards and 7 views, views 6 and 7 show
    // "day 6" and "day 7", unchecked, not done, with 0 coins.
    viewModel.rewards.collectWithLifecycle(viewLifecycleOwner) { rewards ->
      clDays.children.filter { it is DailyRewardView }.forEachIndexed { index, view ->
        val reward = rewards.getOrNull(index)
        (view as DailyRewardView).run {
          title = getString(R.string.day_format, index + 1)
          isChecked = reward?.isChecked ?: false
          setDoneVisible(reward?.isReceived ?: false)
          coins = reward?.bonus ?: 0
          // If more than one day is checked, the last checked view in layout order sets dayCount.
          if (isChecked) viewModel.dayCount = coins
        }
      }
    }

    viewModel.eventFlow.onEach { handleActions(it) }.collectIn(viewLifecycleOwner)
    viewModel.isEnabled.collectWithLifecycle(viewLifecycleOwner) {
      bGetReward.isEnabled = it
    }
    viewModel.rewardIcon.collectWithLifecycle(viewLifecycleOwner) {
      // A null icon id clears the button icon; otherwise the resource id is resolved to a
      // drawable.
      bGetReward.icon = it?.let { icon -> ContextCompat.getDrawable(requireContext(), icon) }
    }

    viewModel.avatarUrl.collectWithLifecycle(viewLifecycleOwner) { url ->
      Glide.with(requireContext())
        .load(url)
        .placeholder(R.drawable.ic_avatar_placeholder)
        .circleCrop()
        .into(ivAvatar)
    }

    viewModel.moneyInfoUi.collectWithLifecycle(viewLifecycleOwner) { moneyInfoUi ->
      mvMoney.balance = moneyInfoUi.coins
      mvMoney.setBadgeVisible(moneyInfoUi.isBadgeVisible)
      mvMoney.setSpecialOfferVisible(moneyInfoUi.isSpecialOfferVisible)
    }

    viewModel.badgeNumber.collectWithLifecycle(viewLifecycleOwner) {
      badgeDrawable?.number = it
    }

    viewModel.hasBadge.collectWithLifecycle(viewLifecycleOwner) {
      badgeDrawable?.setVisible(it)
    }

    viewModel.special.collectWithLifecycle(viewLifecycleOwner) { special ->
      toolbar.isVisible = special
    }
    viewModel.titleRes.collectWithLifecycle(viewLifecycleOwner) {
      subToolbar.title = getStringOrNull(it)
    }
    viewModel.specialVisible.collectWithLifecycle(viewLifecycleOwner) {
      ivIcon.isVisible = it
    }

    // Called only after every collector above is registered.
    viewModel.onViewCreated()
  }

  private fun handleActions(event: DailyRewardEffect) {
    // findNavController throws if no controller is found. NavigateEffect uses the nullable lookup,
    // so it is skipped when there is no controller.
    when (event) {
      is DailyRewardEffect.NoneEffect -> findNavController().popBackStack()
      is DailyRewardEffect.ShowErrorEffect -> showErrorToast(event.errorMessage)
      is DailyRewardEffect.NavigateBackEffect -> findNavController().navigate(event.navDirections)
      is DailyRewardEffect.NavigateEffect -> findNavControllerOrNull()?.navigate(event.navDirections)
    }
  }

  private object ViewBindingFactory : (Fragment) -> FragmentDailyRewardBinding {

    /**
     * Binds to the fragment's existing root view, so it only works after onCreateView has
     * returned.
     */
    override fun invoke(view: Fragment): FragmentDailyRewardBinding {
      return FragmentDailyRewardBinding.bind(view.requireView())
    }
  }
}
