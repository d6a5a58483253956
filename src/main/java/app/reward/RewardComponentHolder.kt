/*
 * Gives a LazyComponentHolder whose lambda builds the Dagger reward component from
 * RewardDependencies. Unlike the other holders shown, its third type argument is
 * DailyRewardComponent.
 */
package app.reward

import app.component.core.LazyComponentHolder
import app.reward2.DailyRewardComponent

class RewardComponentHolder {
    companion object {
        val factory =
            LazyComponentHolder<RewardComponent, RewardDependencies, DailyRewardComponent> {
                DaggerRewardComponent.factory().create(it)
            }
    }
}
