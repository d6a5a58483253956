/*
 * Implements the account package's ChatNavigator. The destination each method reaches is set by
 * the action it builds, so the body is the reliable guide, not the method name. Several methods
 * attach fixed request keys or tag strings to the caller's ids. Nothing is stored between calls.
 */
package app.navigation.impl

import androidx.navigation.ActionOnlyNavDirections
import app.navigation3.ChatAction
import app.navigation3.BrivoTecConfirmAction
import app.navigation3.ChatConfirmAction
import app.navigation3.MediaAction
import app.navigation3.PhotoAlbumAction
import app.navigation3.ToComplaintDirections
import app.navigation3.ToProfileDirections
import app.navigation3.ToShopFragmentDirections
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.entity.ProfileButtonMode
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import app.account2.ChatNavigator
import directions.GraphDirections

class MainNavigationImpl : ChatNavigator {
    /**
     * Goes to R.id.toUserFragment.
     */
    override fun toHome(): ActionOnlyNavDirections = ActionOnlyNavDirections(R.id.toUserFragment)

    override fun toSpecialOffer(offer: SpecialOffer?): ToShopFragmentDirections =
        GraphDirections.toShopFragment(false, offer, 11)

    override fun toProfile(publicId: String): ChatAction = ChatAction(publicId)

    /**
     * Returns profile directions in DEFAULT mode for the given user.
     */
    override fun toPhotoGallery(publicId: String): ToProfileDirections =
        GraphDirections.toProfile(publicId, ProfileButtonMode.DEFAULT)

    /**
     * Returns complaint directions with CHAT_COMPLAINT_REQUEST_KEY as the request key.
     */
    override fun toSettingsSection(publicId: String): ToComplaintDirections =
        ToComplaintDirections(publicId, "CHAT_COMPLAINT_REQUEST_KEY")

    /**
     * MediaAction receives the optional from value second and the fixed string chat_OpenVideo
     * third.
     */
    override fun toChatDialog(publicId: String, from: String?): MediaAction =
        MediaAction(publicId, from, "chat_OpenVideo")

    override fun toVideoCall(userName: String): BrivoTecConfirmAction =
        BrivoTecConfirmAction(userName)

    /**
     * Targets R.id.toSearchChatsFragment.
     */
    override fun toBack(): ActionOnlyNavDirections = ActionOnlyNavDirections(R.id.toSearchChatsFragment)

    /**
     * Targets R.id.toRateFragment.
     */
    override fun toMain(): ActionOnlyNavDirections = ActionOnlyNavDirections(R.id.toRateFragment)

    /**
     * Reorders the arguments: photos goes second, publicId third, startFavoriteRequest fourth (the
     * slot PhotoNavigationImpl fills with photoPosition), and chat_OpenPhoto last. For example,
     * toDialogRequest(u, 2, p, arr) yields PhotoAlbumAction(u, arr, p, 2, chat_OpenPhoto).
     */
    override fun toDialogRequest(
        userId: String,
        startFavoriteRequest: Int,
        publicId: String,
        photos: Array<String>
    ): PhotoAlbumAction = PhotoAlbumAction(
        userId,
        photos,
        publicId,
        startFavoriteRequest,
        "chat_OpenPhoto"
    )

    /**
     * Wraps the user name in a chat confirm action.
     */
    override fun toMediaViewer(userName: String): ChatConfirmAction =
        ChatConfirmAction(userName)
}
