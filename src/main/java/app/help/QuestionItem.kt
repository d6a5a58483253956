/*
 * One help-question row: the question, whether it is expanded, and the action run when its title
 * is tapped.
 */
package app.help

import com.vellazo.dating.chat.to.meet.presentation.ui.help.HelpViewModel.ToggleQuestionAction
import profile.edit.Question

data class QuestionItem(
    val question: Question,
    val isExpanded: Boolean,
    val onTitleClicked: ToggleQuestionAction,
)
