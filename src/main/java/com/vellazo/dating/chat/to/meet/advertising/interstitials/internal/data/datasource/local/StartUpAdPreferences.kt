package com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.data.datasource.local

/**
 * Persisted flags of the start-up ad: whether the next start shows one, and whether none was
 * shown yet (first open).
 */
interface StartUpAdPreferences {
    var isFirstStartUpAd: Boolean
    var shouldShowStartUpAd: Boolean
}
