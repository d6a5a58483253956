/*
 * Shows a special offer screen: it binds the layout's required child views, wires the close and
 * buy buttons to a view model built from the navigation argument, and paints two labels with an
 * orange-to-red gradient. The view model then drives the screen through flows collected on the
 * view lifecycle. Effects pop the back stack, navigate elsewhere or show an error toast, while the
 * timer, bonus and price flows fill their text views. The order matters: onAttach injects the
 * factory, and the lazy view model first reads it in onViewCreated.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.dating

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.ui.base.BaseLayoutFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import databinding.FragmentSpecialOfferDatingBinding
import app.viewmodel2.CoreViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import app.navargs.offer.SpecialOfferDatingFragmentArgs
import app.ui2.getColor
import app.ui2.findNavControllerOrNull
import app.ui.setDebouncedClickListener
import app.ui.showErrorToast

class SpecialOfferDatingFragment : BaseLayoutFragment(R.layout.fragment_special_offer_dating) {

    private val navArgs by navArgs<SpecialOfferDatingFragmentArgs>()

    /**
     * Set by injectDating in onAttach; if the view model were touched before injection, reading
     * this property would throw UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: SpecialOfferDatingViewModel.SpecialOfferDatingViewModelFactory.SpecialOfferAssistedFactory

    /**
     * Created lazily on first access, reading the offer from navArgs at that moment.
     */
    private val viewModel: SpecialOfferDatingViewModel by viewModels {
        viewModelFactory.create(navArgs.specialOffer)
    }

    /**
     * Scoped to this fragment's own ViewModelStore, since viewModels() is called without an owner;
     * onAttach uses only its store to inject this fragment.
     */
    private val sharedViewModel: CoreViewModel by viewModels()

    /**
     * The binding is built by ViewBindingFactory from requireView(), so it can only be read once
     * the fragment's view exists, as it is in onViewCreated.
     */
    private val viewBinding by viewBinding(ViewBindingFactory())

    override fun onAttach(context: Context) {
        // Dependencies are injected before the fragment attaches
        sharedViewModel.store.injectDating(this)
        super.onAttach(context)
    }

    /**
     * with(viewBinding) lets ibClose, bGet and the text views below resolve as binding properties.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)

        // Debounced so that rapid repeat taps do not send several close or buy requests to the
        // view model.
        ibClose.setDebouncedClickListener {
            viewModel.onCloseClicked()
        }

        bGet.setDebouncedClickListener {
            viewModel.onBuyClicked()
        }

        // The gradient runs vertically from y = 0 to one line height with REPEAT tiling, so each
        // line of text restarts at orange; with a 40 px line height, y = 0 is orange, y just under
        // 40 nears red, and y = 40 is orange again.
        tvFreeAdsLabel.paint.shader = LinearGradient(
            0f, 0f, 0f, tvFreeAdsLabel.lineHeight.toFloat(),
            this@SpecialOfferDatingFragment.getColor(R.color.outrageous_orange),
            this@SpecialOfferDatingFragment.getColor(R.color.cerise_red),
            Shader.TileMode.REPEAT
        )

        tvFreeAdsDescription.paint.shader = LinearGradient(
            0f, 0f, 0f, tvFreeAdsDescription.lineHeight.toFloat(),
            this@SpecialOfferDatingFragment.getColor(R.color.outrageous_orange),
            this@SpecialOfferDatingFragment.getColor(R.color.cerise_red),
            Shader.TileMode.REPEAT
        )

        // Collected against viewLifecycleOwner, so effects stop arriving when the view is
        // destroyed; ShowFullScreen uses the nullable controller lookup and skips navigation when
        // none is found, while Dismiss calls findNavController() directly.
        viewModel.effects.onEach { effect ->
            when (effect) {
                is ViewEffect.Dismiss -> findNavController().popBackStack()
                is ViewEffect.ShowFullScreen -> findNavControllerOrNull()?.navigate(effect.navDirections)
                is ViewEffect.ShowMessage -> showErrorToast(effect.errorMessage)
            }
        }.collectIn(viewLifecycleOwner)

        viewModel.timerText.collectIn(viewLifecycleOwner) {
            tvTimer.text = it
        }

        // The emitted value is passed as the format argument of coins_format to build the bonus
        // text.
        viewModel.packageTypeId.collectIn(viewLifecycleOwner) {
            tvBonus.text = getString(R.string.coins_format, it)
        }

        viewModel.formattedPrice.collectIn(viewLifecycleOwner) {
            tvPrice.text = it
        }
    }

    /**
     * A function object the viewBinding delegate calls to build the binding; it checks that every
     * listed view exists, including the ones the binding does not keep.
     */
    class ViewBindingFactory : (Fragment) -> FragmentSpecialOfferDatingBinding {
        override fun invoke(fragment: Fragment): FragmentSpecialOfferDatingBinding {
            val view = fragment.requireView()
            // Id of the view looked up last, reported when it is missing
            var id = R.id.b_get
            // Each lookup leaves this run block through return@run when its view is absent, so
            // only a complete set reaches the return statement, and any gap falls through to the
            // throw.
            run {
                val bGet = ViewBindings.findChildViewById<MaterialButton>(view, R.id.b_get) ?: return@run
                // id is reassigned before each lookup; if g_content were missing, id would hold
                // R.id.g_content when the exception is built, naming exactly that view.
                id = R.id.g_center_vertical
                // The results of guideline and decorative view lookups are discarded; these
                // lookups only enforce that the views are present.
                ViewBindings.findChildViewById<Guideline>(view, R.id.g_center_vertical) ?: return@run
                id = R.id.g_cloud_bottom
                ViewBindings.findChildViewById<Guideline>(view, R.id.g_cloud_bottom) ?: return@run
                id = R.id.g_content
                ViewBindings.findChildViewById<Guideline>(view, R.id.g_content) ?: return@run
                id = R.id.g_end
                ViewBindings.findChildViewById<Guideline>(view, R.id.g_end) ?: return@run
                id = R.id.g_start
                ViewBindings.findChildViewById<Guideline>(view, R.id.g_start) ?: return@run
                id = R.id.ib_close
                val ibClose = ViewBindings.findChildViewById<ImageButton>(view, R.id.ib_close) ?: return@run
                id = R.id.iv_background
                ViewBindings.findChildViewById<ImageView>(view, R.id.iv_background) ?: return@run
                id = R.id.iv_cloud_left
                ViewBindings.findChildViewById<ImageView>(view, R.id.iv_cloud_left) ?: return@run
                id = R.id.iv_cloud_right
                ViewBindings.findChildViewById<ImageView>(view, R.id.iv_cloud_right) ?: return@run
                id = R.id.iv_content
                ViewBindings.findChildViewById<ImageView>(view, R.id.iv_content) ?: return@run
                id = R.id.lav_pules
                ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lav_pules) ?: return@run
                id = R.id.tv_bonus
                val tvBonus = ViewBindings.findChildViewById<TextView>(view, R.id.tv_bonus) ?: return@run
                id = R.id.tv_coins_note
                ViewBindings.findChildViewById<TextView>(view, R.id.tv_coins_note) ?: return@run
                id = R.id.tv_description
                ViewBindings.findChildViewById<TextView>(view, R.id.tv_description) ?: return@run
                id = R.id.tv_free_ads_description
                val tvFreeAdsDescription = ViewBindings.findChildViewById<TextView>(view, R.id.tv_free_ads_description) ?: return@run
                id = R.id.tv_free_ads_label
                val tvFreeAdsLabel = ViewBindings.findChildViewById<TextView>(view, R.id.tv_free_ads_label) ?: return@run
                id = R.id.tv_get
                ViewBindings.findChildViewById<TextView>(view, R.id.tv_get) ?: return@run
                id = R.id.tv_price
                val tvPrice = ViewBindings.findChildViewById<TextView>(view, R.id.tv_price) ?: return@run
                id = R.id.tv_timer
                val tvTimer = ViewBindings.findChildViewById<TextView>(view, R.id.tv_timer) ?: return@run
                id = R.id.tv_title
                ViewBindings.findChildViewById<TextView>(view, R.id.tv_title) ?: return@run
                // This cast throws ClassCastException if the layout's root is not a
                // ConstraintLayout, and it is what lets the root be passed as the binding's root
                // view.
                view as ConstraintLayout
                return FragmentSpecialOfferDatingBinding(
                    view,
                    bGet,
                    ibClose,
                    tvBonus,
                    tvFreeAdsDescription,
                    tvFreeAdsLabel,
                    tvPrice,
                    tvTimer
                )
            }
            // getResourceName yields the full package:type/entry name of the first missing view,
            // which makes the message readable instead of a raw integer id.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
