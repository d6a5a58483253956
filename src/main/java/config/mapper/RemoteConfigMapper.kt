/*
 * Converts the server's custom config response into the app's CustomConfig in a single pass. It
 * reads the flat frontParams values directly. It also reads the nested reward block through two
 * nullable levels: androidReward, then its dailyReward. The package ages list is mapped entry by
 * entry into PackageAge values. One field, chatMessageLimitThreshold, is passed through without a
 * fallback.
 */
package config.mapper

import app.remoteconfig.CustomConfigResponse
import app.shop2.CustomConfig
import app.shop2.DailyRewardBonuses
import app.shop2.PackageAge
import app.shop2.RewardConfig

/**
 * Turns the server's frontParams into CustomConfig; a value the server leaves out reads as 0,
 * false or empty.
 */
object RemoteConfigMapper {
    /**
     * Reads frontParams once and builds a new CustomConfig on each call; the response itself is
     * left unchanged.
     */
    fun toSettings(response: CustomConfigResponse): CustomConfig {
        val params = response.frontParams
        // reward may be null, and then daily is null too. In that case the safe calls below turn
        // coins, deleteAccountReward and all seven day bonuses into 0.
        val reward = params.androidReward
        // Example: an androidReward with emailReward 50 but no dailyReward gives coins 50, with
        // day1 through day7 all 0.
        val daily = reward?.dailyReward
        // chatMessageLimitThreshold is the only field taken without a fallback, so whatever the
        // response holds, absence included, is passed on as is.
        return CustomConfig(
            firstOpenThreshold = params.adsFirstOpenInterstitial ?: 0,
            trayOpenThreshold = params.adsTrayOpenInterstitial ?: 0,
            backCloseThreshold = params.adsBackCloseInterstitial ?: 0,
            relaunchOpenThreshold = params.adsRelaunchOpenInterstitial ?: 0,
            chatUserProfile1Threshold = params.adsChatUserProfile1Interstitial ?: 0,
            chatUserProfile2Threshold = params.adsChatUserProfile2Interstitial ?: 0,
            brivoFenSwipeThreshold = params.adsBrivoFenSwipeInterstitial ?: 0,
            brivoFenOpenProfileThreshold = params.adsBrivoFenOpenProfileInterstitial ?: 0,
            searchSwipeThreshold = params.adsSearchUserProfileSwipeInterstitial ?: 0,
            searchLikeThreshold = params.adsSearchLikeInterstitial ?: 0,
            searchOpenProfileThreshold = params.adsSearchOpenProfileInterstitial ?: 0,
            chatBackThreshold = params.adsChatBackInterstitial ?: 0,
            settingLogoutThreshold = params.adsLogoutInterstitial ?: 0,
            chatMessageThreshold = params.adsChatMessageInterstitial ?: 0,
            chatMessageLimitThreshold = params.adsChatMessageLimitInterstitial,
            enableAndroidEmailConfirm = params.enableAndroidEmailConfirm ?: false,
            enableAndroidChatEmailConfirm = params.enableAndroidChatEmailConfirm ?: false,
            enableAndroidSaleIndicator = params.enableAndroidSaleIndicator ?: false,
            enableAndroidUpSale = params.isEnableAndroidUpSale ?: false,
            enableAndroidNewReward = params.enableAndroidNewReward ?: false,
            searchShowChatReadyUsers = params.searchShowChatReadyUsers ?: false,
            isChristmas = params.enableAndroidChristmasBanner ?: false,
            isEnabledNoManyButton = params.isEnabledNoManyButton ?: false,
            pushCheckIntervalMinutes = params.androidSelfPushIntervalMinutes ?: 0,
            packageAges = params.androidPackageAge.orEmpty().map { PackageAge(it.age, it.packages) },
            rewardConfig = RewardConfig(
                coins = reward?.emailReward ?: 0,
                dailyRewardBonuses = DailyRewardBonuses(
                    day1 = daily?.day1 ?: 0,
                    day2 = daily?.day2 ?: 0,
                    day3 = daily?.day3 ?: 0,
                    day4 = daily?.day4 ?: 0,
                    day5 = daily?.day5 ?: 0,
                    day6 = daily?.day6 ?: 0,
                    day7 = daily?.day7 ?: 0,
                ),
                deleteAccountReward = reward?.deleteAccountReward ?: 0,
            ),
        )
    }
}
