/*
 * Runs the name-entry screen by wiring the text field, save button and toolbar to NameViewModel
 * and showing its state. The view model is built by an injected factory from a Boolean fragment
 * argument, so injection in onAttach has to happen before the first viewModel access. Typed text
 * flows into the view model's userName, and its isSaveButtonEnabled and progress flows drive the
 * button and the progress bar. One-off events go to the parent fragment's NameFragmentListener,
 * show a toast, focus the keyboard or set the field's text, and every collection is tied to the
 * view lifecycle.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.name

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ui.base.BaseLayoutFragment
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectInLifecycle
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.user.databinding.FragmentNameBinding
import app.ui2.LazyValue
import navigation2.DependencyHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import kotlin.reflect.KProperty
import app.ui.FocusUtils
import app.ui.setDebouncedClickListener
import app.ui.showErrorToast
import by.kirich1409.viewbindingdelegate.viewBinding

class NameFragment : BaseLayoutFragment(R.layout.fragment_name) {

    /**
     * Implemented by the parent fragment; if the parent does not implement it, the navigation
     * events do nothing.
     */
    interface NameFragmentListener {
        fun onNextStep()
        fun onBackPressed()
    }

    companion object

    @Inject
    lateinit var factory: NameViewModel.Factory.Creator

    // Fails when the argument is missing or not a Boolean
    private val isOnboard: Boolean by LazyValue { thisRef: Fragment, property: KProperty<*> ->
        val value = thisRef.arguments?.get("IS_PREMIUM_EXTRA")
        if (value != null && value !is Boolean) {
            throw ClassCastException("Property for IS_PREMIUM_EXTRA has different class type")
        }
        value as Boolean
    }
    private val viewBinding by viewBinding { fragment: Fragment ->
        FragmentNameBinding.bind(fragment.requireView())
    }
    /**
     * Built lazily on first access, so factory must already be injected by then.
     */
    val viewModel by viewModels<NameViewModel> { factory.create(isOnboard) }

    override fun onAttach(context: Context) {
        // Injects before super.onAttach so that factory is set before anything can reach
        // viewModel.
        DependencyHolder.get().injectNameFragment(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = viewBinding
        super.onViewCreated(view, savedInstanceState)

        // Every toolbar menu item skips this step and returns true to consume the click.
        binding.toolbar.setOnMenuItemClickListener {
            viewModel.onSkip()
            true
        }

        binding.bSave.setDebouncedClickListener(SaveClickListener(this))

        // The first input during onboarding is logged once
        binding.tietUserName.doAfterTextChanged {
            val model = viewModel
            if (!model.isNameInputLogged) {
                if (model.isOnboarding) {
                    com.google.android.gms.internal.play_billing.a_2.o(model.analytics, "onbording_Name_Input", null, null, 6)
                }
                model.isNameInputLogged = true
            }
            // Pushes the trimmed text; a null editable sets userName to null.
            model.userName.value = it?.trim()?.toString()
        }

        viewModel.events.onEach { effect ->
            when(effect) {
                is NameUiEvent.HideLoading -> (parentFragment as? NameFragmentListener)?.onNextStep()
                is NameUiEvent.ShowLoading -> FocusUtils.showKeyboard(binding.tietUserName)
                is NameUiEvent.Back -> (parentFragment as? NameFragmentListener)?.onBackPressed()
                is NameUiEvent.ShowMessage -> showErrorToast(effect.errorMessage)
                is NameUiEvent.SetUserName -> binding.tietUserName.setText(effect.userName)
            }
        }.collectInLifecycle(viewLifecycleOwner)

        // The button's enabled state follows the view model and is not decided here.
        viewModel.isSaveButtonEnabled.collectIn(viewLifecycleOwner) { value ->
            binding.bSave.isEnabled = value
        }

        viewModel.progress.collectIn(viewLifecycleOwner) { value ->
            binding.pbProgress.progress = value
        }
    }
}
