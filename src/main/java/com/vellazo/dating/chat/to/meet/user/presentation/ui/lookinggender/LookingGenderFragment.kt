/*
 * Shows the gender-preference step as a list fed by the view model's options, with a progress bar
 * and toolbar actions for back and next. Dependencies are injected in onAttach, and the view model
 * is built from them and the isOnboard flag. View model events become either error toasts or
 * navigation calls on a parent fragment that implements LookingGenderListener.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.lookinggender

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ui.base.BaseLayoutFragment
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.user.databinding.FragmentLookingGenderBinding
import app.ui2.LazyValue
import navigation2.DependencyHolder
import app.profile5.BodyTypeAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import kotlin.reflect.KProperty
import app.ui.SpacingItemDecoration
import app.ui.dpToPx
import app.ui.showErrorToast
import by.kirich1409.viewbindingdelegate.viewBinding

class LookingGenderFragment : BaseLayoutFragment(R.layout.fragment_looking_gender) {

    companion object {
        const val ARG_IS_PREMIUM = "IS_PREMIUM_EXTRA"
    }

    interface LookingGenderListener {
        fun navigateBack()
        fun navigateNext()
        fun navigateToPremium()
    }

    @Inject
    lateinit var viewModelFactory: LookingGenderViewModel.Factory.Creator

    /**
     * Read by PremiumExtraDelegate from the ARG_IS_PREMIUM argument; it decides how the view model
     * is created and what the back arrow does.
     */
    val isOnboard: Boolean by LazyValue(PremiumExtraDelegate())
    /**
     * Built on first access, so viewModelFactory must already be injected in onAttach; resources
     * and isOnboard are passed to the factory.
     */
    val viewModel by viewModels<LookingGenderViewModel> { viewModelFactory.create(resources, isOnboard) }
    private val viewBinding: FragmentLookingGenderBinding by viewBinding(FragmentLookingGenderBinding::bind)

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory is set before later lifecycle code
        // reaches viewModel.
        DependencyHolder.get().injectLookingGenderFragment(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            super.onViewCreated(view, savedInstanceState)

            toolbar.setNavigationOnClickListener {
                // During onboarding, back moves to the previous step through the view model;
                // otherwise the whole hosting activity closes.
                if (isOnboard) {
                    viewModel.prev()
                } else requireActivity().finish()
            }
            toolbar.setOnMenuItemClickListener {
                if (it.itemId == R.id.image_button) viewModel.next()
                // Every menu click is reported as handled, even for ids other than image_button.
                true
            }

            val genderAdapter = BodyTypeAdapter()
            rvGender.apply {
                this.adapter = genderAdapter
                setHasFixedSize(true)
                addItemDecoration(
                    SpacingItemDecoration(requireContext().dpToPx(8))
                )
            }

            // Each flow is collected with viewLifecycleOwner, so updates are tied to the view
            // rather than to the fragment.
            viewModel.eventsFlow.onEach { handleEvent(it) }.collectIn(viewLifecycleOwner)
            viewModel.progressFlow.collectIn(viewLifecycleOwner) {
                pbProgress.setProgress(it)
            }
            viewModel.genderOptions.collectIn(viewLifecycleOwner) {
                genderAdapter.submitList(it)
            }
        }
    }

    private fun handleEvent(event: LookingGenderEffect) {
        // Navigation effects reach the parent fragment only if it implements
        // LookingGenderListener; otherwise they are dropped without error.
        when (event) {
            is LookingGenderEffect.Back -> (parentFragment as? LookingGenderListener)?.navigateBack()
            is LookingGenderEffect.Next -> (parentFragment as? LookingGenderListener)?.navigateNext()
            is LookingGenderEffect.ShowPaywall -> (parentFragment as? LookingGenderListener)?.navigateToPremium()
            is LookingGenderEffect.ShowMessage -> showErrorToast(event.errorMessage)
        }
    }

    private class PremiumExtraDelegate : (Fragment, KProperty<*>) -> Boolean {
        override fun invoke(thisRef: Fragment, property: KProperty<*>): Boolean {
            val value = thisRef.arguments?.get(ARG_IS_PREMIUM)
            // A present argument of another type throws here; a missing argument or bundle gives
            // null, which then fails at the cast to Boolean.
            if (value != null && value !is Boolean) {
                throw ClassCastException("Property for IS_PREMIUM_EXTRA has different class type")
            }
            return value as Boolean
        }
    }
}
