/*
 * Implements the chat screen's navigation contract by turning each request into an androidx
 * Navigation directions object. No state is kept between calls, so the methods can be called in
 * any order. Most methods wrap the given publicId in a typed action. The shop, user and tutorial
 * actions are built only from fixed arguments and resource ids.
 */
package app.navigation.impl

import androidx.navigation.ActionOnlyNavDirections
import app.navigation2.ChatNavigator
import app.navigation3.ChatAction
import app.navigation3.EditUserPhotoAction
import app.navigation3.ProfileResultAction
import app.navigation3.SendMessageDialogAction
import app.navigation3.ToComplaintDirections
import app.navigation3.ToShopFragmentDirections
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.entity.ProfileButtonMode
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import directions.GraphDirections

class ChatNavigatorImpl : ChatNavigator {
    /**
     * Action with no arguments; the target comes from R.id.toUserFragment in the navigation graph.
     */
    override fun toUserFragment(): ActionOnlyNavDirections = ActionOnlyNavDirections(R.id.toUserFragment)
    /**
     * The offer may be null and is passed through unchanged; the first and third arguments are
     * fixed at false and 11.
     */
    override fun offerDirections(offer: SpecialOffer?): ToShopFragmentDirections =
        GraphDirections.toShopFragment(false, offer, 11)
    override fun userDetailsDirections(publicId: String): ChatAction = ChatAction(publicId)
    /**
     * Opens the profile in HOT mode and names the request key and the is-hot result key as literal
     * strings, so code that reads that result has to use the same strings.
     */
    override fun profileHotDirections(publicId: String): ProfileResultAction = ProfileResultAction(
        publicId = publicId,
        buttonMode = ProfileButtonMode.HOT,
        requestKey = "REQUEST_KEY_PROFILE",
        resultKeyIsHot = "RESULT_KEY_PROFILE_IS_HOT"
    )

    /**
     * Passes null as the second argument, where the other complaint builders in these navigators
     * pass a request key string.
     */
    override fun chatComplaintDirections(publicId: String): ToComplaintDirections = ToComplaintDirections(
        publicId,
        null
    )

    /**
     * Hot's add-photo button: the own profile editor, with the add-photo dialog shown (true; the
     * editor's default is false).
     */
    override fun premiumDirections(): EditUserPhotoAction = EditUserPhotoAction(true)
    override fun toTutorialFragment(): ActionOnlyNavDirections = ActionOnlyNavDirections(R.id.toTutorialFragment)
    /**
     * Wraps the publicId in a send-message dialog action.
     */
    override fun chatPhotoDirections(publicId: String): SendMessageDialogAction = SendMessageDialogAction(publicId)
}
