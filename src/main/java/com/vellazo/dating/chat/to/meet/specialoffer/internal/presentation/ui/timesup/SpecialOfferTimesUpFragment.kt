/*
 * Shows a timed special-offer screen whose close and get buttons go to a view model built from the
 * special offer passed as a navigation argument. In onAttach, offerViewModel's store receives the
 * fragment through injectTimesUp, which is expected to fill state. Once the view exists,
 * onViewCreated binds the views, wires both buttons, and collects the view model's one-off effects
 * plus its timer, bonus and price text flows, all tied to the view lifecycle. The view model must
 * not be touched before that injection, because its factory reads state.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.timesup

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.ui.base.BaseLayoutFragment
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectWithLifecycle
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.specialoffer.databinding.FragmentSpecialOfferTimesUpBinding
import app.viewmodel2.CoreViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import app.navigation5.SpecialOfferFragmentArgs
import app.ui2.findNavControllerOrNull
import app.ui.setDebouncedClickListener
import app.ui.showErrorToast
import by.kirich1409.viewbindingdelegate.viewBinding

class SpecialOfferTimesUpFragment : BaseLayoutFragment(R.layout.fragment_special_offer_times_up) {
  /**
   * Assisted factory read only inside the viewModel factory lambda, so it must be set before
   * viewModel is first used.
   */
  @Inject lateinit var state: SpecialOfferTimesUpViewModel.SpecialOfferTimesUpViewModelFactory.AssistedFactory

  /**
   * Arguments are read lazily; specialOffer is the only field used, and it is passed to the view
   * model factory.
   */
  private val navArgs by navArgs<SpecialOfferFragmentArgs>()

  private val viewModel: SpecialOfferTimesUpViewModel by viewModels {
    // The view model is created on first access to viewModel, which must come after onAttach has
    // injected state. Earlier access throws UninitializedPropertyAccessException.
    state.create(navArgs.specialOffer)
  }

  /**
   * Fragment-scoped view model whose store performs the injection in onAttach.
   */
  private val offerViewModel: CoreViewModel by viewModels()
  override fun onAttach(context: Context) {
    // Dependencies are injected before the fragment is attached.
    offerViewModel.store.injectTimesUp(this)
    super.onAttach(context)
  }

  // Binds the layout's views and fails on the first required view that is missing.
  private val viewBinding by viewBinding { fragment ->
    val rootView = fragment.requireView()
    // Holds the ID currently being looked up, so the thrown message names the first absent view.
    // For example, if iv_girl is absent, binding stops there and the message reports iv_girl's
    // resource name.
    var missingId = R.id.b_get
    run bind@{
      // Only bGet, ibClose, tvBonus, tvPrice and tvTimer go into the binding; the other lookups
      // only check that those views are present.
      val bGet = ViewBindings.findChildViewById<MaterialButton>(rootView, missingId) ?: return@bind
      missingId = R.id.g_end
      ViewBindings.findChildViewById<Guideline>(rootView, missingId) ?: return@bind
      missingId = R.id.g_start
      ViewBindings.findChildViewById<Guideline>(rootView, missingId) ?: return@bind
      missingId = R.id.ib_close
      val ibClose = ViewBindings.findChildViewById<ImageButton>(rootView, missingId) ?: return@bind
      missingId = R.id.iv_background
      ViewBindings.findChildViewById<ImageView>(rootView, missingId) ?: return@bind
      missingId = R.id.iv_coins_container
      ViewBindings.findChildViewById<ImageView>(rootView, missingId) ?: return@bind
      missingId = R.id.iv_coins_container_padding
      ViewBindings.findChildViewById<Space>(rootView, missingId) ?: return@bind
      missingId = R.id.iv_free_ads
      ViewBindings.findChildViewById<ImageView>(rootView, missingId) ?: return@bind
      missingId = R.id.iv_free_ads_container_padding
      ViewBindings.findChildViewById<Space>(rootView, missingId) ?: return@bind
      missingId = R.id.iv_girl
      ViewBindings.findChildViewById<ImageView>(rootView, missingId) ?: return@bind
      missingId = R.id.lav_pules
      ViewBindings.findChildViewById<LottieAnimationView>(rootView, missingId) ?: return@bind
      missingId = R.id.ll_free_ads
      ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId) ?: return@bind
      missingId = R.id.tv_bonus
      val tvBonus = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@bind
      missingId = R.id.tv_free_ads
      ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@bind
      missingId = R.id.tv_get
      ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@bind
      missingId = R.id.tv_price
      val tvPrice = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@bind
      missingId = R.id.tv_timer
      val tvTimer = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@bind
      missingId = R.id.tv_title
      ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@bind
      // This smart cast throws ClassCastException if the layout root is not a ConstraintLayout.
      rootView as ConstraintLayout
      return@viewBinding FragmentSpecialOfferTimesUpBinding(rootView, bGet, ibClose, tvBonus, tvPrice, tvTimer)
    }
    // Reached only after some lookup returned null and left the bind block early.
    throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // The binding is first read here, after the view exists, so requireView inside the delegate
    // succeeds.
    with(viewBinding) {
      super.onViewCreated(view, savedInstanceState)
      ibClose.setDebouncedClickListener { viewModel.proceed() }
      bGet.setDebouncedClickListener { viewModel.get() }
      // Effects are collected with the view lifecycle owner, so collection ends when the view is
      // destroyed.
      viewModel.effects.onEach { effect ->
        when (effect) {
          is TimesUpEffect.ShowMessage -> showErrorToast(effect.errorMessage)
          is TimesUpEffect.ShowFullScreen -> findNavControllerOrNull()?.navigate(
            effect.navDirections
          )
          // Unlike ShowFullScreen, this throws if no NavController is found.
          TimesUpEffect.Dismiss -> findNavController().navigateUp()
        }
      }.collectIn(viewLifecycleOwner)
      viewModel.timeLeft.collectWithLifecycle(viewLifecycleOwner) { tvTimer.text = it }
      // Each emitted value is formatted with the coins_format string resource before it is shown
      // in the bonus text.
      viewModel.badgeColor.collectWithLifecycle(viewLifecycleOwner) { tvBonus.text = getString(R.string.coins_format, it) }
      viewModel.priceText.collectWithLifecycle(viewLifecycleOwner) { tvPrice.text = it }
    }
  }
}
