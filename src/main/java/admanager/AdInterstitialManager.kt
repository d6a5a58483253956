package admanager

import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity

/**
 * The interstitial ad: bound to the main activity by initialize, loaded by loadAd, shown by showAd
 * for a placement, unbound by release.
 */
interface AdInterstitialManager {
    fun initialize(activity: MainActivity)

    fun loadAd(withDelay: Boolean)

    suspend fun showAd(placement: String, reloadAfter: Boolean): Result<Unit>

    fun isReady(): Boolean

    fun release()
}
