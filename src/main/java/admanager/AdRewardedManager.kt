package admanager

import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity

/**
 * The rewarded ad: bound to the main activity by attach, shown for a placement by showRewardedAd
 * (a failed Result when no ad is ready or it fails to show), unbound by release.
 */
interface AdRewardedManager {
    fun attach(activity: MainActivity)

    suspend fun showRewardedAd(placementId: String): Result<Unit>

    fun release()
}
