/*
 * Declares the chat screen's navigation contract. Each method returns a navigation directions or
 * action object, and ChatNavigatorImpl implements it without state.
 */
package app.navigation2

import androidx.navigation.ActionOnlyNavDirections
import app.navigation3.ChatAction
import app.navigation3.EditUserPhotoAction
import app.navigation3.ProfileResultAction
import app.navigation3.SendMessageDialogAction
import app.navigation3.ToComplaintDirections
import app.navigation3.ToShopFragmentDirections
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer

interface ChatNavigator {
    fun toUserFragment(): ActionOnlyNavDirections
    fun offerDirections(offer: SpecialOffer?): ToShopFragmentDirections
    fun userDetailsDirections(publicId: String): ChatAction
    /**
     * ChatNavigatorImpl answers with a HOT-mode profile action that carries literal request and
     * result keys.
     */
    fun profileHotDirections(publicId: String): ProfileResultAction
    fun chatComplaintDirections(publicId: String): ToComplaintDirections
    /**
     * ChatNavigatorImpl answers with an EditUserPhotoAction built with true.
     */
    fun premiumDirections(): EditUserPhotoAction
    fun toTutorialFragment(): ActionOnlyNavDirections
    fun chatPhotoDirections(publicId: String): SendMessageDialogAction
}
