package app.main

import ads.AdBannerStateUi

/**
 * Builds the main screen's UI state from the ad banner's state.
 */
class MainScreenCreator {
    fun create(adBannerState: AdBannerStateUi): MainStateUi = MainStateUi(adBannerState)
}
