/*
 * Click handler whose step picks the action: step 0 opens the LOOKING_GENDER page, step 1 calls
 * onPositionClick(5), and any other value opens ABOUT_ME.
 */
package click

import android.view.View
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserFragment

class EditUserAboutClickHandler(
    val fragment: EditUserFragment,
    val step: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when(step) {
            0 -> fragment.editViewModel.openDataPage(UserDataPageType.LOOKING_GENDER)
            1 -> fragment.editViewModel.onPositionClick(5)
            else -> fragment.editViewModel.openDataPage(UserDataPageType.ABOUT_ME)
        }
    }

}
