/*
 * Counts reactions per ad placement and shows an interstitial once the count reaches that
 * placement's configured threshold. The interstitial manager must be ready, and the minimum gap
 * since the last shown ad must have passed. onReaction resolves the limit, increments the stored
 * count, checks both gates, resets the count and hands off to showAd. The last-shown timestamp is
 * shared in memory across all placements.
 */
package com.valrovio.chat.to.flirt.ad.mediator

import admanager.AdInterstitialManager
import ads.AdReactionMediator
import app.state3.StateHolder
import kotlinx.coroutines.launch
import app.chat.source.ChatLocalSource
import app.chat.source.ChatRemoteSource
import app.ui2.AppScopes
import app.ui.intOrZero

class AdReactionMediatorImpl(
    private val configManager: StateHolder,
    private val adInterstitialManager: AdInterstitialManager,
    private val getReactionCountUseCase: ChatLocalSource,
    private val setReactionCountUseCase: ChatRemoteSource,
) : AdReactionMediator {

    private val blockedCountries = listOf("RU")
    /**
     * Starts at 0, so the gap check for the first ad compares against the epoch.
     */
    private var lastShownTimeMillis: Long = 0

    override suspend fun onReaction(
        adPlacementId: String,
        centralAdEnabled: Boolean,
        country: String?,
        isReplyMessage: Boolean,
    ) {
        // Number of reactions needed on this placement before an interstitial is shown
        val limit = when (adPlacementId) {
            "firstOpen_interstitial" -> configManager.source.firstOpenThreshold
            "trayOpen_interstitial" -> configManager.source.trayOpenThreshold
            "backClose_interstitial" -> configManager.source.backCloseThreshold
            "relaunchOpen_interstitial" -> configManager.source.relaunchOpenThreshold

            "chat_UserProfile1_interstitial" -> configManager.source.chatUserProfile1Threshold
            "chat_UserProfile2_interstitial" -> configManager.source.chatUserProfile2Threshold

            "brivofen_swipe_interstitial" -> configManager.source.brivoFenSwipeThreshold
            "brivofen_OpenProfile_interstitial" -> configManager.source.brivoFenOpenProfileThreshold
            "search_UserProfileSwipe_interstitial" -> configManager.source.searchSwipeThreshold
            "search_like_interstitial" -> configManager.source.searchLikeThreshold
            "search_OpenProfile_interstitial" -> configManager.source.searchOpenProfileThreshold
            "chat_back_interstitial" -> configManager.source.chatBackThreshold
            "setting_logout_interstitial" -> configManager.source.settingLogoutThreshold

            "chat_message_interstitial" -> {
                // A country in the list forces a limit of 1, so every reaction on this placement
                // qualifies.
                if (country != null && blockedCountries.contains(country)) 1 else configManager.source.chatMessageThreshold
            }

            "chatMessageLimitInterstitial" -> configManager.source.chatMessageLimitThreshold.intOrZero()
            else -> 0
        }

        // Unknown placements map to 0, and any zero or negative threshold disables the placement
        // without touching its stored count.
        if (limit <= 0) {
            return
        }

        // The count is read through the local source and written through the remote source, so one
        // increment touches both. With a stored 2 and limit 3, newCount becomes 3 and passes the
        // limit.
        val newCount = getReactionCountUseCase.repository.adLocalDataSource.adPreferences.getReactionCount(adPlacementId) + 1
        setReactionCountUseCase(adPlacementId, newCount)

        // If this gate fails, the count keeps climbing past the limit and every later reaction
        // retries.
        if (newCount >= limit && adInterstitialManager.isReady()) {
            val currentTime = System.currentTimeMillis()
            val timeSinceLastAd = currentTime - lastShownTimeMillis

            // The millisecond difference is compared directly with the configured duration; an
            // equal gap does not pass.
            if (timeSinceLastAd > configManager.duration) {
                // The count is reset before showing, so a failed show still starts counting again
                // from zero.
                setReactionCountUseCase(adPlacementId, 0)
                showAd(adPlacementId, centralAdEnabled, isReplyMessage)
            }
        }
    }

    private suspend fun showAd(
        adPlacementId: String,
        centralAdEnabled: Boolean,
        isReplyMessage: Boolean,
    ) {
        // Recorded before showing, so the gap also applies when the show is launched
        // asynchronously.
        lastShownTimeMillis = System.currentTimeMillis()
        // With central ads disabled, the show is launched on the app scope and onReaction returns
        // without waiting; otherwise it suspends until showAd returns.
        if (!centralAdEnabled) {
            AppScopes.defaultScope.launch {
                adInterstitialManager.showAd(adPlacementId, isReplyMessage)
            }
        } else {
            adInterstitialManager.showAd(adPlacementId, isReplyMessage)
        }
    }
}
