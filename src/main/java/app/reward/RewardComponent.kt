/*
 * Component that exposes the daily reward repository to its callers.
 */
package app.reward

import app.component.core.Component

interface RewardComponent : Component {
    val dailyReward: DailyRewardRepository
}
