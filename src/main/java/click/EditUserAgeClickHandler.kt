/*
 * Click handler whose step picks the action: step 0 calls onPositionClick(1), step 1 sends
 * ShowChildDialog on the view model's action channel, and any other step opens the AGE page.
 */
package click

import android.view.View
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.UserEditAction

class EditUserAgeClickHandler(
    val fragment: EditUserFragment,
    val step: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (step) {
            0 -> fragment.editViewModel.onPositionClick(1)
            1 -> fragment.editViewModel.actionChannel.trySend(UserEditAction.ShowChildDialog)
            else -> fragment.editViewModel.openDataPage(UserDataPageType.AGE)
        }
    }
}
