/*
 * Click handler with two outcomes: step 0 opens the BODY_TYPE page, and every other step calls
 * onPositionClick(3) on the edit view model.
 */
package click

import android.view.View
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserFragment

class EditUserNavClickHandler(
    val fragment: EditUserFragment,
    val step: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (step) {
            0 -> fragment.editViewModel.openDataPage(UserDataPageType.BODY_TYPE)
            else -> fragment.editViewModel.onPositionClick(3)
        }
    }

}
