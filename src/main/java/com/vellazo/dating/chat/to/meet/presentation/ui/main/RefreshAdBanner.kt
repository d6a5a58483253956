/*
 * Copies the given banner state into the UI state, hiding the ad container when hideAds is true
 * and otherwise keeping its visibility.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.main

import ads.AdBannerStateUi
import kotlinx.coroutines.flow.update

internal fun MainViewModel.refreshAdBanner(
    hideAds: Boolean,
    adBannerState: AdBannerStateUi
) {
    mutableUiState.update { current ->
        current.copy(
            adBannerState = adBannerState.copy(
                isAdContainerVisible = !hideAds && adBannerState.isAdContainerVisible
            )
        )
    }
}
