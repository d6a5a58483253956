package app.remoteconfig

import e8.b_2

/**
 * Every field is nullable, so each read needs a fallback for a missing value. Annotation strings
 * often differ from property names, e.g. "enableAndroidNoManyButton" sits on
 * isEnabledNoManyButton, so search by the annotation string. The strings mix prefixes, underscores
 * and casing, and each must be matched exactly. The minutes unit of androidSelfPushIntervalMinutes
 * comes only from its name; "AndroidSelfPushInterval" states no unit.
 */
data class FrontParamsResponse(
    @b_2("enableAndroidNoManyButton")
    val isEnabledNoManyButton: Boolean?,
    @b_2("enableAndroidUpSale")
    val isEnableAndroidUpSale: Boolean?,
    @b_2("AndroidADS_brivofen_swipe_interstitial")
    val adsBrivoFenSwipeInterstitial: Int?,
    @b_2("AndroidADS_search_UserProfileSwipe_interstitial")
    val adsSearchUserProfileSwipeInterstitial: Int?,
    @b_2("AndroidADS_search_like_interstitial")
    val adsSearchLikeInterstitial: Int?,
    @b_2("AndroidADS_chat_message_interstitial")
    val adsChatMessageInterstitial: Int?,
    @b_2("AndroidADS_chat_UserProfile1_interstitial")
    val adsChatUserProfile1Interstitial: Int?,
    @b_2("AndroidADS_chat_UserProfile2_interstitial")
    val adsChatUserProfile2Interstitial: Int?,
    @b_2("AndroidADS_search_OpenProfile_interstitial")
    val adsSearchOpenProfileInterstitial: Int?,
    @b_2("AndroidADS_brivofen_OpenProfile_interstitial")
    val adsBrivoFenOpenProfileInterstitial: Int?,
    @b_2("AndroidADS_chat_back_interstitial")
    val adsChatBackInterstitial: Int?,
    @b_2("AndroidADS_FirstOpen_interstitial")
    val adsFirstOpenInterstitial: Int?,
    @b_2("AndroidADS_TrayOpen_interstitial")
    val adsTrayOpenInterstitial: Int?,
    @b_2("AndroidADS_RelaunchOpen_interstitial")
    val adsRelaunchOpenInterstitial: Int?,
    @b_2("AndroidADS_BackClose_interstitial")
    val adsBackCloseInterstitial: Int?,
    @b_2("AndroidADS_chat_MessageLimit_interstitial")
    val adsChatMessageLimitInterstitial: Int?,
    @b_2("enableAndroidEmailConfirm")
    val enableAndroidEmailConfirm: Boolean?,
    @b_2("enableAndroidChristmasBanner")
    val enableAndroidChristmasBanner: Boolean?,
    @b_2("enableAndroidEducationWindow")
    val enableAndroidEducationWindow: Boolean?,
    @b_2("AndroidPackageAge")
    val androidPackageAge: List<AndroidPackageAgeRemote>?,
    @b_2("enableAndroidSelfPush")
    val enableAndroidSelfPush: Boolean?,
    @b_2("AndroidSelfPushInterval")
    val androidSelfPushIntervalMinutes: Long?,
    @b_2("enableAndroidSaleIndicator")
    val enableAndroidSaleIndicator: Boolean?,
    @b_2("AndroidReward")
    val androidReward: RewardConfigRemote?,
    @b_2("enableAndroidNewReward")
    val enableAndroidNewReward: Boolean?,
    @b_2("enableAndroidChatEmailConfirm")
    val enableAndroidChatEmailConfirm: Boolean?,
    @b_2("search_ShowChatReadyUsers")
    val searchShowChatReadyUsers: Boolean?,
    @b_2("AndroidADS_Logout_interstitial")
    val adsLogoutInterstitial: Int?
)
