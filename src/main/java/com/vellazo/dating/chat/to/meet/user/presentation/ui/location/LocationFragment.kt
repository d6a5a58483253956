/*
 * Lets the user type a location, pushes the trimmed text into LocationViewModel, and mirrors the
 * view model's save-button state, progress and one-off events back onto the screen. Injection in
 * onAttach supplies the factory that builds the view model, with the isOnboard argument, the first
 * time viewModel is read. Events that complete, open settings or cancel go to the parent fragment
 * through LocationListener and are dropped if the parent does not implement it. Every flow is
 * collected against the view lifecycle.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.location

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ui2.LazyValue
import app.ui.base.BaseLayoutFragment
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.collectWithLifecycle
import com.vellazo.dating.chat.to.meet.user.databinding.FragmentLocationBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import navigation2.DependencyHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import app.ui.FocusUtils
import app.ui.setDebouncedClickListener
import app.ui.showErrorToast
import kotlin.reflect.KProperty

class LocationFragment : BaseLayoutFragment(R.layout.fragment_location) {

    companion object {
        private const val IS_PREMIUM_EXTRA = "IS_PREMIUM_EXTRA"
    }

    @JvmField
    @Inject
    internal var viewModelFactory: LocationViewModel.Factory.Creator? = null

    /**
     * Binds lazily to the inflated view, so it is only valid between view creation and
     * destruction.
     */
    private val viewBinding: FragmentLocationBinding by viewBinding { fragment: Fragment ->
        FragmentLocationBinding.bind(fragment.requireView())
    }

    // Reads a required Boolean fragment argument; fails if it is missing or of another type
    val isOnboard: Boolean by LazyValue { thisRef: Fragment, _: KProperty<*> ->
        val value = thisRef.arguments?.get(IS_PREMIUM_EXTRA)
        // A null value passes this check and then fails at the cast below.
        if (value != null && value !is Boolean) {
            throw ClassCastException("Property for $IS_PREMIUM_EXTRA has different class type")
        }
        value as Boolean
    }

    val viewModel by viewModels<LocationViewModel> {
        // Dereferences the injected factory, so viewModel must not be read before onAttach has run
        // injection.
        viewModelFactory!!.create(isOnboard)
    }




    override fun onAttach(context: Context) {
        // Injection runs before anything can read viewModel, because the factory is dereferenced
        // with !! there.
        DependencyHolder.get().injectLocationFragment(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = viewBinding
        super.onViewCreated(view, savedInstanceState)



        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Returning true marks the menu click as handled.
        binding.toolbar.setOnMenuItemClickListener {
            (parentFragment as? LocationListener)?.onCancel()
            true
        }


        val onclickSaveButton = binding.bSave

        onclickSaveButton.setDebouncedClickListener(NextButtonClickListener(this))


        binding.tietLocation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, cout: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, cout: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // The input event is logged only once
                if (!viewModel.hasLoaded) {
                    viewModel.logEvent("onbording_Geo_Input")
                    viewModel.hasLoaded = true
                }
                val location = editable?.trim()?.toString()
                // For example, "  Rome " is stored as "Rome"; an empty field stores "".
                viewModel.location.value = location
            }
        })


        viewModel.eventFlow.onEach { event ->
            when (event) {
                is LocationEvent.Idle -> (parentFragment as? LocationListener)?.onSaveComplete()
                is LocationEvent.ShowMessage -> showErrorToast(event.errorMessage)
                is LocationEvent.SaveStarted -> FocusUtils.showKeyboard(viewBinding.tietLocation)
                is LocationEvent.SaveFinished -> (parentFragment as? LocationListener)?.onSettingsOpen()
                is LocationEvent.Cancel -> (parentFragment as? LocationListener)?.onCancel()
                is LocationEvent.SetLocation -> viewBinding.tietLocation.setText(event.location)
            }
        }.collectIn(viewLifecycleOwner)

        viewModel.isSaveButtonEnabled.collectWithLifecycle(viewLifecycleOwner) { enabled ->
            onclickSaveButton.isEnabled = enabled
        }

        viewModel.progress.collectWithLifecycle(viewLifecycleOwner) { p ->
            binding.pbProgress.progress = p
        }
    }



    /**
     * Implemented by the parent fragment, which decides where to go after a save, a settings
     * request or a cancel.
     */
    interface LocationListener {
        fun onSaveComplete()
        fun onSettingsOpen()
        fun onCancel()
    }
}
