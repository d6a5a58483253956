package components

/**
 * The interstitial shown at app start: scheduleStartUpAd marks the next start for an ad,
 * showAdStartUp shows it once an ad is ready.
 */
interface StartUpAdManager {
    fun showAdStartUp()

    fun scheduleStartUpAd()
}
