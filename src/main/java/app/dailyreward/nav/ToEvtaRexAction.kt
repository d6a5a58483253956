/*
 * Navigation action to the EvtaRex destination that packs a coin count, a title resource and an
 * optional bonus type into a Bundle. It adds a fixed placement, fixed analytics event names and a
 * false isNavigateToReward flag. Equality and toString cover only the three constructor values,
 * with the fixed arguments folded in as constants.
 */
package app.dailyreward.nav

import android.os.Bundle
import android.os.Parcelable
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.entity.BonusType
import androidx.navigation.NavDirections
import java.io.Serializable

data class ToEvtaRexAction(
    val coins: Int,
    val titleResId: Int,
    val bonusType: BonusType?
) : NavDirections {
    override val actionId: Int get() = R.id.toEvtaRexFragment

    /**
     * Built anew on every read, so each navigation gets a fresh Bundle.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("coins", coins)
            putString("placement", "dayli_getx2_reward")
            putString("onCloseButtonEvent", "daylireward_GetRewardClose")
            putString("onGetButtonEvent", "daylireward_GetRewardX2")
            putInt("titleResId", titleResId)
            // BonusType is stored as Parcelable or Serializable, depending on which its class
            // implements; if neither, no bonusType key is written.
            if (Parcelable::class.java.isAssignableFrom(BonusType::class.java)) {
                putParcelable("bonusType", bonusType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BonusType::class.java)) {
                putSerializable("bonusType", bonusType as Serializable?)
            }
            putBoolean("isNavigateToReward", false)
        }

    override fun hashCode(): Int {
        // Fixed placement, event and navigation arguments add constant terms.
        val result = ((((coins * 31 - 1036211676) * 31 - 1387318902) * 31 - 1438141336) * 31 + titleResId) * 31
        // 1237 is the hash of false, standing for the fixed isNavigateToReward value.
        return (result + (bonusType?.hashCode() ?: 0)) * 31 + 1237
    }

    override fun toString(): String =
        "ToEvtaRexFragment(coins=$coins, placement=dayli_getx2_reward, " +
            "onCloseButtonEvent=daylireward_GetRewardClose, onGetButtonEvent=daylireward_GetRewardX2, " +
            "titleResId=$titleResId, bonusType=$bonusType, isNavigateToReward=false)"
}
