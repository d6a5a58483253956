/*
 * Shows debug text about the tracker: onCreateView subscribes to four view model flows and writes
 * each emitted value, as a string, into its own text view. Collection runs in the view lifecycle
 * scope, so it stops when the fragment's view is destroyed, and a new view starts fresh
 * collections.
 */
package com.fenlavik.tracker.debugger

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import databinding.FragmentHomeBinding
import app.tracker.HumanSdkData
import app.tracker.TrackerDebugViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TrHomeFragment : Fragment() {

    lateinit var binding: FragmentHomeBinding
    /**
     * Scoped to this fragment, so the view model and its flows outlive recreation of the view.
     */
    private val viewModel: TrackerDebugViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(layoutInflater)

       viewModel.versionFlow.onEach {
           binding.tvGeneralInfo.text = it
       }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.trackerInfoFlow.onEach {
            binding.tvTrackerConfig.text = it.toString()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Three millisecond timestamps become numeric date-and-time strings with the year, and the
        // other fields pass through unchanged into HumanSdkData, whose toString fills the text
        // view.
        viewModel.statusFlow.onEach {
            val ctx = requireContext()
            val trackerStatusData = HumanSdkData(
                DateUtils.formatDateTime(ctx, it.sdkFirstInitTime, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_NUMERIC_DATE),
                DateUtils.formatDateTime(ctx, it.installSentTime, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_NUMERIC_DATE),
                DateUtils.formatDateTime(ctx, it.aliveSentTime, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_NUMERIC_DATE),
                it.firstAppData,
                it.currentAppData,
                it.deviceData,
                it.googlePlayData,
                it.purchaseInfoList,
                it.organicByReferrer
            )
            binding.tvSdkData.text = trackerStatusData.toString()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.scopeFlow.onEach {
            binding.tvTrackerData.text = it.toString()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // This root belongs to the same binding that the collectors above update.
        return binding.root
    }
}
