package app.shop2

/**
 * The app's settings from the server's frontParams, as RemoteConfigMapper reads them. Each
 * *Threshold is how many reactions on an ad placement come before an interstitial; 0 shows none.
 * chatMessageLimitThreshold stays null when the server sends no value for it, which turns off the
 * paging of chat messages around that ad.
 */
data class CustomConfig(
    val firstOpenThreshold: Int,
    val trayOpenThreshold: Int = 0,
    val backCloseThreshold: Int = 0,
    val relaunchOpenThreshold: Int = 0,
    val chatUserProfile1Threshold: Int = 0,
    val chatUserProfile2Threshold: Int = 0,
    val brivoFenSwipeThreshold: Int = 0,
    val brivoFenOpenProfileThreshold: Int = 0,
    val searchSwipeThreshold: Int = 0,
    val searchLikeThreshold: Int = 0,
    val searchOpenProfileThreshold: Int = 0,
    val chatBackThreshold: Int = 0,
    val settingLogoutThreshold: Int = 0,
    val chatMessageThreshold: Int = 0,
    val chatMessageLimitThreshold: Int? = null,
    val enableAndroidEmailConfirm: Boolean = false,
    val enableAndroidChatEmailConfirm: Boolean = false,
    val enableAndroidSaleIndicator: Boolean = false,
    val enableAndroidUpSale: Boolean = false,
    val enableAndroidNewReward: Boolean = false,
    val searchShowChatReadyUsers: Boolean = false,
    val isChristmas: Boolean = false,
    val isEnabledNoManyButton: Boolean = false,
    val pushCheckIntervalMinutes: Long = 0,
    val packageAges: List<PackageAge> = emptyList(),
    val rewardConfig: RewardConfig = RewardConfig(),
)

/**
 * Store products offered to users up to this age; see selectPackageId.
 */
data class PackageAge(
    val age: Int,
    val packages: List<String>,
)

/**
 * Coin rewards: coins for a confirmed email, dailyRewardBonuses for each day of the daily reward.
 * deleteAccountReward is offered on the delete-account screen for keeping the account.
 */
data class RewardConfig(
    val coins: Int = 0,
    val dailyRewardBonuses: DailyRewardBonuses = DailyRewardBonuses(),
    val deleteAccountReward: Int = 0,
)

data class DailyRewardBonuses(
    val day1: Int = 0,
    val day2: Int = 0,
    val day3: Int = 0,
    val day4: Int = 0,
    val day5: Int = 0,
    val day6: Int = 0,
    val day7: Int = 0,
)
