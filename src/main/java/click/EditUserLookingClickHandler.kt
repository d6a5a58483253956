/*
 * Click handler with two outcomes: step 0 opens the LOOKING_AGE page, and every other step,
 * negative ones included, opens the LOCATION page.
 */
package click

import android.view.View
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserFragment

class EditUserLookingClickHandler(
    val fragment: EditUserFragment,
    val step: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when(step) {
            0 -> fragment.editViewModel.openDataPage(UserDataPageType.LOOKING_AGE)
            else -> fragment.editViewModel.openDataPage(UserDataPageType.LOCATION)
        }
    }
}
