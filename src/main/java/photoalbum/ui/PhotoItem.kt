/*
 * Immutable row model for the album adapter: the ids that locate the photo, whether it is blocked,
 * its price, and the two actions its block view triggers.
 */
package photoalbum.ui

import app.callbacks.EmailClickLambda
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum.PurchaseProfileAction

data class PhotoItem(
    val userId: String,
    val photoId: String,
    val isBlocked: Boolean,
    val price: Int,
    val onOpenClicked: PurchaseProfileAction,
    val onAddPhotoClicked: EmailClickLambda
)
