/*
 * Shows a special-offer screen with a countdown, a bonus line and a price, and forwards its close
 * and get buttons to a view model built from the navigation argument. Injection runs in onAttach
 * through a second, fragment-scoped view model, and it must fill uiEvent before the screen's view
 * model is first read. The view model's flows drive the screen: its events trigger a toast,
 * closing the screen or navigating on, and its timer, bonus and price flows update the text views,
 * all scoped to the view lifecycle.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerthree

import android.content.Context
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
import app.offer.args.SpecialOfferThreeFragmentArgs
import app.ui.base.BaseLayoutFragment
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.collectLatestIn
import databinding.FragmentSpecialOfferThreeBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import app.ui2.findNavControllerOrNull
import app.ui.setDebouncedClickListener
import app.ui.showErrorToast
import by.kirich1409.viewbindingdelegate.viewBinding
import app.viewmodel2.CoreViewModel

class SpecialOfferThreeFragment : BaseLayoutFragment(R.layout.fragment_special_offer_three) {

    private val navArgs by navArgs<SpecialOfferThreeFragmentArgs>()

    /**
     * The factory producer runs only when viewModel is first read, so navArgs and uiEvent are only
     * needed at that point, not at construction.
     */
    private val viewModelLazy by viewModels<SpecialOfferThreeViewModel>(
        factoryProducer = { uiEvent.create(navArgs.specialOffer) }
    )

    private val offerViewModelLazy by viewModels<CoreViewModel>()

    /**
     * The delegate checks that every expected child exists, so a layout missing any one of them
     * fails with its resource name, but the binding keeps only seven views.
     */
    private val viewBinding: FragmentSpecialOfferThreeBinding by viewBinding { fragment: Fragment ->
        val view = fragment.requireView()

        // Looks up a view of the layout, failing with its resource name when it is missing
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val bGet = requireChild<MaterialButton>(R.id.b_get)
        requireChild<Guideline>(R.id.g_end)
        requireChild<Guideline>(R.id.g_start)
        val ibClose = requireChild<ImageButton>(R.id.ib_close)
        requireChild<ImageView>(R.id.iv_background)
        requireChild<ImageView>(R.id.iv_delimiter)
        requireChild<ImageView>(R.id.iv_free_ads)
        requireChild<LottieAnimationView>(R.id.lav_pules)
        val tvBonus = requireChild<TextView>(R.id.tv_bonus)
        requireChild<TextView>(R.id.tv_free_ads)
        val tvMinute = requireChild<TextView>(R.id.tv_minute)
        requireChild<TextView>(R.id.tv_percent)
        val tvPrice = requireChild<TextView>(R.id.tv_price)
        val tvSecond = requireChild<TextView>(R.id.tv_second)
        requireChild<TextView>(R.id.tv_title)
        // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
        view as ConstraintLayout
        FragmentSpecialOfferThreeBinding(view, bGet, ibClose, tvBonus, tvMinute, tvPrice, tvSecond)
    }

    /**
     * This lateinit field is read by the view model factory, so reading viewModel before it is
     * assigned throws.
     */
    @Inject
    lateinit var uiEvent: SpecialOfferThreeViewModel.Factory.AssistedFactory

    val viewModel: SpecialOfferThreeViewModel
        get() = viewModelLazy

    override fun onAttach(context: Context) {
        // This runs before super.onAttach, so it happens before any other code in this class reads
        // the view model.
        offerViewModelLazy.store.injectOfferThree(this)

        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding delegate calls requireView, which works here because onViewCreated receives
        // an already created view.
        val binding = viewBinding

        super.onViewCreated(view, savedInstanceState)

        binding.ibClose.setDebouncedClickListener {
            viewModel.onCloseClicked()
        }
        binding.bGet.setDebouncedClickListener {
            viewModel.onGetClicked()
        }
        viewModel.events.onEach { uiEvent ->
            when (uiEvent) {
                is OfferThreeEvent.ShowMessage -> showErrorToast(uiEvent.errorMessage)
                is OfferThreeEvent.Dismiss -> findNavController().popBackStack()
                is OfferThreeEvent.ShowFullScreen -> findNavControllerOrNull()?.navigate(uiEvent.navDirections)
            }
        }.collectIn(viewLifecycleOwner)

        // The timer string must have at least four characters: the first two fill the minutes and
        // the next two the seconds, so "0905" shows 09 and 05, and a shorter string throws
        // StringIndexOutOfBoundsException.
        viewModel.timer.collectLatestIn(viewLifecycleOwner) { timer ->
            binding.tvMinute.text = timer.substring(startIndex = 0, endIndex = 2)
            binding.tvSecond.text = timer.subSequence(startIndex = 2, endIndex = 4)
        }
        viewModel.packageTypeId.collectLatestIn(viewLifecycleOwner) { packageTypeId ->
            binding.tvBonus.text = getString(R.string.coins_format, packageTypeId)
        }
        viewModel.formattedPrice.collectLatestIn(viewLifecycleOwner) {
            binding.tvPrice.text = it
        }
    }
}
