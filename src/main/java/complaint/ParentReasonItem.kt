package complaint

import com.vellazo.dating.chat.to.meet.complaint.repository.api.model.ParentReason

/**
 * One row of the parent reasons list: the reason and what a tap on it does.
 */
class ParentReasonItem(
    val reason: ParentReason,
    val onClick: () -> Unit,
)
