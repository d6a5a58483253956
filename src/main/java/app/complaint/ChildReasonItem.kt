/*
 * Pairs a child reason with the action invoked when its row is tapped.
 */
package app.complaint

import com.vellazo.dating.chat.to.meet.complaint.presentation.child.ReasonSelectAction
import com.vellazo.dating.chat.to.meet.complaint.repository.api.model.ChildReason

class ChildReasonItem(
    val reason: ChildReason,
    val onItemClickListener: ReasonSelectAction,
)
