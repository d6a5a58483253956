/*
 * Shows log lines from a LogViewModel as one newline-joined block of text, and shows an error
 * toast when a Back event arrives. onAttach builds the view model by hand from the app component's
 * inviteProvider and hands it to the viewModels delegate through a factory. Both flows are
 * collected against the view lifecycle, so collection stops when the view is destroyed.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.log

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ui.base.BaseLayoutFragment
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.databinding.FragmentLogBinding
import app.di6.AppComponent2
import app.navigation3.getAppComponent
import kotlinx.coroutines.flow.onEach
import logs.LogViewModel
import app.ui.showErrorToast
import ui.message.ErrorMessage
import by.kirich1409.viewbindingdelegate.viewBinding
import app.viewmodel.ExistingViewModelFactory

class LogFragment : BaseLayoutFragment(R.layout.fragment_log) {

    private var viewModelFactory: ExistingViewModelFactory<LogViewModel>? = null
    /**
     * The !! throws if viewModel is read before onAttach has set the factory.
     */
    private val viewModel by viewModels<LogViewModel> { viewModelFactory!! }
    private val viewBinding by viewBinding(LogViewBindingFactory())

    override fun onAttach(context: Context) {
        // This cast throws ClassCastException if the app component is not an AppComponent2.
        val appComponent = context.getAppComponent() as AppComponent2
        viewModelFactory =
            ExistingViewModelFactory(LogViewModel(appComponent.inviteProvider.get()))
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.events
            .onEach {
                when (it) {
                    is LogState.Back -> showErrorToast(ErrorMessage(R.string.something_went_wrong, null))
                }
            }
            .collectIn(viewLifecycleOwner)
        viewModel.logs
            .collectIn(viewLifecycleOwner) {
                // Each emission replaces the whole text, and an empty list clears the view.
                tvLogs.text = it.joinToString("\n")
            }
    }

    class LogViewBindingFactory : (Fragment) -> FragmentLogBinding {
        override fun invoke(fragment: Fragment): FragmentLogBinding {
            // requireView throws when the fragment has no view, so the binding only works while a
            // view exists.
            return FragmentLogBinding.bind(fragment.requireView())
        }
    }
}
