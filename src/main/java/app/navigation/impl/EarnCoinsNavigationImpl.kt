/*
 * Implements the user navigation contract, mapping each call to a directions object built from its
 * arguments or from fixed values. Nothing is stored, so every method is independent of the others.
 */
package app.navigation.impl

import androidx.navigation.ActionOnlyNavDirections
import app.navigation3.DailyRewardAction
import app.navigation3.EditUserDataAction
import app.navigation3.ToEvtaRexDirections
import app.navigation3.ToCoinsFragment
import app.navigation3.ToProfileDirections
import app.navigation3.ToShopFragmentDirections
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.entity.ProfileButtonMode
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import directions.GraphDirections
import usernavigation.UserNavigationManager

class EarnCoinsNavigationImpl : UserNavigationManager {
    override fun userDataPageDirections(userDataPageType: UserDataPageType): EditUserDataAction =
        EditUserDataAction(userDataPageType)

    /**
     * The coin count is forwarded unchanged as the action's argument.
     */
    override fun earnCoinsDirections(coins: Int): ToEvtaRexDirections =
        ToEvtaRexDirections(coins)

    /**
     * Builds the daily reward action with false; PremiumNavigationImpl builds the same action with
     * true.
     */
    override fun featureFlagDirections(): DailyRewardAction = DailyRewardAction(false)
    /**
     * Opens the given profile in PREVIEW mode.
     */
    override fun profilePreviewDirections(publicId: String): ToProfileDirections =
        GraphDirections.toProfile(publicId, ProfileButtonMode.PREVIEW)

    override fun coinsDirections(): ToCoinsFragment = GraphDirections.toCoinsFragment()
    override fun coinsConfirmDirections(): ActionOnlyNavDirections =
        ActionOnlyNavDirections(R.id.toCoinsConfirmFragment)
    override fun settingsDirections(): ActionOnlyNavDirections = ActionOnlyNavDirections(R.id.toSettingsFragment)
    /**
     * Default shop entry with no offer; the third argument here is 7, where the offer-taking shop
     * builders pass 11.
     */
    override fun defaultOfferDirections(): ToShopFragmentDirections = GraphDirections.toShopFragment(
        false,
        null,
        7
    )
}
