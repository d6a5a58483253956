/*
 * Shows a screen where the user types a free-text complaint reason and sends it. During attach,
 * the fragment gets its dependencies through the complaint view model's component. It then builds
 * a view model for this screen from the reason id and public id in the navigation arguments. Typed
 * text is trimmed and passed into that view model. The view model's flows then drive navigation,
 * error toasts, the loading indicator and whether the send button is enabled, collected with the
 * view lifecycle.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.custom

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.complaint.databinding.FragmentCustomReasonBinding
import com.vellazo.dating.chat.to.meet.core.collectInLifecycle
import com.vellazo.dating.chat.to.meet.core.collectLatestIn
import app.actions.CustomReasonArgs
import complaint3.ComplaintViewModel
import app.ui.base.BaseLayoutFragment
import app.ui.setDebouncedClickListener
import app.ui.showErrorToast
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

class CustomReasonFragment : BaseLayoutFragment(R.layout.fragment_custom_reason) {

    @Inject
    lateinit var viewModelFactory: CustomReasonViewModel.Factory.FactoryBuilder

    private val viewBinding: FragmentCustomReasonBinding by viewBinding(ViewBindingFactory())

    val navArgs by navArgs<CustomReasonArgs>()
    /**
     * The view model is created lazily on first access, so viewModelFactory must already be
     * injected by then; onAttach does the injection before any view callback reads it.
     */
    val viewModel by viewModels<CustomReasonViewModel>(factoryProducer = { viewModelFactory.build(navArgs.reasonId, navArgs.publicId) })
    val sharedViewModel by viewModels<ComplaintViewModel>()

    override fun onAttach(context: Context) {
        // Dependencies must be injected before the fragment is attached.
        sharedViewModel.component.openCustomReason(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        with(viewBinding) {
            super.onViewCreated(view, bundle)

            bBack.setDebouncedClickListener { findNavController().navigateUp() }
            bSend.setDebouncedClickListener(SendClickHandler(this@CustomReasonFragment))
            tietReason.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    // Leading and trailing whitespace is removed before storing, so typing "  spam
                    // " sets reasonText to "spam"; this runs after every edit.
                    viewModel.reasonText.value = editable?.trim().toString()
                }
            })

            // Each event maps to one action: ShowScreen navigates forward, Dismiss goes back one
            // destination and ShowErrorMessage shows a toast.
            viewModel.eventFlow.onEach { event ->
                when (event) {
                    is CustomReasonEvent.ShowScreen -> {
                        findNavController().navigate(event.navDirections)
                    }

                    is CustomReasonEvent.Dismiss -> {
                        findNavController().navigateUp()
                    }

                    is CustomReasonEvent.ShowErrorMessage -> {
                        showErrorToast(event.errorMessage)
                    }
                }
            }.collectInLifecycle(viewLifecycleOwner)
            // The progress indicator is visible while sendingState emits true and hidden when it
            // emits false.
            viewModel.sendingState.collectLatestIn(viewLifecycleOwner) { isProcessing ->
                cpiLoading.isVisible = isProcessing
            }

            viewModel.isEnabledSendButton.collectLatestIn(viewLifecycleOwner) { enabled ->
                bSend.isEnabled = enabled
            }
        }
    }

    private class ViewBindingFactory : (Fragment) -> FragmentCustomReasonBinding {
        override fun invoke(fragment: Fragment): FragmentCustomReasonBinding {
            // Binds to the fragment's existing view, so it works only once the view has been
            // created; requireView throws before then.
            return FragmentCustomReasonBinding.bind(fragment.requireView())
        }

    }
}
