/*
 * Shows the complaint flow as a bottom sheet that hosts its own nested navigation graph, seeded
 * with the publicId from this fragment's navigation arguments. onCreateDialog pins the sheet open,
 * and onViewCreated loads the complaint graph into the child NavHostFragment. When the flow calls
 * onComplete, it sends a fragment result under the optional request key and then pops this dialog.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valrovio.chat.to.flirt.R
import complaint3.ComplaintFragmentArgs
import complaint3.ComplaintListener
import complaint3.ComplaintViewModel
import app.report.ReportFragmentArgs

class ComplaintFragment : BaseBottomSheetDialog(R.layout.dialog_complaint), ComplaintListener {

    private val args: ComplaintFragmentArgs by navArgs()
    private val viewModel: ComplaintViewModel by viewModels()

    override fun onAttach(context: Context) {
        // Touching the view model creates it before the dialog attaches
        viewModel.component
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val behavior = dialog.behavior
        // Opens fully expanded and cannot be dragged, so the nested screens are not collapsed by a
        // swipe.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = false
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navHostFragment: NavHostFragment =
            childFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val navController: NavController = navHostFragment.navController

        val inflater = navController.navInflater
        val graph: NavGraph = inflater.inflate(R.navigation.complaint_nav_graph)

        val rfArgs = ReportFragmentArgs(args.publicId)
        val startArgs = Bundle()
        // The key must match the argument name that the graph's start destination declares.
        startArgs.putString("publicId", args.publicId)

        navController.setGraph(graph, startArgs)
    }

    override fun onComplete() {
        // With no request key, no result is sent; the empty bundle only signals that the flow
        // finished.
        args.requestKey?.let { setFragmentResult(it, bundleOf()) }
        // This looks up the controller that shows this dialog, not the nested one, so the whole
        // sheet closes.
        findNavController().popBackStack()
    }
}
