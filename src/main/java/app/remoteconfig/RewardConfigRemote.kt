package app.remoteconfig

import e8.b_2

data class RewardConfigRemote(
    @b_2("user_reaction_like_dislike")
    val userReactionLikeDislike: Int?,
    @b_2("reward")
    val reward: Int?,
    @b_2("reward_2x")
    val reward2x: Int?,
    @b_2("open_small_\u0441hest")
    val openSmallChest: Int?,
    @b_2("open_big_\u0441hest")
    val openBigChest: Int?,
    @b_2("delete_account_reward")
    val deleteAccountReward: Int?,
    @b_2("email_reward")
    val emailReward: Int?,
    @b_2("daily_reward")
    val dailyReward: DailyRewardRemote?,
    @b_2("push_reward")
    val pushReward: Int?,
)
