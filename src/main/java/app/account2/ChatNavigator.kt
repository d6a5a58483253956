package app.account2

import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer

/**
 * The chat screens' navigation: home, offer, profile, photo gallery, settings, chat dialog, video
 * call, back, main, dialog request and media viewer actions.
 */
interface ChatNavigator {
    fun toHome(): NavDirections
    fun toSpecialOffer(offer: SpecialOffer?): NavDirections
    fun toProfile(publicId: String): NavDirections
    fun toPhotoGallery(publicId: String): NavDirections
    fun toSettingsSection(publicId: String): NavDirections
    fun toChatDialog(publicId: String, from: String?): NavDirections
    fun toVideoCall(userName: String): NavDirections
    fun toBack(): NavDirections
    fun toMain(): NavDirections
    fun toDialogRequest(
        userId: String,
        startFavoriteRequest: Int,
        publicId: String,
        photos: Array<String>
    ): NavDirections
    fun toMediaViewer(userName: String): NavDirections
}
