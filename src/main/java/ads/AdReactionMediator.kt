package ads

/**
 * Counts the user's reactions per ad placement and shows an interstitial once the configured
 * number is reached. With centralAdEnabled the call returns after the ad was shown; otherwise the
 * ad is shown in the background.
 */
interface AdReactionMediator {
    suspend fun onReaction(
        adPlacementId: String,
        centralAdEnabled: Boolean = true,
        country: String? = null,
        isReplyMessage: Boolean = false,
    )
}
