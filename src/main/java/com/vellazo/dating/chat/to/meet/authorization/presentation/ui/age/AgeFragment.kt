/*
 * Shows the age step of the sign-up flow and connects it to an AgeViewModel built from the
 * navigation arguments. The view model's flows fill the age dropdown, set the field text and
 * error, toggle the next button, dots and progress bar, and send one-off events that navigate,
 * show a toast or close the activity. All collectors are tied to viewLifecycleOwner, so they stop
 * when the fragment's view is destroyed. Views come from a hand-written binding factory that
 * checks the whole layout before building the binding.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.age

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.age.AgeFragmentArgs
import app.age.AgeItemClickListener
import app.ui.base.BaseLayoutFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.textfield.TextInputLayout
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.authorization.databinding.FragmentAgeBinding
import com.vellazo.dating.chat.to.meet.authorization.presentation.widget.DotView
import com.vellazo.dating.chat.to.meet.core.observe
import com.vellazo.dating.chat.to.meet.core.collectIn
import app.di3.KoinProvider
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import kotlinx.coroutines.flow.onEach
import org.koin.core.parameter.parametersOf
import app.ui.getStringOrNull
import app.ui.setDebouncedClickListener
import app.ui.showErrorToast

class AgeFragment : BaseLayoutFragment(R.layout.fragment_age), KoinComponent {

    /**
     * Supplies signUpData and isSocialAuth, which are passed to the view model as its creation
     * parameters.
     */
    private val args by navArgs<AgeFragmentArgs>()

    private val viewBinding: FragmentAgeBinding by viewBinding(AgeBindingFactory())

    /**
     * Parameters go in the order signUpData, then isSocialAuth. The lambda reads args only when
     * the view model is first created.
     */
    val viewModel: AgeViewModel by viewModel { parametersOf(args.signUpData, args.isSocialAuth) }

    /**
     * Koin lookups made through this fragment's KoinComponent resolve against KoinProvider's
     * container.
     */
    override fun getKoin(): Koin = KoinProvider.getKoin()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            // The base class's onViewCreated runs before any collector below is attached.
            super.onViewCreated(view, savedInstanceState)

            bNext.setDebouncedClickListener(ContinueClickListener(this@AgeFragment))

            // The adapter starts empty. The ages flow below is its only source of items.
            val arrayAdapter = ArrayAdapter<Int>(requireContext(), R.layout.item_auto_complete_dropdown)

            actvAge.setAdapter(arrayAdapter)
            // The item listener gets the same adapter instance that the ages flow refills.
            actvAge.setOnItemClickListener(AgeItemClickListener(this@AgeFragment, arrayAdapter))

            // Clearing before adding replaces the list on each emission, so a repeated emission
            // never duplicates entries. An empty list leaves the dropdown empty.
            viewModel.ages.onEach { ages ->
                arrayAdapter.clear()
                arrayAdapter.addAll(ages)
            }.observe(viewLifecycleOwner)

            // Passing false as the filter argument keeps this programmatic text from filtering the
            // adapter or opening the dropdown.
            viewModel.ageText.onEach { age -> actvAge.setText(age, false) }.observe(viewLifecycleOwner)

            // When getStringOrNull yields null, the layout's error is set to null, which hides any
            // shown error.
            viewModel.errorMessage.onEach { ageError -> tilAge.error = getStringOrNull(ageError) }
                .observe(viewLifecycleOwner)

            viewModel.eventFlow.onEach { event ->
                when (event) {
                    is AgeUiEvent.ShowScreen -> findNavController().navigate(event.navDirections)

                    is AgeUiEvent.ShowError -> showErrorToast(event.errorMessage)

                    is AgeUiEvent.CloseScreen -> {
                        // The next activity is started before this one finishes, so the launch
                        // still has a live activity to start from.
                        startActivity(event.intentToStart)
                        requireActivity().finish()
                    }
                }
            }.observe(viewLifecycleOwner)

            viewModel.isNextButtonEnabled.collectIn(viewLifecycleOwner) { isNextButtonEnabled ->
                bNext.isEnabled = isNextButtonEnabled
            }

            viewModel.dotTypes.collectIn(viewLifecycleOwner) { dotType -> dvDots.setDotType(dotType) }

            // GONE also removes the bar's layout space while nothing is loading.
            viewModel.isLoadingFlow.collectIn(viewLifecycleOwner) { isLoading ->
                pbProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Builds FragmentAgeBinding from the fragment's existing view. Every expected child is
     * checked, even ones the binding does not keep.
     */
    private class AgeBindingFactory : (Fragment) -> FragmentAgeBinding {

        override fun invoke(fragment: Fragment): FragmentAgeBinding {
            // requireView throws if the fragment has no view yet or its view was already
            // destroyed.
            val view = fragment.requireView()
            // Tracks the id of the view being looked up, for the error message
            var id = R.id.actv_age
            // Each lookup first stores its id in id, so on failure id names the first missing
            // view.
            val actvAge = ViewBindings.findChildViewById<AppCompatAutoCompleteTextView>(view, id)
            if (actvAge != null) {
                id = R.id.b_next
                val bNext = ViewBindings.findChildViewById<MaterialButton>(view, id)
                if (bNext != null) {
                    id = R.id.dv_dots
                    val dvDots = ViewBindings.findChildViewById<DotView>(view, id)
                    if (dvDots != null) {
                        id = R.id.g_end
                        // The guidelines, background image and the two text views are checked only
                        // for presence. Their references are not kept.
                        if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                            id = R.id.g_start
                            if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                                id = R.id.iv_background
                                if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                                    id = R.id.pb_progress
                                    val pbProgress = ViewBindings.findChildViewById<LinearProgressIndicator>(view, id)
                                    if (pbProgress != null) {
                                        id = R.id.til_age
                                        val tilAge = ViewBindings.findChildViewById<TextInputLayout>(view, id)
                                        if (tilAge != null) {
                                            id = R.id.tv_age
                                            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                                id = R.id.tv_note
                                                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                                    // The root view must be a ConstraintLayout
                                                    view as ConstraintLayout
                                                    // Only the root and six child views go into the
                                                    // binding.
                                                    return FragmentAgeBinding(view, actvAge, bNext, dvDots, pbProgress, tilAge)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // For example, if actv_age and b_next exist but dv_dots is absent, id holds
            // R.id.dv_dots, and the message names that resource.
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        }
    }
}
