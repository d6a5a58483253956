/*
 * Shows a screen where the user types an "about me" text, which is trimmed and pushed into the
 * view model as it changes. The view model's event flow drives navigation, the keyboard, error
 * toasts and restoring the text. Its state flows enable the save button and fill the progress bar.
 * Dependencies are injected in onAttach, before the view model factory can run. A parent fragment
 * that implements Listener gets the back, complete and error callbacks.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import app.ui.base.BaseLayoutFragment
import app.ui.setDebouncedClickListener
import app.ui.showErrorToast
import app.ui.FocusUtils
import app.ui2.LazyValue
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.collectLatestIn
import com.vellazo.dating.chat.to.meet.user.databinding.FragmentAboutMeBinding
import navigation2.DependencyHolder
import insets.applyInsets
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

class AboutMeFragment : BaseLayoutFragment(R.layout.fragment_about_me) {

    /**
     * Factory creator for the view model; it must be injected before viewModel is first read.
     */
    @Inject
    lateinit var initialAction: AboutMeViewModel.Factory.Creator

    // Reads the flag from the fragment arguments; fails if it is missing or not a Boolean.
    private val isOnboard: Boolean by LazyValue { thisRef, _ ->
        val value = thisRef.arguments?.get(IS_PREMIUM_EXTRA)
        if (value != null && value !is Boolean) {
            throw ClassCastException("Property for $IS_PREMIUM_EXTRA has different class type")
        }
        value as Boolean
    }

    /**
     * Created lazily on first access, passing isOnboard; the factory lambda runs only when no view
     * model for this fragment exists yet.
     */
    val viewModel: AboutMeViewModel by viewModels { initialAction.create(isOnboard) }

    private val viewBinding: FragmentAboutMeBinding by viewBinding(FragmentAboutMeBinding::bind)

    interface Listener {
        fun onBack()
        fun onComplete()
        fun onError()
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so initialAction is set before anything can reach
        // viewModel.
        DependencyHolder.get().injectAboutMeFragment(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setNavigationOnClickListener { navigateBack() }
        // Both the navigation click and the inset handler lead to navigateBack.
        toolbar.applyInsets { navigateBack() }

        bSave.setDebouncedClickListener(AboutMeNextClickHandler(this@AboutMeFragment))
        tietAboutMe.addTextChangedListener(
            onTextChanged = { _, _, _, _ -> },
            beforeTextChanged = { _, _, _, _ -> },
            afterTextChanged = {
                if(!viewModel.aboutInputLogged){
                    // The flag lives on the view model, so the event is logged once per view
                    // model, even if the view is recreated.
                    viewModel.logEvent("onbording_About_Input")
                    viewModel.aboutInputLogged=true
                }
                viewModel.aboutMeText.value = it?.trim()?.toString()
            }
        )

        // Collections are bound to viewLifecycleOwner, so they stop with the view while the
        // binding is still valid.
        viewModel.eventFlow.onEach(::handleActions).collectIn(viewLifecycleOwner)
        viewModel.isSaveButtonEnabled.collectLatestIn(viewLifecycleOwner) { bSave.isEnabled = it }
        viewModel.progress.collectLatestIn(viewLifecycleOwner) { pbProgress.progress = it }
    }

    private fun handleActions(action: AboutMeEvent) {
        // Parent callbacks use a safe cast, so they are skipped when the parent does not implement
        // Listener.
        when (action) {
            is AboutMeEvent.Dismiss -> navigateBack()
            is AboutMeEvent.NavigateNext -> {
                (parentFragment as? Listener)?.onComplete()
            }
            is AboutMeEvent.ShowLoading -> {
                FocusUtils.showKeyboard(viewBinding.tietAboutMe)
            }
            is AboutMeEvent.ShowMessage -> {
                showErrorToast(action.errorMessage)
            }
            is AboutMeEvent.SetAboutMe -> {
                // setText fires afterTextChanged, so the restored text also flows back into
                // aboutMeText.
                viewBinding.tietAboutMe.setText(action.aboutMe)
            }
            is AboutMeEvent.HideLoading -> {
                (parentFragment as? Listener)?.onError()
            }
        }
    }

    private fun navigateBack() {
        (parentFragment as? Listener)?.onBack()
    }

    companion object {

        /**
         * Argument key that isOnboard reads.
         */
        private const val IS_PREMIUM_EXTRA = "IS_PREMIUM_EXTRA"
    }
}
