/*
 * Actions the relationship-status screen emits to its fragment, which turns each into parent
 * navigation or a toast.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.relationshipstatus

import ui.message.ErrorMessage

sealed class RelationshipStatusAction {
    object NavigateBack : RelationshipStatusAction()
    data class ShowMessage(val errorMessage: ErrorMessage) : RelationshipStatusAction()
    object OpenPreviousStep : RelationshipStatusAction()
    object OpenNextStep : RelationshipStatusAction()
}
