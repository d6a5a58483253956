package app.main

import ads.AdBannerStateUi

/**
 * UI State class for MainScreen Scene
 */
data class MainStateUi(
    val adBannerState: AdBannerStateUi,
)
