/*
 * A debug screen for firing tracker requests by hand and switching the backend mode. When the view
 * is created it inflates the binding, then collects three view-model flows for the view's
 * lifetime: tracker info picks the checked backend radio button, session state is shown as text,
 * and event messages appear as toasts. Some buttons hand the click to a new listener object for a
 * one-shot request. Others reset shared Tracker state so that a retrying background loop starts
 * over. Radio clicks store the backend type in the view model and uncheck the other two buttons by
 * hand.
 */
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
import com.fenlavik.tracker.Tracker
import databinding.FragmentTestBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.clicks.ClickRouterTwo
import app.tracker.TrackerSettingsViewModel

class TrTestFragment : Fragment() {
    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTestBinding

    /**
     * Scoped to this fragment and created lazily on first access, which is the first flow
     * collection below.
     */
    val viewModel: TrackerSettingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container; the root is returned at the end and attached by the
        // fragment.
        binding = FragmentTestBinding.inflate(layoutInflater)
        // Every collection runs in the view lifecycle scope, so it stops when the view is
        // destroyed and does not touch a stale binding.
        viewModel.trackerInfoFlow.onEach { uiState ->
            when (uiState?.backendType) {
                BackendType.MODE_PRODUCTION -> binding.rbProd.isChecked = true
                BackendType.MODE_DEV -> binding.rbDev.isChecked = true
                // No tracker info yet falls back to the stub backend
                null, BackendType.MODE_STUB -> binding.rbStub.isChecked = true
                // Custom mode leaves the current radio checks as they are.
                BackendType.MODE_CUSTOM -> Unit
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.sessionStateFlow.onEach {
            // Shows the state's toString output as is.
            binding.tvPurchaseInfo.text = it.toString()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.eventFlow.onEach { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        with(binding) {
            btnSendInstall.setOnClickListener {
                // A new listener is built on each click and holds this fragment for the request.
                InstallTestClickListener(this@TrTestFragment).onClick(it)
            }
            btnSendInstallWithRetry.setOnClickListener {
                // Marks the install unsent, so the install demon sends it again until it succeeds.
                Tracker.installManager.installSentTime = -1L
                Tracker.installManager.checkSendingInstallDemon(true)
            }
            btnSendWhoAmI.setOnClickListener {
                WhoAmITestClickListener(this@TrTestFragment).onClick(it)
            }
            btnSendWhoAmIWithRetry.setOnClickListener {
                // Forgets the campaign, so the campaign demon asks whoAmI again until it succeeds.
                Tracker.installManager.installState.campaignId = -1
                Tracker.installManager.checkCampaignGettingDemon()
            }
            btnSendAlive.setOnClickListener {
                AliveTestClickListener(this@TrTestFragment).onClick(it)
            }
            btnSendAliveWithRetry.setOnClickListener {
                // Starts the alive demon again, which pings until one succeeds.
                Tracker.aliveManager.runSendAliveDemon()
            }
            btnSendPurchase.setOnClickListener {
                PurchaseTestClickListener(this@TrTestFragment).onClick(it)
            }
            btnRegisterPurchase.setOnClickListener {
                ClickRouterTwo(this@TrTestFragment, 9).onClick(it)
            }
            // Clearing the other two buttons keeps exactly one of the three checked after a click.
            rbProd.setOnClickListener {
                viewModel.setBackendType(BackendType.MODE_PRODUCTION)
                rbStub.isChecked = false
                rbDev.isChecked = false
            }
            rbDev.setOnClickListener {
                viewModel.setBackendType(BackendType.MODE_DEV)
                rbStub.isChecked = false
                rbProd.isChecked = false
            }
            rbStub.setOnClickListener {
                viewModel.setBackendType(BackendType.MODE_STUB)
                rbProd.isChecked = false
                rbDev.isChecked = false
            }
            btnCheckIfOrganic.setOnClickListener(::checkIfOrganic)
            // Prefills the referrer field with an organic Google Play referrer string.
            etReferrer.setText("utm_source=google-play&utm_medium=organic")
        }

        return binding.root
    }

    private fun checkIfOrganic(v: View) {
        with(binding) {
            OrganicCheckClickListener(this@TrTestFragment).onClick(v)
        }
    }
}
