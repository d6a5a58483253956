/*
 * Gson model of the frontParams object: boolean switches, integer values keyed per interstitial
 * placement, a self-push interval, a list of age-to-packages entries and a nested reward config.
 * Every field is nullable, so a key missing from the remote JSON comes through as null and callers
 * must choose their own default. The SerializedName strings must match the remote payload, not the
 * Kotlin property names, since many of the two differ.
 */
package app.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys enableAndroidNoManyButton, enableAndroidUpSale and AndroidSelfPushInterval map to
 * isEnabledNoManyButton, isEnableAndroidUpSale and androidSelfPushIntervalMinutes. Nothing here
 * converts units, so the Long holds the number exactly as sent. AndroidPackageAge is parsed as a
 * list of AndroidPackageAgeRemote, and AndroidReward is parsed as a RewardConfigRemote.
 */
data class FrontParamsResponse(
    @SerializedName("enableAndroidNoManyButton")
    val isEnabledNoManyButton: Boolean?,
    @SerializedName("enableAndroidUpSale")
    val isEnableAndroidUpSale: Boolean?,
    @SerializedName("AndroidADS_brivofen_swipe_interstitial")
    val adsBrivoFenSwipeInterstitial: Int?,
    @SerializedName("AndroidADS_search_UserProfileSwipe_interstitial")
    val adsSearchUserProfileSwipeInterstitial: Int?,
    @SerializedName("AndroidADS_search_like_interstitial")
    val adsSearchLikeInterstitial: Int?,
    @SerializedName("AndroidADS_chat_message_interstitial")
    val adsChatMessageInterstitial: Int?,
    @SerializedName("AndroidADS_chat_UserProfile1_interstitial")
    val adsChatUserProfile1Interstitial: Int?,
    @SerializedName("AndroidADS_chat_UserProfile2_interstitial")
    val adsChatUserProfile2Interstitial: Int?,
    @SerializedName("AndroidADS_search_OpenProfile_interstitial")
    val adsSearchOpenProfileInterstitial: Int?,
    @SerializedName("AndroidADS_brivofen_OpenProfile_interstitial")
    val adsBrivoFenOpenProfileInterstitial: Int?,
    @SerializedName("AndroidADS_chat_back_interstitial")
    val adsChatBackInterstitial: Int?,
    @SerializedName("AndroidADS_FirstOpen_interstitial")
    val adsFirstOpenInterstitial: Int?,
    @SerializedName("AndroidADS_TrayOpen_interstitial")
    val adsTrayOpenInterstitial: Int?,
    @SerializedName("AndroidADS_RelaunchOpen_interstitial")
    val adsRelaunchOpenInterstitial: Int?,
    @SerializedName("AndroidADS_BackClose_interstitial")
    val adsBackCloseInterstitial: Int?,
    @SerializedName("AndroidADS_chat_MessageLimit_interstitial")
    val adsChatMessageLimitInterstitial: Int?,
    @SerializedName("enableAndroidEmailConfirm")
    val enableAndroidEmailConfirm: Boolean?,
    @SerializedName("enableAndroidChristmasBanner")
    val enableAndroidChristmasBanner: Boolean?,
    @SerializedName("enableAndroidEducationWindow")
    val enableAndroidEducationWindow: Boolean?,
    @SerializedName("AndroidPackageAge")
    val androidPackageAge: List<AndroidPackageAgeRemote>?,
    @SerializedName("enableAndroidSelfPush")
    val enableAndroidSelfPush: Boolean?,
    @SerializedName("AndroidSelfPushInterval")
    val androidSelfPushIntervalMinutes: Long?,
    @SerializedName("enableAndroidSaleIndicator")
    val enableAndroidSaleIndicator: Boolean?,
    @SerializedName("AndroidReward")
    val androidReward: RewardConfigRemote?,
    @SerializedName("enableAndroidNewReward")
    val enableAndroidNewReward: Boolean?,
    @SerializedName("enableAndroidChatEmailConfirm")
    val enableAndroidChatEmailConfirm: Boolean?,
    @SerializedName("search_ShowChatReadyUsers")
    val searchShowChatReadyUsers: Boolean?,
    @SerializedName("AndroidADS_Logout_interstitial")
    val adsLogoutInterstitial: Int?
)
