/*
 * Shows the screen for choosing a minimum and maximum age and passes its outcome to the parent
 * fragment. Dependencies are injected in onAttach, and the view model is built from the injected
 * factory and the isOnboard flag read from the fragment arguments. onViewCreated wires the
 * toolbar, the save button and the two dropdowns. It then collects the view model's flows with
 * viewLifecycleOwner, so updates stop with the view. Navigation goes through the parent's
 * NavigationListener and does nothing when the parent does not implement it.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.lookingage

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import app.ui2.LazyValue
import app.listeners.FirstInputItemListener
import app.listeners.SecondInputItemListener
import app.ui.base.BaseLayoutFragment
import app.ui.setDebouncedClickListener
import app.ui.showErrorToast
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.observeIn
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import navigation2.DependencyHolder

class LookingAgeFragment : BaseLayoutFragment(R.layout.fragment_looking_age) {

    interface NavigationListener {

        fun onRetry()

        fun onSkip()

        fun onFinish()
    }

    /**
     * The value comes from the IS_PREMIUM_EXTRA argument through IsPremiumExtraProperty, so the
     * arguments must carry a Boolean under that key.
     */
    val isOnboard by LazyValue(IsPremiumExtraProperty())

    val viewModel by viewModels<LookingAgeViewModel> {
        // factory must already be injected when viewModel is first read; onAttach injects it
        // before onViewCreated reads viewModel.
        factory.createFactory(isOnboard)
    }

    private val viewBinding by viewBinding(FragmentBinder())

    @Inject
    lateinit var factory: LookingAgeViewModel.Factory.Creator

    override fun onAttach(context: Context) {
        DependencyHolder.get().injectLookingAgeFragment(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setNavigationOnClickListener {
            (parentFragment as? NavigationListener)?.onRetry()
        }

        toolbar.setOnMenuItemClickListener {
            (parentFragment as? NavigationListener)?.onSkip()
            // Returning true marks the menu item click as handled.
            true
        }

        bSave.setDebouncedClickListener(NextButtonClickListener(this@LookingAgeFragment))

        val minAgeAdapter = ArrayAdapter<Int>(
            requireContext(),
            R.layout.item_auto_complete_dropdown
        )

        actvMinAge.setAdapter(minAgeAdapter)

        actvMinAge.setOnItemClickListener(SecondInputItemListener(this@LookingAgeFragment, minAgeAdapter))

        val maxAgeAdapter = ArrayAdapter<Int>(
            requireContext(),
            R.layout.item_auto_complete_dropdown
        )
        actvMaxAge.setAdapter(maxAgeAdapter)

        actvMaxAge.setOnItemClickListener(FirstInputItemListener(this@LookingAgeFragment, maxAgeAdapter))

        // Effects map as follows: Cancelled calls onFinish, Finish calls onRetry, ShowPaywall
        // calls onSkip, and ShowMessage shows an error toast.
        viewModel.eventFlow.onEach {
            when (it) {
                is LookingAgeEffect.Cancelled -> (parentFragment as? NavigationListener)?.onFinish()
                is LookingAgeEffect.ShowMessage -> showErrorToast(it.errorMessage)
                is LookingAgeEffect.Finish -> (parentFragment as? NavigationListener)?.onRetry()
                is LookingAgeEffect.ShowPaywall -> (parentFragment as? NavigationListener)?.onSkip()
            }
        }.observeIn(viewLifecycleOwner)

        viewModel.isSaveButtonEnabled.collectIn(viewLifecycleOwner) {
            bSave.isEnabled = it
        }

        viewModel.progressFlow.collectIn(viewLifecycleOwner) {
            pbProgress.progress = it
        }

        // The minimum dropdown is refilled from ages and the maximum dropdown from maxAges, each
        // by clearing its adapter and then adding the whole list.
        viewModel.ages.collectIn(viewLifecycleOwner) { ages ->
            minAgeAdapter.clear()
            minAgeAdapter.addAll(
                ages
            )
        }

        // Passing false sets the text without running the dropdown filter, so updates from the
        // view model do not open the suggestion list.
        viewModel.minAgeText.collectIn(viewLifecycleOwner) { age ->
            actvMinAge.setText(
                age,
                false
            )
        }

        viewModel.maxAges.collectIn(viewLifecycleOwner) { ages ->
            maxAgeAdapter.clear()
            maxAgeAdapter.addAll(
                ages
            )
        }

        viewModel.maxAgeText.collectIn(viewLifecycleOwner) { age ->
            actvMaxAge.setText(
                age,
                false
            )
        }
    }

    private companion object
}
