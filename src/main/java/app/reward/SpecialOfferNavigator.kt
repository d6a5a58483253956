/*
 * Supplies navigation directions for the special offer and daily reward flows.
 */
package app.reward

import androidx.navigation.ActionOnlyNavDirections
import app.navigation3.DailyRewardAction
import app.navigation3.ToShopFragmentDirections
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer

interface SpecialOfferNavigator {
    val specialOfferNav: ActionOnlyNavDirections
    val specialOfferState: DailyRewardAction
    val dailyRewardNav: ActionOnlyNavDirections
    /**
     * Accepts a null offer and still returns shop directions.
     */
    fun getSpecialOfferDialog(specialOffer: SpecialOffer?): ToShopFragmentDirections
}
