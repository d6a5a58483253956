/*
 * Component contract for moving through the complaint flow. Each of its four methods takes one
 * complaint screen fragment and leads to the destination in its name: parent reasons, report,
 * child reasons or custom reason.
 */
package complaint.navigation

import app.component.core.Component
import com.vellazo.dating.chat.to.meet.complaint.presentation.child.ChildReasonsFragment
import com.vellazo.dating.chat.to.meet.complaint.presentation.custom.CustomReasonFragment
import com.vellazo.dating.chat.to.meet.complaint.presentation.parent.ParentReasonsFragment
import com.vellazo.dating.chat.to.meet.complaint.presentation.report.ReportFragment

interface ComplaintNavigator : Component {

    fun openParentReasons(fragment: ParentReasonsFragment)
    fun openReport(fragment: ReportFragment)
    fun openChildReasons(fragment: ChildReasonsFragment)
    fun openCustomReason(fragment: CustomReasonFragment)
}
