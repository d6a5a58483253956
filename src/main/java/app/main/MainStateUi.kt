package app.main

import ads.AdBannerState

/**
 * UI State class for MainScreen Scene
 */
data class MainStateUi(
    val adBannerState: AdBannerState,
)
