/*
 * (View) -> Unit click handler that ignores the view and calls onBlockClicked on reportFragment's
 * view model.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.report

import android.view.View

class BlockClickListener(
    private val reportFragment: ReportFragment,
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        with(reportFragment.reportViewModel) {
            onBlockClicked()
        }
    }
}
