/*
 * Implements the store navigator contract. Most methods forward their arguments unchanged into the
 * matching action, so the caller decides the request keys, the result keys and the photo position.
 * The settings action is the only one built from a fixed value alone. No state is kept between
 * calls.
 */
package app.navigation.impl

import androidx.navigation.ActionOnlyNavDirections
import app.navigation3.ChatAction
import app.navigation3.MediaAction
import app.navigation3.PhotoAlbumAction
import app.navigation3.ToComplaintDirections
import app.navigation3.EditUserAction
import app.navigation3.ToShopFragmentDirections
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import directions.GraphDirections
import profile.StoreNavigator

class PhotoNavigationImpl : StoreNavigator {
    override fun openHomeAction(): ActionOnlyNavDirections = ActionOnlyNavDirections(R.id.toUserFragment)

    override fun openOfferDetailAction(offer: SpecialOffer?): ToShopFragmentDirections =
        GraphDirections.toShopFragment(false, offer, 11)

    override fun openChatAction(publicId: String): ChatAction = ChatAction(publicId)

    /**
     * Arguments go to PhotoAlbumAction in the order they arrive. For example, (u, arr, p, 3, null)
     * gives PhotoAlbumAction(u, arr, p, 3, null), with a nullable from.
     */
    override fun openPhotoPickerAction(
        userId: String,
        photos: Array<String>,
        publicId: String,
        photoPosition: Int,
        from: String?
    ): PhotoAlbumAction = PhotoAlbumAction(
        userId,
        photos,
        publicId,
        photoPosition,
        from
    )

    /**
     * Unlike the fixed-key complaint builders elsewhere, here the caller supplies the request key.
     */
    override fun openEditAction(publicId: String, requestKey: String): ToComplaintDirections =
        ToComplaintDirections(publicId, requestKey)

    /**
     * The own profile editor, without the add-photo dialog.
     */
    override fun openSettingsAction(): EditUserAction = EditUserAction(0)

    /**
     * Both optional keys become MediaAction's second and third arguments; MainNavigationImpl fills
     * those same slots with its from value and a fixed tag string.
     */
    override fun openReportAction(
        publicId: String,
        requestKey: String?,
        resultKey: String?
    ): MediaAction = MediaAction(
        publicId,
        requestKey,
        resultKey
    )
}
