/*
 * Click handler whose step picks the action: step 0 opens the SEXUALITY page, step 1 calls
 * onPositionClick(4), and any other step opens the USER_NAME page.
 */
package click

import android.view.View
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserFragment

class EditUserSettingClickHandler(
    val fragment: EditUserFragment,
    val step: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when(step) {
            0 -> fragment.editViewModel.openDataPage(UserDataPageType.SEXUALITY)
            1 -> fragment.editViewModel.onPositionClick(4)
            else -> fragment.editViewModel.openDataPage(UserDataPageType.USER_NAME)
        }
    }
}
