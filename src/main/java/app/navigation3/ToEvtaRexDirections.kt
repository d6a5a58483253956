/*
 * Describes a navigation action to the EvtaRex screen that carries a coin count. The Bundle also
 * holds a fixed placement, two fixed event names and isNavigateToReward set to true. Only coins
 * varies between instances, so equals compares coins alone and hashCode folds the constant
 * arguments into fixed terms. The toString text lists every value that goes into the Bundle.
 */
package app.navigation3

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valrovio.chat.to.flirt.R

class ToEvtaRexDirections(val coins: Int) : NavDirections {
    override val actionId: Int
        get() = R.id.toEvtaRexFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("coins", this.coins)
            // These four values are the same for every instance, whatever the coin count.
            result.putString("placement", "profile_getx2_reward")
            result.putString("onCloseButtonEvent", "profile_EarnCoinsGetX2Close")
            result.putString("onGetButtonEvent", "profile_EarnCoinsGetX2")
            result.putBoolean("isNavigateToReward", true)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToEvtaRexDirections) {
            return false
        }
        // The other arguments are constants, so two instances with equal coins always build equal
        // Bundles.
        if (coins != other.coins) {
            return false
        }
        return true
    }

    /**
     * Int arithmetic wraps on overflow, so any coins value, negative or large, still gives a hash
     * without an error.
     */
    override fun hashCode(): Int {
        // Combines coins with constant terms for the fixed arguments.
        return (((coins * 31 + 334169236) * 31 - 794542564) * 31 - 713648836) * 31 + 1231
    }

    override fun toString(): String {
        return "ToEvtaRexFragment(coins=${coins}" +
                ", placement=profile_getx2_reward" +
                ", onCloseButtonEvent=profile_EarnCoinsGetX2Close" +
                ", onGetButtonEvent=profile_EarnCoinsGetX2" +
                ", isNavigateToReward=true)"
    }
}
