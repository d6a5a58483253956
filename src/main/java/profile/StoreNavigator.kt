/*
 * Each method only builds NavDirections for one own-profile screen action; nothing navigates until
 * a caller hands them to a NavController.
 */
package profile

import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer

/**
 * The own-profile screens' navigation: home, offer, chat, photo album, edit, settings and report
 * actions.
 */
interface StoreNavigator {
    fun openHomeAction(): NavDirections
    fun openOfferDetailAction(offer: SpecialOffer?): NavDirections
    fun openChatAction(publicId: String): NavDirections
    fun openPhotoPickerAction(
        userId: String,
        photos: Array<String>,
        publicId: String,
        photoPosition: Int,
        from: String?
    ): NavDirections
    fun openEditAction(publicId: String, requestKey: String): NavDirections
    fun openSettingsAction(): NavDirections
    /**
     * Here requestKey and resultKey may be null, unlike the requestKey of openEditAction.
     */
    fun openReportAction(
        publicId: String,
        requestKey: String?,
        resultKey: String?
    ): NavDirections
}
