/*
 * Click handler whose step picks the action: step 0 calls onPositionClick(0), step 1 sends a new
 * SelectImageFromGallery action through the action channel, and any other step opens the GENDER
 * page.
 */
package click

import android.view.View
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.UserEditAction

class EditUserGenderClickHandler(
    val fragment: EditUserFragment,
    val step: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when(step) {
            0 -> fragment.editViewModel.onPositionClick(0)
            1 -> fragment.editViewModel.actionChannel.trySend(UserEditAction.SelectImageFromGallery())
            else -> {
                fragment.editViewModel.openDataPage(UserDataPageType.GENDER)
            }
        }
    }

}
