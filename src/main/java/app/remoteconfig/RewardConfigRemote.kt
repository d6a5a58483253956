/*
 * Gson model of AndroidReward: nullable integer amounts keyed by action, plus nested daily_reward
 * values.
 */
package app.remoteconfig

import com.google.gson.annotations.SerializedName

data class RewardConfigRemote(
    @SerializedName("user_reaction_like_dislike")
    val userReactionLikeDislike: Int?,
    @SerializedName("reward")
    val reward: Int?,
    @SerializedName("reward_2x")
    val reward2x: Int?,
    @SerializedName("open_small_\u0441hest")
    val openSmallChest: Int?,
    @SerializedName("open_big_\u0441hest")
    val openBigChest: Int?,
    @SerializedName("delete_account_reward")
    val deleteAccountReward: Int?,
    @SerializedName("email_reward")
    val emailReward: Int?,
    @SerializedName("daily_reward")
    val dailyReward: DailyRewardRemote?,
    @SerializedName("push_reward")
    val pushReward: Int?,
)
