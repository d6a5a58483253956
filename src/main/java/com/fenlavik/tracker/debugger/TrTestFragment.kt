package com.fenlavik.tracker.debugger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.fenlavik.tracker.BackendType
import databinding.FragmentTestBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.tracker.TrackerSettingsViewModel

class TrTestFragment : Fragment() {
    lateinit var binding: FragmentTestBinding

    val viewModel: TrackerSettingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTestBinding.inflate(layoutInflater)
        // Collectors run on the view lifecycle scope, so they stop when the view is destroyed and
        // never touch a stale binding.
        viewModel.trackerInfoFlow.onEach { uiState ->
            when (uiState?.backendType) {
                // Only the matching button is set here; the click handlers below uncheck the other
                // two.
                BackendType.MODE_PRODUCTION -> binding.rbProd.isChecked = true
                BackendType.MODE_DEV -> binding.rbDev.isChecked = true
                // No tracker info yet falls back to the stub backend
                null, BackendType.MODE_STUB -> binding.rbStub.isChecked = true
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.sessionStateReadOnly.onEach {
            binding.tvPurchaseInfo.text = it.toString()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // requireContext() is safe here because collection ends with the view, before the fragment
        // detaches.
        viewModel.sharedEventFlow.onEach { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        with(binding) {
            btnSendInstall.setOnClickListener {
                viewModel.trackInstall("installJson")
            }
            btnSendInstallWithRetry.setOnClickListener {
                viewModel.trackInstall("installJsonWithRetry", true)
            }
            btnSendWhoAmI.setOnClickListener {
                viewModel.trackWhoAmI("whoamiJson")
            }
            btnSendWhoAmIWithRetry.setOnClickListener {
                viewModel.trackWhoAmI("whoamiJsonWithRetry", true)
            }
            btnSendAlive.setOnClickListener {
                viewModel.trackAlive("aliveJson")
            }
            btnSendAliveWithRetry.setOnClickListener {
                viewModel.trackAlive("aliveJsonWithRetry", true)
            }
            btnSendPurchase.setOnClickListener {
                viewModel.trackPurchase("purchaseJson")
            }
            btnRegisterPurchase.setOnClickListener {
                viewModel.registerPurchase()
            }
            // Each click unchecks the other two buttons so exactly one backend stays checked.
            rbProd.setOnClickListener {
                viewModel.setBackendProd()
                rbStub.isChecked = false
                rbDev.isChecked = false
            }
            rbDev.setOnClickListener {
                viewModel.setBackendDev()
                rbStub.isChecked = false
                rbProd.isChecked = false
            }
            rbStub.setOnClickListener {
                viewModel.setBackendStub()
                rbProd.isChecked = false
                rbDev.isChecked = false
            }
            btnCheckIfOrganic.setOnClickListener(::checkIfOrganic)
            // Prefilled with an organic referrer so the check can run without typing.
            etReferrer.setText("utm_source=google-play&utm_medium=organic")
        }

        return binding.root
    }

    /**
     * Takes a View so it fits setOnClickListener as a method reference; the argument is unused.
     */
    private fun checkIfOrganic(v: View) {
        with(binding) {
            viewModel.checkIfOrganic(etReferrer.text.toString())
        }
    }
}
