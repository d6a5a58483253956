/*
 * Shows an OK button that ends the complaint flow. A tap sends NavEvent.Empty into the
 * EventChannel view model's events. The view model's eventFlow is collected against
 * viewLifecycleOwner and passed to handleActions. handleActions then calls onComplete on the
 * ComplaintListener two fragments up.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.result

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ui.base.BaseLayoutFragment
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.complaint.databinding.FragmentResultBinding
import com.vellazo.dating.chat.to.meet.core.collectIn
import complaint3.ComplaintListener
import app.navigation.EventChannel
import app.navigation.NavEvent
import kotlinx.coroutines.flow.onEach
import app.ui.setDebouncedClickListener
import by.kirich1409.viewbindingdelegate.viewBinding

class ResultFragment : BaseLayoutFragment(R.layout.fragment_result) {

    private val viewModel by viewModels<EventChannel>()
    private val viewBinding: FragmentResultBinding by viewBinding { fragment: Fragment ->
        FragmentResultBinding.bind(fragment.requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = viewBinding
        super.onViewCreated(view, savedInstanceState)
        viewModel.eventFlow.onEach(::handleActions).collectIn(viewLifecycleOwner)
        // The event goes through the view model's channel and does not call the listener directly.
        // onComplete runs only once the event comes back through eventFlow.
        binding.bOk.setDebouncedClickListener { viewModel.events.trySend(NavEvent.Empty) }
    }

    private fun handleActions(action: NavEvent) {
        // If either parent is null, or the grandparent is not a ComplaintListener, the safe calls
        // make the event do nothing.
        when (action) {
            // The complaint host sits two levels above this screen.
            is NavEvent.Empty -> (parentFragment?.parentFragment as? ComplaintListener)?.onComplete()
        }
    }

}
