/*
 * Shows a time-limited special offer screen with a four-digit countdown, a bonus line, a price and
 * a gradient-tinted label. The close and get buttons only forward to SpecialOfferOneViewModel,
 * which reports back through observed timer, bonus and price values plus a flow of one-shot
 * effects. The view model is built from the navigation argument's special offer by an injected
 * assisted factory, so injection in onAttach must finish before the view model is first touched.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerone

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.observe
import com.vellazo.dating.chat.to.meet.specialoffer.databinding.FragmentSpecialOfferOneBinding
import app.ui.base.BaseLayoutFragment
import app.ui2.findNavControllerOrNull
import app.ui2.getColor
import app.navigation5.SpecialOfferFragmentArgs
import app.ui.setDebouncedClickListener
import app.ui.showErrorToast
import by.kirich1409.viewbindingdelegate.viewBinding
import app.viewmodel2.CoreViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

class SpecialOfferOneFragment : BaseLayoutFragment(R.layout.fragment_special_offer_one) {

    private val args by navArgs<SpecialOfferFragmentArgs>()

    @Inject
    lateinit var offerArgs: SpecialOfferOneViewModel.SpecialOfferOneFactory.SpecialOfferOneAssistedFactory

    /**
     * Created lazily on first access in onViewCreated, by which time onAttach has filled
     * offerArgs; reading it earlier would hit an uninitialized lateinit.
     */
    private val viewModel by viewModels<SpecialOfferOneViewModel> {
        offerArgs.create(args.specialOffer)
    }

    val coreViewModel by viewModels<CoreViewModel>()


    private val viewBinding by viewBinding(FragmentSpecialOfferOneBinding::bind)

    override fun onAttach(context: Context) {
        // Placed before super.onAttach so offerArgs is set ahead of everything that follows
        // attachment.
        coreViewModel.store.injectOfferOne(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            super.onViewCreated(view, savedInstanceState)
            ibClose.setDebouncedClickListener {
                viewModel.navigateUp()
            }
            bGet.setDebouncedClickListener {
                viewModel.onGetSpecialOfferClicked()
            }

            tvFreeAdsLabel.apply {
                val paint = this.paint
                // Vertical gradient from the top of the text down one line height; REPEAT makes
                // each further line restart the orange-to-red sweep.
                val shader = LinearGradient(
                    0f, 0f, 0f, this.lineHeight.toFloat(),
                    getColor(R.color.outrageous_orange),
                    getColor(R.color.cerise_red),
                    Shader.TileMode.REPEAT
                )
                paint.shader = shader
            }

            viewModel.effectFlow
                .onEach(::handleActions)
                .collectIn(viewLifecycleOwner)

            // Each of the first four characters fills one digit view, so "0459" shows minutes 0
            // and 4 and seconds 5 and 9; a shorter string yields null for the missing positions,
            // which clears those views.
            viewModel.timerText.observe(viewLifecycleOwner) { time ->
                time.getOrNull(0)?.toString().also(tvMinFirst::setText)
                time.getOrNull(1)?.toString().also(tvMinSecond::setText)
                time.getOrNull(2)?.toString().also(tvSecFirst::setText)
                time.getOrNull(3)?.toString().also(tvSecSecond::setText)
            }

            viewModel.discountPercent.observe(viewLifecycleOwner) { coins ->
                tvBonus.text = getString(R.string.coins_format, coins)
            }

            viewModel.formattedPrice.observe(viewLifecycleOwner) { price ->
                tvPrice.text = price
            }
        }
    }

    private fun handleActions(action: SpecialOfferOneEffect) {
        when (action) {
            is SpecialOfferOneEffect.ShowMessage -> {
                showErrorToast(action.errorMessage)
            }

            is SpecialOfferOneEffect.Dismiss -> {
                // findNavController throws when no controller is found, while the ShowFullScreen
                // branch below just skips navigation in that case.
                findNavController().navigateUp()
            }

            is SpecialOfferOneEffect.ShowFullScreen -> {
                findNavControllerOrNull()?.navigate(action.navDirections)
            }
        }
    }

}
