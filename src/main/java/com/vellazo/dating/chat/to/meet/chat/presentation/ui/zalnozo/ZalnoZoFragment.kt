/*
 * Shows gift items in a three-column grid and handles one-off effects from its view model: an
 * error toast, a toast followed by closing, or handing a gift type to the parent fragment before
 * popping back. The view model comes from an injected assisted factory that is given the premium
 * flag from the arguments. Injection in onAttach must therefore finish before onViewCreated first
 * reads the view model.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.zalnozo

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.base.BaseLayoutFragment
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.chat.databinding.FragmentZalnoZoBinding
import com.vellazo.dating.chat.to.meet.core.collectIn
import app.feature.ComponentHolderViewModel
import extensions.ArgumentDelegate
import app.ui2.findNavControllerOrNull
import app.gifts.ui.GiftAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import app.ui.showErrorToast
import app.ui.showToast
import by.kirich1409.viewbindingdelegate.viewBinding

class ZalnoZoFragment : BaseLayoutFragment(R.layout.fragment_gift_tab) {

    /**
     * Read lazily from the arguments through PremiumArgumentReader, so a missing or non-Boolean
     * value throws on first access.
     */
    private val isPremium: Boolean by ArgumentDelegate(PremiumArgumentReader())
    /**
     * Built on first access in onViewCreated, after onAttach has already injected factory.
     */
    private val viewModel: ZalnoZoViewModel by viewModels { factory.create(isPremium) }

    private val sharedViewModel: ComponentHolderViewModel by viewModels()

    override fun onAttach(context: Context) {
        // Dependencies come from the component kept by the fragment-scoped view model.
        sharedViewModel.featureRegistry.injectZalnoZo(this)
        super.onAttach(context)
    }

    /**
     * The factory calls requireView, so this binding works only while the fragment's view exists.
     */
    private val viewBinding: FragmentZalnoZoBinding by viewBinding(ViewBindingFactory())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with<FragmentZalnoZoBinding, Unit>(viewBinding) {
        super.onViewCreated(view, savedInstanceState)

        val giftAdapter = GiftAdapter()
        recyclerView.adapter = giftAdapter
        recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(requireContext(), 3)
        }

        // For CloseWithResult, the result is set before the back stack is popped.
        viewModel.effects
            .onEach { action ->
                when (action) {
                    is ZalnoZoEffect.ShowMessage -> {
                        showErrorToast(action.errorMessage)
                    }

                    is ZalnoZoEffect.Dismiss -> {
                        showToast(0)
                        findNavControllerOrNull()?.popBackStack()
                    }

                    is ZalnoZoEffect.CloseWithResult -> {
                        // Sent through the parent fragment's own fragment manager under
                        // REQUEST_KEY_GIFT_FRAGMENT, and with no parent fragment nothing is sent.
                        parentFragment?.setFragmentResult(
                            "REQUEST_KEY_GIFT_FRAGMENT",
                            bundleOf("KEY_GIFT_TYPE" to action.giftType)
                        )

                        // Pops back to destinationId but leaves that destination on the stack,
                        // because inclusive is false.
                        findNavController().popBackStack(
                            action.destinationId,
                            false
                        )
                    }

                }
            }
            .collectIn(viewLifecycleOwner)

        // Each emitted list replaces the adapter's contents.
        viewModel.giftItems
            .collectIn(this@ZalnoZoFragment.viewLifecycleOwner) { giftAdapter.setItems(it) }
    }

    companion object {
    }

    @Inject
    lateinit var factory: ZalnoZoViewModel.Factory.AssistedFactory
}
