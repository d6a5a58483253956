/*
 * Click handler with two outcomes: step 0 calls onPositionClick(2) on the edit view model, and
 * every other step opens the RELATIONSHIP_STATUS page.
 */
package click

import android.view.View
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserFragment

class EditUserRelationshipClickHandler(
    val fragment: EditUserFragment,
    val step: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when(step) {
            0 -> fragment.editViewModel.onPositionClick(2)
            else -> fragment.editViewModel.openDataPage(UserDataPageType.RELATIONSHIP_STATUS)
        }
    }

}
